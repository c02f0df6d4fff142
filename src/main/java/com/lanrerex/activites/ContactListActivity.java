/*
 * Lets the user pick phone contacts and send them to the server as profile requests. After a
 * one-second delay, onCreate loads the contact rows saved in the local database, or imports them
 * from the device's contacts provider through LoadContacts when there are none.
 * displayContactsFromLocalDB turns those rows into the on-screen list. It marks rows whose numbers
 * already appear in a snapshot of ProfileInfoActivity.arrayProfileRequestSents and hides rows that
 * match server entries. The send button rebuilds that shared static list from the server entries
 * plus the selected contacts and posts it. The API callbacks then close the screen or report the
 * error.
 */
package com.lanrerex.activites;

import android.app.ProgressDialog;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrerex.API_Configuration.APIWarningsApp;
import com.lanrerex.API_Configuration.OnRetofiApiCallListener;
import com.lanrerex.R;
import com.lanrerex.adapters.ContactListAdapter;
import com.lanrerex.constents.AppConstants;
import com.lanrerex.constents.NetworkConnection;
import com.lanrerex.localdatabase.DatabaseHelper;
import com.lanrerex.models.beanContactList;
import com.lanrerex.models.beanLocalContact;
import com.lanrerex.models.beanProfileRequestSents;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * API results for the send request come back through the two OnRetofiApiCallListener callbacks at
 * the end of the class.
 */
