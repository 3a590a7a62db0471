/*
 * Supplies one GatewayFragment per entry in payment.gatewayMethods. Each page is titled with its
 * gateway mode name and receives that name and the current payable amount as arguments.
 */
package com.tg.hebrons.Activity;

import android.os.Bundle;

public class PaymentPagerAdapter extends android.support.v4.app.FragmentStatePagerAdapter {

final Payment payment;

    public PaymentPagerAdapter(Payment payment, android.support.v4.app.FragmentManager fragmentManager) {
        super(fragmentManager);
        this.payment = payment;
    }

    @Override
    public android.support.v4.app.Fragment getItem(int page) {
        GatewayFragment fragment = new GatewayFragment();
        Bundle bundle = new Bundle();
        // Index page must be valid for gatewayMethods, which getCount guarantees for the pager.
        bundle.putString("type", payment.gatewayMethods.get(page).getGatewayModeName());
        // Total plus service minus discount, e.g. 500 + 20 - 50 gives "470.0". gatewayChargeText is not
        // included.
        bundle.putString("total", Double.valueOf(Double.parseDouble(String.valueOf(payment.totalText.getText())) + Double.parseDouble(String.valueOf(payment.serviceTotalText.getText())) - Double.parseDouble(String.valueOf(Payment.discountTotalText.getText()))).toString());
        // Arguments are fixed when getItem runs, so a page built before a coupon change keeps the
        // total from that time.
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getCount() {

        // The pager size follows the list, so gatewayMethods must be set before the adapter is
        // attached.
        return payment.gatewayMethods.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return payment.gatewayMethods.get(position).getGatewayModeName();

    }
}
