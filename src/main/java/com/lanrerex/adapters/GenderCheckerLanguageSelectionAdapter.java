/*
 * A RecyclerView adapter for a multi-select language list, where each row's checkbox state is
 * stored in its beanLanguageSelection item. Tapping a row forwards to its checkbox. The checkbox
 * click writes the new state into the item, then calls setEnableButton, which sets the static
 * change flag on GCLanguageSelectionActivity and restyles the save controls the caller passed in.
 */
package com.lanrerex.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanrerex.R;
import com.lanrerex.activites.GCLanguageSelectionActivity;
import com.lanrerex.models.beanLanguageSelection;

import java.util.ArrayList;

public class GenderCheckerLanguageSelectionAdapter extends RecyclerView.Adapter<GenderCheckerLanguageSelectionAdapter.MyViewHolder> {

    /**
     * Position 0 reports type 2 and all other rows report type 1, but onCreateViewHolder ignores
     * the type, so every row uses the same layout.
     */
    private static final int TYPE_HEADER = 2;
    private static final int TYPE_ITEM = 1;

    private final Activity activity;
    private final ArrayList<beanLanguageSelection> arrayLanguage;
    TextView textButtonAction;
    RelativeLayout relativeSave;

    private final GenderCheckerLanguageSelectionAdapter.onLanguageSelect onLanguageSelect;

    public GenderCheckerLanguageSelectionAdapter(Activity activity, ArrayList<beanLanguageSelection> arrayLanguage, TextView textButtonAction, RelativeLayout relativeSave, GenderCheckerLanguageSelectionAdapter.onLanguageSelect onLanguageSelect) {
        this.activity = activity;
        this.arrayLanguage = arrayLanguage;

        this.textButtonAction = textButtonAction;
        this.relativeSave = relativeSave;
        this.onLanguageSelect = onLanguageSelect;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_language_selection, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {


        holder.textLanguage.setText(this.arrayLanguage.get(position).getLanguageName());
        holder.chkSelected.setChecked(this.arrayLanguage.get(position).isSeleted());
        // The tag carries the row's item, so the click handler can reach it through the view.
        holder.chkSelected.setTag(this.arrayLanguage.get(position));

        // A tap on the row is forwarded to the checkbox, so the checkbox toggles and its handler
        // runs once.
        holder.itemView.setOnClickListener(view -> holder.chkSelected.performClick());

        holder.chkSelected.setOnClickListener(v -> {
            CheckBox cb = (CheckBox) v;
            beanLanguageSelection language = (beanLanguageSelection) cb.getTag();

            // performClick has already toggled the checkbox before this listener runs, so
            // isChecked() is the new state.
            language.setSeleted(cb.isChecked());
            arrayLanguage.get(position).setSeleted(cb.isChecked());

            // Any toggle, including one that unchecks a language, enables the save control; the
            // code never compares against the starting selection.
            setEnableButton();
        });
    }


    @Override
    public int getItemCount() {
        return this.arrayLanguage.size();
    }


    @Override
    public int getItemViewType(int position) {
        return isPositionHeader(position) ? TYPE_HEADER : TYPE_ITEM;
    }

    private boolean isPositionHeader(int position) {
        return position == 0;
    }

    public void setEnableButton() {

        // The static flag is read by the activity to learn that the selection was edited.
        GCLanguageSelectionActivity.isChangeExist = true;
        textButtonAction.setAlpha(1f);
        relativeSave.setBackgroundResource(R.drawable.bg_white_border);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private final TextView textLanguage;
        private final CheckBox chkSelected;

        public MyViewHolder(View itemView) {
            super(itemView);

            this.textLanguage = itemView.findViewById(R.id.textLanguage);
            this.chkSelected = itemView.findViewById(R.id.chkSelected);
        }
    }

    public interface onLanguageSelect {
        void SelectLanguage(String languageCode, String languageName);
    }
}
