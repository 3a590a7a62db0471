/*
 * Handles a tap on a payment gateway row. It records the row as the adapter's selection and passes
 * the gateway's code, charge and mode to the Payment activity. It then writes the gateway charge
 * and the final total into Payment's static text views. Finally it rebinds every row, so only the
 * chosen radio button stays checked.
 */
package com.tg.hebrons.adapter;

import android.view.View;

import com.tg.hebrons.Activity.Payment;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

class PaymentMethodClickListener implements View.OnClickListener {

    final PaymentMethodViewHolder holder;
    final PaymentMethodAdapter adapter;

    PaymentMethodClickListener(PaymentMethodViewHolder holder, PaymentMethodAdapter adapter) {


        this.holder = holder;
        this.adapter = adapter;

    }


    @Override
    public void onClick(View v) {
        // getAdapterPosition returns -1 when the holder has no position, and the list lookups
        // below would then throw.
        holder.adapter.selectedIndex = holder.getAdapterPosition();



        ((Payment) holder.adapter.context).setPaymentId(holder.adapter.paymentMethods.get(holder.adapter.selectedIndex).getPaymentGatewayProviderCode());
        ((Payment) holder.adapter.context).setGatewayServiceCharge(holder.adapter.paymentMethods.get(holder.adapter.selectedIndex).getPaymentGatewayServiceCharge());
        // An empty discount field means no discount; otherwise the discount is subtracted from the
        // total.
        if (!Payment.discountTotalText.getText().toString().equals(""))
        {
            holder.adapter.payableAmount = Double.parseDouble(holder.adapter.totalAmount) - Double.parseDouble(Payment.discountTotalText.getText().toString());
        }
        else
        {
            holder.adapter.payableAmount = Double.parseDouble(holder.adapter.totalAmount);
        }

        // The gateway service charge is a percentage of the payable amount
        // The figures are parsed back as numbers, so they take a decimal point in every locale.
        DecimalFormat pf = new DecimalFormat("0.##", DecimalFormatSymbols.getInstance(Locale.US));
        Double scaledCharge = holder.adapter.payableAmount * Double.parseDouble(holder.adapter.paymentMethods.get(holder.adapter.selectedIndex).getPaymentGatewayServiceCharge());
        PaymentMethodAdapter.serviceCharge = Double.parseDouble(holder.adapter.paymentMethods.get(holder.adapter.selectedIndex).getPaymentGatewayServiceCharge());
        // For example, a payable amount of 1000 and a charge of "2.5" give a scaledCharge of 2500
        // and a chargeAmount of 25.
        Double chargeAmount = scaledCharge / 100;

        String chargeText = pf.format(chargeAmount);
        Payment.gatewayChargeText.setText(chargeText);
        // The total adds the charge as displayed, not the unrounded one: 1000 plus a charge of
        // 12.3456, shown as "12.35", gives "1012.35".
        String totalAmountStr = pf.format(Double.parseDouble(chargeText) + holder.adapter.payableAmount);
        Payment.paymentTotalText.setText(totalAmountStr);

        ((Payment) holder.adapter.context).setGatewayMode(holder.adapter.paymentMethods.get(holder.adapter.selectedIndex).getGatewayModeCode());





        holder.adapter.notifyItemRangeChanged(0, holder.adapter.paymentMethods.size());

    }
}
