/*
 * Shows another user's profile so the current user can check it. The user picks their relationship
 * to the sender and marks each of seven profile fields right, wrong or unknown, and the answers
 * are posted back; the user can also decline the whole request. onCreate reads the token and
 * intent extras, wires the views and spinners, opens the terms-of-sanctions dialog, then sends the
 * details and relationship-list requests. Those responses, and the response to the later post,
 * return through OnRetofiApiCallListenerSuccess or OnRetofiApiCallListenerFailed, told apart by
 * their flag. The spinner listeners write status codes into fields that the header button reads,
 * and both posts carry strRPC_ID_PK, which only the details response fills in.
 */
package com.lanrerex.activites;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.PreferenceManager;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.lanrerex.API_Configuration.APIWarningsApp;
import com.lanrerex.API_Configuration.OnRetofiApiCallListener;
import com.lanrerex.R;
import com.lanrerex.constents.AppConstants;
import com.lanrerex.constents.NetworkConnection;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements OnRetofiApiCallListener so that each APIWarningsApp request reports back to this
 * activity. The flag passed with the request (GetCheckProfileDetail, GetRelationshipList or
 * PostCheckProfileDetail) tells the shared callbacks which response they hold.
 */
public class CheckProfileDetailActivity extends AppCompatActivity implements OnRetofiApiCallListener {

    /**
     * True while the header button acts as Decline. headerButtonisDecline keeps this flag in step
     * with the button's text and background, and the button's click handler branches on it.
     */
    boolean isDecline = true;
    /**
     * strSenderUsIdFk chooses whose details are fetched. strUserMobileNo and strUserImgURL start
     * as intent extras and are overwritten by the details response. api_token stays "" when no
     * token is stored.
     */
    private String api_token = "", strNotificaitonType, strSenderUsIdFk = "", strUserMobileNo, strUserImgURL;
    private TextView textName, textSurname, textGender, textAge, textCountry, textTown, textStateProvinceRegion, textButtonAction, textviewHeaderText;
    private RelativeLayout relativeLeft, relativeSave, relativeTermsofsanctions;
    private RelativeLayout relativeName, relativeSurname, relativeGender, relativeAge, relativeCountry, relativeStateProvinceRegion, relativeTown;
    private ArrayAdapter<String> mAdapter, mAdapterRelationship;
    private Spinner spinnerRelationship, spinnerName, spinnerSurname, spinnerGender, spinnerAge, spinnerCountry, spinnerStateProvinceRegion, spinnerTown;
    /**
     * arrRelationship and arrRelationshipId are read at the same spinner position, so index 0 of
     * each holds the placeholder: the prompt text and the id "0". arrAnswer is the list of choices
     * for all seven answer spinners.
     */
    private ArrayList<String> arrRelationship, arrRelationshipId, arrAnswer;
    /**
     * Each field status is "" while unanswered. It becomes "1", "2" or "3" when answer 1, 2 or 3
     * is picked, or is forced to "1" by a high action count in the details response. strRPC_ID_PK
     * stays "" until the details response arrives.
     */
    private String strRPC_ID_PK = "", strRelationshipId = "", strRelationshipName = "", strNameStatus = "", strSurnameStatus = "", strGenderStatus = "", strAgeStatus = "", strCountryStatus = "", strStateProvinceRegionStatus = "", strTownStatus = "";
    private ProgressBar progressImage, progressVerifiyUserImage;
    private CircleImageView imgProfile;
    private ImageView imgVerifiyUserProfile;
    /**
     * One dialog covers every request on this screen. Whichever callback finishes the work
     * dismisses it, and each dismiss is guarded by isShowing, so a later second dismiss does
     * nothing.
     */
    private ProgressDialog progresDialog;

