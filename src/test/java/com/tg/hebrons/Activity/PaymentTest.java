/*
 * Drives the Payment screen from a search through to a finished or failed booking. payment()
 * reaches the screen with two seats chosen, chooseMethod picks a tab and its first gateway, and
 * applyCoupon enters a code and waits for the check. pay posts the gateway form directly and feeds
 * the address it ends on to the app's WebViewClient, as a WebView would. Because the chosen
 * service charge lives in a static field, @Before resets it, and the server's gatewayPays switch
 * decides whether that post counts as paid.
 */
package com.tg.hebrons.Activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.tg.hebrons.AppTest;
import com.tg.hebrons.Journey;
import com.tg.hebrons.R;
import com.tg.hebrons.adapter.PaymentMethodAdapter;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Locale;

import backend.BackendServer;

public class PaymentTest extends AppTest {

    /** The last chosen charge is static: start each test as a fresh process would. */
    @Before
    public void noChargeChosenYet() {
        PaymentMethodAdapter.serviceCharge = 0.0;
    }

    /** Search to Payment for seats L3 and L5 of S101 a week ahead: fares 1300, tax 65, once the payment methods show. */
    static Payment payment() throws Exception {
        Payment payment = Journey.toPayment("Chennai", "Bangalore", BackendServer.now().toLocalDate().plusDays(7), "S101", "L3", "L5");
        // viewPager is set only once the payment methods have arrived.
        waitFor(() -> payment.viewPager != null);
        return payment;
    }

    /** Taps the tab of that payment mode, then the first method on its page. */
    static void chooseMethod(Payment payment, int tab) {
        // The first child of the tabs view holds the individual tab views, in order.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) payment.findViewById(R.id.tabs)).getChildAt(0);
        tabs.getChildAt(tab).performClick();
        assertEquals(tab, payment.viewPager.getCurrentItem());
        for (Fragment page : payment.getSupportFragmentManager().getFragments()) {
            // Every fragment is cast to GatewayFragment, and the fragment whose type equals the
            // tab's label is the one that gets the tap.
            if (((GatewayFragment) page).type.equals(((TextView) tabs.getChildAt(tab)).getText().toString())) {
                Journey.item(page.getView().findViewById(R.id.gateway_selection), 0).performClick();
            }
        }
    }

    static void applyCoupon(Payment payment, String code) {
        payment.findViewById(R.id.checkBox).performClick();
        ((EditText) payment.findViewById(R.id.editText)).setText(code);
        payment.findViewById(R.id.apply_btn).performClick();
        // The coupon is checked in the background, and the hidden progress bar marks when it is
        // done.
        waitFor(() -> payment.progressBar.getVisibility() != View.VISIBLE);
    }

    @Test
    public void methodAddsItsChargeAndCouponCutsTheTotal() throws Exception {
        Payment payment = payment();
        ViewGroup tabs = (ViewGroup) ((ViewGroup) payment.findViewById(R.id.tabs)).getChildAt(0);
        assertEquals("Credit Card", ((TextView) tabs.getChildAt(1)).getText().toString());
        chooseMethod(payment, 0);
        // The method's charge is 2% of the 1365 total: 1365 × 0.02 = 27.3, which brings the total
        // to 1392.3.
        assertEquals("27.3", Journey.text(payment, R.id.pay_total_txt));
        assertEquals("1392.3", Journey.text(payment, R.id.payment_total_txt));
        applyCoupon(payment, "SAVE10");
        assertEquals("Coupon Value Applied Successfully", ShadowToast.getTextOfLatestToast());
        // Once a coupon is applied, the total shows two decimals.
        assertEquals("1259.70", Journey.text(payment, R.id.payment_total_txt));
    }

