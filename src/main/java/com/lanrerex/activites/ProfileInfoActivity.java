/*
 * Shows the user's profile from the data object returned by one GetUserProfile call; showProfile
 * redraws the whole screen from it. Saving the fields, changing the user name, uploading a photo
 * and withdrawing a request all get the same full object back, and the screen is redrawn from it.
 * isOnline shows the progress dialog whenever it reports a connection, and every API call is made
 * after it returns true; both callbacks dismiss the dialog. ContactListActivity shares the static
 * list and flag: it changes the list and sets the flag, and onResume then reloads the profile and
 * refreshes the adapter. Help questions go to postHelp, and a successful one leads to a thank-you
 * screen instead.
 */
package com.lanrerex.activites;

import android.Manifest;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrerex.API_Configuration.APIWarningsApp;
import com.lanrerex.API_Configuration.OnRetofiApiCallListener;
import com.lanrerex.R;
import com.lanrerex.adapters.ProfileRequestSentsAdapter;
import com.lanrerex.constents.AppConstants;
import com.lanrerex.constents.NetworkConnection;
import com.lanrerex.localdatabase.DatabaseHelper;
import com.lanrerex.models.beanProfileRequestSents;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The user's own profile (photo, user name, data fields), its status, and the check requests sent
 * to contacts, all loaded from one GetUserProfile call. A star marks a value that is still
 * missing. The fields, the user name and the photo are sent to the server; a request swiped aside
 * is withdrawn; each help icon sends a question about its topic.
 */
public class ProfileInfoActivity extends AppCompatActivity implements OnRetofiApiCallListener {

    /** The requests-sent list: rows from the server have isFromServer; ContactListActivity empties and refills it. */
    public static ArrayList<beanProfileRequestSents> arrayProfileRequestSents = new ArrayList<>();
    /** Set by ContactListActivity after it sent new requests, so onResume loads the profile again. */
    public static boolean isNewContactSeleted = false;

    /**
     * Kept apart so onRequestPermissionsResult and onActivityResult each react only to their own
     * request.
     */
    private static final int REQUEST_CODE_CONTACTS = 101, REQUEST_CODE_PICTURE = 102;

    // The help icons, their topics and explanations, and the key_action each question is sent with.
    private static final int[][] HELPS = {
            {R.id.relativeHelpScore, R.string.Score, R.string.help_score},
            {R.id.relativeHelpTotalPositivePoints, R.string.Total_positive_points, R.string.help_total_positive_points},
            {R.id.relativeHelpTotalNegativePoints, R.string.Total_negative_points, R.string.help_total_negative_points},
            {R.id.relativeHelpSuspendedDate, R.string.Suspended_date, R.string.help_suspended_date},
            {R.id.relativeHelpSuspendedTime, R.string.Suspended_time, R.string.help_suspended_time},
            {R.id.relativeHelpEndDateSuspension, R.string.End_date_suspension, R.string.help_end_date_suspension},
            {R.id.relativeHelpEnable, R.string.Enabled, R.string.help_enabled}};
    /**
     * Entry i here belongs to row i of HELPS, where each row holds the view id, the topic string
     * and the explanation string. The two arrays must keep the same length and order.
     */
    private static final String[] HELP_KEYS = {"score", "positive_points", "negative_points", "suspended_date", "suspended_time", "end_date_suspension", "enabled"};

    private ProgressDialog progresDialog;
    private String api_token = "", type;
    private ImageView imgProfile;
    private ProgressBar progressProfile;
    private EditText edtName, edtSurname, edtCountry, edtStateProvinceRegion, edtTown;
    /**
     * The adapter holds the static list itself, so changes made to arrayProfileRequestSents appear
     * once notifyDataSetChanged is called.
     */
    private ProfileRequestSentsAdapter requestSentsAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppConstants.setLocaleLanguage(this);
        setContentView(R.layout.activity_profile_info);
        AppConstants.statusbarColorChange(this, getResources().getColor(R.color.purple1));

