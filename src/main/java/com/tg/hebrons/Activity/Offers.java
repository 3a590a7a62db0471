/*
 * Fetches the store's banners from the banner endpoint and shows them in a RecyclerView. onCreate
 * inflates the layout, binds the views, attaches the back listener, then sends a high-priority GET
 * whose reply goes to OffersResponseHandler. parseBanners uses Gson to read the reply's "data"
 * array into the shared banners list. It then sets a linear layout and an OfferAdapter on the list
 * view, so bindViews must have run first.
 */
package com.tg.hebrons.Activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;

import com.google.gson.Gson;
import com.tg.hebrons.Model.AIE_M_BANNER;
import com.tg.hebrons.R;
import com.tg.hebrons.adapter.OfferAdapter;
import com.tg.hebrons.constants.ApiEndpoints;
import com.tg.sdk.Util.HttpRequestSender;
import com.tg.sdk.config.ApiUrls;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Offers extends Activity {

	RecyclerView recyclerView;
	ApiEndpoints apiUrls = new ApiEndpoints();
	RelativeLayout backLayout;
	/**
	 * Filled by parseBanners; each call appends, so banners from earlier calls stay in the list.
	 */
	ArrayList<AIE_M_BANNER> banners=new ArrayList<AIE_M_BANNER>();
	AIE_M_BANNER banner;
	
	private void loadBanners(){
		// The URL is the base URL, then "/api/v1/store/", then the store id, then "/banner". Both
		// parts come from ApiUrls built on this activity.
		String url=new ApiUrls(Offers.this).getBaseUrl()+"/api/v1/store/"+new ApiUrls(Offers.this).getStoreId()+"/banner";
		
		HashMap<String,String> myreq = new HashMap<String, String>();

		System.out.println("offers url "+url);
		HttpRequestSender httpreqSender = new HttpRequestSender();
		// The parameter map is empty, so the GET carries no extra parameters.
		httpreqSender.get(url, myreq, new OffersResponseHandler(Offers.this), com.android.volley.Request.Priority.HIGH);
		
	}
	
	public  ArrayList<AIE_M_BANNER> parseBanners(JSONObject data) {

		Gson serializer = new Gson();
		try {
			JSONArray banners_list = data.getJSONArray("data");
			for (int i = 0; i < banners_list.length(); i++) {
				banner = serializer.fromJson(banners_list.get(i).toString(),
						AIE_M_BANNER.class);
				banners.add(banner);

			}
			RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
			recyclerView.setLayoutManager(layoutManager);
			RecyclerView.Adapter adapter = new OfferAdapter(this, banners);
			recyclerView.setAdapter(adapter);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return banners;
	}

	public void bindViews(){
		backLayout = (RelativeLayout) findViewById(R.id.back_img_layout);
		recyclerView = (RecyclerView) findViewById(R.id.recycler_offers_list);
	}
	public  void bindListeners(){
		backLayout.setOnClickListener(new OffersBackClickListener(Offers.this));
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.aie_offers);
		bindViews();
		bindListeners();
		loadBanners();
	}

}
