/*
 * Shows a list of app icons, each with a name, a Picasso-loaded image and a radio-style marker,
 * and lets the user pick at most one. onBindViewHolder fills each row from the item at its
 * position and installs a click listener. That listener records the row in row_index, rebinds
 * every row so only that row shows the selected marker, then passes the item's id, name, icon URL
 * and link to the onAppIconSelect listener.
 */
package com.lanrerex.adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.lanrerex.R;
import com.lanrerex.constents.AppConstants;
import com.lanrerex.models.beanAppIcons;

import java.util.ArrayList;

public class AppIconListAdapter extends RecyclerView.Adapter<AppIconListAdapter.MyViewHolder> {

    private final Activity activity;
    private final ArrayList<beanAppIcons> arrayAppIcons;
    private final onAppIconSelect onAppIconSelect;
    /**
     * -1 means no row has been tapped yet, so every row draws the unselected marker.
     */
    private int row_index = -1;

    public AppIconListAdapter(Activity act, ArrayList<beanAppIcons> result, onAppIconSelect listener) {
        activity = act;
        onAppIconSelect = listener;
        arrayAppIcons = result;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_app_icon, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, @SuppressLint("RecyclerView") int position) {

        holder.textName.setText(arrayAppIcons.get(position).getName());

        // Rows with an empty image URL skip Picasso and go straight to the launcher fallback,
        // hiding the spinner at once.
        if (AppConstants.isNotEmpty(arrayAppIcons.get(position).getImgUrl())) {
            // fit() sizes the image to the ImageView's bounds; the progress bar stays visible
            // until one of the two callbacks hides it.
            Picasso.get().load(arrayAppIcons.get(position).getImgUrl()).fit().centerInside().into(holder.imgAppIcon, new Callback() {
                @Override
                public void onSuccess() {
                    holder.progressBar.setVisibility(View.GONE);
                }

                @Override
                public void onError(Exception e) {
                    holder.progressBar.setVisibility(View.GONE);
                    // The fallback goes on the view's background, not its image source.
                    holder.imgAppIcon.setBackground(activity.getResources().getDrawable(R.drawable.ic_launcher_round));
                }
            });
        } else {
            holder.progressBar.setVisibility(View.GONE);
            holder.imgAppIcon.setBackground(activity.getResources().getDrawable(R.drawable.ic_launcher_round));
        }

        holder.itemView.setOnClickListener(view -> {
            // Storing the tapped position and calling notifyDataSetChanged rebinds all rows, which
            // is how the previously selected row loses its marker.
            row_index = position;
            notifyDataSetChanged();
            String id = arrayAppIcons.get(position).getId();
            String AppName =arrayAppIcons.get(position).getName();
            String iconUrl = arrayAppIcons.get(position).getImgUrl();
            String link = arrayAppIcons.get(position).getLink();
            onAppIconSelect.SelectAppIcon(id, AppName, iconUrl, link);
        });

        // Runs on every bind, so a recycled holder always gets the marker that matches row_index
        // rather than one left over from its previous row.
        if (row_index == position) {
            holder.imgSelectIcon.setBackground(activity.getResources().getDrawable(R.drawable.icon_radio_button_seleted));
        } else {
            holder.imgSelectIcon.setBackground(activity.getResources().getDrawable(R.drawable.icon_radio_button_non_seleted));
        }
    }

    @Override
    public int getItemCount() {
        return arrayAppIcons.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private final ImageView imgAppIcon, imgSelectIcon;
        private final TextView textName;
        private final ProgressBar progressBar;

        public MyViewHolder(View itemView) {
            super(itemView);
            imgAppIcon = itemView.findViewById(R.id.imgAppIcon);
            textName = itemView.findViewById(R.id.textName);
            imgSelectIcon = itemView.findViewById(R.id.imgSelectIcon);
            progressBar = itemView.findViewById(R.id.progressBar);

        }
    }

    /**
     * Receives the chosen row's fields on each tap, including repeated taps on the row that is
     * already selected.
     */
    public interface onAppIconSelect {
        void SelectAppIcon(String id, String AppName, String iconUrl, String link);
    }

}
