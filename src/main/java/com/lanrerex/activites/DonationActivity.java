/*
 * Lets the user choose a donation counted in cups at 3 per cup, pick one-time or monthly giving
 * with a day of the month, and then passes these choices to StripePaymentActivity. Eight preset
 * buttons and the cup spinner are kept in step. A button sets the spinner position, and a spinner
 * change clicks the matching button or clears every highlight. DonationAmount, NoOfCups,
 * donation_type and strSeletedDay are the shared state that the Donate label and the payment
 * intent read. onCreate builds the views and then restores the last donation type, day and cup
 * count from default SharedPreferences, and the stop button calls a stop-monthly-donation API
 * whose success callback resets both the screen and those stored values.
 */
package com.lanrerex.activites;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.preference.PreferenceManager;

import com.lanrerex.API_Configuration.APIWarningsApp;
import com.lanrerex.API_Configuration.OnRetofiApiCallListener;
import com.lanrerex.R;
import com.lanrerex.constents.AppConstants;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Registers itself as the OnRetofiApiCallListener for the stop request, so API results come back
 * to the two callbacks near the end of the class.
 */
public class DonationActivity extends AppCompatActivity implements OnRetofiApiCallListener {

    /**
     * relativeLeft acts as the back control and relativeSave is hidden in onCreate.
     * relativeDaySelectionSection is visible only while monthly mode is selected.
     */
    private RelativeLayout relativeHeaderView, relativeLeft, relativeSave, relativeDaySelectionSection;
    private TextView textviewHeaderText;
    private Button btnDonate, btnStopDonation;
    /**
     * Preset btnN stands for N cups, and at most one preset carries the highlighted background at
     * a time: its own click listener sets the highlight, and deSelectAllButtons clears it.
     * btnOneTime and btnMonthly form a two-way toggle for donation_type.
     */
    private Button btn1, btn3, btn5, btn7, btn9, btn11, btn13, btn15, btnOneTime, btnMonthly;
    private Spinner spinnerSelctedCup, spinnerDaySelection;
    private EditText edtName, edtMessage;
    /**
     * Default SharedPreferences, read in onCreate for the token and the last donation settings,
     * and written by the stop-donation success callback.
     */
    SharedPreferences preferences;
    /**
     * Static reference to the current screen, set in onCreate and cleared in onDestroy. The Donate
     * handler uses it as the Toast context.
     */
    public static Activity donationActivity;
    /**
     * Read once in onCreate. A missing key leaves it empty, and it is passed as-is to the stop
     * request.
     */
    private String api_token = "";
    /**
     * arrCupOfTea holds "1" to "98", so spinner position p means p + 1 cups. arrDays holds a hint
     * at position 0 and then "1" to "28", so position p means day p.
     */
    private ArrayList<String> arrCupOfTea, arrDays;
    private ArrayAdapter<String> mAdapterSelctedCup, mAdapterDays;
    /**
     * Every place that sets these keeps DonationAmount equal to NoOfCups times 3. The defaults
     * match the one-cup preset, and both values are sent to the payment screen.
     */
    private int DonationAmount = 3, NoOfCups = 1;
    /**
     * "0" means one-time and "1" means monthly, as set by btnOneTime and btnMonthly. Donate asks
     * for a day only when this is "1".
     */
    private String donation_type = "0";
    /**
     * Request code for the location permission. onRequestPermissionsResult compares against it to
     * decide whether a denial stops the payment.
     */
    private int REQUEST_CODE_LOCATION = 1;
    /**
     * Empty means no day is chosen; otherwise it holds the day text from arrDays. It is reset
     * whenever either toggle button is clicked.
     */
    private String strSeletedDay = "";

