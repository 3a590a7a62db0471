/*
 * Lists payment gateways as selectable rows. A few known gateway names show a built-in logo, and
 * any other name is shown as text. selectedIndex, set by PaymentMethodClickListener, decides which
 * row's radio button is checked. That listener also reads totalAmount and writes payableAmount and
 * the static serviceCharge.
 */
package com.tg.hebrons.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tg.hebrons.R;
import com.tg.sdk.Model.AIE_M_PAYMENTMETHOD;

import java.util.List;

public class PaymentMethodAdapter extends RecyclerView.Adapter {

    public List<AIE_M_PAYMENTMETHOD> paymentMethods;
    /**
     * Static, so the charge percentage of the last chosen gateway is shared by every instance.
     */
    public static Double serviceCharge = 0.0;

    /**
     * -1 means nothing has been chosen yet, so no row is checked.
     */
    public int selectedIndex = -1;
    /**
     * Kept as text and parsed with Double.parseDouble on every click, so it must be a plain
     * decimal number.
     */
    public String totalAmount;
    Context context;
    public Double payableAmount;


    public PaymentMethodAdapter(Context context, List<AIE_M_PAYMENTMETHOD> objects, String total) {

        this.context = context;
        this.paymentMethods = objects;
        this.totalAmount = total;
        System.out.println("check total" + total);
    }


    @Override
    public int getItemCount() {

        return paymentMethods.size();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {


        bindMethod((PaymentMethodViewHolder) holder, position);
    }

    public void bindMethod(PaymentMethodViewHolder holder, int position) {

        // Every bind sets the check state again, so a recycled holder never keeps another row's
        // selection.
        holder.radioButton.setChecked(position == selectedIndex);
        final String text = paymentMethods.get(position).getPaymentGatewayProviderName();

        // Whitespace is removed and case lowered before matching, so "Pay TM" and "paytm" both
        // match.
        final String check = text.replaceAll("\\s+", "").toLowerCase();

        // The logo is shown and the name hidden by default, and only the fallback branch reverses
        // this, so a recycled row shows no stale state.
        holder.logo.setVisibility(View.VISIBLE);
        holder.nameText.setVisibility(View.GONE);

        // Known gateways show a logo, any other shows its name
        if (check.equals("ccavenuenew")) {
            holder.logo.setBackgroundResource(R.drawable.ccavenuenew);


        } else if (check.equals("citrusnew")) {
            holder.logo.setBackgroundResource(R.drawable.citrusnew);

        } else if (check.equals("icicigateway")) {
            holder.logo.setBackgroundResource(R.drawable.icicigateway);

        } else if (check.equals("paytm")) {
            holder.logo.setBackgroundResource(R.drawable.paytm);

        } else {

            holder.nameText.setText(paymentMethods.get(position).getPaymentGatewayProviderName());
            holder.nameText.setVisibility(View.VISIBLE);
            holder.logo.setVisibility(View.GONE);

        }
    }


    public PaymentMethodViewHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_item, parent, false);
        return new PaymentMethodViewHolder(this, view);

    }

}