    /**
     * The steps run in a fixed order. The token and extras are read first, then every view, list
     * and listener is set up, and only then are the requests sent. This way the callbacks always
     * find the views and lists they fill.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_profile_detail);

        AppConstants.statusbarColorChange(this, getResources().getColor(R.color.purple1));

        // Hides any soft keyboard still showing when the screen opens.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);

        // Token sent with every request on this screen; it is "" when no token has been saved.
        api_token = PreferenceManager.getDefaultSharedPreferences(CheckProfileDetailActivity.this).getString("api_token", "");

        // Any extra may be absent, which leaves strNotificaitonType null; that is why every test
        // of it goes through isNotEmpty first.
        Intent in = getIntent();
        strNotificaitonType = in.getStringExtra("type");
        strSenderUsIdFk = in.getStringExtra("sender_us_id_fk");
        strUserMobileNo = in.getStringExtra("mobile_no");
        strUserImgURL = in.getStringExtra("user_img_url");
        // Opening from a "request_for_check" notification counts as one more pending request. A
        // successful send or decline takes it back off. A screen recreated (on rotation, say) counts
        // no more.
        if (savedInstanceState == null && AppConstants.isNotEmpty(strNotificaitonType) && strNotificaitonType.equalsIgnoreCase("request_for_check")) {
            AppConstants.NewRequestCounter = AppConstants.NewRequestCounter + 1;
        }

        // Not cancelable, so the user cannot back out of the wait while requests run. It is
        // indeterminate because no progress figure is known.
        progresDialog = new ProgressDialog(this, R.style.AppCompatAlertDialogStyle);
        progresDialog.setCancelable(false);
        progresDialog.setMessage(getResources().getString(R.string.please_wait));
        progresDialog.setIndeterminate(true);

        relativeLeft = findViewById(R.id.relativeLeft);
        textviewHeaderText = findViewById(R.id.textviewHeaderText);
        // Placeholder title until the details response supplies a display name or a phone number.
        textviewHeaderText.setText("-");
        textButtonAction = findViewById(R.id.textButtonAction);
        relativeSave = findViewById(R.id.relativeSave);
        imgProfile = findViewById(R.id.imgProfile);
        progressImage = findViewById(R.id.progressImage);

        // Starts in decline mode: until a relationship is chosen, the header button can only
        // decline.
        headerButtonisDecline(true);

        // The back arrow calls onBackPressed, so it gets the same notification-aware navigation as
        // the back key.
        relativeLeft.setOnClickListener(view -> onBackPressed());

        // Header button. In decline mode it asks for confirmation before posting a decline. In
        // send mode it checks the answers in a fixed order, and the first missing one stops the
        // chain with its own toast.
        relativeSave.setOnClickListener(view -> {
            if (isDecline) {

                AlertDialog.Builder builder = new AlertDialog.Builder(CheckProfileDetailActivity.this);
                builder.setTitle(getResources().getString(R.string.app_name));
                builder.setMessage(getResources().getString(R.string.Are_you_sure_you_want_to_decline_profile));
                builder.setCancelable(true);
                builder.setPositiveButton(getResources().getString(R.string.Decline), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();

                        progresDialog.show();
                        // Decline code "2" is posted with empty strings for the relationship and
                        // all seven field answers, so only strRPC_ID_PK identifies the request.
                        String strAnswerDeclineStatus = "2";
                        APIWarningsApp.postCheckProfileDetails(AppConstants.PostCheckProfileDetail, api_token, strRPC_ID_PK, "", "", "", "", "", "", "", "", strAnswerDeclineStatus, CheckProfileDetailActivity.this);
                    }
                });
                builder.setNegativeButton(getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                AlertDialog alertDialog = builder.create();
                alertDialog.getWindow().setWindowAnimations(R.style.DialogAnimation);
                alertDialog.show();
            } else if (strRelationshipId.equalsIgnoreCase("")) {
                Toast.makeText(CheckProfileDetailActivity.this, getResources().getString(R.string.Please_select_relationship), Toast.LENGTH_SHORT).show();
            } else if (spinnerName.isEnabled() && strNameStatus.equalsIgnoreCase("")) {
                Toast.makeText(CheckProfileDetailActivity.this, getResources().getString(R.string.Please_check_name), Toast.LENGTH_SHORT).show();
            } else if (spinnerSurname.isEnabled() && strSurnameStatus.equalsIgnoreCase("")) {
                Toast.makeText(CheckProfileDetailActivity.this, getResources().getString(R.string.Please_check_surname), Toast.LENGTH_SHORT).show();
            } else if (spinnerGender.isEnabled() && strGenderStatus.equalsIgnoreCase("")) {
                Toast.makeText(CheckProfileDetailActivity.this, getResources().getString(R.string.Please_check_gender), Toast.LENGTH_SHORT).show();
            } else if (spinnerAge.isEnabled() && strAgeStatus.equalsIgnoreCase("")) {
                Toast.makeText(CheckProfileDetailActivity.this, getResources().getString(R.string.Please_check_age), Toast.LENGTH_SHORT).show();
            } else if (spinnerCountry.isEnabled() && strCountryStatus.equalsIgnoreCase("")) {
                Toast.makeText(CheckProfileDetailActivity.this, getResources().getString(R.string.Please_check_country), Toast.LENGTH_SHORT).show();
            } else if (spinnerStateProvinceRegion.isEnabled() && strStateProvinceRegionStatus.equalsIgnoreCase("")) {
                Toast.makeText(CheckProfileDetailActivity.this, getResources().getString(R.string.Please_check_State_Province_Region), Toast.LENGTH_SHORT).show();
            } else if (spinnerTown.isEnabled() && strTownStatus.equalsIgnoreCase("")) {
                Toast.makeText(CheckProfileDetailActivity.this, getResources().getString(R.string.Please_check_town), Toast.LENGTH_SHORT).show();
            } else {
                // Logs each value about to be posted, one line per value.
                AppConstants.LOGE("send RelationshipId => ", strRelationshipId);
                AppConstants.LOGE("send RelationshipName => ", strRelationshipName);
                AppConstants.LOGE("send NameStatus => ", strNameStatus);
                AppConstants.LOGE("send SurnameStatus => ", strSurnameStatus);
                AppConstants.LOGE("send GenderStatus => ", strGenderStatus);
                AppConstants.LOGE("send AgeStatus => ", strAgeStatus);
                AppConstants.LOGE("send CountryStatus => ", strCountryStatus);
                AppConstants.LOGE("send StateProvinceRegionStatus => ", strStateProvinceRegionStatus);
                AppConstants.LOGE("send TownStatus => ", strTownStatus);
                if (NetworkConnection.hasConnection(CheckProfileDetailActivity.this)) {
                    progresDialog.show();
                    // Send code "1" posts the relationship id and the seven status codes in the
                    // order the API call takes them. A disabled field still sends its value: ""
                    // for an empty field, or "1" for a field set by a high action count.
                    String strAnswerDeclineStatus = "1";
                    APIWarningsApp.postCheckProfileDetails(AppConstants.PostCheckProfileDetail, api_token, strRPC_ID_PK, strRelationshipId, strNameStatus, strSurnameStatus, strGenderStatus, strAgeStatus, strCountryStatus, strStateProvinceRegionStatus, strTownStatus, strAnswerDeclineStatus, this);
                } else {
                    // Without a connection nothing is posted and the progress dialog is not shown.
                    AppConstants.CheckConnection(this);
                }
            }
        });

        imgVerifiyUserProfile = findViewById(R.id.imgVerifiyUserProfile);
        progressVerifiyUserImage = findViewById(R.id.progressVerifiyUserImage);

        relativeTermsofsanctions = findViewById(R.id.relativeTermsofsanctions);

        spinnerRelationship = findViewById(R.id.spinnerRelationship);

        textName = findViewById(R.id.textName);
        textSurname = findViewById(R.id.textSurname);
        textGender = findViewById(R.id.textGender);
        textAge = findViewById(R.id.textAge);
        textCountry = findViewById(R.id.textCountry);
        textStateProvinceRegion = findViewById(R.id.textStateProvinceRegion);
        textTown = findViewById(R.id.textTown);

        spinnerName = findViewById(R.id.spinnerName);
        spinnerSurname = findViewById(R.id.spinnerSurname);
        spinnerGender = findViewById(R.id.spinnerGender);
        spinnerAge = findViewById(R.id.spinnerAge);
        spinnerCountry = findViewById(R.id.spinnerCountry);
        spinnerStateProvinceRegion = findViewById(R.id.spinnerStateProvinceRegion);
        spinnerTown = findViewById(R.id.spinnerTown);

        relativeName = findViewById(R.id.relativeName);
        relativeSurname = findViewById(R.id.relativeSurname);
        relativeGender = findViewById(R.id.relativeGender);
        relativeAge = findViewById(R.id.relativeAge);
        relativeCountry = findViewById(R.id.relativeCountry);
        relativeStateProvinceRegion = findViewById(R.id.relativeStateProvinceRegion);
        relativeTown = findViewById(R.id.relativeTown);

        // Each answer spinner has an overlay layout, and spinnerClickMessageDisplay shows or hides
        // all seven overlays together. A tap on a visible overlay gives the hint to pick a
        // relationship first.
        setspinnerClickMessage(relativeName, spinnerName);
        setspinnerClickMessage(relativeSurname, spinnerSurname);
        setspinnerClickMessage(relativeGender, spinnerGender);
        setspinnerClickMessage(relativeAge, spinnerAge);
        setspinnerClickMessage(relativeCountry, spinnerCountry);
        setspinnerClickMessage(relativeStateProvinceRegion, spinnerStateProvinceRegion);
        setspinnerClickMessage(relativeTown, spinnerTown);

        // If Relation Ship not Selected Then display message
        relativeName.setOnClickListener(view -> {
            Toast.makeText(CheckProfileDetailActivity.this, getResources().getString(R.string.You_need_to_select_relationship_first), Toast.LENGTH_SHORT).show();
        });

        // Filled only when the relationship list arrives; until then the relationship spinner has
        // no adapter.
        arrRelationship = new ArrayList<>();
        arrRelationshipId = new ArrayList<>();

        // Answer choices by position: 0 is the prompt, 1 the Right1 string, 2 Wrong1 and 3
        // Unknown1. The item listeners below turn positions 1 to 3 into the codes "1" to "3".
        arrAnswer = new ArrayList<>();
        arrAnswer.add(getResources().getString(R.string.Select));
        arrAnswer.add(getResources().getString(R.string.Right1));
        arrAnswer.add(getResources().getString(R.string.Wrong1));
        arrAnswer.add(getResources().getString(R.string.Unknown1));

        // A single adapter instance backs all seven answer spinners. Its overrides only style the
        // item views, and each spinner keeps its own selection.
        mAdapter = new ArrayAdapter<String>(CheckProfileDetailActivity.this, R.layout.support_simple_spinner_dropdown_item, arrAnswer) {

            @Override
            public View getView(int i, View view, ViewGroup viewgroup) {
                // The closed spinner's text has its left and right padding removed. It is coloured
                // green, red or blue for answers 1, 2 and 3, while the prompt keeps the layout's
                // default colour.
                TextView tv = (TextView) super.getView(i, view, viewgroup);
                tv.setPadding(0, tv.getPaddingTop(), 0, tv.getPaddingBottom());
                if (i == 1) {
                    tv.setTextColor(getResources().getColor(R.color.color_star_green));
                } else if (i == 2) {
                    tv.setTextColor(getResources().getColor(R.color.color_star_red));
                } else if (i == 3) {
                    tv.setTextColor(getResources().getColor(R.color.color_star_blue));
                }
                return tv;
            }

            // Position 0 is the prompt, so it cannot be picked from the drop-down. Once an answer
            // is chosen, the user can change it but never go back to no answer.
            @Override
            public boolean isEnabled(int position) {
                if (position == 0) {
                    return false;
                } else {
                    return true;
                }
            }

            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                // Drop-down rows use the same three colours as the closed view, plus grey for the
                // prompt row.
                View view = super.getDropDownView(position, convertView, parent);
                TextView tv = (TextView) view;
                if (position == 0) {
                    tv.setTextColor(getResources().getColor(R.color.color_grey));
                } else if (position == 1) {
                    tv.setTextColor(getResources().getColor(R.color.color_star_green));
                } else if (position == 2) {
                    tv.setTextColor(getResources().getColor(R.color.color_star_red));
                } else if (position == 3) {
                    tv.setTextColor(getResources().getColor(R.color.color_star_blue));
                }
                return view;
            }
        };
        spinnerName.setAdapter(mAdapter);
        spinnerSurname.setAdapter(mAdapter);
        spinnerGender.setAdapter(mAdapter);
        spinnerAge.setAdapter(mAdapter);
        spinnerCountry.setAdapter(mAdapter);
        spinnerStateProvinceRegion.setAdapter(mAdapter);
        spinnerTown.setAdapter(mAdapter);

        // Picking a real relationship (pos 1 or higher) hides the overlays, switches the header to
        // Send, and stores the id and name at that position. Pos 0, the prompt, clears both values
        // and shows the overlays again.
        spinnerRelationship.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {
                if (pos == 0) {
                    strRelationshipId = "";
                    strRelationshipName = "";
                    spinnerClickMessageDisplay(true);
                } else {
                    spinnerClickMessageDisplay(false);
                    // Nothing switches the button back to Decline. Once any relationship has been
                    // picked, the header stays in Send mode for the life of the screen.
                    headerButtonisDecline(false);
                    // pos indexes both lists. For example, pos 2 gives the second id taken from
                    // the response and the second entry of R.array.arrRelationship, both shifted
                    // by one because of the placeholder at index 0.
                    strRelationshipId = arrRelationshipId.get(pos);
                    strRelationshipName = arrRelationship.get(pos);

                    AppConstants.LOGE("relationship ID => ", strRelationshipId);
                    AppConstants.LOGE("relationship Name => ", strRelationshipName);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Positions 1, 2 and 3 map to "1", "2" and "3". Any other position, meaning the prompt,
        // maps to "", so the send check treats the field as unanswered. The six listeners below
        // repeat this mapping, each for its own field.
        spinnerName.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {
                if (pos == 1) {
                    strNameStatus = "1";
                } else if (pos == 2) {
                    strNameStatus = "2";
                } else if (pos == 3) {
                    strNameStatus = "3";
                } else {
                    strNameStatus = "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Same mapping for strSurnameStatus; for example, picking pos 2 stores "2".
        spinnerSurname.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {
                if (pos == 1) {
                    strSurnameStatus = "1";
                } else if (pos == 2) {
                    strSurnameStatus = "2";
                } else if (pos == 3) {
                    strSurnameStatus = "3";
                } else {
                    strSurnameStatus = "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Same mapping for strGenderStatus; for example, picking pos 3 stores "3".
        spinnerGender.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {
                if (pos == 1) {
                    strGenderStatus = "1";
                } else if (pos == 2) {
                    strGenderStatus = "2";
                } else if (pos == 3) {
                    strGenderStatus = "3";
                } else {
                    strGenderStatus = "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Same mapping for strAgeStatus.
        spinnerAge.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {
                if (pos == 1) {
                    strAgeStatus = "1";
                } else if (pos == 2) {
                    strAgeStatus = "2";
                } else if (pos == 3) {
                    strAgeStatus = "3";
                } else {
                    strAgeStatus = "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Same mapping for strCountryStatus.
        spinnerCountry.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {
                if (pos == 1) {
                    strCountryStatus = "1";
                } else if (pos == 2) {
                    strCountryStatus = "2";
                } else if (pos == 3) {
                    strCountryStatus = "3";
                } else {
                    strCountryStatus = "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Same mapping for strStateProvinceRegionStatus.
        spinnerStateProvinceRegion.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {
                if (pos == 1) {
                    strStateProvinceRegionStatus = "1";
                } else if (pos == 2) {
                    strStateProvinceRegionStatus = "2";
                } else if (pos == 3) {
                    strStateProvinceRegionStatus = "3";
                } else {
                    strStateProvinceRegionStatus = "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Same mapping for strTownStatus.
        spinnerTown.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {
                if (pos == 1) {
                    strTownStatus = "1";
                } else if (pos == 2) {
                    strTownStatus = "2";
                } else if (pos == 3) {
                    strTownStatus = "3";
                } else {
                    strTownStatus = "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        relativeTermsofsanctions.setOnClickListener(view -> { // Show Dialog
            // A new dialog is built on every tap. It closes on back, on a tap outside it, or
            // through its own button.
            TermsofSanctionsDialog dgnew = new TermsofSanctionsDialog(CheckProfileDetailActivity.this);
            dgnew.setCancelable(true);
            dgnew.setCanceledOnTouchOutside(true);
            dgnew.show();
        });
        // Simulates a tap so the terms dialog opens each time onCreate runs, before any data has
        // arrived.
        relativeTermsofsanctions.performClick();

        // Both requests share one progress dialog. The relationship list and the profile details can
        // arrive in either order; the dialog stays until the details have come (or a call failed).
        if (NetworkConnection.hasConnection(CheckProfileDetailActivity.this)) {
            progresDialog.show();
            APIWarningsApp.GetCheckProfileDetails(AppConstants.GetCheckProfileDetail, api_token, strSenderUsIdFk, this);
            APIWarningsApp.GetRelationshipList(AppConstants.GetRelationshipList, api_token, this);
        } else {
            AppConstants.CheckConnection(this);
        }
    }

    /**
     * Unregisters the handler that onResume registers, so the two calls stay paired across every
     * pause and resume.
     */
    @Override
    protected void onPause() {
        super.onPause();
        AppConstants.messageHandlerUnRegister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        AppConstants.messageHandlerRegisterReceive(this);
    }