        // Read once at creation and sent with every call; an empty string when no token is stored.
        api_token = PreferenceManager.getDefaultSharedPreferences(this).getString("api_token", "");
        // Present only when a notification opened this screen.
        type = getIntent().getStringExtra("type");

        progresDialog = new ProgressDialog(this, R.style.AppCompatAlertDialogStyle);
        // It cannot be cancelled, so it stays up until a callback dismisses it.
        progresDialog.setCancelable(false);
        progresDialog.setMessage(getResources().getString(R.string.please_wait));
        progresDialog.setIndeterminate(true);

        ((TextView) findViewById(R.id.textviewHeaderText)).setText(getResources().getString(R.string.Profile_info));
        // The header arrow goes through onBackPressed, so the notification case applies to it too.
        findViewById(R.id.relativeLeft).setOnClickListener(view -> onBackPressed());

        imgProfile = findViewById(R.id.imgProfile);
        progressProfile = findViewById(R.id.progressProfile);
        edtName = findViewById(R.id.edtName);
        edtSurname = findViewById(R.id.edtSurname);
        edtCountry = findViewById(R.id.edtCountry);
        edtStateProvinceRegion = findViewById(R.id.edtStateProvinceRegion);
        edtTown = findViewById(R.id.edtTown);
        ((TextView) findViewById(R.id.textUserName)).setHint(getResources().getString(R.string.Your_user_name));

        // Each header toggles its own section and arrow; see setHideShow.
        setHideShow(R.id.relativeProfileStatusHideShow, R.id.imgProfileStatusHideShow, R.id.linearProfileStatusSection);
        setHideShow(R.id.relativeProfileDataCheckRequestHideShow, R.id.imgProfileDataCheckRequestHideShow, R.id.linearProfileDataCheckRequestSection);
        setHideShow(R.id.relativeRequestSentHideShow, R.id.imgRequestSentHideShow, R.id.linearRequestSentSection);

        RecyclerView recyclerRequestSent = findViewById(R.id.recyclerRequestSent);
        recyclerRequestSent.setLayoutManager(new LinearLayoutManager(this));
        requestSentsAdapter = new ProfileRequestSentsAdapter(this, arrayProfileRequestSents);
        recyclerRequestSent.setAdapter(requestSentsAdapter);

        // Swiping a row to the left slides its foreground over the red background and withdraws
        // the request.
        new ItemTouchHelper(new ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {
            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
                // Dragging is disabled; only left swipes are handled.
                return false;
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
                // The bean is read before removeItem, because the removal shifts the positions
                // that follow.
                int position = viewHolder.getAdapterPosition();
                beanProfileRequestSents request = arrayProfileRequestSents.get(position);
                // The row leaves the list even when offline, in which case nothing is sent. The
                // next profile load refills the list from the server, so an unsent removal comes
                // back.
                requestSentsAdapter.removeItem(position);
                if (isOnline()) {
                    // The reply is the full profile, and showProfile rebuilds the list from it.
                    APIWarningsApp.postRemoveRequestSent(AppConstants.RemoveRequestSent, api_token, request.getCountryDialerCode(), request.getUser_mobile_number(), ProfileInfoActivity.this);
                }
            }

            @Override
            public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
                // Only the foreground view moves, so the background stays visible underneath. The
                // cast assumes every holder comes from ProfileRequestSentsAdapter.
                getDefaultUIUtil().onDraw(c, recyclerView, ((ProfileRequestSentsAdapter.MyViewHolder) viewHolder).viewForeground, dX, dY, actionState, isCurrentlyActive);
            }

