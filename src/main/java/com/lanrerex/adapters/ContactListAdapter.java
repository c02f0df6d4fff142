/*
 * Lists phone contacts and lets the user mark several of them for a request, capped by
 * AppConstants.maxContactRequest counted together with requests already sent. A long press on any
 * row switches the adapter into selection mode and selects that row; after that, plain taps toggle
 * rows on and off. Selection lives in each beanContactList item's selected flag, while
 * totalSelectedItem keeps the running count that both listeners check before selecting. filter
 * narrows the shown list in place against a full copy taken at construction.
 */
package com.lanrerex.adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrerex.R;
import com.lanrerex.constents.AppConstants;
import com.lanrerex.models.beanContactList;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Locale;

public class ContactListAdapter extends RecyclerView.Adapter<ContactListAdapter.MyViewHolder> {

    private final Activity activity;
    /**
     * The caller's list object itself: filter clears and refills it, so the caller sees the
     * filtered contents too.
     */
    private final ArrayList<beanContactList> arrContactList;
    /**
     * Snapshot of every contact passed to the constructor; filter searches it and restores from
     * it.
     */
    private final ArrayList<beanContactList> arrFilter;
    /**
     * Once true, plain taps toggle selection; nothing in this adapter sets it back to false.
     */
    private boolean isLongClick = false;
    /**
     * The constructor replaces this with the count of requests already sent, so new selections are
     * counted on top of them, e.g. 3 sent plus 2 selected gives 5.
     */
    private int totalSelectedItem = 30;

    public ContactListAdapter(Activity act, ArrayList<beanContactList> result, int ProfileRequestSents) {
        activity = act;
        arrContactList = result;

        arrFilter = new ArrayList<>();
        arrFilter.addAll(result);

        totalSelectedItem = ProfileRequestSents;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_contact_list, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, @SuppressLint("RecyclerView") int position) {
        beanContactList beanContact = arrContactList.get(position);

        // Without a bitmap the image view is left as it was.
        if (beanContact.getBitmapIMG() != null) {
            holder.imgContactProfile.setImageBitmap(beanContact.getBitmapIMG());
        }

        if (AppConstants.isNotEmpty(beanContact.getName())) {
            holder.textContactName.setText(beanContact.getName().trim());
        } else {
            holder.textContactName.setText("Unknown");
        }
        if (AppConstants.isNotEmpty(beanContact.getMobile_number())) {
            holder.textContactNumber.setVisibility(View.VISIBLE);
            holder.textContactNumber.setText(beanContact.getMobile_number().trim());
        } else {
            holder.textContactNumber.setVisibility(View.GONE);
        }

        holder.itemView.setOnLongClickListener(view -> {
            isLongClick = true;

            // Checked before counting, so a long press at the cap shows the toast and returns
            // false, leaving the press unconsumed.
            if (totalSelectedItem >= AppConstants.maxContactRequest) {
                Toast.makeText(activity, activity.getResources().getString(R.string.You_can_select_maximum_five_contact), Toast.LENGTH_SHORT).show();
                return false;
            }
            holder.relativeMainView.setBackgroundColor(activity.getResources().getColor(R.color.color_grey_light));
            holder.relativeSelected.setVisibility(View.VISIBLE);
            // Counts the row only if it was not already selected, so long-pressing a selected row
            // again does not raise the total.
            if (!arrContactList.get(position).isSelected()) {
                totalSelectedItem++;
            }

            arrContactList.get(position).setSelected(true);

            return true;
        });

        holder.itemView.setOnClickListener(view -> {
            // Before any long press, plain taps do nothing.
            if (isLongClick) {
                if (arrContactList.get(position).isSelected()) {
                    holder.relativeMainView.setBackgroundColor(activity.getResources().getColor(R.color.color_white));
                    holder.relativeSelected.setVisibility(View.GONE);
                    arrContactList.get(position).setSelected(false);
                    totalSelectedItem--;
                } else {
                    if (totalSelectedItem >= AppConstants.maxContactRequest) {
                        Toast.makeText(activity, activity.getResources().getString(R.string.You_can_select_maximum_five_contact), Toast.LENGTH_SHORT).show();
                    } else {
                        holder.relativeMainView.setBackgroundColor(activity.getResources().getColor(R.color.color_grey_light));
                        holder.relativeSelected.setVisibility(View.VISIBLE);
                        totalSelectedItem++;
                        arrContactList.get(position).setSelected(true);
                    }
                }
            }
        });

        // Restores the selection look whenever a row is bound or recycled. Binding a selected row
        // also turns selection mode on, so taps keep toggling after filtering or scrolling.
        if (arrContactList.get(position).isSelected()) {
            isLongClick = true;
            holder.relativeSelected.setVisibility(View.VISIBLE);
            holder.relativeMainView.setBackgroundColor(activity.getResources().getColor(R.color.color_grey_light));
        } else {
            holder.relativeSelected.setVisibility(View.GONE);
            holder.relativeMainView.setBackgroundColor(activity.getResources().getColor(R.color.color_white));
        }
    }

    @Override
    public int getItemCount() {
        return arrContactList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private final RelativeLayout relativeMainView, relativeSelected;
        private final CircleImageView imgContactProfile;
        private final TextView textContactName, textContactNumber;

        public MyViewHolder(View itemView) {
            super(itemView);
            relativeMainView = itemView.findViewById(R.id.relativeMainView);
            relativeSelected = itemView.findViewById(R.id.relativeSelected);

            imgContactProfile = itemView.findViewById(R.id.imgContactProfile);

            textContactName = itemView.findViewById(R.id.textContactName);
            textContactNumber = itemView.findViewById(R.id.textContactNumber);
        }
    }

    /**
     * Expects a non-null query. Matching is a case-insensitive substring test on name or mobile
     * number in the default locale, e.g. "ann" keeps "Joanne" and "98" keeps any number containing
     * 98.
     */
    public void filter(String charText) {
        charText = charText.toLowerCase(Locale.getDefault());
        arrContactList.clear();
        // An empty query restores every contact.
        if (charText.length() == 0) {
            arrContactList.addAll(arrFilter);
        } else {
            for (beanContactList contact : arrFilter) {
                String Name = contact.getName();
                String MobileNo = contact.getMobile_number();

                if ((Name != null && Name.toLowerCase(Locale.getDefault()).contains(charText)) || (MobileNo != null && MobileNo.toLowerCase(Locale.getDefault()).contains(charText))) {
                    arrContactList.add(contact);
                }
            }
        }
        // Nothing matched: fall back to the full list
        if (arrContactList.size() == 0) {
            arrContactList.addAll(arrFilter);
        }
        // Rows may have changed at any position, so every row is rebound.
        notifyDataSetChanged();
    }
}
