/*
 * One page of the payment method pager. It reads the gateway mode name and payable total from its
 * arguments and loads the stored payment methods for that mode from PaymentMethodRepository. It
 * lists them in a RecyclerView through PaymentMethodAdapter, which also gets the total.
 */
package com.tg.hebrons.Activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tg.hebrons.R;
import com.tg.hebrons.adapter.PaymentMethodAdapter;
import com.tg.sdk.Model.AIE_M_PAYMENTMETHOD;
import com.tg.sdk.database.PaymentMethodRepository;

import java.sql.SQLException;
import java.util.List;

public class GatewayFragment extends android.support.v4.app.Fragment
{
    String type = "";
    String total = "";
    String label = "";
    String note ="";
    /**
     * Stays null when there are no arguments or when the query throws, and the adapter is then
     * given null.
     */
    private List<AIE_M_PAYMENTMETHOD> gatewayMethods;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup parent, Bundle savedInstance)
    {
        View view = layoutInflater.inflate(R.layout.aie_payment_method, parent, false);
        Bundle args = getArguments();
        if (args != null)
        {
            // Set by PaymentPagerAdapter.getItem from the mode name of the page.
            type = args.getString("type");
            total = args.getString("total");
            PaymentMethodRepository paymentMethodRepository = new PaymentMethodRepository();
            AIE_M_PAYMENTMETHOD searchpaymentmethod = new AIE_M_PAYMENTMETHOD();
            // Only the mode name is set on the search object, so methods are matched by that mode.
            searchpaymentmethod.setGatewayModeName(type);
            try
            {
                this.gatewayMethods = paymentMethodRepository.findPaymentMethods(searchpaymentmethod, getActivity());
            }
            catch (SQLException e)
            {
                e.printStackTrace();
            }

        }
        RecyclerView rv = (RecyclerView)view.findViewById(R.id.gateway_selection);
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));

        // total is a string such as "470.0", built by PaymentPagerAdapter.
        PaymentMethodAdapter rv_adapter = new PaymentMethodAdapter(getActivity(), this.gatewayMethods, total);
        rv.setAdapter(rv_adapter);

        return view;
    }
}
