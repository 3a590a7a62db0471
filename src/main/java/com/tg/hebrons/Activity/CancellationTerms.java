/*
 * Builds one newline-separated terms string, shows it in a TextView and then sets the back
 * listener. Every lookup runs inside one catch-all try, so a missing extra, a failed trip load or
 * any other exception leaves terms empty or partly built but still shown.
 */
package com.tg.hebrons.Activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tg.hebrons.R;
import com.tg.hebrons.constants.ParamKeys;
import com.tg.sdk.Model.busbooking.AIE_M_CANCEL_TERMS;
import com.tg.sdk.Model.busbooking.AIE_M_TRIP;
import com.tg.sdk.busbooking.dao.TripRepository;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * Shows cancellation terms, either passed in as the "cancelterm" extra or, when that extra is
 * empty, built from the locally stored trip that the "tripCode" extra names.
 */
public class CancellationTerms extends Activity {
    RelativeLayout backLayout;

    TextView termsText;

    private List<AIE_M_TRIP> trips;
    /**
     * Starts empty and is only appended to, so it is exactly what the TextView shows if any step
     * fails.
     */
    String terms = "";

    List<AIE_M_CANCEL_TERMS> cancelTerms =new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aie_cancellation_terms);
        backLayout = (RelativeLayout)findViewById(R.id.back_img_layout);
        termsText = (TextView)findViewById(R.id.cancel_terms_txt);
        try{

            String term = getIntent().getExtras().getString("cancelterm");
            // A null "cancelterm" extra throws here and jumps to the outer catch, so the screen
            // shows empty text.
            if(!term.equals("")){

                terms = getIntent().getExtras().getString("cancelterm");
            }else{
                TripRepository tripRepository = new TripRepository();
                try{
                    // If loading throws SQLException, trips stays null and the loop below throws
                    // into the outer catch.
                    trips = tripRepository.loadAllTrips(CancellationTerms.this);

                }catch (SQLException s ){
                    s.printStackTrace();
                }

                // The loop has no break, so when several trips share the code the last one's terms
                // win; the println runs once for every trip.
                for(int i=0;i<trips.size();i++) {
                    if(trips.get(i).getTripCode().equals(getIntent().getExtras().getString(ParamKeys.tripCode)))
                        cancelTerms = trips.get(i).getAie_m_cancel_termses();
                    System.out.println("cancel "+cancelTerms.size());
                }

                    for (int i = 0; i < cancelTerms.size(); i++) {
                        // Each term gets a trailing "\n".
                        terms += cancelTerms.get(i).getTerms() + "\n";
                        System.out.println("cancel2 "+cancelTerms.get(i).getTerms());
                }

            }
        }catch(Exception e){
            e.printStackTrace();
        }
        termsText.setText(terms);






        backLayout.setOnClickListener(new CancellationTermsBackListener(this));
    }
}
