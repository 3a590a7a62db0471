/*
 * Holds a gateway row's logo, name and radio button, and gives the row and its radio button one
 * shared PaymentMethodClickListener.
 */
package com.tg.hebrons.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.tg.hebrons.R;

class PaymentMethodViewHolder extends RecyclerView.ViewHolder {


    public RadioButton radioButton;
    public TextView nameText;
    public ImageView logo;
    final PaymentMethodAdapter adapter;

    public PaymentMethodViewHolder(PaymentMethodAdapter adapter, View view) {
        super(view);

        this.adapter = adapter;
        logo = (ImageView) view.findViewById(R.id.imageView);
        nameText = (TextView) view.findViewById(R.id.textView);
        radioButton = (RadioButton) view.findViewById(R.id.radio);

        PaymentMethodClickListener clickListener = new PaymentMethodClickListener(this, adapter);

        itemView.setOnClickListener(clickListener);
        // The radio button needs its own listener because, being clickable, it takes taps on
        // itself instead of passing them to the row.
        radioButton.setOnClickListener(clickListener);
    }


}