public class ContactListActivity extends AppCompatActivity implements OnRetofiApiCallListener {
    private RelativeLayout relativeLeft, relativeMenu, relativeSend;
    private ImageView imgMenu, imgSearch, imgClose;
    private TextView textviewHeaderText;
    /**
     * Each dialog has its own use: progressDialog is the spinner shown when a contact count is
     * passed in, progressProcessDialog is the percentage bar shown during a device import, and
     * progresDialogAPI covers the upload.
     */
    private ProgressDialog progressDialog, progressProcessDialog, progresDialogAPI;
    private RecyclerView recyclerContactList;
    /**
     * Holds the rows read from the local database, one row per stored name and number pair, each
     * with an optional photo blob.
     */
    private List<beanLocalContact> listContactNumber;
    private DatabaseHelper databasehelper;
    private EditText edtSearchContact;
    private ContactListAdapter contactListAdapter;
    /**
     * Holds the rows shown in the list; the send handler reads each row's selected flag from here,
     * so it must be the same list the adapter was built with.
     */
    private ArrayList<beanContactList> contactList = new ArrayList<>();
    private File filesDir;
    /**
     * strDumyContactProfileImagePath holds the placeholder image used for contacts without a
     * photo, and api_token is read from the default shared preferences and sent with the upload.
     */
    private String strDumyContactProfileImagePath = "", api_token = "";
    /**
     * Holds a copy of the shared request list taken once, after the startup delay; selection
     * marking, hiding of server entries and the send step all compare against this copy, not the
     * live list.
     */
    private ArrayList<beanProfileRequestSents> tempArrProfileRequestSents;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_list);
        AppConstants.statusbarColorChange(this, getResources().getColor(R.color.purple1));
        api_token = PreferenceManager.getDefaultSharedPreferences(ContactListActivity.this).getString("api_token", "");

        // The caller may pass a contact count as a string extra; it only decides which kind of
        // progress dialog appears first.
        String total_contacts = getIntent().getStringExtra("total_contacts");

        progressDialog = new ProgressDialog(ContactListActivity.this, R.style.AppCompatAlertDialogStyle);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getResources().getString(R.string.Retrieving_contacts));
        progressDialog.setIndeterminate(true);
        // A positive count such as "12" shows the indeterminate spinner; an empty extra or "0"
        // shows the horizontal percentage bar that LoadContacts later drives.
        if (AppConstants.isNotEmpty(total_contacts) && (Integer.parseInt(total_contacts) > 0)) {
            progressDialog.show();
        } else {
            progressProcessDialog = new ProgressDialog(ContactListActivity.this);
            progressProcessDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            progressProcessDialog.setTitle(getResources().getString(R.string.Retrieving_contacts));
            progressProcessDialog.setCancelable(false);
            progressProcessDialog.setIndeterminate(false);
            // The bar runs from 0 to 100 because LoadContacts publishes percentages; a null number
            // format hides the "n/100" text so only the bar and percent show.
            progressProcessDialog.setMax(100);
            progressProcessDialog.setProgress(1);
            progressProcessDialog.setProgressNumberFormat(null);
            progressProcessDialog.show();
        }

        relativeLeft = findViewById(R.id.relativeLeft);
        relativeMenu = findViewById(R.id.relativeMenu);
        imgMenu = findViewById(R.id.imgMenu);
        textviewHeaderText = findViewById(R.id.textviewHeaderText);

        imgMenu.setBackground(getResources().getDrawable(R.drawable.icon_sync));
        textviewHeaderText.setText(getResources().getString(R.string.contacts));

        relativeLeft.setOnClickListener(v -> {
            onBackPressed();
        });

        imgMenu.setOnClickListener(view -> {
            // The sync icon runs a fresh device import, which first clears the local contact table
            // and then rebuilds it.
            new LoadContacts().execute();
        });

        edtSearchContact = findViewById(R.id.edtSearchContact);
        imgSearch = findViewById(R.id.imgSearch);
        imgClose = findViewById(R.id.imgClose);
        relativeSend = findViewById(R.id.relativeSend);
        recyclerContactList = findViewById(R.id.recyclerContactList);
        recyclerContactList.setLayoutManager(new LinearLayoutManager(this));
        recyclerContactList.setHasFixedSize(true);

        // The snapshot, database read, placeholder image and search listeners are all set up only
        // after this one-second delay, so search does nothing before it fires.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Takes a snapshot of the shared list. The send handler rebuilds the shared list
                // from the server's entries and the contacts that are selected at that moment.
                tempArrProfileRequestSents = new ArrayList<>();
                tempArrProfileRequestSents.addAll(ProfileInfoActivity.arrayProfileRequestSents);

                // filesDir must be set before makeDumyContactProfileImagePath runs, because that
                // method writes its file into this folder.
                databasehelper = new DatabaseHelper(ContactListActivity.this);
                listContactNumber = databasehelper.GetAllContactDetails();
                filesDir = AppConstants.getCacheAbsoluteFile(ContactListActivity.this, "image");
                makeDumyContactProfileImagePath();

                // Stored rows are shown straight away; only an empty table triggers a full import
                // from the device.
                if (listContactNumber.size() > 0) {
                    displayContactsFromLocalDB();
                } else {
                    new LoadContacts().execute();
                }

                edtSearchContact.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        imgSearch.setVisibility(View.GONE);
                        imgClose.setVisibility(View.VISIBLE);

                        // The query is lowercased with the device locale before it is handed to
                        // the adapter's filter.
                        String Searchtext = edtSearchContact.getText().toString().toLowerCase(Locale.getDefault());

                        if (contactListAdapter != null) {
                            contactListAdapter.filter(Searchtext);
                        }
                        // An emptied field replaces the filtered adapter with a new one over the
                        // full contactList and restores the search icon.
                        if (edtSearchContact.getText().toString().length() <= 0) {
                            contactListAdapter = new ContactListAdapter(ContactListActivity.this, contactList, tempArrProfileRequestSents.size());
                            recyclerContactList.setAdapter(contactListAdapter);

                            imgSearch.setVisibility(View.VISIBLE);
                            imgClose.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {

                    }
                });

                // Tapping the search icon runs the same filter and reset steps as typing.
                imgSearch.setOnClickListener(view -> {
                    imgSearch.setVisibility(View.GONE);
                    imgClose.setVisibility(View.VISIBLE);

                    String Searchtext = edtSearchContact.getText().toString().toLowerCase(Locale.getDefault());
                    if (contactListAdapter != null) {
                        contactListAdapter.filter(Searchtext);
                    }
                    if (edtSearchContact.getText().toString().length() <= 0) {
                        contactListAdapter = new ContactListAdapter(ContactListActivity.this, contactList, tempArrProfileRequestSents.size());
                        recyclerContactList.setAdapter(contactListAdapter);

                        imgSearch.setVisibility(View.VISIBLE);
                        imgClose.setVisibility(View.GONE);
                    }
                });

                // Hides the keyboard, clears the field and rebuilds the adapter over the full
                // list; clearing the text also fires onTextChanged with an empty query.
                imgClose.setOnClickListener(view -> {
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(imgClose.getWindowToken(), 0);
                    edtSearchContact.setText("");
                    contactListAdapter = new ContactListAdapter(ContactListActivity.this, contactList, tempArrProfileRequestSents.size());
                    recyclerContactList.setAdapter(contactListAdapter);

                    imgSearch.setVisibility(View.VISIBLE);
                    imgClose.setVisibility(View.GONE);
                });
            }
        }, 1000);

        // Builds and uploads the request list from the rows that are selected when the button is
        // tapped.
        relativeSend.setOnClickListener(view -> {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(relativeSend.getWindowToken(), 0);

            ArrayList<beanContactList> arrSelectecontact = new ArrayList<>();
            // New entries are stamped with today's date in year-month-day form, taken from the
            // device clock.
            String strCurrentdate = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());

            for (int i = 0; i < contactList.size(); i++) {
                if (contactList.get(i).isSelected()) {
                    arrSelectecontact.add(contactList.get(i));
                }
            }

            if (arrSelectecontact.size() > 0) {
                // The server's entries are hidden from the list, so they are kept as they are.
                ProfileInfoActivity.arrayProfileRequestSents.clear();
                for (int i = 0; i < tempArrProfileRequestSents.size(); i++) {
                    if (tempArrProfileRequestSents.get(i).isFromServer()) {
                        ProfileInfoActivity.arrayProfileRequestSents.add(tempArrProfileRequestSents.get(i));
                    }
                }
                // Each selected contact either reuses its earlier entry from the snapshot or
                // becomes a new entry.
                for (int i = 0; i < arrSelectecontact.size(); i++) {
                    Log.e("selected contact => ", arrSelectecontact.get(i).getName());

                    String name, mobileNo, AnsRight, AnsWrong, AndUnknown, oldImgPath, oldName, oldMobileNo, oldCountryDialerCode, oldDate, oldStatus, countryDialerCode;
                    String date = strCurrentdate, status = "0", ansR = "0", ansW = "0", ansU = "0";
                    name = arrSelectecontact.get(i).getName();
                    mobileNo = arrSelectecontact.get(i).getMobile_number();

                    // A country code found in the number itself is used first; otherwise the
                    // device's dialer code from AppConstants is used.
                    if (AppConstants.isNotEmpty(AppConstants.getCountryCodeFromMobileNo(mobileNo))) {
                        countryDialerCode = AppConstants.getCountryCodeFromMobileNo(mobileNo);
                    } else {
                        countryDialerCode = AppConstants.getCountryDialerCode(ContactListActivity.this);
                    }

                    // The number is stripped of its country code and symbols before it is compared
                    // with the snapshot and stored.
                    mobileNo = AppConstants.RemoveCountryCodeSpacialSymbolFromMobileNo(mobileNo);
                    AppConstants.LOGE("MobileNo => ", mobileNo);

                    boolean isContactSelected = false;

                    // These values are reset for every contact so that data from one contact's
                    // match never carries over to the next.
                    oldImgPath = "";
                    oldName = "";
                    oldMobileNo = "";
                    oldCountryDialerCode = "";
                    oldDate = "";
                    oldStatus = "";
                    AnsRight = "";
                    AnsWrong = "";
                    AndUnknown = "";

                    // The scan compares the stripped number case-insensitively against every
                    // snapshot entry and does not stop early, so if several entries match, the
                    // values of the last one are kept.
                    for (int j = 0; j < tempArrProfileRequestSents.size(); j++) {
                        if (tempArrProfileRequestSents.get(j).getUser_mobile_number().equalsIgnoreCase(mobileNo)) {
                            isContactSelected = true;
                            oldImgPath = tempArrProfileRequestSents.get(j).getImg_path();
                            oldName = tempArrProfileRequestSents.get(j).getUser_name();
                            oldMobileNo = tempArrProfileRequestSents.get(j).getUser_mobile_number();
                            oldCountryDialerCode = tempArrProfileRequestSents.get(j).getCountryDialerCode();
                            oldDate = tempArrProfileRequestSents.get(j).getDate();
                            oldStatus = tempArrProfileRequestSents.get(j).getStatus();
                            AnsRight = tempArrProfileRequestSents.get(j).getAnsRight();
                            AnsWrong = tempArrProfileRequestSents.get(j).getAnsWrong();
                            AndUnknown = tempArrProfileRequestSents.get(j).getAnsUnknown();
                        }
                    }

                    // A contact that was already requested keeps its earlier image, date, status
                    // and answer counts, so re-sending does not reset its progress.
                    if (isContactSelected) {
                        ProfileInfoActivity.arrayProfileRequestSents.add(new beanProfileRequestSents(oldImgPath, oldName, oldMobileNo, oldCountryDialerCode, oldDate, oldStatus, AnsRight, AnsWrong, AndUnknown, false));
                    } else {
                        // A contact photo is written to a cache file. Without a photo, or when it
                        // cannot be written, the shared placeholder image path is used.
                        File file = arrSelectecontact.get(i).getBitmapIMG() != null ? bitmapToFile(arrSelectecontact.get(i).getBitmapIMG()) : null;
                        if (file != null) {
                            Log.e("selected file => ", file.getAbsolutePath());

                            // A new contact starts with status "0" and all three answer counts at
                            // "0".
                            ProfileInfoActivity.arrayProfileRequestSents.add(new beanProfileRequestSents(file.getAbsolutePath(), name, mobileNo, countryDialerCode, date, status, ansR, ansW, ansU, false));
                        } else {
                            ProfileInfoActivity.arrayProfileRequestSents.add(new beanProfileRequestSents(strDumyContactProfileImagePath, name, mobileNo, countryDialerCode, date, status, ansR, ansW, ansU, false));
                        }
                    }
                }

                // Without a connection nothing is posted, but the shared list has already been
                // rebuilt in memory.
                if (NetworkConnection.hasConnection(ContactListActivity.this)) {
                    progresDialogAPI = new ProgressDialog(ContactListActivity.this, R.style.AppCompatAlertDialogStyle);
                    progresDialogAPI.setCancelable(false);
                    progresDialogAPI.setMessage(getResources().getString(R.string.please_wait));
                    progresDialogAPI.setIndeterminate(true);
                    progresDialogAPI.show();
                    // The whole rebuilt list is posted with the stored token; the result arrives
                    // later in OnRetofiApiCallListenerSuccess or OnRetofiApiCallListenerFailed.
                    APIWarningsApp.postProfileUpdateWithContactList(AppConstants.UpdateProfile, api_token, ProfileInfoActivity.arrayProfileRequestSents, ContactListActivity.this);

                    for (int i = 0; i < ProfileInfoActivity.arrayProfileRequestSents.size(); i++) {
                        beanProfileRequestSents post = ProfileInfoActivity.arrayProfileRequestSents.get(i);
                        AppConstants.LOGE("postData MobileNumber => ", post.getUser_mobile_number());
                        AppConstants.LOGE("postData Username => ", post.getUser_name());
                        AppConstants.LOGE("postData CountryCode => ", post.getCountryDialerCode());
                        // Entries with an empty image path are logged as IMG_NOT_SEND instead of a
                        // path.
                        if (AppConstants.isNotEmpty(post.getImg_path())) {
                            AppConstants.LOGE("postData Imgpath => ", post.getImg_path());
                        } else {
                            AppConstants.LOGE("postData Imgpath => ", "IMG_NOT_SEND");
                        }
                    }
                } else {
                    AppConstants.CheckConnection(ContactListActivity.this);
                }
            } else {
                // Nothing is rebuilt or sent when no row is selected.
                Toast.makeText(ContactListActivity.this, getResources().getString(R.string.Please_select_contact), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Unregistering here pairs with the registration in onResume, so the message handler is
        // only registered while the screen is in the foreground.
        AppConstants.messageHandlerUnRegister(ContactListActivity.this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        AppConstants.messageHandlerRegisterReceive(ContactListActivity.this);
    }

    /**
     * Writes the bitmap as JPEG at quality 90 into a new file of cache/saved_images and returns
     * the file, or null if writing fails. Each save gets a name of its own, so no earlier file is
     * overwritten.
     */
    private File bitmapToFile(Bitmap finalBitmap) {
        String root = getCacheDir().getAbsolutePath();
        File myDir = new File(root + "/saved_images");
        // Creates the saved_images folder, including any missing parent folders, the first time an
        // image is written.
        if (!myDir.exists()) {
            myDir.mkdirs();
        }
        try {
            File file = File.createTempFile("Image-", ".jpg", myDir);
            FileOutputStream out = new FileOutputStream(file);
            finalBitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.flush();
            out.close();
            return file;
        } catch (Exception e) {
            // Any failure while creating, writing or closing the file leads to a null return; the
            // send handler then falls back to the placeholder image.
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Imports the device's contacts into the local table off the main thread. onPreExecute makes
     * sure a percentage dialog is showing, doInBackground reads contacts and their data rows and
     * publishes progress, and onPostExecute reloads the table and shows it.
     */
    private class LoadContacts extends AsyncTask<Void, Integer, Void> {
        @Override
        protected Void doInBackground(Void... voids) {
            // The table is emptied first, so a repeated sync replaces the stored rows instead of
            // adding a second copy of each.
            databasehelper.clearTable();
            listContactNumber = new ArrayList<beanLocalContact>();
            Uri uri = ContactsContract.Contacts.CONTENT_URI;
            // Every contact is read, sorted by display name ascending, so progress follows the
            // alphabetical order.
            Cursor cur = ContactListActivity.this.getContentResolver().query(uri, null, null, null, "display_name ASC ");
            int CurrentPOS = 0;
            int size = cur.getCount();
            Uri pCur;
            if (cur.moveToFirst()) {
                do {
                    // Progress is computed before the counter moves on. For 200 contacts, the
                    // first contact reports 0 and the last reports (199 / 200) * 100 = 99.5, which
                    // the cast truncates to 99. With no contacts, moveToFirst fails, so no
                    // division by zero happens.
                    publishProgress((int) (((float) CurrentPOS / size) * 100));
                    ++CurrentPOS;
                    long contctId = cur.getLong(cur.getColumnIndex("_ID"));
                    byte[] photo = null;
                    pCur = ContactsContract.Data.CONTENT_URI;
                    // Fetches every data row of this contact, of any MIME type, so that one pass
                    // can pick up both its photo and its phone numbers.
                    Cursor phones = ContactListActivity.this.getContentResolver().query(pCur, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " + contctId, null, null);
                    String mobilePhone = "", tempNumber = "";
                    int phnType;
                    if (phones.moveToFirst()) {
                        List<String> arrNumbers = new ArrayList<>();
                        // The name is read from the first data row; a null or empty name is stored
                        // as "Unknown".
                        String contactName = phones.getString(phones.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                        if ((contactName == null) || contactName.equalsIgnoreCase("")) {
                            contactName = "Unknown";
                        }
                        do {
                            // If a contact has several photo rows, the blob from the last one is
                            // kept.
                            if (phones.getString(phones.getColumnIndex(ContactsContract.Data.MIMETYPE)).equals(ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE)) {
                                photo = phones.getBlob(phones.getColumnIndex(ContactsContract.CommonDataKinds.Photo.PHOTO));
                            }
                            if (phones.getString(phones.getColumnIndex(ContactsContract.Data.MIMETYPE)).equals(ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE)) {
                                phnType = phones.getInt(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.TYPE));
                                String phoneNo = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                                if (AppConstants.isNotEmpty(phoneNo)) {
                                    // This check skips only a number equal to the one added just
                                    // before it, ignoring spaces and case; duplicates that are not
                                    // adjacent are removed in the second pass below.
                                    if (!phoneNo.replaceAll(" ", "").equalsIgnoreCase(tempNumber.replaceAll(" ", ""))) {
                                        arrNumbers.add(phoneNo);
                                        tempNumber = phoneNo;
                                    }
                                }
                                // mobilePhone ends up holding the last home, mobile, work or other
                                // number seen; it is used only by the fallback in the catch block.
                                switch (phnType) {
                                    case ContactsContract.CommonDataKinds.Phone.TYPE_HOME:
                                        mobilePhone = phoneNo;
                                        break;
                                    case ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE:
                                        mobilePhone = phoneNo;
                                        break;
                                    case ContactsContract.CommonDataKinds.Phone.TYPE_WORK:
                                        mobilePhone = phoneNo;
                                        break;
                                    case ContactsContract.CommonDataKinds.Phone.TYPE_OTHER:
                                        mobilePhone = phoneNo;
                                        break;
                                }
                            }
                        } while (phones.moveToNext());


                        // The second pass removes duplicates across all of the contact's numbers,
                        // ignoring spaces. For example, "+1 555 0100" and "+15550100" are stored
                        // once, as the first of them. Each distinct number becomes its own row
                        // with the same name and photo.
                        try {
                            List<String> arrNumbersTemp = new ArrayList<>();
                            if (arrNumbers.size() > 0) {
                                for (int i = 0; i < arrNumbers.size(); i++) {
                                    String phoneNo = arrNumbers.get(i);
                                    if (arrNumbersTemp.size() > 0) {
                                        boolean isPhoneNoTemp = false;
                                        for (int j = 0; j < arrNumbersTemp.size(); j++) {
                                            String phoneNoTemp = arrNumbersTemp.get(j);
                                            if (phoneNo.replaceAll(" ", "").equalsIgnoreCase(phoneNoTemp.replaceAll(" ", ""))) {
                                                isPhoneNoTemp = true;
                                            }
                                        }
                                        if (!isPhoneNoTemp) {
                                            databasehelper.insertContactNumber(contactName, photo, phoneNo);
                                            arrNumbersTemp.add(phoneNo);
                                        }
                                    } else {
                                        arrNumbersTemp.add(phoneNo);
                                        databasehelper.insertContactNumber(contactName, photo, phoneNo);
                                    }
                                }
                            }
                        } catch (Exception e) {
                            // Fall back to the single preferred number when the list could not be stored
                            if (AppConstants.isNotEmpty(mobilePhone)) {
                                Log.e("Name => ", contactName);
                                databasehelper.insertContactNumber(contactName, photo, mobilePhone);
                            }
                        }
                    }
                    // The per-contact cursor is closed after each contact, so only one is open at
                    // a time during the import.
                    phones.close();
                }
                while (cur.moveToNext());
            }
            cur.close();
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // The list is re-read from the table instead of being kept in memory during the
            // import, so what is shown is exactly what was stored.
            listContactNumber = databasehelper.GetAllContactDetails();
            if (listContactNumber != null && listContactNumber.size() > 0) {
                displayContactsFromLocalDB();
                // The bar closes 250 ms after the list is shown. progressProcessDialog cannot be
                // null here, because onPreExecute creates it when it is missing.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (progressProcessDialog.isShowing()) {
                            progressProcessDialog.dismiss();
                        }
                    }
                }, 250);
            } else {
                // An import that stored no rows shows a notice and closes the bar at once.
                Toast.makeText(ContactListActivity.this, "There are no contacts.", Toast.LENGTH_LONG).show();
                if (progressProcessDialog.isShowing()) {
                    progressProcessDialog.dismiss();
                }
            }
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            AppConstants.LOGE("Progress => ", values[0].toString());
            // Runs on the main thread with the percentage published from doInBackground.
            progressProcessDialog.setProgress(values[0]);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // When onCreate already shows the percentage bar, that dialog is reused, so only one
            // bar is ever on screen.
            if (progressProcessDialog == null || !progressProcessDialog.isShowing()) {
                progressProcessDialog = new ProgressDialog(ContactListActivity.this);
                progressProcessDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                progressProcessDialog.setTitle(getResources().getString(R.string.Retrieving_contacts));
                progressProcessDialog.setCancelable(false);
                progressProcessDialog.setIndeterminate(false);
                progressProcessDialog.setMax(100);
                progressProcessDialog.setProgress(1);
                progressProcessDialog.setProgressNumberFormat(null);
                progressProcessDialog.show();
            }
        }
    }

    /**
     * Turns the stored rows into a fresh contactList and a new adapter, then closes the startup
     * spinner.
     */
    private void displayContactsFromLocalDB() {
        contactList = new ArrayList<>();
        if (listContactNumber.size() > 0) {
            for (int j = 0; j < listContactNumber.size(); j++) {
                String displayName = listContactNumber.get(j).getContactName();
                String mobilePhone = listContactNumber.get(j).getMobilePhone();
                // Spaces are removed from the number before it is shown and compared.
                mobilePhone = mobilePhone.replace(" ", "");
                byte[] photoByte = listContactNumber.get(j).getContactPhoto();
                Bitmap bitmapIMG = null;
                if (photoByte != null) {
                    // Photo bytes are decoded to a Bitmap; rows without a photo keep a null image.
                    bitmapIMG = BitmapFactory.decodeByteArray(photoByte, 0, photoByte.length);
                }

                // Each stored number is compared with every snapshot number, after both are
                // stripped of country code and symbols. Any match marks the row selected, and a
                // match with a server entry leaves the row out of the list.
                if (tempArrProfileRequestSents != null && tempArrProfileRequestSents.size() > 0) {
                    AppConstants.getCountryCodeFromMobileNo(mobilePhone);
                    boolean isContactSelected = false, isFromServer = false;
                    for (int i = 0; i < tempArrProfileRequestSents.size(); i++) {
                        String tempMobileNo1 = tempArrProfileRequestSents.get(i).getUser_mobile_number();
                        tempMobileNo1 = AppConstants.RemoveCountryCodeSpacialSymbolFromMobileNo(tempMobileNo1);
                        String tempMobileNo2 = mobilePhone;
                        tempMobileNo2 = AppConstants.RemoveCountryCodeSpacialSymbolFromMobileNo(tempMobileNo2);
                        AppConstants.LOGE("123 server =>", tempMobileNo1);
                        AppConstants.LOGE("123 local =>", tempMobileNo2);
                        if (tempMobileNo1.equalsIgnoreCase(tempMobileNo2)) {
                            isContactSelected = true;
                            if (tempArrProfileRequestSents.get(i).isFromServer()) {
                                isFromServer = true;
                            }
                        }
                    }
                    if (!isFromServer) {
                        if (isContactSelected) {
                            contactList.add(new beanContactList(displayName, mobilePhone, bitmapIMG, true));
                        } else {
                            contactList.add(new beanContactList(displayName, mobilePhone, bitmapIMG, false));
                        }
                    }
                } else {
                    // With an empty snapshot, every row is shown unselected.
                    contactList.add(new beanContactList(displayName, mobilePhone, bitmapIMG, false));
                }
            }
            // The adapter is only replaced when rows exist; otherwise contactList becomes empty
            // while the previous adapter stays on the list.
            contactListAdapter = new ContactListAdapter(ContactListActivity.this, contactList, tempArrProfileRequestSents.size());
            recyclerContactList.setAdapter(contactListAdapter);
        }

        // The spinner from onCreate closes 100 ms after the list is set.
        if (progressDialog != null && progressDialog.isShowing()) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    progressDialog.dismiss();
                }
            }, 100);
        }
    }

    private void makeDumyContactProfileImagePath() {
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon_user_profile);
        // Appending the current time in milliseconds gives each run its own file name, so an
        // earlier placeholder file is never overwritten.
        String name = "dummy_contact_profile_image" + new java.util.Date().getTime();
        // mkdir creates only the last folder level, so the parent folder must already exist.
        if (!filesDir.exists()) {
            filesDir.mkdir();
        }

        File file = new File(filesDir, name + ".png");
        strDumyContactProfileImagePath = "" + file;
        AppConstants.LOGE("dummy_contact_profile_image => ", "" + strDumyContactProfileImagePath);

        try {
            OutputStream os = new FileOutputStream(file);
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
            os.flush();
            os.close();
        } catch (Exception e) {
            Log.e("Exception", "Error writing bitmap", e);
        }
    }

    @Override
    public void OnRetofiApiCallListenerSuccess(String Flag, JSONObject jsonObject) {
        if (progresDialogAPI != null && progresDialogAPI.isShowing()) {
            progresDialogAPI.dismiss();
        }
        if (Flag.equalsIgnoreCase(AppConstants.UpdateProfile)) {
            try {
                // The object itself is not used; the call only checks that it exists, and a
                // missing object throws and leads to the retry message.
                jsonObject.getJSONObject("data");
                // The flag is set before going back, so ProfileInfoActivity can see on return that
                // new contacts were sent.
                ProfileInfoActivity.isNewContactSeleted = true;
                onBackPressed();
            } catch (JSONException e) {
                e.printStackTrace();
                Toast.makeText(this, getResources().getString(R.string.something_going_wrong_please_try_again), Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void OnRetofiApiCallListenerFailed(String Flag, String error) {
        if (progresDialogAPI != null && progresDialogAPI.isShowing()) {
            progresDialogAPI.dismiss();
        }
        // A missing-token or expired-token error clears all stored data through AppConstants,
        // whatever request failed.
        if (error.equalsIgnoreCase(AppConstants.PleaseDeviceToken) || error.equalsIgnoreCase(AppConstants.Tokenexpire)) {
            AppConstants.AllDataClear(ContactListActivity.this);
        } else if (Flag.equalsIgnoreCase(AppConstants.GetUserProfile) || Flag.equalsIgnoreCase(AppConstants.UpdateProfile)) {
            // The generic error constant is replaced by the localized retry message; any other
            // error text is shown as received.
            if (error.equalsIgnoreCase(AppConstants.Error)) {
                Toast.makeText(this, getResources().getString(R.string.something_going_wrong_please_try_again), Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(this, error, Toast.LENGTH_LONG).show();
            }
        }
    }
}