    /**
     * Runs in a fixed order: views and button listeners first, then the spinner adapters and their
     * listeners, then the restored settings. The restore step calls performClick and setSelection,
     * so it needs views that are already wired.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppConstants.setLocaleLanguage(this);
        setContentView(R.layout.activity_donation);
        AppConstants.statusbarColorChange(this, getResources().getColor(R.color.purple1));

        donationActivity = this;
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        api_token = preferences.getString("api_token", "");

        relativeHeaderView = findViewById(R.id.relativeHeaderView);
        relativeHeaderView.setBackgroundColor(getResources().getColor(R.color.color_green));
        relativeLeft = findViewById(R.id.relativeLeft);
        textviewHeaderText = findViewById(R.id.textviewHeaderText);
        relativeSave = findViewById(R.id.relativeSave);

        textviewHeaderText.setText(getResources().getString(R.string.Donation));
        relativeSave.setVisibility(View.GONE);

        btn1 = findViewById(R.id.btn1);
        btn3 = findViewById(R.id.btn3);
        btn5 = findViewById(R.id.btn5);
        btn7 = findViewById(R.id.btn7);
        btn9 = findViewById(R.id.btn9);
        btn11 = findViewById(R.id.btn11);
        btn13 = findViewById(R.id.btn13);
        btn15 = findViewById(R.id.btn15);
        btnOneTime = findViewById(R.id.btnOneTime);
        btnMonthly = findViewById(R.id.btnMonthly);
        spinnerSelctedCup = findViewById(R.id.spinnerSelctedCup);
        relativeDaySelectionSection = findViewById(R.id.relativeDaySelectionSection);
        spinnerDaySelection = findViewById(R.id.spinnerDaySelection);
        edtName = findViewById(R.id.edtName);
        edtName.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
        edtMessage = findViewById(R.id.edtMessage);
        edtMessage.requestFocus();

        btnDonate = findViewById(R.id.btnDonate);
        btnStopDonation = findViewById(R.id.btnStopDonation);
        // INVISIBLE keeps the button's space in the layout. The restore step below shows it only
        // for a stored monthly donation whose stop_payment value is not "0".
        btnStopDonation.setVisibility(View.INVISIBLE);

        // The header's left control behaves like the system back action.
        relativeLeft.setOnClickListener(view -> onBackPressed());

        // Wires the preset and toggle buttons before the spinner listener is attached, because
        // that listener calls performClick on them. It also sets the Donate label for the default
        // amount of 3.
        buttonClickListener();

        arrCupOfTea = new ArrayList<String>();
        // The bound i < 99 gives 98 entries, "1" to "98". The cup count is read back from the item
        // text, so this order is what makes position p mean p + 1 cups.
        for (int i = 1; i < 99; i++) {
            arrCupOfTea.add(String.valueOf(i));
        }
        arrDays = new ArrayList<String>();
        // Position 0 is a hint label, not a day, so each day number equals its position: "15" sits
        // at position 15. This lets the restore step pass a stored day straight to setSelection.
        arrDays.add(getResources().getString(R.string.Day));
        for (int i = 1; i < 29; i++) {
            arrDays.add(String.valueOf(i));
        }
        //**********selecte tea cup***************************
        mAdapterSelctedCup = new ArrayAdapter<String>(this, R.layout.support_simple_spinner_dropdown_item, arrCupOfTea) {
            // Removes horizontal padding and centres the closed spinner's text in black.
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView tv = (TextView) super.getView(position, convertView, parent);
                tv.setPadding(0, tv.getPaddingTop(), 0, tv.getPaddingBottom());
                tv.setGravity(Gravity.CENTER);
                tv.setTextColor(getResources().getColor(R.color.color_black));
                return tv;
            }

            // Position 0 holds "1", so one cup cannot be picked from the drop-down list. It is
            // reached through btn1 or setSelection(0).
            public boolean isEnabled(int position) {
                if (position == 0) {
                    // Disable the first item from Spinner
                    return false;
                } else {
                    return true;
                }
            }

            //Change color here.
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                TextView tv = (TextView) super.getDropDownView(position, convertView, parent);
                tv.setGravity(Gravity.CENTER);
                tv.setTextColor(getResources().getColor(R.color.color_black));
                return tv;
            }
        };
        spinnerSelctedCup.setAdapter(mAdapterSelctedCup);
        spinnerSelctedCup.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // Recomputes the count from the selected item's text, so position 9 gives "10" cups
            // and an amount of 30 on the label. Even positions 0 to 14 match presets btn1 to
            // btn15, and clicking that button moves the highlight and sets the same position,
            // count and amount again. Any other position clears all highlights.
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {
                NoOfCups = Integer.parseInt(spinnerSelctedCup.getSelectedItem().toString());
                DonationAmount = NoOfCups * 3;
                btnDonate.setText(AppConstants.CURRENCY_SYMBOL + DonationAmount + " " + getResources().getString(R.string.Donate));

                if (pos == 0) {
                    btn1.performClick();
                } else if (pos == 2) {
                    btn3.performClick();
                } else if (pos == 4) {
                    btn5.performClick();
                } else if (pos == 6) {
                    btn7.performClick();
                } else if (pos == 8) {
                    btn9.performClick();
                } else if (pos == 10) {
                    btn11.performClick();
                } else if (pos == 12) {
                    btn13.performClick();
                } else if (pos == 14) {
                    btn15.performClick();
                } else {
                    deSelectAllButtons();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
//**********selecte donation day***************************
        mAdapterDays = new ArrayAdapter<String>(this, R.layout.support_simple_spinner_dropdown_item, arrDays) {
            // Greys the hint at position 0 and shows the day numbers in black, both in the closed
            // view and in the drop-down below.
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView tv = (TextView) super.getView(position, convertView, parent);
                tv.setPadding(0, tv.getPaddingTop(), 0, tv.getPaddingBottom());
                tv.setGravity(Gravity.CENTER);
                if (position == 0) {
                    tv.setTextColor(getResources().getColor(R.color.color_grey));
                } else {
                    tv.setTextColor(getResources().getColor(R.color.color_black));
                }
                return tv;
            }

            public boolean isEnabled(int position) {
                if (position == 0) {
                    // Disable the first item from Spinner
                    // First item will be use for hint
                    return false;
                } else {
                    return true;
                }
            }

            //Change color here.
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                TextView tv = (TextView) super.getDropDownView(position, convertView, parent);
                tv.setGravity(Gravity.CENTER);
                if (position == 0) {
                    tv.setTextColor(getResources().getColor(R.color.color_grey));
                } else {
                    tv.setTextColor(getResources().getColor(R.color.color_black));
                }
                return tv;
            }
        };
        spinnerDaySelection.setAdapter(mAdapterDays);
        spinnerDaySelection.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {
                // The hint position clears the day, so Donate will refuse a monthly donation. Any
                // other position stores its text: position 5 stores "5".
                if (pos == 0) {
                    strSeletedDay = "";
                } else {
                    strSeletedDay = arrDays.get(pos);
                    AppConstants.LOGE("SeletedDay => ", strSeletedDay);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Each time the name field gains focus while it is still empty, a notice dialog opens with
        // the app name as title and one OK button that only dismisses it. Once the field has text,
        // focusing it shows nothing.
        edtName.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                if (edtName.getText().length() <= 0) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle(getResources().getString(R.string.app_name));
                    builder.setMessage(getResources().getString(R.string.Your_name_and_message_will_be_shown_on_the_website));
                    builder.setCancelable(true);
                    builder.setPositiveButton(getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.dismiss();
                        }
                    });
                    AlertDialog dialog = builder.create();
                    // The animation is set on the created dialog's window before show, so it
                    // applies to this dialog's appearance.
                    dialog.getWindow().setWindowAnimations(R.style.DialogAnimation);
                    dialog.show();
                }
            }
        });
        // Checks run in order. A monthly donation with no day shows a toast and stops. A missing
        // fine location grant starts the permission request, and the flow continues in
        // onRequestPermissionsResult. Only when the day rule passes and the grant is present does
        // the payment screen open at once.
        btnDonate.setOnClickListener(view -> {
            if (donation_type.equalsIgnoreCase("1") && strSeletedDay.equalsIgnoreCase("")) {
                Toast.makeText(donationActivity, getResources().getString(R.string.Please_select_day), Toast.LENGTH_SHORT).show();
            } else if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                String[] permissions = {Manifest.permission.ACCESS_FINE_LOCATION};
                // The result is delivered to onRequestPermissionsResult with this request code.
                ActivityCompat.requestPermissions(this, permissions, REQUEST_CODE_LOCATION);
            } else {
                stripePayment();
            }
        });
        // Asks for confirmation first, and only Yes sends the stop request. This activity is
        // passed as the listener, and the success callback acts only when Flag matches
        // AppConstants.stopMonthlyDonations.
        btnStopDonation.setOnClickListener(view -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(getResources().getString(R.string.app_name));
            builder.setMessage(getResources().getString(R.string.You_are_about_to_stop_monthly_donation_are_you_sure_you_want_to));
            builder.setCancelable(true);
            builder.setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    dialog.dismiss();
                    APIWarningsApp.stopMonthlyDonation(AppConstants.stopMonthlyDonations, api_token, DonationActivity.this);
                }
            });

            builder.setNegativeButton(getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    dialog.dismiss();
                }
            });
            AlertDialog dialog = builder.create();
            dialog.getWindow().setWindowAnimations(R.style.DialogAnimation);
            dialog.show();
        });

        // Restores the last saved choice. A stored type of "1" selects monthly; any other value,
        // including empty, falls back to one-time "0".
        String donationType = preferences.getString("donation_type", "");
        String donation_day = preferences.getString("donation_day", "");
        if (donationType.equalsIgnoreCase("1")) {
            String stop_payment = preferences.getString("stop_payment", "");
            // Any stop_payment value other than "0" shows the stop button, so an empty or missing
            // value also shows it.
            if (!stop_payment.equalsIgnoreCase("0")) {
                btnStopDonation.setVisibility(View.VISIBLE);
            } else {
                btnStopDonation.setVisibility(View.INVISIBLE);
            }
            // btnMonthly's click resets the day to the hint, so the stored day must be applied
            // after it. A donation_day of "12" selects position 12, which the day listener turns
            // into strSeletedDay "12".
            donation_type = donationType;
            btnMonthly.performClick();
            if (AppConstants.isNotEmpty(donation_day)) {
                spinnerDaySelection.setSelection(Integer.parseInt(donation_day));
            }
        } else {
            btnStopDonation.setVisibility(View.INVISIBLE);
            donation_type = "0";
        }
        // A stored count that matches a preset selects both spinner position count - 1 and that
        // button. Any other non-empty count is parsed directly: "20" selects position 19 and sets
        // 20 cups, an amount of 60 and no highlight. An empty value keeps the one-cup defaults.
        String NoOfC = preferences.getString("no_of_cup", "");
        if (NoOfC.equalsIgnoreCase("1")) {
            spinnerSelctedCup.setSelection(0);
            btn1.performClick();
        } else if (NoOfC.equalsIgnoreCase("3")) {
            spinnerSelctedCup.setSelection(2);
            btn3.performClick();
        } else if (NoOfC.equalsIgnoreCase("5")) {
            spinnerSelctedCup.setSelection(4);
            btn5.performClick();
        } else if (NoOfC.equalsIgnoreCase("7")) {
            spinnerSelctedCup.setSelection(6);
            btn7.performClick();
        } else if (NoOfC.equalsIgnoreCase("9")) {
            spinnerSelctedCup.setSelection(8);
            btn9.performClick();
        } else if (NoOfC.equalsIgnoreCase("11")) {
            spinnerSelctedCup.setSelection(10);
            btn11.performClick();
        } else if (NoOfC.equalsIgnoreCase("13")) {
            spinnerSelctedCup.setSelection(12);
            btn13.performClick();
        } else if (NoOfC.equalsIgnoreCase("15")) {
            spinnerSelctedCup.setSelection(14);
            btn15.performClick();
        } else {
            if (!NoOfC.equalsIgnoreCase("")) {
                spinnerSelctedCup.setSelection(Integer.parseInt(NoOfC) - 1);
                NoOfCups = Integer.parseInt(NoOfC);
                DonationAmount = NoOfCups * 3;
                btnDonate.setText(AppConstants.CURRENCY_SYMBOL + DonationAmount + " " + getResources().getString(R.string.Donate));
                deSelectAllButtons();
            }
        }
    }

    /**
     * Reached after the permission dialog raised by Donate. When it proceeds, the payment screen
     * gets the amount, type and day that are current at that moment.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // A denied location permission is told to the user and opens no payment screen. The payment
        // screen opens only when the permission is granted or the result array is empty, and the
        // call below runs whatever the request code is.
        if (requestCode == REQUEST_CODE_LOCATION) {
            if (grantResults.length > 0
                    && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "Location services are required in order to " +
                        "connect to a reader.", Toast.LENGTH_LONG).show();
                return;
            }
        }
        stripePayment();
    }

    /**
     * Clears the static reference only if it still points to this instance. If an older screen is
     * destroyed after a newer one was created, the newer reference stays in place.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (donationActivity == this) {
            donationActivity = null;
        }
    }

    /**
     * Sets the Donate label for the current amount and attaches listeners to the eight presets and
     * the type toggle. Each preset listener writes the spinner position, count and amount together
     * and repaints all eight buttons so only its own is highlighted. Any new preset must keep
     * position N - 1, N cups and amount 3N in step.
     */
    public void buttonClickListener() {
        btnDonate.setText(AppConstants.CURRENCY_SYMBOL + DonationAmount + " " + getResources().getString(R.string.Donate));
        // One cup: position 0, amount 3.
        btn1.setOnClickListener(view -> {
            spinnerSelctedCup.setSelection(0);
            DonationAmount = 3;
            NoOfCups = 1;
            btnDonate.setText(AppConstants.CURRENCY_SYMBOL + DonationAmount + " " + getResources().getString(R.string.Donate));
            btn1.setBackgroundResource(R.drawable.bg_border_green_circle_h);
            btn1.setTextColor(getResources().getColor(R.color.white));

            btn3.setBackgroundResource(R.drawable.bg_border_green_circle);
            btn3.setTextColor(getResources().getColor(R.color.color_green));
            btn5.setBackgroundResource(R.drawable.bg_border_green_circle);
            btn5.setTextColor(getResources().getColor(R.color.color_green));
            btn7.setBackgroundResource(R.drawable.bg_border_green_circle);
            btn7.setTextColor(getResources().getColor(R.color.color_green));
            btn9.setBackgroundResource(R.drawable.bg_border_green_circle);
            btn9.setTextColor(getResources().getColor(R.color.color_green));
            btn11.setBackgroundResource(R.drawable.bg_border_green_circle);
            btn11.setTextColor(getResources().getColor(R.color.color_green));
            btn13.setBackgroundResource(R.drawable.bg_border_green_circle);
            btn13.setTextColor(getResources().getColor(R.color.color_green));
            btn15.setBackgroundResource(R.drawable.bg_border_green_circle);
            btn15.setTextColor(getResources().getColor(R.color.color_green));
        });
        // Three cups: position 2, amount 3 × 3 = 9.
        btn3.setOnClickListener(view -> {
            spinnerSelctedCup.setSelection(2);
            DonationAmount = 9;
            NoOfCups = 3;
            btnDonate.setText(AppConstants.CURRENCY_SYMBOL + DonationAmount + " " + getResources().getString(R.string.Donate));

            btn1.setBackgroundResource(R.drawable.bg_border_green_circle);
            btn1.setTextColor(getResources().getColor(R.color.color_green));

            btn3.setBackgroundResource(R.drawable.bg_border_green_circle_h);
            btn3.setTextColor(getResources().getColor(R.color.white));

            btn5.setBackgroundResource(R.drawable.bg_border_green_circle);
            btn5.setTextColor(getResources().getColor(R.color.color_green));
            btn7.setBackgroundResource(R.drawable.bg_border_green_circle);
            btn7.setTextColor(getResources().getColor(R.color.color_green));
            btn9.setBackgroundResource(R.drawable.bg_border_green_circle);
            btn9.setTextColor(getResources().getColor(R.color.color_green));
            btn11.setBackgroundResource(R.drawable.bg_border_green_circle);
            btn11.setTextColor(getResources().getColor(R.color.color_green));
            btn13.setBackgroundResource(R.drawable.bg_border_green_circle);
            btn13.setTextColor(getResources().getColor(R.color.color_green));
            btn15.setBackgroundResource(R.drawable.bg_border_green_circle);
            btn15.setTextColor(getResources().getColor(R.color.color_green));
        });
        // Five cups: position 4, amount 15.
        btn5.setOnClickListener(view -> {
            spinnerSelctedCup.setSelection(4);
            DonationAmount = 15;
            NoOfCups = 5;
            btnDonate.setText(AppConstants.CURRENCY_SYMBOL + DonationAmount + " " + getResources().getString(R.string.Donate));

            btn1.setBackgroundResource(R.drawable.bg_border_green_circle);
            btn1.setTextColor(getResources().getColor(R.color.color_green));
            btn3.setBackgroundResource(R.drawable.bg_border_green_circle);
            btn3.setTextColor(getResources().getColor(R.color.color_green));

            btn5.setBackgroundResource(R.drawable.bg_border_green_circle_h);
            btn5.setTextColor(getResources().getColor(R.color.white));

            btn7.setBackgroundResource(R.drawable.bg_border_green_circle);
            btn7.setTextColor(getResources().getColor(R.color.color_green));
            btn9.setBackgroundResource(R.drawable.bg_border_green_circle);
            btn9.setTextColor(getResources().getColor(R.color.color_green));
            btn11.setBackgroundResource(R.drawable.bg_border_green_circle);
            btn11.setTextColor(getResources().getColor(R.color.color_green));
            btn13.setBackgroundResource(R.drawable.bg_border_green_circle);
            btn13.setTextColor(getResources().getColor(R.color.color_green));
            btn15.setBackgroundResource(R.drawable.bg_border_green_circle);
            btn15.setTextColor(getResources().getColor(R.color.color_green));
        });
        // Seven cups: position 6, amount 21.
        btn7.setOnClickListener(view -> {
            spinnerSelctedCup.setSelection(6);
            DonationAmount = 21;
            NoOfCups = 7;
            btnDonate.setText(AppConstants.CURRENCY_SYMBOL + DonationAmount + " " + getResources().getString(R.string.Donate));

            btn1.setBackgroundResource(R.drawable.bg_border_green_circle);
            btn1.setTextColor(getResources().getColor(R.color.color_green));
            btn3.setBackgroundResource(R.drawable.bg_border_green_circle);
            btn3.setTextColor(getResources().getColor(R.color.color_green));
            btn5.setBackgroundResource(R.drawable.bg_border_green_circle);
            btn5.setTextColor(getResources().getColor(R.color.color_green));

            btn7.setBackgroundResource(R.drawable.bg_border_green_circle_h);
            btn7.setTextColor(getResources().getColor(R.color.white));

            btn9.setBackgroundResource(R.drawable.bg_border_green_circle);
            btn9.setTextColor(getResources().getColor(R.color.color_green));
            btn11.setBackgroundResource(R.drawable.bg_border_green_circle);
            btn11.setTextColor(getResources().getColor(R.color.color_green));
            btn13.setBackgroundResource(R.drawable.bg_border_green_circle);
            btn13.setTextColor(getResources().getColor(R.color.color_green));
            btn15.setBackgroundResource(R.drawable.bg_border_green_circle);
            btn15.setTextColor(getResources().getColor(R.color.color_green));

        });
        // Nine cups: position 8, amount 27.
        btn9.setOnClickListener(view -> {
            spinnerSelctedCup.setSelection(8);
            DonationAmount = 27;
            NoOfCups = 9;
            btnDonate.setText(AppConstants.CURRENCY_SYMBOL + DonationAmount + " " + getResources().getString(R.string.Donate));

            btn1.setBackgroundResource(R.drawable.bg_border_green_circle);
            btn1.setTextColor(getResources().getColor(R.color.color_green));
            btn3.setBackgroundResource(R.drawable.bg_border_green_circle);
            btn3.setTextColor(getResources().getColor(R.color.color_green));
            btn5.setBackgroundResource(R.drawable.bg_border_green_circle);
            btn5.setTextColor(getResources().getColor(R.color.color_green));
            btn7.setBackgroundResource(R.drawable.bg_border_green_circle);
            btn7.setTextColor(getResources().getColor(R.color.color_green));

            btn9.setBackgroundResource(R.drawable.bg_border_green_circle_h);
            btn9.setTextColor(getResources().getColor(R.color.white));

            btn11.setBackgroundResource(R.drawable.bg_border_green_circle);
            btn11.setTextColor(getResources().getColor(R.color.color_green));
            btn13.setBackgroundResource(R.drawable.bg_border_green_circle);
            btn13.setTextColor(getResources().getColor(R.color.color_green));
            btn15.setBackgroundResource(R.drawable.bg_border_green_circle);
            btn15.setTextColor(getResources().getColor(R.color.color_green));
        });
        // Eleven cups: position 10, amount 33.
        btn11.setOnClickListener(view -> {
            spinnerSelctedCup.setSelection(10);
            DonationAmount = 33;
            NoOfCups = 11;
            btnDonate.setText(AppConstants.CURRENCY_SYMBOL + DonationAmount + " " + getResources().getString(R.string.Donate));

            btn1.setBackgroundResource(R.drawable.bg_border_green_circle);
            btn1.setTextColor(getResources().getColor(R.color.color_green));
            btn3.setBackgroundResource(R.drawable.bg_border_green_circle);
            btn3.setTextColor(getResources().getColor(R.color.color_green));
            btn5.setBackgroundResource(R.drawable.bg_border_green_circle);
            btn5.setTextColor(getResources().getColor(R.color.color_green));
            btn7.setBackgroundResource(R.drawable.bg_border_green_circle);
            btn7.setTextColor(getResources().getColor(R.color.color_green));
            btn9.setBackgroundResource(R.drawable.bg_border_green_circle);
            btn9.setTextColor(getResources().getColor(R.color.color_green));

            btn11.setBackgroundResource(R.drawable.bg_border_green_circle_h);
            btn11.setTextColor(getResources().getColor(R.color.white));

            btn13.setBackgroundResource(R.drawable.bg_border_green_circle);
            btn13.setTextColor(getResources().getColor(R.color.color_green));
            btn15.setBackgroundResource(R.drawable.bg_border_green_circle);
            btn15.setTextColor(getResources().getColor(R.color.color_green));
        });
        // Thirteen cups: position 12, amount 39.
        btn13.setOnClickListener(view -> {
            spinnerSelctedCup.setSelection(12);
            DonationAmount = 39;
            NoOfCups = 13;
            btnDonate.setText(AppConstants.CURRENCY_SYMBOL + DonationAmount + " " + getResources().getString(R.string.Donate));

            btn1.setBackgroundResource(R.drawable.bg_border_green_circle);
            btn1.setTextColor(getResources().getColor(R.color.color_green));
            btn3.setBackgroundResource(R.drawable.bg_border_green_circle);
            btn3.setTextColor(getResources().getColor(R.color.color_green));
            btn5.setBackgroundResource(R.drawable.bg_border_green_circle);
            btn5.setTextColor(getResources().getColor(R.color.color_green));
            btn7.setBackgroundResource(R.drawable.bg_border_green_circle);
            btn7.setTextColor(getResources().getColor(R.color.color_green));
            btn9.setBackgroundResource(R.drawable.bg_border_green_circle);
            btn9.setTextColor(getResources().getColor(R.color.color_green));
            btn11.setBackgroundResource(R.drawable.bg_border_green_circle);
            btn11.setTextColor(getResources().getColor(R.color.color_green));

            btn13.setBackgroundResource(R.drawable.bg_border_green_circle_h);
            btn13.setTextColor(getResources().getColor(R.color.white));

            btn15.setBackgroundResource(R.drawable.bg_border_green_circle);
            btn15.setTextColor(getResources().getColor(R.color.color_green));
        });
        // Fifteen cups: position 14, amount 45.
        btn15.setOnClickListener(view -> {
            spinnerSelctedCup.setSelection(14);
            DonationAmount = 45;
            NoOfCups = 15;
            btnDonate.setText(AppConstants.CURRENCY_SYMBOL + DonationAmount + " " + getResources().getString(R.string.Donate));

            btn1.setBackgroundResource(R.drawable.bg_border_green_circle);
            btn1.setTextColor(getResources().getColor(R.color.color_green));
            btn3.setBackgroundResource(R.drawable.bg_border_green_circle);
            btn3.setTextColor(getResources().getColor(R.color.color_green));
            btn5.setBackgroundResource(R.drawable.bg_border_green_circle);
            btn5.setTextColor(getResources().getColor(R.color.color_green));
            btn7.setBackgroundResource(R.drawable.bg_border_green_circle);
            btn7.setTextColor(getResources().getColor(R.color.color_green));
            btn9.setBackgroundResource(R.drawable.bg_border_green_circle);
            btn9.setTextColor(getResources().getColor(R.color.color_green));
            btn11.setBackgroundResource(R.drawable.bg_border_green_circle);
            btn11.setTextColor(getResources().getColor(R.color.color_green));
            btn13.setBackgroundResource(R.drawable.bg_border_green_circle);
            btn13.setTextColor(getResources().getColor(R.color.color_green));
            btn15.setBackgroundResource(R.drawable.bg_border_green_circle_h);
            btn15.setTextColor(getResources().getColor(R.color.white));
        });

        // Switching to one-time hides the stop button and the day section. It also resets the day
        // to the hint, so a day chosen earlier is not sent with a one-time payment.
        btnOneTime.setOnClickListener(view -> {
            donation_type = "0";
            btnOneTime.setBackgroundResource(R.drawable.bg_border_green2);
            btnOneTime.setTextColor(getResources().getColor(R.color.white));
            // The shadow layers swap, so the selected toggle gets the dark shadow and the other
            // one a white shadow.
            btnOneTime.setShadowLayer((float) 9.0, (float) 1.0, (float) 1.0, Color.rgb(3, 3, 3));
            btnMonthly.setShadowLayer((float) 9.0, (float) 1.0, (float) 1.0, Color.rgb(255, 255, 255));
            btnMonthly.setBackgroundResource(R.drawable.bg_border_green1);
            btnMonthly.setTextColor(getResources().getColor(R.color.color_green));
            btnStopDonation.setVisibility(View.INVISIBLE);
            relativeDaySelectionSection.setVisibility(View.GONE);
            strSeletedDay = "";
            spinnerDaySelection.setSelection(0);
        });
        // Switching to monthly shows the day section and also resets the day, so a day must be
        // chosen again before Donate proceeds. The stop button's visibility is left as it was.
        btnMonthly.setOnClickListener(view -> {
            donation_type = "1";
            btnOneTime.setBackgroundResource(R.drawable.bg_border_green1);
            btnOneTime.setTextColor(getResources().getColor(R.color.color_green));
            btnMonthly.setShadowLayer((float) 9.0, (float) 1.0, (float) 1.0, Color.rgb(3, 3, 3));
            btnOneTime.setShadowLayer((float) 9.0, (float) 1.0, (float) 1.0, Color.rgb(255, 255, 255));
            btnMonthly.setBackgroundResource(R.drawable.bg_border_green2);
            btnMonthly.setTextColor(getResources().getColor(R.color.color_white));
            relativeDaySelectionSection.setVisibility(View.VISIBLE);
            strSeletedDay = "";
            spinnerDaySelection.setSelection(0);
        });
    }

