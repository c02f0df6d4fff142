/*
 * Runs the donation screen and the Stripe card screen together against the test server. Each test
 * logs in into the prefs and sets up a donation. payByGoodCard then taps Donate, checks the card
 * screen's extras, waits for the client secret, types a valid card and hands back the confirmation
 * result. Stripe.decision picks the payment intent that the confirmation yields and is reset to
 * UNPAID afterwards. Outcomes are read from the server log, the user's profile, started activities
 * and dialogs. Another test types bad card fields and expects each check's snackbar, followed by a
 * general one.
 */
package com.lanrerex.activites;

import static com.lanrerex.TestServer.call;
import static com.lanrerex.TestServer.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.lanrerex.API_Configuration.APIWarningsApp;
import com.lanrerex.R;
import com.lanrerex.TestServer;
import com.lanrerex.constents.AppConstants;
import com.stripe.android.Stripe;
import com.stripe.android.model.PaymentIntent;
import com.stripe.android.model.StripeIntent;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DonationActivityTest {

    @Test
    public void aOneTimeDonationByCardThatTheBillingLeavesUnpaidIsShownAndReportedAsFailed() throws Exception {
        // us_id_pk identifies this user in the server's payment log lines, which are checked
        // below.
        String id = TestServer.loginToPrefs("+44", "7700900201").getString("us_id_pk");
        DonationActivity donation = Robolectric.buildActivity(DonationActivity.class).setup().get();
        ((Spinner) donation.findViewById(R.id.spinnerSelctedCup)).setSelection(3);
        type(donation, R.id.edtName, "Ann");
        type(donation, R.id.edtMessage, "For tea");
        // Refusing the location prompt is told and opens no card screen.
        donation.findViewById(R.id.btnDonate).performClick();
        // Without the permission, Donate first asks for it; Robolectric records that request as a
        // started activity with this action.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(donation).getNextStartedActivity().getAction());
        // Feeds back a denial directly, with request code 1, instead of going through a prompt.
        donation.onRequestPermissionsResult(1, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("Location services are required in order to connect to a reader.", ShadowToast.getTextOfLatestToast());
        // The permission request was already taken above, so null here means the denial opened no
        // card screen.
        assertNull(shadowOf(donation).getNextStartedActivity());

        // Spinner position 3 leads to an amount of 12 for 4 cups, type 0 and an empty day, as the
        // expected extras string shows.
        StripePaymentActivity pay = payByGoodCard(donation, "12 4 0  Ann For tea");

        // Under the default decision the payment stays unpaid, so the card screen shows the
        // decline alert.
        AlertDialog failure = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(failure.isShowing());
        assertEquals("The payment was declined", ((TextView) failure.findViewById(android.R.id.message)).getText().toString());
        // The failure report reaches the server asynchronously, so the test waits for a payment
        // line for this user that carries payment_status Failed.
        idleUntil(() -> TestServer.server().log.stream().anyMatch(l -> l.startsWith("payment " + id + " ") && l.contains("\"payment_status\":\"Failed\"")));
        shadowOf(Looper.getMainLooper()).idle();
        // A declined payment is not thanked for: the card screen stays for another try.
        assertNull(shadowOf(pay).getNextStartedActivity());
        // isFinishing is false, so the screen did not close itself after the decline.
        assertFalse(pay.isFinishing());
    }

    @Test
    public void aPaymentThatStillNeedsAnActionWithNoErrorIsShownAndReportedAsFailed() throws Exception {
        String id = TestServer.loginToPrefs("+44", "7700900204").getString("us_id_pk");
        DonationActivity donation = Robolectric.buildActivity(DonationActivity.class).setup().get();
        // With no choices made, the extras are amount 3 for 1 cup and type 0, with an empty day,
        // name and message.
        StripePaymentActivity pay = payByGoodCard(donation, "3 1 0   ", StripeIntent.Status.RequiresAction);
        // The payment progress dialog must be closed even though the intent never succeeded.
        assertFalse(pay.getProgressPaymentDialog().isShowing());
        assertTrue(((AlertDialog) ShadowDialog.getLatestDialog()).isShowing());
        idleUntil(() -> TestServer.server().log.stream().anyMatch(l -> l.startsWith("payment " + id + " ") && l.contains("\"payment_status\":\"Failed\"")));
    }

    @Test
    public void aMonthlyDonationPaidByCardThenStopped() throws Exception {
        String token = TestServer.loginToPrefs("+44", "7700900202").getString("api_token");
        DonationActivity donation = Robolectric.buildActivity(DonationActivity.class).setup().get();
        // With Monthly pressed the extras carry type 1; btn7 picks 7 cups, which the extras below
        // show as an amount of 21.
        donation.findViewById(R.id.btnMonthly).performClick();
        donation.findViewById(R.id.btn7).performClick();
        ((Spinner) donation.findViewById(R.id.spinnerDaySelection)).setSelection(5);
        type(donation, R.id.edtName, "Bo");
        type(donation, R.id.edtMessage, "Monthly");

        // A Succeeded intent makes the card screen open the thank-you screen.
        StripePaymentActivity pay = payByGoodCard(donation, "21 7 1 5 Bo Monthly", StripeIntent.Status.Succeeded);
        idleUntil(() -> shadowOf(pay).peekNextStartedActivity() != null);
        Intent thanks = shadowOf(pay).getNextStartedActivity();
        assertEquals(PaymentThankYouActivity.class.getName(), thanks.getComponent().getClassName());
        // The profile then holds type 1, day 5, stop_payment 1 and 7 cups, in donationOf's order.
        assertEquals("1 5 1 7", donationOf(token));
        Robolectric.buildActivity(PaymentThankYouActivity.class, thanks).setup();
        // After seven seconds of looper time with the thank-you screen running, the first donation
        // screen must be finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        assertTrue(donation.isFinishing());

        // The payment screen kept the donation in the prefs: a new donation screen offers to stop it.
        DonationActivity again = Robolectric.buildActivity(DonationActivity.class).setup().get();
        View stop = again.findViewById(R.id.btnStopDonation);
        assertEquals(View.VISIBLE, stop.getVisibility());
        stop.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The stop is confirmed through the dialog's positive button, and the call is answered
        // asynchronously before the support thank-you screen starts.
        idleUntil(() -> shadowOf(again).peekNextStartedActivity() != null);
        assertEquals(SupportThankYouActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        // After the stop the profile holds type 0, an empty day and stop_payment 0; the cup count
        // of 7 is kept from the monthly donation.
        assertEquals("0  0 7", donationOf(token));
    }

    @Test
    public void theCardScreenRefusesABadNumberExpiryCvcAndPostcode() throws Exception {
        TestServer.loginToPrefs("+44", "7700900203");
        // Starts the card screen directly, with just the extras it needs: amount 3 for 1 cup, type
        // 0, no day.
        Intent intent = new Intent().putExtra("DonationAmount", 3).putExtra("NoOfCups", 1).putExtra("donation_type", "0").putExtra("donation_day", "");
        // Turning the screen keeps the donation.
        StripePaymentActivity pay = Robolectric.buildActivity(StripePaymentActivity.class, intent).setup().recreate().get();
        // The total is the currency symbol followed by the amount, here 3.
        assertEquals(AppConstants.CURRENCY_SYMBOL + 3, ((TextView) pay.findViewById(R.id.txtTotalAmount)).getText().toString());
        TextView numberError = pay.findViewById(R.id.txtCardNumber), dateError = pay.findViewById(R.id.txtCardMonthYear);
        List<String> snackbars = new ArrayList<>();
        ((ViewGroup) pay.findViewById(android.R.id.content)).setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                // Each child added to the content view is treated as a snackbar, and its text is
                // recorded in order.
                snackbars.add(((TextView) child.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString());
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
            }
        });

        // The test expects this number to be refused, with its error row shown.
        card(pay, "Ann", "4242424242424241", "12/30", "123", "SW1A");
        assertEquals(View.VISIBLE, numberError.getVisibility());
        assertRefused(pay, snackbars, R.string.Please_enter_valid_card_number);

        // Month 13 trips the month check. 01/20 then passes the month check but trips the year
        // check.
        card(pay, "Ann", "4242424242424242", "13/", "123", "SW1A");
        assertEquals(View.GONE, numberError.getVisibility());
        assertEquals(pay.getString(R.string.cardmonth_error_text), dateError.getText().toString());
        card(pay, "Ann", "4242424242424242", "01/20", "123", "SW1A");
        assertEquals(pay.getString(R.string.cardyear_error_text), dateError.getText().toString());
        assertRefused(pay, snackbars, R.string.Please_enter_card_expiry_date);

        // A two-digit CVC and a three-character postcode are each refused on their own.
        card(pay, "Ann", "4242424242424242", "12/30", "12", "SW1A");
        assertEquals(View.GONE, dateError.getVisibility());
        assertRefused(pay, snackbars, R.string.Please_enter_valid_CVC);
        card(pay, "Ann", "4242424242424242", "12/30", "123", "SW1");
        assertRefused(pay, snackbars, R.string.Please_enter_valid_postcode);
        // No refused attempt created the payment progress dialog.
        assertNull(pay.getProgressPaymentDialog());
    }

    /**
     * Taps Donate (location granted, as the screen asks), checks the extras of the card screen it
     * opens (amount, cups, type, day, name, message), pays there by a good card and hands the
     * billing stand-in's confirmation back to it.
     */
    private static StripePaymentActivity payByGoodCard(DonationActivity donation, String extras) throws Exception {
        // Granting before the click lets Donate skip the permission prompt and open the card
        // screen at once.
        shadowOf(donation.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(Looper.getMainLooper()).idle();
        donation.findViewById(R.id.btnDonate).performClick();
        Intent intent = shadowOf(donation).getNextStartedActivity();
        // Joins the six extras with spaces so that one string compares them all; a missing string
        // extra shows up as null in the string.
        assertEquals(extras, intent.getIntExtra("DonationAmount", 0) + " " + intent.getIntExtra("NoOfCups", 0) + " "
                + intent.getStringExtra("donation_type") + " " + intent.getStringExtra("donation_day") + " "
                + intent.getStringExtra("name") + " " + intent.getStringExtra("message"));
        StripePaymentActivity pay = Robolectric.buildActivity(StripePaymentActivity.class, intent).setup().get();
        // The client secret is private and filled in asynchronously, so reflection lets the loop
        // wait until it is non-empty before paying.
        Field secret = StripePaymentActivity.class.getDeclaredField("paymentIntentClientSecret");
        secret.setAccessible(true);
        idleUntil(() -> !get(secret, pay).isEmpty());

        card(pay, "Ann Card", "4242424242424242", "12/30", "123", "SW1A 1AA");
        pay.findViewById(R.id.btnPay).performClick();
        // Pay starts a confirmation screen; handing RESULT_OK back to the card screen sets off its
        // handling of the payment result.
        shadowOf(pay).receiveResult(shadowOf(pay).getNextStartedActivity(), Activity.RESULT_OK, null);
        return pay;
    }

    /** As above, with the billing stand-in answering status (and no error) instead of unpaid. */
    private static StripePaymentActivity payByGoodCard(DonationActivity donation, String extras, StripeIntent.Status status) throws Exception {
        // Changes the shared decision so that the confirmation yields an intent with this status
        // and a null error.
        Stripe.decision = secret -> new PaymentIntent("pi_test", status, null);
        try {
            return payByGoodCard(donation, extras);
        } finally {
            // Restored in finally, so a failing test does not carry the changed decision into
            // later tests.
            Stripe.decision = Stripe.UNPAID;
        }
    }

    private static String get(Field field, Object owner) {
        try {
            return (String) field.get(owner);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void card(Activity pay, String name, String number, String expiry, String cvc, String postcode) {
        type(pay, R.id.edtCardName, name);
        type(pay, R.id.edtCardNumber, number);
        type(pay, R.id.edtCardMonthYear, expiry);
        type(pay, R.id.edCardCVV, cvc);
        type(pay, R.id.edPostcode, postcode);
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Taps Pay: the check's own snackbar shows, then at once "Please enter valid card details". */
    private static void assertRefused(Activity pay, List<String> snackbars, int message) {
        // Clears earlier snackbars, so only the messages from this tap are compared.
        snackbars.clear();
        pay.findViewById(R.id.btnPay).performClick();
        // Ten seconds of looper time lets every queued snackbar be added before the comparison.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(Arrays.asList(pay.getString(message), pay.getString(R.string.Please_enter_valid_card_details)), snackbars);
    }

    /** The server's donation_type, donation_day, stop_payment and no_of_cups of the user. */
    private static String donationOf(String token) throws Exception {
        // Reads the profile through a direct API call with the user's token, not through any
        // screen.
        JSONObject data = call(l -> APIWarningsApp.GetUserProfile(AppConstants.GetUserProfile, token, l)).reply.getJSONObject("data");
        return data.getString("donation_type") + " " + data.getString("donation_day") + " " + data.getString("stop_payment") + " " + data.getString("no_of_cups");
    }
}
