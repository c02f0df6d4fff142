/*
 * Walks phone registration with TestServer. Continue on the first screen leads through the
 * four-page guide and the language choice to the phone form. The form refuses an empty number,
 * takes a country from the picker and confirms the number in a dialog. On the code screen a wrong
 * code raises a dialog, and an SMS Retriever broadcast then fills in the right code, which leads
 * to the terms screen. The wrong-number link returns to the form with the number filled in, and
 * once the code screen is destroyed no SmsBroadcastReceiver remains registered. TestServer.next
 * builds the screen that the previous screen queued.
 */
package com.lanrerex.activites;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.lanrerex.R;
import com.lanrerex.TestServer;
import com.lanrerex.other.SmsBroadcastReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import in.aabhasjindal.otptextview.OtpTextView;

@RunWith(RobolectricTestRunner.class)
public class PhoneRegistrationTest {

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void continueLeadsThroughTheGuideAndTheLanguageToPhoneRegistration() {
        // Camera and fine location are granted before the app starts, so the flow runs with both
        // held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION);
        FirstScreenActivity first = TestServer.<FirstScreenActivity>startApp().get();
        first.findViewById(R.id.btnContinue).performClick();
        GuideActivity guide = TestServer.next(first);
        // The guide has four pages and shows the at-least-13 notice.
        assertEquals(4, ((ViewPager) guide.findViewById(R.id.viewPagerSlider)).getAdapter().getCount());
        assertEquals(View.VISIBLE, guide.findViewById(R.id.textAtLeast13YearsOld).getVisibility());
        guide.findViewById(R.id.btnContinue).performClick();
        LanguageSelectionActivity language = TestServer.next(guide);
        language.findViewById(R.id.btnContinue).performClick();
        assertEquals(PhoneRegistrationActivity.class, TestServer.next(language).getClass());
    }

    @Test
    public void theConfirmedNumberGetsACodeThatTheSmsFillsInAndThatVerifies() {
        // TestServer is brought up before the form sends any request.
        TestServer.server();
        // Robolectric's device has no ANDROID_ID (the id sent as imei); a real device always has one.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "a-device");
        PhoneRegistrationActivity registration = Robolectric.buildActivity(PhoneRegistrationActivity.class).setup().get();
        // Next with an empty country code and number shows a toast and goes no further.
        registration.findViewById(R.id.btnNext).performClick();
        assertEquals(registration.getString(R.string.please_enter_country_code_and_phone_number), ShadowToast.getTextOfLatestToast());

        registration.findViewById(R.id.rlClickConsumer).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        ((EditText) picker.findViewById(R.id.editText_search)).setText("kingdom");
        shadowOf(Looper.getMainLooper()).idle();
        ((RecyclerView) picker.findViewById(R.id.recycler_countryDialog)).findViewHolderForAdapterPosition(0).itemView.performClick();
        ((EditText) registration.findViewById(R.id.edtPhoneNumber)).setText("7700900123");
        registration.findViewById(R.id.btnNext).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The dialog joins the picked country code and the number with a space.
        assertEquals("+44 7700900123", text(confirm, R.id.textPhoneNumber));
        confirm.findViewById(R.id.textOK).performClick();
        // Peeking leaves the start queued, so TestServer.next can take it below.
        TestServer.idleUntil(() -> shadowOf(registration).peekNextStartedActivity() != null);
        Intent codeScreen = shadowOf(registration).peekNextStartedActivity();
        // The trailing space shows that the selfie path extra is an empty string, since a missing
        // extra would add "null".
        assertEquals("+44 7700900123 United Kingdom en ", codeScreen.getStringExtra("country_code") + " " + codeScreen.getStringExtra("phone_number") + " "
                + codeScreen.getStringExtra("country_name") + " " + codeScreen.getStringExtra("language") + " " + codeScreen.getStringExtra("frunt_camera_image_path"));

        PhoneOTPVerificationActivity verification = TestServer.next(registration);
        String code = TestServer.code("+447700900123");
        ((OtpTextView) verification.findViewById(R.id.otp_view)).setOTP(code.equals("000000") ? "111111" : "000000");
        verification.findViewById(R.id.btnNext).performClick();
        // A wrong code leads to an AppCompat alert whose message is otp_sms_send_in_your_phone.
        TestServer.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog);
        assertEquals(verification.getString(R.string.otp_sms_send_in_your_phone), text(ShadowDialog.getLatestDialog(), android.R.id.message));

        // Builds the broadcast the SMS Retriever API sends: a success status and a message whose
        // text contains the code.
        Intent sms = new Intent(SmsRetriever.SMS_RETRIEVED_ACTION);
        sms.putExtra(SmsRetriever.EXTRA_STATUS, new Status(CommonStatusCodes.SUCCESS));
        sms.putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "<#> Your code is " + code);
        RuntimeEnvironment.getApplication().sendBroadcast(sms);
        shadowOf(Looper.getMainLooper()).idle();
        // The screen's receiver has copied the code from the message into the code view.
        assertEquals(code, ((OtpTextView) verification.findViewById(R.id.otp_view)).getOTP());
        verification.findViewById(R.id.btnNext).performClick();
        TestServer.idleUntil(() -> shadowOf(verification).peekNextStartedActivity() != null);
        assertEquals(TermsSanctionsActivity.class.getName(), shadowOf(verification).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theWrongNumberLinkReopensRegistrationWithTheNumberAndLeavesNoSmsReceiver() {
        // Only the phone number is passed, with no country code.
        Intent in = new Intent(RuntimeEnvironment.getApplication(), PhoneOTPVerificationActivity.class).putExtra("phone_number", "7700900125");
        ActivityController<PhoneOTPVerificationActivity> controller = Robolectric.buildActivity(PhoneOTPVerificationActivity.class, in).setup();
        PhoneOTPVerificationActivity verification = controller.get();
        verification.findViewById(R.id.textWrongNumber).performClick();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        PhoneRegistrationActivity registration = TestServer.next(verification);
        // The form opens with the number from the code screen already entered.
        assertEquals("7700900125", ((EditText) registration.findViewById(R.id.edtPhoneNumber)).getText().toString());
        // Destroying the code screen must unregister its SMS receiver from the application.
        controller.destroy();
        assertTrue("an SMS receiver is left", shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().stream().noneMatch(r -> r.broadcastReceiver instanceof SmsBroadcastReceiver));
    }
}
