/*
 * A RecyclerView adapter for a single-choice language list. row_index holds the selected position
 * and starts from the value passed to the constructor. A tap stores the new position, redraws
 * every row so only that row shows the selected radio icon, and passes the language code and name
 * to the onLanguageSelect callback.
 */
package com.lanrerex.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanrerex.R;
import com.lanrerex.constents.AppConstants;
import com.lanrerex.models.beanLanguage;

import java.util.ArrayList;

public class LanguageListAdapter extends RecyclerView.Adapter<LanguageListAdapter.MyViewHolder> {

    private final Activity activity;
    /**
     * -1 means no row is selected, but the constructor always overwrites it; for example a value
     * of 2 marks the third row.
     */
    private int row_index = -1;

    private final ArrayList<beanLanguage> arrayLanguage;

    private final LanguageListAdapter.onLanguageSelect onLanguageSelect;

    public LanguageListAdapter(Activity activity, ArrayList<beanLanguage> arrayLanguage, int seletedLanguage, LanguageListAdapter.onLanguageSelect onLanguageSelect) {
        this.activity = activity;
        this.arrayLanguage = arrayLanguage;
        this.onLanguageSelect = onLanguageSelect;
        row_index = seletedLanguage;

    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_language_row, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        holder.textLanguage.setText(this.arrayLanguage.get(position).getLanguageName());

        holder.itemView.setOnClickListener(view -> {
            // The position is captured at bind time, and this still holds because every change
            // rebinds all rows.
            row_index = position;
            // The full rebind is needed so the previously selected row also switches back to the
            // unselected icon.
            notifyDataSetChanged();

            final String langName = arrayLanguage.get(position).getLanguageName();
            final String langCode = arrayLanguage.get(position).getLanguageCode();

            // The chosen name and code are logged before being passed to the callback.
            AppConstants.LOGE("selected_Language name => ", langName);
            AppConstants.LOGE("selected_Language code => ", langCode);

            onLanguageSelect.SelectLanguage(langCode, langName);

        });


        // The icon is set on every bind, in both branches, because recycled holders would
        // otherwise keep the previous row's icon.
        if (row_index == position) {
            holder.imgSelectLanguage.setBackground(activity.getResources().getDrawable(R.drawable.icon_radio_button_seleted));
        } else {
            holder.imgSelectLanguage.setBackground(activity.getResources().getDrawable(R.drawable.icon_radio_button_non_seleted));
        }
    }


    @Override
    public int getItemCount() {
        return this.arrayLanguage.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private final TextView textLanguage;
        private final RelativeLayout relativeSelectLanguage;
        private final ImageView imgSelectLanguage;

        public MyViewHolder(View itemView) {
            super(itemView);

            this.textLanguage = itemView.findViewById(R.id.textLanguage);
            this.relativeSelectLanguage = itemView.findViewById(R.id.relativeSelectLanguage);
            this.imgSelectLanguage = itemView.findViewById(R.id.imgSelectLanguage);
        }
    }

    public interface onLanguageSelect {
        void SelectLanguage(String languageCode, String languageName);
    }
}
