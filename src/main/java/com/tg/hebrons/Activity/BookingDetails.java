/*
 * Collects passenger details for the seats chosen on a trip and turns them into a seat-block
 * request for the payment screen. onCreate sorts the seat map from the intent into parallel lists.
 * It then calls bindViews, loadTripData and bindBookingData in that order, since each step reads
 * what the previous one set, and attaches listeners last. bindBookingData hands per-seat lists to
 * a FormAdapter, and validateInput and submitBooking read the typed names and ages back from the
 * static FormAdapter.values. onActivityResult records the boarding and dropping points picked on
 * other screens, and submitBooking serializes the request to JSON and starts Payment.
 */
package com.tg.hebrons.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.pixplicity.easyprefs.library.Prefs;
import com.tg.hebrons.R;
import com.tg.hebrons.Utility.FieldValidator;
import com.tg.hebrons.constants.ParamKeys;
import com.tg.hebrons.Model.NEW_AIE_M_BLOCKTICKET;
import com.tg.sdk.Model.busbooking.AIE_M_BOARDINGPOINT;
import com.tg.sdk.Model.busbooking.AIE_M_BUSLAYOUT;
import com.tg.sdk.Model.busbooking.AIE_M_DROPPINGPOINT;
import com.tg.sdk.Model.busbooking.AIE_M_PASSENGER;
import com.tg.sdk.Model.busbooking.AIE_M_TRIP;
import com.tg.sdk.adapter.FormAdapter;
import com.tg.sdk.busbooking.dao.BusMapRepository;
import com.tg.sdk.busbooking.dao.TripRepository;
import com.tg.sdk.binding.ViewMapBinder;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

public class BookingDetails extends Activity {

    RelativeLayout backLayout,boardingLayout,droppingLayout,cancelLayout,termsLayout;
    /**
     * Holds the result of the latest validateInput call and is reset to true at the start of each
     * call.
     */
    boolean valid = true;
    RecyclerView passengerList;
    /**
     * Seat layouts for the selected seats. Index i must refer to the same seat as entry i of the
     * form lists and of seatAvailability.
     */
    List<AIE_M_BUSLAYOUT> seats = new ArrayList<>();
    List<String> selectedSeatNames = new ArrayList<>();
    TextView fromText,toText,dateText,departureText,busNameText,seatCountText,totalText,boardingCountText,boardingText,droppingCountText,droppingText,cancellationText,termsText;
    ImageView boardingArrow,droppingArrow,cancelArrow,termsArrow;
    Button continueButton;
    /**
     * Seat names sorted by StringComparator. The list also fills the passenger number column of
     * the form and is sent to Payment.
     */
    ArrayList<String> passengerNumbers = new ArrayList<>();
    /**
     * One seat restriction per seat, in passengerNumbers order. bindBookingData reads "MALE" and
     * "FEMALE" and treats any other value as unrestricted.
     */
    ArrayList<String> seatAvailability = new ArrayList<>();
    EditText emailEdit,mobileEdit;
    CheckBox termsCheckBox;
    public void bindViews()
    {
        fromText = (TextView) findViewById(R.id.from_txt);
        toText = (TextView) findViewById(R.id.to_text);
        dateText = (TextView) findViewById(R.id.date_txt1);
        departureText = (TextView) findViewById(R.id.departure_txt1);
        busNameText = (TextView) findViewById(R.id.bus_name_txt);seatCountText = (TextView) findViewById(R.id.no_of_seats);
        totalText = (TextView) findViewById(R.id.total_txt);
        boardingCountText = (TextView) findViewById(R.id.no_of_boarding_points);
        boardingText = (TextView) findViewById(R.id.boarding_txt);
        droppingCountText = (TextView) findViewById(R.id.no_of_dropping_points);
        droppingText = (TextView) findViewById(R.id.dropping_txt);
        cancellationText = (TextView) findViewById(R.id.cancellation_txt);
        termsText = (TextView) findViewById(R.id.terms);

        boardingArrow = (ImageView) findViewById(R.id.right_arrow);
        droppingArrow = (ImageView) findViewById(R.id.right_arrow1);
        cancelArrow = (ImageView) findViewById(R.id.right_arrow2);
        termsArrow = (ImageView) findViewById(R.id.right_arrow3);

        emailEdit = (EditText) findViewById(R.id.email_edtxt);
        // The email comes from Prefs and cannot be edited here, but its text still goes into the
        // block request.
        emailEdit.setEnabled(false);
        mobileEdit = (EditText) findViewById(R.id.mobile_edtxt);
        termsCheckBox = (CheckBox) findViewById(R.id.terms_checkbox);
        continueButton = (Button) findViewById(R.id.continue_btn);

        passengerList = (RecyclerView) findViewById(R.id.recycler_passenger_list);
        backLayout = (RelativeLayout) findViewById(R.id.back_img_layout);
        boardingLayout = (RelativeLayout) findViewById(R.id.boarding_relative);
        droppingLayout = (RelativeLayout) findViewById(R.id.dropping_relative);
        cancelLayout = (RelativeLayout) findViewById(R.id.cancel_relative);
        termsLayout = (RelativeLayout) findViewById(R.id.terms_relative);
        progressBar = (ProgressBar) findViewById(R.id.google_progress);
    }
    /**
     * Trips found for tripCode; every read in this activity uses only the first one.
     */
    private List<AIE_M_TRIP> trips = new ArrayList<>();
    /**
     * Loads the trip by tripCode and the layouts of the selected seats by seat name. On a
     * SQLException the affected list keeps its previous value, which is empty at first.
     */
    private void loadTripData() {
        AIE_M_TRIP aie_m_trip = new AIE_M_TRIP();
        aie_m_trip.setTripCode(tripCode);
        TripRepository tripRepository = new TripRepository();
        try {
            trips = tripRepository.findTrips(aie_m_trip, this);
        } catch (SQLException e1) {
            e1.printStackTrace();
        }
        BusMapRepository busMapRepository = new BusMapRepository();
        try {
            seats = busMapRepository.findLayoutsIn(selectedSeatNames, "seatName", this);
        } catch (SQLException e1) {
            e1.printStackTrace();
        }
    }