    /** Under a locale with a decimal comma the screen opens and the method's fractional charge still adds up. */
    @Test
    public void methodChargeAddsUpUnderADecimalCommaLocale() throws Exception {
        Locale device = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY);
        try {
            Payment payment = payment();
            chooseMethod(payment, 0);
            // Under Locale.GERMANY the figures are still expected with a decimal point.
            assertEquals("27.3", Journey.text(payment, R.id.pay_total_txt));
            assertEquals("1392.3", Journey.text(payment, R.id.payment_total_txt));
        } finally {
            Locale.setDefault(device);
        }
    }

    @Test
    public void unknownCouponLeavesTheTotal() throws Exception {
        Payment payment = payment();
        applyCoupon(payment, "BOGUS");
        assertEquals("No Coupons Found", ShadowToast.getTextOfLatestToast());
        // A rejected coupon still formats the total, to 1365.00, without changing it.
        assertEquals("1365.00", Journey.text(payment, R.id.payment_total_txt));
    }

    /** Continue, then posts the gateway form as the browser would and hands the page it ends on to the app's WebViewClient. */
    static void pay(Payment payment) throws Exception {
        payment.findViewById(R.id.continue_btn).performClick();
        Payment_webview page = next(Payment_webview.class);
        WebView web = (WebView) ((ViewGroup) page.findViewById(R.id.linearLayout)).getChildAt(0);
        // Posts the form to the gateway path relative to the base URL, and gets back the redirect
        // target.
        String location = MyBookingsTest.post(page.gatewayUrl.substring(BackendServer.baseUrl().length()), page.formParams);
        // Starting a page at that address is how the app's WebViewClient notices the gateway's
        // return.
        shadowOf(web).getWebViewClient().onPageStarted(web, location, null);
    }

    @Test
    public void paidGatewayConfirmsTheBooking() throws Exception {
        Payment payment = payment();
        chooseMethod(payment, 0);
        BackendServer.setGatewayPays(true);
        pay(payment);
        BookingConfirmation confirmation = next(BookingConfirmation.class);
        String pnr = Journey.text(confirmation, R.id.pnr_no);
        assertEquals("BOOKED", BackendServer.booking(pnr).status);
        // The L5 seat chosen in payment() ends up BOOKED.
        assertEquals("BOOKED", BackendServer.seatState(BackendServer.booking(pnr).tripCode, "L5"));
        // After the confirmation, MyBookingDetails opens for the same PNR.
        assertEquals(pnr, Journey.text(next(MyBookingDetails.class), R.id.pnr_no));
    }

    @Test
    public void unpaidGatewayFailsAndLeadsHome() throws Exception {
        Payment payment = payment();
        // Tab 1 is Credit Card, and gatewayPays stays off, so the payment is left unpaid.
        chooseMethod(payment, 1);
        pay(payment);
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Payment unsuccessful, Please retry", shadowOf(dialog).getMessage().toString());
        // The booking stays BLOCKED while its payment is UNPAID.
        assertEquals("UNPAID BLOCKED", BackendServer.bookings().get(0).payment.status + " " + BackendServer.bookings().get(0).status);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(Homepage.class.getName(), waitForStart().getComponent().getClassName());
    }

    /** A gateway that returns to the plain return address, with no pnr in it: the booking blocked for this payment is checked. */
    @Test
    public void confirmPageWithoutPnrChecksTheBlockedBooking() throws Exception {
        Payment payment = payment();
        chooseMethod(payment, 0);
        BackendServer.setGatewayPays(true);
        payment.findViewById(R.id.continue_btn).performClick();
        Payment_webview page = next(Payment_webview.class);
        WebView web = (WebView) ((ViewGroup) page.findViewById(R.id.linearLayout)).getChildAt(0);
        MyBookingsTest.post(page.gatewayUrl.substring(BackendServer.baseUrl().length()), page.formParams);
        // Hands over returnUrl itself in place of the gateway's redirect, so there is no pnr to
        // read.
        shadowOf(web).getWebViewClient().onPageStarted(web, page.returnUrl, null);
        BookingConfirmation confirmation = next(BookingConfirmation.class);
        // The PNR shown comes from the only booking on the server, the one blocked for this
        // payment.
        assertEquals(BackendServer.bookings().get(0).pnr, Journey.text(confirmation, R.id.pnr_no));
    }

    @Test
    public void flatCouponThenMethodChargesTheDiscountedTotal() throws Exception {
        Payment payment = payment();
        applyCoupon(payment, "FLAT100");
        // The flat 100 is taken off 1365, giving 1265.00.
        assertEquals("1265.00", Journey.text(payment, R.id.payment_total_txt));
        chooseMethod(payment, 0);
        // The charge is taken on the discounted total: 1265 × 0.02 = 25.3, which gives 1290.3.
        assertEquals("25.3", Journey.text(payment, R.id.pay_total_txt));
        assertEquals("1290.3", Journey.text(payment, R.id.payment_total_txt));
    }

    @Test
    public void seatHeldMeanwhileIsRefused() throws Exception {
        Payment payment = payment();
        chooseMethod(payment, 0);
        // Another customer blocks L5 on the same trip before Continue is pressed.
        MyBookingsTest.post("/api/app/block.json", "{\"tripCode\":\"" + payment.blockTicket.getTripCode() + "\",\"fromStation\":\"CHN\",\"toStation\":\"BLR\","
                + "\"boardingPointCode\":\"KOY\",\"passengerDetails\":[{\"seatCode\":\"" + payment.blockTicket.getTripCode() + "-L5\",\"gender\":\"M\"}]}");
        payment.findViewById(R.id.continue_btn).performClick();
        // The Continue button becomes enabled again after the server refuses.
        waitFor(() -> payment.continueButton.isEnabled());
        assertEquals("Seat Already Blocked", ShadowToast.getTextOfLatestToast());
    }
}
