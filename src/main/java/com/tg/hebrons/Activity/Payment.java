/*
 * Shows the payment summary for blocked seats, lets the user choose a payment gateway and a
 * coupon, and starts the booking. onCreate reads the "blockjson" ticket and the selected seat list
 * from the intent, then looks up the trip and seat layouts in local repositories. It then binds
 * the views and requests the payment methods. setupTabs builds gateway tabs from paymentMethods,
 * and populateSummary fills the summary fields and passenger rows. submitBooking posts the block
 * request. requestGatewayRedirect posts the pnr together with the gatewayMode and paymentId fields
 * that the setters update.
 */
package com.tg.hebrons.Activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.pixplicity.easyprefs.library.Prefs;
import com.tg.hebrons.Model.AIE_M_COUPON;
import com.tg.hebrons.Model.NEW_AIE_M_BLOCKTICKET;
import com.tg.hebrons.R;
import com.tg.hebrons.adapter.FormAdapter;
import com.tg.hebrons.constants.ApiEndpoints;
import com.tg.hebrons.constants.ParamKeys;
import com.tg.sdk.Model.AIE_M_PAYMENTMETHOD;
import com.tg.sdk.Model.busbooking.AIE_M_BUSLAYOUT;
import com.tg.sdk.Model.busbooking.AIE_M_PASSENGER;
import com.tg.sdk.Model.busbooking.AIE_M_TRIP;
import com.tg.sdk.busbooking.dao.BusMapRepository;
import com.tg.sdk.busbooking.dao.TripRepository;
import com.tg.sdk.config.ApiUrls;
import com.tg.sdk.binding.ViewMapBinder;
import com.tg.sdk.api.GetRequest;
import com.tg.sdk.api.PostRequest;
import com.tg.sdk.widget.SlidingTabLayout;