    /**
     * Sends the current choices to StripePaymentActivity as extras: DonationAmount and NoOfCups as
     * ints, donation_type and donation_day as strings, and the trimmed name and message. The day
     * is empty for one-time, and the name and message may be empty. The fields are read when this
     * is called.
     */
    private void stripePayment() {
        Intent newintent = new Intent(this, StripePaymentActivity.class);
        newintent.putExtra("DonationAmount", DonationAmount);
        newintent.putExtra("NoOfCups", NoOfCups);
        newintent.putExtra("donation_type", donation_type);
        newintent.putExtra("donation_day", strSeletedDay);
        newintent.putExtra("name", edtName.getText().toString().trim());
        newintent.putExtra("message", edtMessage.getText().toString().trim());
        startActivity(newintent);
        // Applies the enter and exit animations to the transition just started. It is called right
        // after startActivity.
        overridePendingTransition(R.anim.enter, R.anim.exit);
    }

    /**
     * Only the stopMonthlyDonations flag has an effect here. Clicking btnOneTime switches the
     * screen to one-time mode and hides the stop button. The stored keys are then cleared, and the
     * thank-you screen opens. Exceptions in these steps are printed and not rethrown.
     */
    @Override
    public void OnRetofiApiCallListenerSuccess(String Flag, JSONObject jsonObject) {
        if (Flag.equalsIgnoreCase(AppConstants.stopMonthlyDonations)) {
            try {
                btnOneTime.performClick();
                // With donation_type "0" stored, the next onCreate takes the one-time branch,
                // hides the stop button and leaves the day unset.
                SharedPreferences.Editor editor = preferences.edit();
                editor.putString("donation_type", "0");
                editor.putString("donation_day", "");
                editor.putString("stop_payment", "");
                editor.apply();

                Intent newintent = new Intent(this, SupportThankYouActivity.class);
                startActivity(newintent);
                overridePendingTransition(R.anim.enter, R.anim.exit);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (Flag.equalsIgnoreCase(AppConstants.submitPaymentSuccessFailure)) {

        }
    }

    /**
     * Shows the error text in a long toast for every flag. Concatenating with "" turns a null
     * error into the text "null".
     */
    @Override
    public void OnRetofiApiCallListenerFailed(String Flag, String error) {
        if (Flag.equalsIgnoreCase(AppConstants.getPaymentIntent)) {
            Toast.makeText(this, "" + error, Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(this, "" + error, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Resets all eight presets to the unhighlighted style. It is used when the spinner count is
     * not 1, 3, 5, 7, 9, 11, 13 or 15, including counts restored from preferences.
     */
    public void deSelectAllButtons() {
        btn1.setBackgroundResource(R.drawable.bg_border_green_circle);
        btn1.setTextColor(getResources().getColor(R.color.color_green));
        btn3.setBackgroundResource(R.drawable.bg_border_green_circle);
        btn3.setTextColor(getResources().getColor(R.color.color_green));
        btn5.setBackgroundResource(R.drawable.bg_border_green_circle);
        btn5.setTextColor(getResources().getColor(R.color.color_green));
        btn7.setBackgroundResource(R.drawable.bg_border_green_circle);
        btn7.setTextColor(getResources().getColor(R.color.color_green));
        btn9.setBackgroundResource(R.drawable.bg_border_green_circle);
        btn9.setTextColor(getResources().getColor(R.color.color_green));
        btn11.setBackgroundResource(R.drawable.bg_border_green_circle);
        btn11.setTextColor(getResources().getColor(R.color.color_green));
        btn13.setBackgroundResource(R.drawable.bg_border_green_circle);
        btn13.setTextColor(getResources().getColor(R.color.color_green));
        btn15.setBackgroundResource(R.drawable.bg_border_green_circle);
        btn15.setTextColor(getResources().getColor(R.color.color_green));
    }
}