    /**
     * Reached from the back key, from the back arrow, and after a successful post.
     */
    @Override
    public void onBackPressed() {

        // When opened from a request_for_check notification, this starts CheckProfileActivity with
        // "isFromNotification" set to "yes". NEW_TASK combined with CLEAR_TASK starts it in a
        // fresh task with nothing left beneath it. Otherwise the usual back handling applies.
        if (AppConstants.isNotEmpty(strNotificaitonType) && strNotificaitonType.equalsIgnoreCase("request_for_check")) {
            Intent intent = new Intent(CheckProfileDetailActivity.this, CheckProfileActivity.class);
            intent.putExtra("isFromNotification", "yes");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        } else {
            super.onBackPressed();
            finish();
        }
    }

    // Shows a hint when an enabled field is tapped before a relationship is chosen.
    void setspinnerClickMessage(RelativeLayout relativeLayout, Spinner spinner) {
        relativeLayout.setOnClickListener(view -> {
            if (spinner.isEnabled()) {
                Toast.makeText(CheckProfileDetailActivity.this, getResources().getString(R.string.You_need_to_select_relationship_first), Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Shows (true) or hides (false) all seven overlays at once; it is called only from the
     * relationship listener. Showing them also brings back any overlay that the details response
     * hid for an empty or confirmed field.
     */
    void spinnerClickMessageDisplay(boolean isDisplayMessage) {
        if (isDisplayMessage) {
            relativeName.setVisibility(View.VISIBLE);
            relativeSurname.setVisibility(View.VISIBLE);
            relativeGender.setVisibility(View.VISIBLE);
            relativeAge.setVisibility(View.VISIBLE);
            relativeCountry.setVisibility(View.VISIBLE);
            relativeStateProvinceRegion.setVisibility(View.VISIBLE);
            relativeTown.setVisibility(View.VISIBLE);
        } else {
            relativeName.setVisibility(View.GONE);
            relativeSurname.setVisibility(View.GONE);
            relativeGender.setVisibility(View.GONE);
            relativeAge.setVisibility(View.GONE);
            relativeCountry.setVisibility(View.GONE);
            relativeStateProvinceRegion.setVisibility(View.GONE);
            relativeTown.setVisibility(View.GONE);
        }
    }

    /**
     * Sets both the isDecline flag and the button's look. Decline mode uses the
     * bg_ordange_with_white_border background with Decline text; send mode uses bg_white_border
     * with Send.
     */
    private void headerButtonisDecline(boolean isDecline1) {
        if (isDecline1) {
            isDecline = true;
            relativeSave.setBackground(getResources().getDrawable(R.drawable.bg_ordange_with_white_border));
            textButtonAction.setText(getResources().getString(R.string.Decline));
        } else {
            isDecline = false;
            relativeSave.setBackground(getResources().getDrawable(R.drawable.bg_white_border));
            textButtonAction.setText(getResources().getString(R.string.Send));
        }
    }

    /**
     * Routes each response by the flag it was sent with. Each branch parses inside a try block,
     * and a JSONException shows the generic error toast and dismisses the progress dialog.
     */
    @Override
    public void OnRetofiApiCallListenerSuccess(String Flag, JSONObject jsonObject) {

        if (Flag.equalsIgnoreCase(AppConstants.GetRelationshipList)) {
            try {
                // data is read as an object whose keys start at "0", each value carrying an
                // rsh_id_pk.
                JSONObject jsonData = jsonObject.getJSONObject("data");

                // Both lists are cleared before they are refilled, so a repeated response adds no
                // duplicates. The id "0" pairs with the prompt that goes in at index 0 below.
                arrRelationship.clear();
                arrRelationshipId.clear();
                arrRelationshipId.add("0");

                // Without a "0" key, the list is treated as empty: the id list holds only "0", the
                // name list stays empty, and no adapter is set.
                if (jsonData.has("0")) {
                    Iterator<String> resIter = jsonData.keys();
                    while (resIter.hasNext()) {
                        String key = resIter.next();

                        // Ids are taken in the order the keys are iterated. The names come from
                        // the local string array, not from the response, so the spinner depends on
                        // the two lists lining up by position.
                        String strRelationshipId = jsonData.getJSONObject(key).getString("rsh_id_pk");
                        arrRelationshipId.add(strRelationshipId);
                    }
                    List<String> arrRelationshipTemp = Arrays.asList(getResources().getStringArray(R.array.arrRelationship));

                    arrRelationship.add(getResources().getString(R.string.Relationship_with_the_sender));
                    arrRelationship.addAll(arrRelationshipTemp);

                    // Same prompt handling as the answer adapter: the prompt cannot be picked and
                    // is shown in grey, and real items are shown in black.
                    mAdapterRelationship = new ArrayAdapter<String>(CheckProfileDetailActivity.this, R.layout.support_simple_spinner_dropdown_item, arrRelationship) {

                        @Override
                        public View getView(int i, View view, ViewGroup viewgroup) {
                            TextView tv = (TextView) super.getView(i, view, viewgroup);
                            tv.setPadding(0, tv.getPaddingTop(), 0, tv.getPaddingBottom());
                            return tv;
                        }

                        @Override
                        public boolean isEnabled(int position) {
                            if (position == 0) {
                                return false;
                            } else {
                                return true;
                            }
                        }

                        @Override
                        public View getDropDownView(int position, View convertView, ViewGroup parent) {
                            View view = super.getDropDownView(position, convertView, parent);
                            TextView tv = (TextView) view;
                            if (position == 0) {
                                tv.setTextColor(getResources().getColor(R.color.color_grey));
                            } else {
                                tv.setTextColor(getResources().getColor(R.color.color_black));
                            }
                            return view;
                        }
                    };
                    spinnerRelationship.setAdapter(mAdapterRelationship);
                }

                // The progress dialog is dismissed on the parse-error path, and on success once the
                // details have come too, so that no decline goes without their request id.
                if (progresDialog != null && progresDialog.isShowing() && !strRPC_ID_PK.equalsIgnoreCase("")) {
                    progresDialog.dismiss();
                }
            } catch (JSONException e) {
                e.printStackTrace();
                Toast.makeText(CheckProfileDetailActivity.this, getResources().getString(R.string.something_going_wrong_please_try_again), Toast.LENGTH_LONG).show();
                if (progresDialog != null && progresDialog.isShowing()) {
                    progresDialog.dismiss();
                }
            }
        } else if (Flag.equalsIgnoreCase(AppConstants.GetCheckProfileDetail)) {
            try {
                JSONObject jsonData = jsonObject.getJSONObject("data");
                // images is required. If it is missing, getJSONObject throws before strRPC_ID_PK
                // is read, so that id stays "" and no field is filled.
                JSONObject jsonImages = jsonData.getJSONObject("images");

                strRPC_ID_PK = jsonData.getString("rpc_id_pk");

                // Every key is read with getString, which throws when a key is missing, so a
                // single absent key sends the whole branch to the error toast.
                String name = jsonData.getString("profile_name");
                String display_name = jsonData.getString("avatar_name");
                String surname = jsonData.getString("surname");
                String gender = jsonData.getString("gender");
                String age = jsonData.getString("age");
                String country = jsonData.getString("country");
                String state = jsonData.getString("state");
                String town = jsonData.getString("town");
                // The phone number and avatar URL from the response replace the values read from
                // the intent in onCreate.
                strUserMobileNo = jsonData.getString("phone_number");
                strUserImgURL = jsonData.getString("avatar_photo");
                String display_name_ans = jsonData.getString("name_action_count");
                String surname_ans = jsonData.getString("surname_action_count");
                String gender_ans = jsonData.getString("gender_action_count");
                String age_ans = jsonData.getString("age_action_count");
                String country_ans = jsonData.getString("country_action_count");
                String state_ans = jsonData.getString("state_action_count");
                String town_ans = jsonData.getString("town_action_count");

                if (AppConstants.isNotEmpty(display_name)) {
                    // Apply Capital for First Letter in String in Java.
                    textviewHeaderText.setText(display_name.substring(0, 1).toUpperCase() + display_name.substring(1));
                } else {
                    textviewHeaderText.setText(strUserMobileNo);
                }

                if (AppConstants.isNotEmpty(strUserImgURL)) {
                    progressImage.setVisibility(View.VISIBLE);
                    // fit() and centerCrop() scale the image to the view's size. The progress bar
                    // is hidden whether loading succeeds or fails.
                    Picasso.get().load(strUserImgURL).fit().centerCrop().into(imgProfile, new Callback() {
                        @Override
                        public void onSuccess() {
                            progressImage.setVisibility(View.GONE);
                        }

                        @Override
                        public void onError(Exception e) {
                            progressImage.setVisibility(View.GONE);
                        }
                    });
                } else {
                    progressImage.setVisibility(View.GONE);
                }

                // When several images are present, the loop keeps overwriting the URL, so the last
                // key iterated wins. With no "0" key the URL stays "" and the default icon is
                // shown.
                String strSelfieImageURL = "";
                if (jsonImages.has("0")) {
                    Iterator<String> resIter = jsonImages.keys();
                    while (resIter.hasNext()) {
                        String key = resIter.next();
                        JSONObject resItem = jsonImages.getJSONObject(key);

                        strSelfieImageURL = resItem.getString("selfie_image");
                    }
                }

                // Any exception thrown while starting the selfie load is ignored, so the field
                // setup below still runs.
                try {
                    if (AppConstants.isNotEmpty(strSelfieImageURL)) {
                        progressVerifiyUserImage.setVisibility(View.VISIBLE);
                        Picasso.get().load(strSelfieImageURL).into(imgVerifiyUserProfile, new Callback() {
                            @Override
                            public void onSuccess() {
                                progressVerifiyUserImage.setVisibility(View.GONE);
                            }

                            @Override
                            public void onError(Exception e) {
                                progressVerifiyUserImage.setVisibility(View.GONE);
                                imgVerifiyUserProfile.setBackground(getResources().getDrawable(R.drawable.icon_user_profile));
                            }
                        });
                    } else {
                        progressVerifiyUserImage.setVisibility(View.GONE);
                        imgVerifiyUserProfile.setBackground(getResources().getDrawable(R.drawable.icon_user_profile));
                    }
                } catch (Exception e) {

                }

                // All seven fields follow one rule. With an empty value, the text is cleared, the
                // spinner is disabled, the overlay is hidden, and the status stays "", so
                // validation skips the field. With a value and an action count of 5 or more, the
                // status is forced to "1" and the spinner is disabled and hidden. Otherwise the
                // user must answer. For example, age "30" with age_action_count "4" stays open,
                // while a count of "5" sets strAgeStatus to "1".
                if (AppConstants.isNotEmpty(name)) {
                    textName.setText(name);
                    if (AppConstants.isNotEmpty(display_name_ans) && Integer.parseInt(display_name_ans) >= 5) {
                        strNameStatus = "1";
                        spinnerName.setEnabled(false);
                        relativeName.setVisibility(View.GONE);
                    }
                } else {
                    textName.setText("");
                    spinnerName.setEnabled(false);
                    relativeName.setVisibility(View.GONE);
                }

                if (AppConstants.isNotEmpty(surname)) {
                    textSurname.setText(surname);
                    if (AppConstants.isNotEmpty(surname_ans) && Integer.parseInt(surname_ans) >= 5) {
                        strSurnameStatus = "1";
                        spinnerSurname.setEnabled(false);
                        relativeSurname.setVisibility(View.GONE);
                    }
                } else {
                    textSurname.setText("");
                    spinnerSurname.setEnabled(false);
                    relativeSurname.setVisibility(View.GONE);
                }

                if (AppConstants.isNotEmpty(gender)) {
                    // Gender code "1" is shown as female, and any other non-empty code as male.
                    if (gender.equalsIgnoreCase("1")) {
                        textGender.setText(getResources().getString(R.string.female));
                    } else {
                        textGender.setText(getResources().getString(R.string.male));
                    }

                    if (AppConstants.isNotEmpty(gender_ans) && Integer.parseInt(gender_ans) >= 5) {
                        strGenderStatus = "1";
                        spinnerGender.setEnabled(false);
                        relativeGender.setVisibility(View.GONE);
                    }
                } else {
                    textGender.setText("");
                    spinnerGender.setEnabled(false);
                    relativeGender.setVisibility(View.GONE);
                }

                if (AppConstants.isNotEmpty(age)) {
                    textAge.setText(age);
                    if (AppConstants.isNotEmpty(age_ans) && Integer.parseInt(age_ans) >= 5) {
                        strAgeStatus = "1";
                        spinnerAge.setEnabled(false);
                        relativeAge.setVisibility(View.GONE);
                    }
                } else {
                    textAge.setText("");
                    spinnerAge.setEnabled(false);
                    relativeAge.setVisibility(View.GONE);
                }

                if (AppConstants.isNotEmpty(country)) {
                    textCountry.setText(country);
                    if (AppConstants.isNotEmpty(country_ans) && Integer.parseInt(country_ans) >= 5) {
                        strCountryStatus = "1";
                        spinnerCountry.setEnabled(false);
                        relativeCountry.setVisibility(View.GONE);
                    }
                } else {
                    textCountry.setText("");
                    spinnerCountry.setEnabled(false);
                    relativeCountry.setVisibility(View.GONE);
                }

                if (AppConstants.isNotEmpty(state)) {
                    textStateProvinceRegion.setText(state);
                    if (AppConstants.isNotEmpty(state_ans) && Integer.parseInt(state_ans) >= 5) {
                        strStateProvinceRegionStatus = "1";
                        spinnerStateProvinceRegion.setEnabled(false);
                        relativeStateProvinceRegion.setVisibility(View.GONE);
                    }
                } else {
                    textStateProvinceRegion.setText("");
                    spinnerStateProvinceRegion.setEnabled(false);
                    relativeStateProvinceRegion.setVisibility(View.GONE);
                }

                if (AppConstants.isNotEmpty(town)) {
                    textTown.setText(town);
                    if (AppConstants.isNotEmpty(town_ans) && Integer.parseInt(town_ans) >= 5) {
                        strTownStatus = "1";
                        spinnerTown.setEnabled(false);
                        relativeTown.setVisibility(View.GONE);
                    }
                } else {
                    textTown.setText("");
                    spinnerTown.setEnabled(false);
                    relativeTown.setVisibility(View.GONE);
                }

                // Once the details are done, the dialog is dismissed whether or not the
                // relationship list has arrived yet.
                if (progresDialog != null && progresDialog.isShowing()) {
                    progresDialog.dismiss();
                }
            } catch (JSONException e) {
                e.printStackTrace();
                Toast.makeText(CheckProfileDetailActivity.this, getResources().getString(R.string.something_going_wrong_please_try_again), Toast.LENGTH_LONG).show();
                if (progresDialog != null && progresDialog.isShowing()) {
                    progresDialog.dismiss();
                }
            }
        } else if (Flag.equalsIgnoreCase(AppConstants.PostCheckProfileDetail)) {
            try {
                // The value of data is not used; only its presence decides whether the post counts
                // as a success.
                jsonObject.getJSONObject("data");

                // Static flag set on every successful post, whether it was a send or a decline.
                AppConstants.isProfileChecked = true;

                // Guarded at zero: a counter already at 0 stays 0 rather than dropping to -1.
                if (AppConstants.NewRequestCounter > 0) {
                    AppConstants.NewRequestCounter = AppConstants.NewRequestCounter - 1;
                }

                if (progresDialog != null && progresDialog.isShowing()) {
                    progresDialog.dismiss();
                }

                // Leaves the screen the same way the back key does, so a screen opened from a
                // notification returns to CheckProfileActivity.
                onBackPressed();
            } catch (JSONException e) {
                e.printStackTrace();
                Toast.makeText(CheckProfileDetailActivity.this, getResources().getString(R.string.something_going_wrong_please_try_again), Toast.LENGTH_LONG).show();
                if (progresDialog != null && progresDialog.isShowing()) {
                    progresDialog.dismiss();
                }
            }
        }
    }

    /**
     * Token errors clear the stored data through AllDataClear instead of showing a toast.
     * Otherwise, relationship-list and post failures show either the generic message (for
     * AppConstants.Error) or the error text itself, while details failures show no toast. The
     * dialog is dismissed in every case.
     */
    @Override
    public void OnRetofiApiCallListenerFailed(String Flag, String error) {
        if (error.equalsIgnoreCase(AppConstants.PleaseDeviceToken) || error.equalsIgnoreCase(AppConstants.Tokenexpire)) {
            AppConstants.AllDataClear(CheckProfileDetailActivity.this);
        } else {
            if (Flag.equalsIgnoreCase(AppConstants.GetRelationshipList)) {
                if (error.equalsIgnoreCase(AppConstants.Error)) {
                    Toast.makeText(CheckProfileDetailActivity.this, getResources().getString(R.string.something_going_wrong_please_try_again), Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(CheckProfileDetailActivity.this, error, Toast.LENGTH_LONG).show();
                }
            } else if (Flag.equalsIgnoreCase(AppConstants.PostCheckProfileDetail)) {
                if (error.equalsIgnoreCase(AppConstants.Error)) {
                    Toast.makeText(CheckProfileDetailActivity.this, getResources().getString(R.string.something_going_wrong_please_try_again), Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(CheckProfileDetailActivity.this, error, Toast.LENGTH_LONG).show();
                }
            }
        }
        if (progresDialog != null && progresDialog.isShowing()) {
            progresDialog.dismiss();
        }
    }

    /**
     * Full-width, untitled dialog on a transparent window. It shows four HTML-formatted paragraphs
     * and three reporting periods, and its button simply dismisses it. As an inner class, its
     * getResources calls go to the enclosing activity.
     */
    public class TermsofSanctionsDialog extends Dialog implements DialogInterface.OnDismissListener {


        private Activity mContext;

        public TermsofSanctionsDialog(Activity context) {
            super(context);
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // requestWindowFeature must be called before setContentView, which is why it comes
            // first.
            this.requestWindowFeature(Window.FEATURE_NO_TITLE);
            this.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            this.getWindow().setWindowAnimations(R.style.DialogAnimation);

// setting content view.
            this.setContentView(R.layout.dialog_profile_check_terms_of_sanctions);

// setting width of window.
            ViewGroup.LayoutParams params = getWindow().getAttributes();
            // FILL_PARENT is the older name of MATCH_PARENT. The cast on the next line holds
            // because getAttributes returns a WindowManager.LayoutParams.
            params.width = WindowManager.LayoutParams.FILL_PARENT;
            getWindow().setAttributes((WindowManager.LayoutParams) params);

            TextView textTermsofSanctionsDialogDetails1 = findViewById(R.id.textTermsofSanctionsDialogDetails1);
            TextView textTermsofSanctionsDialogDetails2 = findViewById(R.id.textTermsofSanctionsDialogDetails2);
            TextView textTermsofSanctionsDialogDetails3 = findViewById(R.id.textTermsofSanctionsDialogDetails3);
            TextView textTermsofSanctionsDialogDetails4 = findViewById(R.id.textTermsofSanctionsDialogDetails4);

            TextView texFirstYear = findViewById(R.id.texFirstYear);
            TextView texSecondYear = findViewById(R.id.texSecondYear);
            TextView texThirdYear = findViewById(R.id.texThirdYear);

            // Each label joins a period from AppConstants with a space and then the singular word
            // for the first period or the plural word for the other two.
            String strReportingFirstTime = AppConstants.ReportingRequestTime1 + " " + getResources().getString(R.string.year);
            String strReportingSecondTime = AppConstants.ReportingRequestTime2 + " " + getResources().getString(R.string.years);
            String strReportingThirdTime = AppConstants.ReportingRequestTime3 + " " + getResources().getString(R.string.years);
            texFirstYear.setText(strReportingFirstTime);
            texSecondYear.setText(strReportingSecondTime);
            texThirdYear.setText(strReportingThirdTime);

            RelativeLayout relativeGotIt = findViewById(R.id.relativeGotIt);
            // Html.fromHtml with a mode flag exists only from API 24 (N), so older versions use
            // the one-argument form. trim() strips surrounding whitespace from each resource
            // string before parsing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                textTermsofSanctionsDialogDetails1.setText(Html.fromHtml(getResources().getString(R.string.terms_of_sanctions_dialog_details1).trim(), Html.FROM_HTML_MODE_LEGACY));
                textTermsofSanctionsDialogDetails2.setText(Html.fromHtml(getResources().getString(R.string.terms_of_sanctions_dialog_details2).trim(), Html.FROM_HTML_MODE_LEGACY));
                textTermsofSanctionsDialogDetails3.setText(Html.fromHtml(getResources().getString(R.string.terms_of_sanctions_dialog_details3).trim(), Html.FROM_HTML_MODE_LEGACY));
                textTermsofSanctionsDialogDetails4.setText(Html.fromHtml(getResources().getString(R.string.terms_of_sanctions_dialog_details4).trim(), Html.FROM_HTML_MODE_LEGACY));
            } else {
                textTermsofSanctionsDialogDetails1.setText(Html.fromHtml(getResources().getString(R.string.terms_of_sanctions_dialog_details1).trim()));
                textTermsofSanctionsDialogDetails2.setText(Html.fromHtml(getResources().getString(R.string.terms_of_sanctions_dialog_details2).trim()));
                textTermsofSanctionsDialogDetails3.setText(Html.fromHtml(getResources().getString(R.string.terms_of_sanctions_dialog_details3).trim()));
                textTermsofSanctionsDialogDetails4.setText(Html.fromHtml(getResources().getString(R.string.terms_of_sanctions_dialog_details4).trim()));
            }

            relativeGotIt.setOnClickListener(view -> {
                dismiss();
            });
        }

        @Override
        public void onDismiss(DialogInterface dialog) {
            clear();
        }

        public void clear() {
            mContext = null;
        }
    }
}
