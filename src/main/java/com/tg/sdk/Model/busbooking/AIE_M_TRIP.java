/*
 * Holds one bus trip as an ORMLite row, plus in-memory lists of its boarding points, dropping
 * points, amenities, fares and cancellation terms. Only the fields marked with @DatabaseField map
 * to columns. The five lists have no annotation, so they are not stored with the row and must be
 * filled by whoever builds the trip. Accessors pass values straight through, with no checks.
 * Because it implements Serializable, a trip serializes together with its lists, as long as the
 * element types are serializable too.
 */
package com.tg.sdk.Model.busbooking;

import com.j256.ormlite.field.DatabaseField;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class AIE_M_TRIP implements Serializable{
/**
 * ORMLite assigns this key when the row is created, so a new trip can leave it at 0.
 */
@DatabaseField(generatedId = true ,uniqueIndex=true)
private int id;
/**
 * The unique constraint rejects a second row with the same tripCode, so a trip that is already
 * stored has to be updated rather than created again.
 */
@DatabaseField(unique = true)
private String tripCode;
/**
 * scheduleCode is unique independently of tripCode, so two trips with different trip codes still
 * cannot share a schedule code.
 */
@DatabaseField(unique = true)
private String scheduleCode;
@DatabaseField
private String operatorName;
@DatabaseField
private String operatorDisplayName;
/**
 * Departure and arrival times are kept as plain strings, so nothing here parses, compares or
 * orders them.
 */
@DatabaseField
private String departureTime;
@DatabaseField
private String arrivalTime;
@DatabaseField
private String busType;
/**
 * totalSeats and availableSeats are set separately, and nothing in this class keeps availableSeats
 * within totalSeats.
 */
@DatabaseField
private int totalSeats;
@DatabaseField
private int availableSeats;
/**
 * BigDecimal keeps the tax amount exact in decimal; it stays null until a value is set.
 */
@DatabaseField
private BigDecimal serviceTax;
@DatabaseField
private String routeName;
@DatabaseField
private String operatorCode;
@DatabaseField
private String serviceNumber;
/**
 * Each list starts out empty, so its getter returns a non-null list unless a setter has replaced
 * it with null.
 */
List<AIE_M_BOARDINGPOINT> aie_m_boardingpoints=new ArrayList();
List<AIE_M_DROPPINGPOINT> aie_m_droppingpoints=new ArrayList();
List<AIE_M_AMENITY> aie_m_amenities=new ArrayList();
List<AIE_M_FARE> aie_m_fares=new ArrayList();
List<AIE_M_CANCEL_TERMS> aie_m_cancel_termses=new ArrayList();

public List<AIE_M_AMENITY> getAie_m_amenities() {
    return aie_m_amenities;
}

public List<AIE_M_BOARDINGPOINT> getAie_m_boardingpoints() {
    return aie_m_boardingpoints;
}

public List<AIE_M_CANCEL_TERMS> getAie_m_cancel_termses() {
    return aie_m_cancel_termses;
}

public List<AIE_M_DROPPINGPOINT> getAie_m_droppingpoints() {
    return aie_m_droppingpoints;
}

public List<AIE_M_FARE> getAie_m_fares() {
    return aie_m_fares;
}

public String getArrivalTime() {
    return arrivalTime;
}

public int getAvailableSeats() {
    return availableSeats;
}

public String getBusType() {
    return busType;
}

public String getDepartureTime() {
    return departureTime;
}

public int getId() {
    return id;
}

public String getOperatorCode() {
    return operatorCode;
}

public String getOperatorDisplayName() {
    return operatorDisplayName;
}

public String getOperatorName() {
    return operatorName;
}

public String getRouteName() {
    return routeName;
}

public String getScheduleCode() {
    return scheduleCode;
}

public String getServiceNumber() {
    return serviceNumber;
}

public BigDecimal getServiceTax() {
    return serviceTax;
}

public int getTotalSeats() {
    return totalSeats;
}

public String getTripCode() {
    return tripCode;
}

/**
 * The list setters store the caller's reference as is, so later changes to that list show up in
 * this trip.
 */
public void setAie_m_amenities(List<AIE_M_AMENITY> aie_m_amenities) {
    this.aie_m_amenities = aie_m_amenities;
}

public void setAie_m_boardingpoints(List<AIE_M_BOARDINGPOINT> aie_m_boardingpoints) {
    this.aie_m_boardingpoints = aie_m_boardingpoints;
}

public void setAie_m_cancel_termses(List<AIE_M_CANCEL_TERMS> aie_m_cancel_termses) {
    this.aie_m_cancel_termses = aie_m_cancel_termses;
}

public void setAie_m_droppingpoints(List<AIE_M_DROPPINGPOINT> aie_m_droppingpoints) {
    this.aie_m_droppingpoints = aie_m_droppingpoints;
}

public void setAie_m_fares(List<AIE_M_FARE> aie_m_fares) {
    this.aie_m_fares = aie_m_fares;
}

public void setArrivalTime(String arrivalTime) {
    this.arrivalTime = arrivalTime;
}

public void setAvailableSeats(int availableSeats) {
    this.availableSeats = availableSeats;
}

public void setBusType(String busType) {
    this.busType = busType;
}

public void setDepartureTime(String departureTime) {
    this.departureTime = departureTime;
}

public void setId(int id) {
    this.id = id;
}

public void setOperatorCode(String operatorCode) {
    this.operatorCode = operatorCode;
}

public void setOperatorDisplayName(String operatorDisplayName) {
    this.operatorDisplayName = operatorDisplayName;
}

public void setOperatorName(String operatorName) {
    this.operatorName = operatorName;
}

public void setRouteName(String routeName) {
    this.routeName = routeName;
}

public void setScheduleCode(String scheduleCode) {
    this.scheduleCode = scheduleCode;
}

public void setServiceNumber(String serviceNumber) {
    this.serviceNumber = serviceNumber;
}

public void setServiceTax(BigDecimal serviceTax) {
    this.serviceTax = serviceTax;
}

public void setTotalSeats(int totalSeats) {
    this.totalSeats = totalSeats;
}

public void setTripCode(String tripCode) {
    this.tripCode = tripCode;
}




}
