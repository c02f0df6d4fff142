/*
 * Builds, once per view, a list of every ISO country that the phone number library gives a dialer
 * code, sorts it by name, and selects the device's country when its code is known. A tap on the
 * view opens a full-screen dialog with a fresh copy of that list. Typing filters the copy. Tapping
 * a row stores that country, closes the dialog and then calls the listener. The chosen pair is
 * read through the two getters, which give empty text until a country is set.
 */
package com.lanrerex.countrySelection;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.lanrerex.R;
import com.lanrerex.constents.AppConstants;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Locale;

/**
 * Shows the chosen country; a tap opens a searchable list of the countries with their dialer
 * codes. Names are in the current language; the device's country is chosen at first.
 */
public class CountryCodePicker extends RelativeLayout {

    /**
     * Called only after a tap in the dialog; the country chosen in the constructor does not call
     * it.
     */
    public interface OnCountryChangeListener {
        void onCountrySelected();
    }

    // Each country is {name, dialer code with plus}.
    private final ArrayList<String[]> arrCountries = new ArrayList<>();
    private final TextView textView_selectedCountry;
    /**
     * Stays an empty pair until a country is chosen, so when the device's country is unknown both
     * getters return empty text and the hint stays shown.
     */
    private String[] selectedCountry = {"", ""};
    private OnCountryChangeListener onCountryChangeListener;

    public CountryCodePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_full_width_code_picker, this, true);
        textView_selectedCountry = findViewById(R.id.textView_selectedCountry);
        textView_selectedCountry.setHint(R.string.select_country);

        PhoneNumberUtil phoneNumberUtil = PhoneNumberUtil.getInstance();
        // A dialer code shared by several countries (+1, +44) starts on its main country.
        String strDialerCode = AppConstants.getCountryDialerCode(context);
        // The plus is cut off before parsing, so "+49" gives 49 and the region "DE"; an empty code
        // gives no region, so nothing is chosen.
        String strDefaultRegion = AppConstants.isNotEmpty(strDialerCode) ? phoneNumberUtil.getRegionCodeForCountryCode(Integer.parseInt(strDialerCode.substring(1))) : "";
        for (String region : Locale.getISOCountries()) {
            int code = phoneNumberUtil.getCountryCodeForRegion(region);
            // Regions that the library has no code for return 0 and are left out.
            if (code > 0) {
                String[] country = {new Locale("", region).getDisplayCountry(), "+" + code};
                arrCountries.add(country);
                if (region.equals(strDefaultRegion)) {
                    // Chosen before the sort; this works because the stored array is the same
                    // object, and sorting moves only its place in the list.
                    setSelectedCountry(country);
                }
            }
        }
        Collator collator = Collator.getInstance();
        // A Collator orders names by the rules of the current language, so accented names sit
        // among plain ones instead of after Z.
        arrCountries.sort((a, b) -> collator.compare(a[0], b[0]));
        findViewById(R.id.rlClickConsumer).setOnClickListener(view -> showCountryDialog());
    }

    public void setOnCountryChangeListener(OnCountryChangeListener onCountryChangeListener) {
        this.onCountryChangeListener = onCountryChangeListener;
    }

    public String getSelectedCountryName() {
        return selectedCountry[0];
    }

    public String getSelectedCountryCodeWithPlus() {
        return selectedCountry[1];
    }

    private void setSelectedCountry(String[] country) {
        selectedCountry = country;
        textView_selectedCountry.setText(country[0]);
    }

    private void showCountryDialog() {
        Dialog dialog = new Dialog(getContext(), R.style.AppTheme);
        dialog.setContentView(R.layout.layout_picker_dialog);
        EditText editText_search = dialog.findViewById(R.id.editText_search);
        TextView textView_noresult = dialog.findViewById(R.id.textView_noresult);
        RecyclerView recycler_countryDialog = dialog.findViewById(R.id.recycler_countryDialog);
        // A copy, so the search can clear and refill it without touching arrCountries.
        ArrayList<String[]> arrShown = new ArrayList<>(arrCountries);

        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_recycler_country_tile, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                String[] country = arrShown.get(position);
                ((TextView) holder.itemView.findViewById(R.id.textView_countryName)).setText(country[0]);
                ((TextView) holder.itemView.findViewById(R.id.textView_code)).setText(country[1]);
                // Each row captures its own country; the listener runs after the text is updated
                // and the dialog is closed.
                holder.itemView.setOnClickListener(view -> {
                    setSelectedCountry(country);
                    dialog.dismiss();
                    if (onCountryChangeListener != null) {
                        onCountryChangeListener.onCountrySelected();
                    }
                });
            }

            @Override
            public int getItemCount() {
                return arrShown.size();
            }
        };
        recycler_countryDialog.setLayoutManager(new LinearLayoutManager(getContext()));
        recycler_countryDialog.setAdapter(adapter);

        // The search matches a part of the name or of the dialer code.
        editText_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty query matches every country, since any text contains the empty string;
                // "49" and "+49" both match the code "+49".
                String query = s.toString().trim().toLowerCase();
                arrShown.clear();
                for (String[] country : arrCountries) {
                    if (country[0].toLowerCase().contains(query) || country[1].contains(query)) {
                        arrShown.add(country);
                    }
                }
                // The whole list is rebuilt, so the adapter is told that everything changed.
                adapter.notifyDataSetChanged();
                textView_noresult.setVisibility(arrShown.isEmpty() ? View.VISIBLE : View.GONE);
            }
        });
        // Clearing the text runs afterTextChanged, which brings back the full list.
        dialog.findViewById(R.id.img_clear_query).setOnClickListener(view -> editText_search.setText(""));
        dialog.findViewById(R.id.imgBack).setOnClickListener(view -> dialog.dismiss());
        dialog.show();
    }
}