            @Override
            public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                // Puts the foreground back in place when the swipe ends or is cancelled.
                getDefaultUIUtil().clearView(((ProfileRequestSentsAdapter.MyViewHolder) viewHolder).viewForeground);
            }
        }).attachToRecyclerView(recyclerRequestSent);

        findViewById(R.id.relativeSave).setOnClickListener(view -> {
            if (isOnline()) {
                // Sends all five trimmed fields; empty values are not blocked here.
                APIWarningsApp.postProfileUpdate(AppConstants.UpdateProfile, api_token, text(edtName), text(edtSurname), text(edtCountry), text(edtStateProvinceRegion), text(edtTown), this);
            }
        });

        findViewById(R.id.textUserName).setOnClickListener(view -> {
            Dialog dialog = openDialog(R.layout.dialog_update_username);
            ((TextView) dialog.findViewById(R.id.textType)).setText(getResources().getString(R.string.Your_user_name));
            dialog.findViewById(R.id.btnSubmit).setOnClickListener(v -> {
                // The two inputs are joined with a space and then trimmed, so "Ann" with an empty
                // second field gives "Ann", and two empty fields give "".
                String strUserName = (text(dialog.findViewById(R.id.edtUserName)) + " " + text(dialog.findViewById(R.id.edtUserName1))).trim();
                // A blank name sends nothing and keeps the dialog open.
                if (!strUserName.isEmpty()) {
                    dialog.dismiss();
                    if (isOnline()) {
                        APIWarningsApp.postUpdateProfileName(AppConstants.UpdateProfileName, api_token, strUserName, this);
                    }
                }
            });
        });

        // The result comes back as a content Uri in onActivityResult under REQUEST_CODE_PICTURE.
        imgProfile.setOnClickListener(view -> {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            startActivityForResult(intent, REQUEST_CODE_PICTURE);
        });

        for (int i = 0; i < HELPS.length; i++) {
            // Each pass copies its row's values into its own locals, so every listener sends the
            // topic and key_action of its own icon.
            String strHelpType = getResources().getString(HELPS[i][1]), strHelpMessage = getResources().getString(HELPS[i][2]), keyAction = HELP_KEYS[i];
            findViewById(HELPS[i][0]).setOnClickListener(view -> {
                Dialog dialog = openDialog(R.layout.dialog_profile_help);
                ((TextView) dialog.findViewById(R.id.textHelpType)).setText(strHelpType);
                ((TextView) dialog.findViewById(R.id.textHelpMessage)).setText(strHelpMessage);
                dialog.findViewById(R.id.btnSubmit).setOnClickListener(v -> {
                    String strComment = text(dialog.findViewById(R.id.edtHelpDoubts));
                    // A blank question sends nothing and leaves the dialog open.
                    if (!strComment.isEmpty()) {
                        dialog.dismiss();
                        if (isOnline()) {
                            APIWarningsApp.postHelp(AppConstants.PostHelp, api_token, strComment, keyAction, this);
                        }
                    }
                });
            });
        }

        // ContactListActivity reads the device contacts, so it opens only with READ_CONTACTS.
        findViewById(R.id.relativeContactSelect).setOnClickListener(view -> {
            // When the permission is missing, onRequestPermissionsResult opens the list once it is
            // granted.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_CONTACTS}, REQUEST_CODE_CONTACTS);
            } else {
                openContactList();
            }
        });

        AppConstants.messageHandler(this);

        loadProfile();
    }

    /**
     * Toggles a section between VISIBLE and GONE; any state other than VISIBLE, including
     * INVISIBLE, is treated as hidden and shown on the next tap.
     */
    private void setHideShow(int relativeHideShowId, int imgHideShowId, int sectionId) {
        View section = findViewById(sectionId);
        ImageView imgHideShow = findViewById(imgHideShowId);
        findViewById(relativeHideShowId).setOnClickListener(view -> {
            if (section.getVisibility() == View.VISIBLE) {
                section.setVisibility(View.GONE);
                // The down arrow marks a collapsed section and the up arrow an open one.
                imgHideShow.setBackground(getResources().getDrawable(R.drawable.ic_arrow_down));
            } else {
                section.setVisibility(View.VISIBLE);
                imgHideShow.setBackground(getResources().getDrawable(R.drawable.ic_arrow_up));
            }
        });
    }

    /** Shows a dialog of the given layout, whose btnCancel closes it. */
    private Dialog openDialog(int layout) {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layout);
        // Every layout passed in must contain a btnCancel view, or findViewById returns null and
        // this call throws.
        dialog.findViewById(R.id.btnCancel).setOnClickListener(view -> dialog.dismiss());
        dialog.show();
        return dialog;
    }

    private String text(TextView textView) {
        // Trims the text, so input made only of spaces reads as empty.
        return textView.getText().toString().trim();
    }

    /** With a connection, shows the wait dialog for the call that follows; otherwise says so. */
    private boolean isOnline() {
        // The dialog shown here is dismissed only by the API callbacks, so every true result must
        // be followed by an API call.
        if (NetworkConnection.hasConnection(this)) {
            progresDialog.show();
            return true;
        }
        AppConstants.CheckConnection(this);
        return false;
    }

    private void loadProfile() {
        if (isOnline()) {
            APIWarningsApp.GetUserProfileFullInfo(AppConstants.GetUserProfile, api_token, this);
        }
    }

    private void openContactList() {
        // The count of cached contacts decides which progress dialog ContactListActivity shows.
        Intent in = new Intent(this, ContactListActivity.class);
        // The count of cached contacts is passed as a string extra.
        in.putExtra("total_contacts", String.valueOf(new DatabaseHelper(this).GetAllContactDetails().size()));
        startActivity(in);
        overridePendingTransition(R.anim.enter, R.anim.exit);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CODE_CONTACTS) {
            // An empty result array, as when the request is interrupted, counts as a denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openContactList();
            } else {
                Toast.makeText(this, getResources().getString(R.string.The_app_needs_specific_permissions_to_work_properly_if_you_deny_any_of_them), Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or a result without a Uri, changes nothing.
        if (requestCode == REQUEST_CODE_PICTURE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            // The picked content is copied to a cache file, which is sent as the new photo.
            File file = new File(AppConstants.getCacheAbsoluteFile(this, "image"), "profile_image" + new Date().getTime() + ".jpg");
            // Try-with-resources closes both streams. openInputStream can return null, and the
            // read then throws the NullPointerException caught below.
            try (InputStream in = getContentResolver().openInputStream(data.getData()); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                // Copies 8192-byte chunks until read reports the end of the stream.
                for (int n = in.read(buffer); n > 0; n = in.read(buffer)) {
                    out.write(buffer, 0, n);
                }
            } catch (IOException | NullPointerException e) {
                Toast.makeText(this, getResources().getString(R.string.something_going_wrong_please_try_again), Toast.LENGTH_LONG).show();
                // If the copy fails, no upload is made and no progress dialog is shown.
                return;
            }
            if (isOnline()) {
                // Sends the path of the cached copy, not the picked Uri.
                APIWarningsApp.postUpdateProfileImage(AppConstants.UpdateProfileImage, api_token, file.getAbsolutePath(), this);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Opened from a notification, there may be nothing beneath this screen: the first screen
        // starts in a new, cleared task.
        if (AppConstants.isNotEmpty(type)) {
            Intent in = new Intent(this, FirstScreenActivity.class);
            // A new task with the old one cleared leaves the first screen as the only activity.
            in.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(in);
            finish();
        } else {
            super.onBackPressed();
            overridePendingTransition(R.anim.back_enter, R.anim.back_exit);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared before loading, so later resumes do not load again.
        if (isNewContactSeleted) {
            isNewContactSeleted = false;
            loadProfile();
        }
        // ContactListActivity may have emptied or refilled the list.
        requestSentsAdapter.notifyDataSetChanged();
        // Registered here and removed in onPause, so the handler's receiver is active only while
        // this screen is in front.
        AppConstants.messageHandlerRegisterReceive(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        AppConstants.messageHandlerUnRegister(this);
    }

    private void setText(int textViewId, String text) {
        ((TextView) findViewById(textViewId)).setText(text);
    }

    private String label(int labelId, String value) {
        // For example, "Score" and "3" give "Score: 3".
        return getResources().getString(labelId) + ": " + value;
    }

    /** Shows the star mark when the value is missing; gives the value back. */
    private String star(int starId, String value) {
        // The star shows when AppConstants.isNotEmpty rejects the value.
        findViewById(starId).setVisibility(AppConstants.isNotEmpty(value) ? View.GONE : View.VISIBLE);
        return value;
    }

    private void showProfile(JSONObject data) throws JSONException {
        // getString throws JSONException for a missing key. The callback catches it, so a missing
        // key stops the redraw partway, after the earlier fields have already been updated.
        String strImagePath = data.getString("profile_image");
        // With an empty path no load starts, and the image view keeps whatever it showed before.
        if (AppConstants.isNotEmpty(strImagePath)) {
            progressProfile.setVisibility(View.VISIBLE);
            // The spinner is hidden whether the load succeeds or fails.
            Picasso.get().load(strImagePath).fit().centerCrop().into(imgProfile, new Callback() {
                @Override
                public void onSuccess() {
                    progressProfile.setVisibility(View.GONE);
                }

                @Override
                public void onError(Exception e) {
                    progressProfile.setVisibility(View.GONE);
                }
            });
        }
        setText(R.id.textUserName, data.getString("display_name"));
        // The star depends only on the number, not on the country code.
        setText(R.id.textPhoneNumber, data.getString("country_code") + " " + star(R.id.imgStarPhoneNumber, data.getString("phone_number")));
        setText(R.id.textEmail, star(R.id.imgStarEmail, data.getString("email")));
        String age = star(R.id.textStarAge, data.getString("age"));
        // For example, "30" gives "30 " plus the years string; an empty age leaves the text blank
        // and shows its star.
        setText(R.id.textAge, AppConstants.isNotEmpty(age) ? age + " " + getResources().getString(R.string.years) : "");
        String gender = star(R.id.textStarGender, data.getString("gender"));
        // "1" maps to female and "0" to male; any other value, or an empty one, leaves the text
        // blank.
        setText(R.id.textGender, gender.equals("1") ? getResources().getString(R.string.female) : gender.equals("0") ? getResources().getString(R.string.male) : "");
        edtName.setText(star(R.id.textStarName, data.getString("name")));
        edtSurname.setText(star(R.id.textStarSurname, data.getString("surname")));
        edtCountry.setText(star(R.id.textStarCountry, data.getString("country")));
        edtStateProvinceRegion.setText(star(R.id.textStarStateProvinceRegion, data.getString("state")));
        edtTown.setText(star(R.id.textStarTown, data.getString("town")));

        // The score ("0".."5") fills that many of the five stars.
        int score = Integer.parseInt(data.getString("score"));
        setText(R.id.textScore, label(R.string.Score, String.valueOf(score)));
        int[] scoreStars = {R.id.imgScoreStar1, R.id.imgScoreStar2, R.id.imgScoreStar3, R.id.imgScoreStar4, R.id.imgScoreStar5};
        // With a score of 3, stars 1 to 3 are on and 4 and 5 are off. A score above 5 fills all
        // five, and zero or a negative score fills none. Non-numeric text throws
        // NumberFormatException, which the success callback catches.
        for (int i = 0; i < scoreStars.length; i++) {
            ((ImageView) findViewById(scoreStars[i])).setImageResource(i < score ? android.R.drawable.btn_star_big_on : android.R.drawable.btn_star_big_off);
        }
        setText(R.id.textTotalPositivePoints, label(R.string.Total_positive_points, data.getString("positive_points")));
        setText(R.id.textTotalNegativePoints, label(R.string.Total_negative_points, data.getString("negative_points")));
        // The raw date and time strings are formatted by AppConstants helpers before the label is
        // added.
        setText(R.id.textSuspendedDate, label(R.string.Suspended_date, AppConstants.getDateInDDMMYY(data.getString("suspended_date"))));
        setText(R.id.textSuspendedTime, label(R.string.Suspended_time, AppConstants.getTimeInHHMM(data.getString("suspended_time"))));
        setText(R.id.textEndDateSuspension, label(R.string.End_date_suspension, AppConstants.getDateInDDMMYY(data.getString("end_date_suspension"))));
        // Only "1" reads as yes; every other value reads as no.
        setText(R.id.textEnable, label(R.string.Enabled, getResources().getString(data.getString("enabled").equals("1") ? R.string.yes : R.string.no)));
        setText(R.id.texBlockedMessage, data.getString("blocked_message"));

        // The star shows while no request has been sent.
        String requestsSent = data.getString("requests_sent_counter");
        setText(R.id.textRequestsSent, label(R.string.Requests_sent, requestsSent));
        // The counter is compared as text, so only the exact string "0" shows the star.
        findViewById(R.id.textStarRequestSent).setVisibility(requestsSent.equals("0") ? View.VISIBLE : View.GONE);
        setText(R.id.textRequestsBlockedFiveDeclined, data.getString("requests_blocked_message"));

        // Cleared on every redraw, so local changes are replaced by the server's list.
        arrayProfileRequestSents.clear();
        JSONObject jsonRequestSent = data.getJSONObject("request_sent");
        // Items are read only when the object has a key "0"; otherwise the list stays empty. Once
        // they are read, every key is taken and each value must be a JSON object.
        if (jsonRequestSent.has("0")) {
            Iterator<String> keys = jsonRequestSent.keys();
            while (keys.hasNext()) {
                JSONObject jItem = jsonRequestSent.getJSONObject(keys.next());
                // The final true marks the row as coming from the server.
                arrayProfileRequestSents.add(new beanProfileRequestSents(jItem.getString("img_path"), jItem.getString("user_name"), jItem.getString("user_mobile_number"),
                        jItem.getString("country_code"), jItem.getString("date"), jItem.getString("status"), jItem.getString("ans_right"),
                        jItem.getString("ans_wrong"), jItem.getString("ans_unknown"), true));
            }
        }
        requestSentsAdapter.notifyDataSetChanged();
    }

    @Override
    public void OnRetofiApiCallListenerSuccess(String Flag, JSONObject jsonObject) {
        // Dismissed first, for every flag, before any parsing that might throw.
        if (progresDialog != null && progresDialog.isShowing()) {
            progresDialog.dismiss();
        }
        try {
            if (Flag.equalsIgnoreCase(AppConstants.PostHelp)) {
                // A help question redraws nothing and only opens the thank-you screen.
                startActivity(new Intent(this, SupportThankYouActivity.class));
                overridePendingTransition(R.anim.enter, R.anim.exit);
            } else {
                // Every other call (load, save, user name, photo, removal) answers with the whole profile.
                showProfile(jsonObject.getJSONObject("data"));
                // Only a save of the fields shows a confirmation; the other update calls just
                // redraw the screen.
                if (Flag.equalsIgnoreCase(AppConstants.UpdateProfile)) {
                    Toast.makeText(this, getResources().getString(R.string.Profile_updated_successfully), Toast.LENGTH_LONG).show();
                }
            }
        } catch (JSONException | NumberFormatException e) {
            // A parse failure can leave the screen partly redrawn, because showProfile may have
            // updated some views before it threw.
            e.printStackTrace();
            Toast.makeText(this, getResources().getString(R.string.something_going_wrong_please_try_again), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void OnRetofiApiCallListenerFailed(String Flag, String error) {
        if (progresDialog != null && progresDialog.isShowing()) {
            progresDialog.dismiss();
        }
        // Either token error clears all stored data. AppConstants.Error becomes a generic message,
        // and any other error text is shown to the user as received.
        if (error.equalsIgnoreCase(AppConstants.PleaseDeviceToken) || error.equalsIgnoreCase(AppConstants.Tokenexpire)) {
            AppConstants.AllDataClear(this);
        } else if (error.equalsIgnoreCase(AppConstants.Error)) {
            Toast.makeText(this, getResources().getString(R.string.something_going_wrong_please_try_again), Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(this, error, Toast.LENGTH_LONG).show();
        }
    }
}
