/*
 * Model of one trip's bus map: trip and schedule codes persisted by ORMLite, plus the seat layout,
 * boarding points and dropping points as lists. Only the two codes carry @DatabaseField, so the
 * lists are not columns of this row.
 */
package com.tg.sdk.Model.busbooking;

import com.j256.ormlite.field.DatabaseField;

import java.util.ArrayList;
import java.util.List;

public class AIE_M_BUSMAP {

    @DatabaseField
    private String tripCode;

    @DatabaseField
    private String scheduleCode;

    /**
     * The lists start empty, but the setters replace them; passing null makes the matching getter
     * return null.
     */
    private List<AIE_M_BUSLAYOUT> layoutDetails = new ArrayList();

    private List<AIE_M_BOARDINGPOINT> boardingPoints = new ArrayList();

    private List<AIE_M_DROPPINGPOINT> droppingPoints = new ArrayList();

    public String getTripCode() {
        return tripCode;
    }

    public List<AIE_M_BUSLAYOUT> getLayoutDetails() {
        return layoutDetails;
    }

    public List<AIE_M_BOARDINGPOINT> getBoardingPoints() {
        return boardingPoints;
    }

    public List<AIE_M_DROPPINGPOINT> getDroppingPoints() {
        return droppingPoints;
    }

    public void setTripCode(String tripCode) {
        this.tripCode = tripCode;
    }

    public void setScheduleCode(String scheduleCode) {
        this.scheduleCode = scheduleCode;
    }

    /**
     * Stores the caller's list itself, so later changes to it show here.
     */
    public void setLayoutDetails(List<AIE_M_BUSLAYOUT> layoutDetails) {
        this.layoutDetails = layoutDetails;
    }

    public void setBoardingPoints(List<AIE_M_BOARDINGPOINT> boardingPoints) {
        this.boardingPoints = boardingPoints;
    }

    public void setDroppingPoints(List<AIE_M_DROPPINGPOINT> droppingPoints) {
        this.droppingPoints = droppingPoints;
    }
}