    /**
     * Each of the boarding, dropping, cancellation and terms rows gets a separate listener on its
     * text, its arrow and the whole row, so a tap on any of them is handled. The continue button
     * goes to BookingConfirmClickListener.
     */
    public void setListeners()
    {
        backLayout.setOnClickListener(new BookingBackClickListener(this));
        cancellationText.setOnClickListener(new CancellationTermsTextClick(this));
        cancelArrow.setOnClickListener(new CancellationTermsArrowClick(this));
        cancelLayout.setOnClickListener(new CancellationTermsLayoutClick(this));
        termsText.setOnClickListener(new TermsOpenTextClick(this));
        termsLayout.setOnClickListener(new TermsOpenLayoutClick(this));
        termsArrow.setOnClickListener(new TermsOpenArrowClick(this));
        continueButton.setOnClickListener(new BookingConfirmClickListener(this));
        boardingText.setOnClickListener(new BookingBoardingPointsTextClick(this));
        boardingLayout.setOnClickListener(new BookingBoardingPointsLayoutClick(this));
        boardingArrow.setOnClickListener(new BookingBoardingPointsArrowClick(this));
        droppingText.setOnClickListener(new BookingDroppointsTextClick(this));
        droppingLayout.setOnClickListener(new BookingDroppointsLayoutClick(this));
        droppingArrow.setOnClickListener(new BookingDroppointsArrowClick(this));
    }

    /**
     * Set from the intent in onCreate before loadTripData reads it.
     */
    String tripCode = "";