import java.sql.SQLException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class Payment extends FragmentActivity {

	/**
	 * These three total views are public static, so other classes can reach them. Each bindViews
	 * call reassigns them, so they point at the views of the most recently created Payment screen.
	 */
	public static TextView gatewayChargeText;
    public static TextView discountTotalText;
    public static TextView paymentTotalText;
	TextView fromText, toText,dateText,departureTimeText,busNameText,seatCountText,boardingPointText,droppingPointText,totalText,serviceTotalText;
	EditText couponEditText;
	Button applyButton,cancelButton,continueButton;
	RecyclerView passengerList;
	ProgressBar progressBar;
	CheckBox couponCheckBox;
	RelativeLayout backLayout,discountTotalLayout;
	protected SlidingTabLayout tabLayout;
	protected ViewPager viewPager;
    /**
     * An empty gatewayMode means no payment method is chosen, and submitBooking rejects that.
     * onCreate resets both paymentId and gatewayMode to empty.
     */
    public String paymentId="", gatewayMode = "", gatewayServiceCharge="" ;
    String boardingPointCode="";
	List<String> selectedSeatIds = new ArrayList<String>();
	/**
	 * Seat names from the intent. onCreate makes selectedSeatIds refer to this same list, so both
	 * always report the same seat count.
	 */
	ArrayList<String> seatIds = new ArrayList<String>();
	List<AIE_M_PASSENGER> passengers = new ArrayList<AIE_M_PASSENGER>();
	ArrayList<String> passengerNames = new ArrayList<String>();
	ArrayList<String> passengerAges = new ArrayList<String>();
	ArrayList<String> passengerGenders = new ArrayList<String>();
	ArrayList<String> passengerFares = new ArrayList<String>();
	List<AIE_M_BUSLAYOUT> seatLayouts=new ArrayList<>();
	NEW_AIE_M_BLOCKTICKET blockTicket =new NEW_AIE_M_BLOCKTICKET();
	/**
	 * Second copy of the ticket; submitBooking sets its coupon number and sends it.
	 */
	NEW_AIE_M_BLOCKTICKET newBlockTicket = new NEW_AIE_M_BLOCKTICKET();
	List<AIE_M_PAYMENTMETHOD> paymentMethods=new ArrayList<AIE_M_PAYMENTMETHOD>();
	/**
	 * The payment methods reduced to one per gateway mode name; setupTabs rebuilds it from
	 * paymentMethods on each call.
	 */
	List<AIE_M_PAYMENTMETHOD> gatewayMethods=new ArrayList<AIE_M_PAYMENTMETHOD>();
	List<AIE_M_COUPON> coupons=new ArrayList<>();
	private List<AIE_M_TRIP> trips = new ArrayList<>();



	/**
	 * Keeps the first method seen for each gateway mode name, in input order. For example, modes
	 * NB, CC, NB give the first NB method and the CC method.
	 */
	private List<AIE_M_PAYMENTMETHOD> uniqueGateways(List<AIE_M_PAYMENTMETHOD> paymentMethods){
		List<AIE_M_PAYMENTMETHOD> uniquePayment= new ArrayList<>();
		List<String> paymentNamesArray=new ArrayList<>();
		
		for(AIE_M_PAYMENTMETHOD method: paymentMethods){
			if(!paymentNamesArray.contains(method.getGatewayModeName())){
				paymentNamesArray.add(method.getGatewayModeName());
				uniquePayment.add(method);
			}
		}
		
		return uniquePayment;
	}
	
	final void requestGatewayRedirect(String pnr){
        progressBar.setVisibility(View.VISIBLE);
        com.tg.sdk.config.ApiUrls apiUrls = new com.tg.sdk.config.ApiUrls(this);
        JSONObject myReq = new JSONObject();

        try{
            myReq.put("gatewayMode", gatewayMode);
            // Only the "NB" mode adds a gatewayModeDetailCode, fixed at "300".
            if (gatewayMode.equals("NB")){
                myReq.put("gatewayModeDetailCode", "300");
            }
            myReq.put("pnr", pnr);
            myReq.put("paymentId", paymentId);
        } catch(JSONException jsonException){
            jsonException.printStackTrace();
            Toast.makeText(getApplicationContext(), "Error in booking seat, please try booking other seats", Toast.LENGTH_LONG).show();
            progressBar.setVisibility(View.GONE);
            continueButton.setEnabled(true);
        }

        String seatBookUrl = apiUrls.getBaseUrl() + "/api/app/preTransactionRedirectDuplicate.json";
        // The POST body holds gatewayMode, pnr and paymentId; the reply goes to
        // PaymentGatewayResponseHandler.
        new PostRequest(this, seatBookUrl, myReq, new PaymentGatewayResponseHandler(Payment.this));

	
	}

	final void setupTabs() {
		tabLayout = (SlidingTabLayout) findViewById(R.id.tabs);
		tabLayout.setSelectedIndicatorColors(getResources().getColor(R.color.btn_bg_orange));
		tabLayout.setDistributeEvenly(true);
		viewPager = (ViewPager) findViewById(R.id.pager);
		
		gatewayMethods=uniqueGateways(paymentMethods);
		viewPager.setAdapter(new PaymentPagerAdapter(Payment.this, getSupportFragmentManager()));
		viewPager.setCurrentItem(0);
		viewPager.setOnPageChangeListener(new PaymentPageListener(this));
		tabLayout.setViewPager(viewPager);
	}

	final void populateSummary() {
        double serviceTaxTotal= 0;
		int totalPrice = 0;
        int i;

        progressBar.setVisibility(View.VISIBLE);

        // Route name and bus type come from the first trip found for the ticket's trip code; date
        // and departure time come from Prefs.
        fromText.setText(trips.get(0).getRouteName());
        dateText.setText(Prefs.getString(ParamKeys.startDate, ""));
		departureTimeText.setText(Prefs.getString(ParamKeys.departureTime, ""));
		busNameText.setText(trips.get(0).getBusType());
		HashMap<Integer, ArrayList<String>> map = new HashMap<Integer, ArrayList<String>>();
		String seatNames = "";

		// Joins the seat names with commas and sums fares and service tax over the seat layouts.
		// Each fare is cut to an int before adding. For example, seats at 500 and 450 with tax 25
		// and 22.5 give totalPrice 950 and serviceTaxTotal 47.5.
		for (i=0; i < seatLayouts.size(); i++){
            if (seatNames.equals(""))
			    seatNames += seatLayouts.get(i).getSeatName();
            else
                seatNames += "," + seatLayouts.get(i).getSeatName();
			totalPrice += seatLayouts.get(i).getFare().intValue();
			serviceTaxTotal += seatLayouts.get(i).getServiceTax().doubleValue();
		}
		
		// The passenger columns come from blockTicket, not from the seat layouts. Values are
		// appended to the existing column lists.
		for (i = 0; i < blockTicket.getPassengerDetails().size(); i++){
            passengerNames.add(blockTicket.getPassengerDetails().get(i).getName());
            passengerAges.add("" + blockTicket.getPassengerDetails().get(i).getAge());
            passengerGenders.add(blockTicket.getPassengerDetails().get(i).getGender());
            passengerFares.add("" + blockTicket.getPassengerDetails().get(i).getSeatFare());
		}

        seatCountText.setText(String.valueOf(seatIds.size()));
		totalText.setText(String.valueOf(totalPrice));
        // At least two and at most four decimals: 47.5 becomes "47.50", 12.3456 stays "12.3456".
        // The service total is parsed back as a number, so it takes a decimal point in every locale.
        DecimalFormat f = new DecimalFormat("0.00##", DecimalFormatSymbols.getInstance(Locale.US));
        String serviceTaxStr = f.format(serviceTaxTotal);
        serviceTotalText.setText(serviceTaxStr);
		System.out.println("payment checking"+gatewayServiceCharge);
        // Fare total plus tax: 950 + 47.5 is printed as "997.50".
        paymentTotalText.setText(f.format(totalPrice + serviceTaxTotal));

		ViewMapBinder binder = new ViewMapBinder();
		ArrayList<Integer> layouts = new ArrayList<Integer>();
		layouts.add(R.id.passenger_no);
		layouts.add(R.id.passenger_name);
		layouts.add(R.id.passenger_age);
		layouts.add(R.id.passenger_gender);
		layouts.add(R.id.passenger_amt);
		
		// Each column view id maps to its list of values; the seat names from the intent fill the
		// passenger_no column.
		map.put(R.id.passenger_no, seatIds);
		map.put(R.id.passenger_name, passengerNames);
		map.put(R.id.passenger_age, passengerAges);
		map.put(R.id.passenger_gender, passengerGenders);
		map.put(R.id.passenger_amt, passengerFares);
		binder.setViewIds(layouts);
		binder.setValues(map);
		
		// The row count is the number of selected seats, which is the same list that fills the
		// seat column.
		FormAdapter adapter = new FormAdapter(this, binder, R.layout.payment, selectedSeatIds.size(),new PaymentItemClickListener(Payment.this));
		RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
		passengerList.setLayoutManager(layoutManager);
		passengerList.setAdapter(adapter);

		progressBar.setVisibility(View.GONE);

	}

	final void submitBooking() {
		// The boarding point is checked before the payment method, so only the first missing
		// choice is reported.
		if (boardingPointCode.equals(""))
			Toast.makeText(Payment.this, "Please select a boarding point",
					Toast.LENGTH_SHORT).show();
		else if (gatewayMode.equals(""))
			Toast.makeText(Payment.this, "Please select a payment method",
					Toast.LENGTH_SHORT).show();
		else {
			progressBar.setVisibility(View.VISIBLE);
            // Continue stays disabled while the request is pending; in this method only the JSON
            // failure path below re-enables it.
            continueButton.setEnabled(false);
			Gson gsonnew = new Gson();
			try {
				// An empty coupon box sends a null coupon number; otherwise the coupon number is a
				// one-item list holding the typed text.
				if (couponEditText.getText().toString().equals("")) {
					newBlockTicket.setCouponNumber(null);
				}
				else {
					ArrayList<String> coupon_num = new ArrayList<>();
					coupon_num.add(0, couponEditText.getText().toString());
					newBlockTicket.setCouponNumber(coupon_num);
				}

				// Gson turns the ticket into JSON text, which is parsed back into a JSONObject for
				// PostRequest. The booking reply goes to PaymentSeatBookingResponseHandler.
				String blockjsonnew = gsonnew.toJson(newBlockTicket);
				JSONObject myReq = new JSONObject(blockjsonnew);

                ApiUrls apiUrls = new ApiUrls(this);
                ApiEndpoints apiEndpoints = new ApiEndpoints();
                String seatBookUrl = apiUrls.getBaseUrl() + apiEndpoints.getBlockPath();

                new PostRequest(this, seatBookUrl, myReq, new PaymentSeatBookingResponseHandler(Payment.this));

			} catch (JSONException jsonException) {
				jsonException.printStackTrace();
				Toast.makeText(getApplicationContext(), "Error in booking seat, please try booking other seats", Toast.LENGTH_LONG).show();
                progressBar.setVisibility(View.GONE);
                continueButton.setEnabled(true);

            }
        }
	}

    public void setPaymentId(String paymentId) {
        this.paymentId = paymentId;
    }

    public void setGatewayServiceCharge(String gatewayServiceCharge){
        this.gatewayServiceCharge = gatewayServiceCharge;
    }

	//Function to set the height of viewPager to the currently selected page
	public void adjustPagerHeight(int position) {
		// Each page is found by a tag equal to its position, boxed as an Integer; if no page has
		// that tag, nothing changes.
		View view = viewPager.findViewWithTag(position);
		if (view != null) {
			// Both specs are UNSPECIFIED, so the page is measured at its natural size. The pager
			// then gets new RelativeLayout params of exactly that width and height.
			int wMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
			int hMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
			view.measure(wMeasureSpec, hMeasureSpec);

			int width = view.getMeasuredWidth();
			int height = view.getMeasuredHeight();
			android.widget.RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
					width, height);

			viewPager.setLayoutParams(lp);
		}
	}

	public void setGatewayMode(String gatewayMode) {
		this.gatewayMode = gatewayMode;
	}

	/**
	 * Every view-using method here depends on these lookups, so this must run before them.
	 */
	public  void bindViews() {
		fromText = (TextView) findViewById(R.id.from_txt);
		toText = (TextView) findViewById(R.id.to_text);
		dateText = (TextView) findViewById(R.id.date_txt1);
		departureTimeText = (TextView) findViewById(R.id.departure_txt1);
		busNameText = (TextView) findViewById(R.id.bus_name_txt);
		seatCountText = (TextView) findViewById(R.id.no_of_seats);
		boardingPointText = (TextView) findViewById(R.id.boarding_point_txt);
		droppingPointText = (TextView) findViewById(R.id.dropping_point_txt);
		totalText = (TextView) findViewById(R.id.total_txt);
		serviceTotalText = (TextView) findViewById(R.id.service_total_txt);
		gatewayChargeText=(TextView) findViewById(R.id.pay_total_txt);
        discountTotalText=(TextView) findViewById(R.id.dis_total_txt);
        paymentTotalText=(TextView) findViewById(R.id.payment_total_txt);
		couponEditText = (EditText) findViewById(R.id.editText);
		couponCheckBox = (CheckBox) findViewById(R.id.checkBox);
		continueButton = (Button) findViewById(R.id.continue_btn);
		applyButton = (Button) findViewById(R.id.apply_btn);
		cancelButton = (Button) findViewById(R.id.cancel_btn);
		passengerList = (RecyclerView) findViewById(R.id.recycler_passenger_list);
		backLayout = (RelativeLayout) findViewById(R.id.back_img_layout);
		progressBar = (ProgressBar) findViewById(R.id.google_progress);
        discountTotalLayout = (RelativeLayout) findViewById(R.id.rl_discounttotal);
	}

	public  void bindListeners() {
		backLayout.setOnClickListener(new PaymentBackListener(Payment.this));
		applyButton.setOnClickListener(new CouponClickListener(Payment.this));
		couponCheckBox.setOnClickListener(new CouponToggleListener(Payment.this));
		cancelButton.setOnClickListener(new PaymentCancelListener(Payment.this));
		continueButton.setOnClickListener(new PaymentProceedListener(Payment.this));

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        String blockTripCode;
		setContentView(R.layout.aie_payment);
        Gson gson = new Gson();
        paymentId="";
        gatewayMode = "";
		// Two copies of "blockjson": blockTicket feeds the summary, newBlockTicket the block request.
		blockTicket=gson.fromJson(getIntent().getExtras().getString("blockjson"),NEW_AIE_M_BLOCKTICKET.class);
        newBlockTicket = gson.fromJson(getIntent().getExtras().getString("blockjson"), NEW_AIE_M_BLOCKTICKET.class);

        blockTripCode = blockTicket.getTripCode();
        boardingPointCode = blockTicket.getBoardingPointCode();
        // Expected to hold seat names, since findLayoutsIn below matches them against the
        // "seatName" column.
        seatIds = getIntent().getExtras().getStringArrayList(ParamKeys.selectedSeat);
        selectedSeatIds = seatIds;

        AIE_M_TRIP tripdet = new AIE_M_TRIP();
        tripdet.setTripCode(blockTripCode);
        TripRepository tripRepository = new TripRepository();
        try {
            trips = tripRepository.findTrips(tripdet, this);
        } catch (SQLException e) {
            e.printStackTrace();
        }

        BusMapRepository busMapRepository = new BusMapRepository();
        try {
            seatLayouts = busMapRepository.findLayoutsIn(selectedSeatIds, "seatName", this);
        } catch (SQLException e) {
            e.printStackTrace();
        }

		bindViews();

        ApiUrls apiUrls = new ApiUrls(this);
        ApiEndpoints apiEndpoints = new ApiEndpoints();
        String paymentUrl = apiUrls.getBaseUrl() + apiEndpoints.getPaymentGatewayPath();

        // These calls use views, so bindViews has to come before them.
        progressBar.setVisibility(View.VISIBLE);
        continueButton.setEnabled(false);

        new GetRequest(this, paymentUrl, new PaymentMethodsResponseHandler(Payment.this));
	}
}
