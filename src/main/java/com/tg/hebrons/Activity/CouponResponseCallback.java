/*
 * Applies the coupon reply to the Payment screen's totals. "flat" true means couponValue is a
 * fixed amount, and false means it is a percent of totalText. Either way, a non-zero
 * PaymentMethodAdapter.serviceCharge first recomputes the gateway charge on the discounted amount.
 * The payable total is then written, the discount is shown, and apply is disabled. Each branch
 * hides the progress bar and shows a toast.
 */
package com.tg.hebrons.Activity;

import android.view.View;
import android.widget.Toast;

import java.text.DecimalFormat;

import org.json.JSONException;
import org.json.JSONObject;

import com.tg.hebrons.adapter.PaymentMethodAdapter;
import com.tg.sdk.Util.RequestCallback;

class CouponResponseCallback implements RequestCallback
{

    /**
     * Gives access to the Payment activity through couponClick.payment.
     */
    final CouponClickListener couponClick;

    CouponResponseCallback(CouponClickListener couponClick)
    {
        this.couponClick = couponClick;
    }

    @Override
    public void onResult(final Boolean success, final JSONObject response) {

        if (success)
        {
            try {
                // get throws if "flat" is absent, which sends the flow to "Invalid Coupon Code". A
                // value that is neither true nor false reaches "No Coupons Found".
                if (response.get("flat").equals(true))
                {
                    // Only an empty string counts as "not found". A non-numeric string makes
                    // getDouble throw, which is handled by the catch below.
                    if (!"".equals(response.get("couponValue")))
                    {
                        couponClick.payment.progressBar.setVisibility(View.GONE);
                        // Fixed amount, for example couponValue 50 removes 50 from the total.
                        Double amount = response.getDouble("couponValue");
                        Toast.makeText(couponClick.payment, "Coupon Value Applied Successfully", Toast.LENGTH_SHORT).show();

                        // Extra charge is serviceCharge percent of the discounted total. Example:
                        // total 500, coupon 50, service 20, serviceCharge 2 gives net 470 and
                        // extra 9.4. When serviceCharge is 0, gatewayChargeText keeps its previous
                        // value.
                        if (PaymentMethodAdapter.serviceCharge != 0.0)
                        {
                            // totalText and serviceTotalText must hold plain numbers. A parse
                            // error is not a JSONException and is not handled by this method's
                            // catch.
                            Double netvalue = Double.parseDouble(String.valueOf(couponClick.payment.totalText.getText())) - amount + Double.parseDouble(String.valueOf(couponClick.payment.serviceTotalText.getText()));
                            Double extracharge = PaymentMethodAdapter.serviceCharge * netvalue / 100;
                            Payment.gatewayChargeText.setText(extracharge.toString());

                        }
                        // Payable amount is total minus coupon plus gateway charge plus service.
                        // With total 500, coupon 50, gateway 9.4 and service 20, that is 479.4,
                        // shown as "479.40".
                        Double finalnetvalue = Double.parseDouble(String.valueOf(couponClick.payment.totalText.getText())) - amount + Double.parseDouble(String.valueOf(Payment.gatewayChargeText.getText())) + Double.parseDouble(String.valueOf(couponClick.payment.serviceTotalText.getText()));
                        Payment.discountTotalText.setText(amount.toString());
                        // A coupon larger than the bill is clamped to "0.00" instead of showing a
                        // negative amount.
                        if (finalnetvalue < 0.0 )
                        {
                            Payment.paymentTotalText.setText("0.00");
                        }
                        else
                        {
                            // At least two decimals and at most four: 479.4 gives "479.40", and
                            // 479.12345 gives "479.1235".
                            DecimalFormat df = new DecimalFormat("0.00##");
                            Payment.paymentTotalText.setText(df.format(finalnetvalue));
                        }
                        // Blocks stacking a second coupon. CouponToggleListener enables it again
                        // when the checkbox is ticked.
                        couponClick.payment.applyButton.setEnabled(false);
                    }
                    else
                    {
                        couponClick.payment.progressBar.setVisibility(View.GONE);
                        Toast.makeText(couponClick.payment, "Coupon Value not found", Toast.LENGTH_SHORT).show();
                    }
                }
                else if (response.get("flat").equals(false))
                {
                    if (!"".equals(response.get("couponValue")))
                    {
                        couponClick.payment.progressBar.setVisibility(View.GONE);
                        // Percent coupon, taken of totalText only with the service amount
                        // excluded. For example, 10 on a total of 500 gives a discount of 50.0.
                        Double couponamount = Double.valueOf(response.getDouble("couponValue")) * Double.parseDouble(String.valueOf(couponClick.payment.totalText.getText())) / 100;
                        Toast.makeText(couponClick.payment, "Coupon Value Applied Successfully", Toast.LENGTH_SHORT).show();
                        if (PaymentMethodAdapter.serviceCharge != 0.0)
                        {
                            Double netvalue = Double.parseDouble(String.valueOf(couponClick.payment.totalText.getText())) - couponamount + Double.parseDouble(String.valueOf(couponClick.payment.serviceTotalText.getText()));
                            Double extracharge = PaymentMethodAdapter.serviceCharge * netvalue / 100;
                            Payment.gatewayChargeText.setText(extracharge.toString());

                        }
                        // The same sum as the flat case, using the percent-derived discount.
                        Double finalnetvalue = Double.parseDouble(String.valueOf(couponClick.payment.totalText.getText())) - couponamount + Double.parseDouble(String.valueOf(Payment.gatewayChargeText.getText())) + Double.parseDouble(String.valueOf(couponClick.payment.serviceTotalText.getText()));
                        Payment.discountTotalText.setText(couponamount.toString());
                        if (finalnetvalue < 0.0 )
                        {
                            Payment.paymentTotalText.setText("0.00");
                        }
                        else
                        {
                            DecimalFormat df = new DecimalFormat("0.00##");
                            Payment.paymentTotalText.setText(df.format(finalnetvalue));
                        }
                        couponClick.payment.applyButton.setEnabled(false);
                    }
                    else
                    {
                        couponClick.payment.progressBar.setVisibility(View.GONE);
                        Toast.makeText(couponClick.payment, "Coupon Value not found", Toast.LENGTH_SHORT).show();
                    }
                }
                else
                {
                    // Reached when "flat" holds a value other than true or false.
                    couponClick.payment.progressBar.setVisibility(View.GONE);
                    Toast.makeText(couponClick.payment, "No Coupons Found", Toast.LENGTH_SHORT).show();
                }
            }
            catch (final JSONException ex)
            {
                // Covers a missing "flat", a missing couponValue and a non-numeric couponValue.
                couponClick.payment.progressBar.setVisibility(View.GONE);
                Toast.makeText(couponClick.payment, "Invalid Coupon Code", Toast.LENGTH_SHORT).show();
                ex.printStackTrace();
            }

        }
        else
        {
            // A failed request leaves every total unchanged.
            couponClick.payment.progressBar.setVisibility(View.GONE);
            Toast.makeText(couponClick.payment, "No Coupons Found", Toast.LENGTH_SHORT).show();
        }
    }
}