    /**
     * Fills the header from the first trip and from Prefs. It then builds, for each seat, one
     * empty name, one empty age and one preselected gender for the form.
     */
    private void bindBookingData() {
        progressBar.setVisibility(View.VISIBLE);
        emailEdit.setText(Prefs.getString(ParamKeys.email,""));
        mobileEdit.setText(Prefs.getString(ParamKeys.mobileNo,""));
        // The header reads trips.get(0), so loadTripData must have found at least one trip.
        fromText.setText(trips.get(0).getRouteName());
        dateText.setText(Prefs.getString(ParamKeys.startDate,""));
        departureText.setText(Prefs.getString(ParamKeys.departureTime,""));
        busNameText.setText(trips.get(0).getBusType());
        String seatNames = "";
        passengerNames = new ArrayList<>();
        passengerAges = new ArrayList<>();
        genderIds = new ArrayList<String>();
        seatLabels = new ArrayList<String>();
        int seatTotal = 0;
        // seatAvailability is indexed by seat position, so it must hold an entry for every seat.
        for(int j=0;j<seats.size();j++)
        {
            String seat;
            // Joins seat names with commas: seats A1 and then A2 give "A1,A2".
            if(seatNames.equals(""))
            {
                seat = seats.get(j).getSeatName();
                seatNames += seat;
            }
            else {
                seat = seats.get(j).getSeatName();
                seatNames += ","+seat;
            }
            // Each fare is truncated to an int before it is added, so fares of 450.75 and 300.50
            // total 750, not 751.25.
            seatTotal += seats.get(j).getFare().intValue();
            passengerNames.add("");
            passengerAges.add("");
            // A seat reserved for one gender preselects that gender. Any other value stores the
            // pass_gender id, which the checks read as "no gender chosen".
            if(seatAvailability.get(j).equals("MALE")) {
                genderIds.add(String.valueOf(R.id.passenger_gender_male));
            }
            else if(seatAvailability.get(j).equals("FEMALE")) {
                genderIds.add(String.valueOf(R.id.passenger_gender_female));
            }
            else{
                genderIds.add(String.valueOf(R.id.pass_gender));
            }
        }
        // Counts selected seats from passengerNumbers, which is the same list as selectedSeatNames.
        seatCountText.setText(String.valueOf(passengerNumbers.size()));
        totalText.setText(String.valueOf(seatTotal));

        ViewMapBinder binder = new ViewMapBinder();

        // The four ids define the form's columns. values maps each id to its per-seat list, so all
        // four lists must hold one entry per seat.
        ArrayList<Integer> collectorIds = new ArrayList<Integer>();
        collectorIds.add(R.id.passenger_no);
        collectorIds.add(R.id.passenger_name);
        collectorIds.add(R.id.passenger_age);
        collectorIds.add(R.id.pass_gender);

        HashMap<Integer, ArrayList<String>> values = new HashMap<Integer, ArrayList<String>>();
        values.put(R.id.passenger_no, passengerNumbers);
        values.put(R.id.passenger_name, passengerNames);
        values.put(R.id.passenger_age, passengerAges);
        values.put(R.id.pass_gender, genderIds);

        binder.setViewIds(collectorIds);
        binder.setValues(values);

        // The form has one row per selected seat, and taps in a row go to
        // BookingDetailsItemClickListener.
        FormAdapter adapter = new FormAdapter(this,binder, R.layout.booking_details,
                selectedSeatNames.size(),new BookingDetailsItemClickListener(this));
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        passengerList.setLayoutManager(mLayoutManager);
        passengerList.setAdapter(adapter);

        boardingCountText.setText(String.valueOf(trips.get(0).getAie_m_boardingpoints().size()));
        droppingCountText.setText(String.valueOf(trips.get(0).getAie_m_droppingpoints().size()));
        progressBar.setVisibility(View.GONE);
    }

    /**
     * Per-seat form values, rebuilt empty by bindBookingData.
     */
    ArrayList<String> passengerNames = new ArrayList<>();
    ProgressBar progressBar;
    ArrayList<String> passengerAges = new ArrayList<>();
    /**
     * Holds view ids stored as strings: passenger_gender_male, passenger_gender_female, or
     * pass_gender when no gender is chosen.
     */
    ArrayList<String> genderIds = new ArrayList<>();

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // Request 2 returns a boarding point and request 3 returns a dropping point. In both,
        // MESSAGE reads "<name> - <time>"; the text before " -" is matched by name against the
        // first trip's points, and no match leaves the choice unchanged.
        if (requestCode == 2) {
            try {
                // If there is no data intent, or the label has no " -" (indexOf gives -1 and
                // substring throws), control ends in the catch below with nothing changed.
                String label = data.getStringExtra("MESSAGE");
                String name = label.substring(0, label.indexOf(" -"));
                for (AIE_M_BOARDINGPOINT point : trips.get(0).getAie_m_boardingpoints()) {
                    if (point.getStationPointName().equals(name)) {
                        boardingText.setText(name);
                        // Only the boarding point keeps a code, which submitBooking sends. If
                        // several points share the name, the last match wins.
                        boardingCode = point.getStationPointCode();
                    }
                }
            }
            catch (Exception e){
                e.printStackTrace();
            }
        }
        else if(requestCode == 3)
        {
            try {
                String label = data.getStringExtra("MESSAGE");
                String name = label.substring(0, label.indexOf(" -"));
                for (AIE_M_DROPPINGPOINT point : trips.get(0).getAie_m_droppingpoints()) {
                    if (point.getStationPointName().equals(name)) {
                        // Only the text changes; no dropping point code is stored or sent.
                        droppingText.setText(name);
                    }
                }
            }
            catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    ArrayList<String> seatLabels = new ArrayList<String>();

    /**
     * Starts as the boardingpointcode intent extra. An empty value means no boarding point is
     * chosen, and submitBooking stops.
     */
    String boardingCode = "";

    /**
     * Checks each passenger in seat order and stops with a toast at the first problem, sending
     * nothing. If every passenger passes, it builds the block request and opens Payment. Email and
     * mobile are checked only by validateInput.
     */
    final void submitBooking() {
        if(!boardingCode.equals("")) {
            // These locals hide the fields of the same name. Typed names and ages come from
            // FormAdapter.values, while gender comes from this activity's genderIds.
            ArrayList<String> passengerNames = FormAdapter.values.get(R.id.passenger_name);
            ArrayList<String> ages = FormAdapter.values.get(R.id.passenger_age);
            passengers = new ArrayList<>();
            for (int i = 0; i < passengerNames.size(); i++) {
                AIE_M_PASSENGER aie_m_passenger = new AIE_M_PASSENGER();
                aie_m_passenger.setSeatCode(seats.get(i).getSeatCode());
                aie_m_passenger.setSeatName(seats.get(i).getSeatName());
                aie_m_passenger.setSeatFare(seats.get(i).getFare());
                aie_m_passenger.setSeatType(seats.get(i).getSeatType());
                if (passengerNames.get(i).equals("")) {
                    Toast.makeText(this, "Please enter the passenger name", Toast.LENGTH_SHORT).show();
                    return;
                }else if(passengerNames.get(i).length() == 0 || passengerNames.get(i).length() == 1
                        || passengerNames.get(i).length() == 2){
                    // A name under three characters stops here. A name whose raw length passes but
                    // whose trimmed length is under three, such as "  a ", stops at the next
                    // check.
                    Toast.makeText(this, "Passenger name must have a minimum of 3 characters", Toast.LENGTH_LONG).show();
                    return;
                }else if(passengerNames.get(i).trim().length() == 0 || passengerNames.get(i).trim().length() == 1
                        || passengerNames.get(i).trim().length() == 2){
                    Toast.makeText(this, "Please enter the passenger name without spaces", Toast.LENGTH_SHORT).show();
                    return;
                }else if (ages.get(i).equals("")) {
                    Toast.makeText(this, "Please enter the passenger Age", Toast.LENGTH_SHORT).show();
                    return;
                } else if(ages.get(i).equals("0")||ages.get(i).equals("00")){
                    // Ages are compared as text, so "0" and "00" count as zero and "1" and "01"
                    // count as one. Any other text goes to parseInt below.
                    Toast.makeText(this, "The age should not be zero, please enter valid passenger Age", Toast.LENGTH_LONG).show();
                    return;
                }else if(ages.get(i).equals("1")||ages.get(i).equals("01")){
                    Toast.makeText(this, "Mimimum age for ticket booking is 2", Toast.LENGTH_LONG).show();
                    return;
                } else if (Integer.parseInt(genderIds.get(i)) == R.id.pass_gender) {
                    Toast.makeText(this, "Please select the passenger Gender", Toast.LENGTH_SHORT).show();
                    return;
                }
                // A non-numeric age makes parseInt throw. The error is printed, and the passenger
                // keeps the name but has no age set.
                try {
                    aie_m_passenger.setName(passengerNames.get(i));
                    aie_m_passenger.setAge(Integer.parseInt(ages.get(i)));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The chosen gender must fit the seat's restriction. Male on a FEMALE seat, or
                // female on a MALE seat, stops the booking; otherwise the passenger gets "M" or
                // "F".
                if (Integer.parseInt(genderIds.get(i)) == R.id.passenger_gender_male) {
                    if(seats.get(i).getAvailableFor().equals("FEMALE")) {
                        Toast.makeText(this, "Only Female Gender is allowed in Seat " + seats.get(i).getSeatName(), Toast.LENGTH_LONG).show();
                        return;
                    } else {
                        aie_m_passenger.setGender("M");
                    }
                } else {
                    if(seats.get(i).getAvailableFor().equals("MALE")) {
                        Toast.makeText(this, "Only Male Gender is allowed in Seat " + seats.get(i).getSeatName(), Toast.LENGTH_LONG).show();
                        return;
                    } else {
                        aie_m_passenger.setGender("F");
                    }
                }
                passengers.add(aie_m_passenger);
            }
            // Reached only when every passenger passed. The spinner shows and the button is
            // disabled while the request is built.
            progressBar.setVisibility(View.VISIBLE);
            continueButton.setEnabled(false);

            Gson gson = new Gson();
            NEW_AIE_M_BLOCKTICKET blockticketreq = new NEW_AIE_M_BLOCKTICKET();
            try {
                // Stations and travel date come from Prefs, the schedule and trip codes come from
                // the first trip, and the contact details come from the two fields.
                blockticketreq.setFromStation(Prefs.getString(ParamKeys.fromStationCode, ""));
                blockticketreq.setToStation(Prefs.getString(ParamKeys.toStationCode, ""));
                blockticketreq.setTravelDate(Prefs.getString(ParamKeys.oldDate, ""));
                blockticketreq.setScheduleCode(trips.get(0).getScheduleCode());
                blockticketreq.setEmailId(emailEdit.getText().toString());
                blockticketreq.setMobileNumber(mobileEdit.getText().toString());
                blockticketreq.setBoardingPointCode(boardingCode);
                blockticketreq.setPassengerDetails(passengers);
                blockticketreq.setTripCode(trips.get(0).getTripCode());
                // Gson writes the request as JSON text, which is parsed into a JSONObject and
                // passed to Payment as a string under blockjson, with the sorted seat names
                // alongside.
                JSONObject json = new JSONObject(gson.toJson(blockticketreq));
                Intent payment = new Intent(getApplicationContext(),Payment.class);
                payment.putExtra("blockjson",json.toString());
                payment.putStringArrayListExtra(ParamKeys.selectedSeat,this.passengerNumbers);
                startActivity(payment);
                // startActivity returns at once, so the spinner is hidden and the button is
                // enabled again right away.
                progressBar.setVisibility(View.GONE);
                continueButton.setEnabled(true);
            } catch (JSONException e) {
                // On a JSONException Payment is not started, and the spinner stays visible with
                // the button disabled.
                e.printStackTrace();
            }
        }
        else {
            Toast.makeText(this, "Please select a boarding point", Toast.LENGTH_SHORT).show();
        }
    }

    List<AIE_M_PASSENGER> passengers = new ArrayList<>();

    /**
     * Returns false when the email, the mobile number or any passenger fails, showing an error or
     * toast for the first problem found. Passengers are checked only after the mobile number
     * passes, and seat gender restrictions are not checked here.
     */
    public boolean validateInput() {
        ArrayList<String> passengerNames = FormAdapter.values.get(R.id.passenger_name);
        ArrayList<String> ages = FormAdapter.values.get(R.id.passenger_age);
        passengers = new ArrayList<>();
        valid = true;
        // FieldValidator.validateEmail decides on the email, and a false result marks the input
        // invalid.
        if (!FieldValidator.validateEmail(emailEdit,true))
        {
            valid = false;
        }
        // Only the length is checked, and it must be exactly ten characters, so a nine-digit entry
        // fails. A value of ten zeros is rejected next.
        if (mobileEdit.getText().toString().length()!=10) {
            mobileEdit.setError("Enter 10 digit number");
            valid = false;
        }
        else if(mobileEdit.getText().toString().equals("0000000000"))
        {
            mobileEdit.setError("You entered 10 zero's as mobile number, please enter valid number");
            valid = false;
        }
        else {
            // Stop at the first passenger with invalid details
            boolean break_flag = false;
            for (int i = 0; i < passengerNames.size(); i++) {
                AIE_M_PASSENGER aie_m_passenger = new AIE_M_PASSENGER();
                aie_m_passenger.setSeatCode(seats.get(i).getSeatCode());
                aie_m_passenger.setSeatName(seats.get(i).getSeatName());
                aie_m_passenger.setSeatFare(seats.get(i).getFare());
                aie_m_passenger.setSeatType(seats.get(i).getSeatType());
                if (passengerNames.get(i).equals("")) {
                    Toast.makeText(this, "Please enter the passenger name", Toast.LENGTH_SHORT).show();
                    break_flag = true;
                    valid = false;
                } else if(passengerNames.get(i).length()==0 || passengerNames.get(i).length()==1
            || passengerNames.get(i).length()==2){
                    Toast.makeText(this, "Passenger name must have a minimum of 3 characters", Toast.LENGTH_LONG).show();
                    break_flag = true;
                    valid = false;
                }
                else if(passengerNames.get(i).trim().length()==0 || passengerNames.get(i).trim().length()==1
                        || passengerNames.get(i).trim().length()==2){
                    Toast.makeText(this, "Please enter the passenger name without spaces", Toast.LENGTH_SHORT).show();
                    break_flag = true;
                    valid = false;
                }

                else if (ages.get(i).equals("")) {
                    Toast.makeText(this, "Please enter the passenger Age", Toast.LENGTH_SHORT).show();
                    break_flag = true;
                    valid = false;
                } else if(ages.get(i).equals("0")||ages.get(i).equals("00") ){
                    Toast.makeText(this, "The age should not be zero, please enter valid passenger Age", Toast.LENGTH_LONG).show();
                    break_flag = true;
                    valid = false;
                }
                else if(ages.get(i).equals("1") || ages.get(i).equals("01")){
                    Toast.makeText(this, "Mimimum age for ticket booking is 2", Toast.LENGTH_LONG).show();
                    break_flag = true;
                    valid = false;
                }
                else if (Integer.parseInt(genderIds.get(i)) == R.id.pass_gender) {
                    Toast.makeText(this, "Please select the passenger Gender", Toast.LENGTH_SHORT).show();
                    break_flag = true;
                    valid = false;
                }
                if (break_flag)
                    break;
            }
        }
        return valid;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aie_booking_details);
        this.getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        tripCode =getIntent().getExtras().getString(ParamKeys.tripCode);
        boardingCode = getIntent().getExtras().getString("boardingpointcode");
        // The selectedSeat extra must be a HashMap from seat name to seat restriction.
        HashMap passengerHashMap = (HashMap) getIntent().getSerializableExtra(ParamKeys.selectedSeat);
        // The TreeMap orders seat names with StringComparator, and keys it compares as equal
        // collapse into one entry. The keys become passengerNumbers and the values become
        // seatAvailability, so both lists share one order.
        Map<String, String> sortedSeats = new TreeMap<String, String>(new StringComparator(this));
        sortedSeats.putAll(passengerHashMap);
        passengerNumbers = new ArrayList<String>(sortedSeats.keySet());
        seatAvailability = new ArrayList<String>(sortedSeats.values());
        // selectedSeatNames and passengerNumbers are the same list, so a change to one shows in the
        // other.
        selectedSeatNames = passengerNumbers;
        bindViews();
        loadTripData();
        bindBookingData();
        setListeners();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
