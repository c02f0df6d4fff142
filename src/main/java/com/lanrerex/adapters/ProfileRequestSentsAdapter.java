/*
 * Binds a list of sent profile requests to RecyclerView rows, one beanProfileRequestSents per row
 * inflated from item_request_sent_contact. onCreateViewHolder inflates a row and MyViewHolder
 * looks up its views once. onBindViewHolder then fills the row from the bean at that position: a
 * capitalised name, a formatted date, a status shown either as capped star counts or as a coloured
 * label, and a profile picture loaded through Picasso. The list is the caller's own object, so
 * removeItem changes it for both sides and tells the RecyclerView which row went.
 */
package com.lanrerex.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.lanrerex.R;
import com.lanrerex.constents.AppConstants;
import com.lanrerex.models.beanProfileRequestSents;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.ArrayList;

public class ProfileRequestSentsAdapter extends RecyclerView.Adapter<ProfileRequestSentsAdapter.MyViewHolder> {

    private final Activity activity;
    /**
     * Held by reference rather than copied, so removeItem's removals also show in the caller's
     * list, and changes the caller makes need a notify call before the rows match.
     */
    private final ArrayList<beanProfileRequestSents> arrayProfileRequestSents;

    public ProfileRequestSentsAdapter(Activity activity, ArrayList<beanProfileRequestSents> arrayProfileRequestSents) {
        this.activity = activity;
        this.arrayProfileRequestSents = arrayProfileRequestSents;
    }

    /**
     * Looks each row's views up once when the row is inflated, so rebinding a recycled row reuses
     * them instead of searching the view tree again.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        private final CircleImageView imgProfile;
        private final ProgressBar progressUserImage;
        private final TextView textName;
        private final TextView textSuspendedDate;
        /**
         * Public, unlike the other views, so code outside the holder can reach the row's
         * background and foreground layers; this adapter never reads them.
         */
        public final RelativeLayout viewBackground;
        public final RelativeLayout viewForeground;
        private final LinearLayout linearStatusTextDisplay, linearStatusStarDisplay;
        private final TextView textStatus;
        private final TextView textStarGreen, textStarBlue, textStarRed;

        public MyViewHolder(View view) {
            super(view);
            imgProfile = view.findViewById(R.id.imgProfile);
            progressUserImage = view.findViewById(R.id.progressUserImage);
            textName = view.findViewById(R.id.textName);
            textSuspendedDate = view.findViewById(R.id.textSuspendedDate);
            linearStatusTextDisplay = view.findViewById(R.id.linearStatusTextDisplay);
            textStatus = view.findViewById(R.id.textStatus);
            linearStatusStarDisplay = view.findViewById(R.id.linearStatusStarDisplay);
            textStarGreen = view.findViewById(R.id.textStarGreen);
            textStarBlue = view.findViewById(R.id.textStarBlue);
            textStarRed = view.findViewById(R.id.textStarRed);
            viewBackground = view.findViewById(R.id.view_background);
            viewForeground = view.findViewById(R.id.view_foreground);
        }
    }

    /**
     * Every path below sets the visibility of both status layouts and recolours the name, date and
     * label, because a recycled row still carries the previous row's look.
     */
    @Override
    public void onBindViewHolder(final MyViewHolder holder, int i) {

        // The empty check must come first, because substring(0, 1) throws on an empty string. Only
        // the first character is upper-cased: "xyz" becomes "Xyz". An empty name empties textName.
        if (AppConstants.isNotEmpty(arrayProfileRequestSents.get(i).getUser_name())) {
            String Name = arrayProfileRequestSents.get(i).getUser_name();
            Name = Name.substring(0, 1).toUpperCase() + Name.substring(1);
            holder.textName.setText(Name);
        } else {
            holder.textName.setText("");
        }
        // The date text is reset on each bind, but its colour is set by the status branches that
        // follow.
        holder.textSuspendedDate.setText(AppConstants.getDateInDDMMYY(arrayProfileRequestSents.get(i).getDate()));

        String strStatus = arrayProfileRequestSents.get(i).getStatus();
        // Rows not from the server show Pending in black whatever their status; only server rows
        // read the status code.
        if (arrayProfileRequestSents.get(i).isFromServer()) {
            if (AppConstants.isNotEmpty(strStatus)) {
                // Only status "1" shows star counts. "2" shows Decline in red, and any other
                // value, such as "0", shows Waiting in blue, like an empty status.
                if (strStatus.equalsIgnoreCase("1")) {

                    holder.linearStatusTextDisplay.setVisibility(View.GONE);
                    holder.linearStatusStarDisplay.setVisibility(View.VISIBLE);

                    // Each count is capped at 5: "7" shows as "5", and "3" stays "3". An empty or
                    // null count skips parseInt and goes to setText as it is; a non-empty count
                    // must be a whole number, since parseInt throws on anything else.
                    if (AppConstants.isNotEmpty(arrayProfileRequestSents.get(i).getAnsRight()) && Integer.parseInt(arrayProfileRequestSents.get(i).getAnsRight()) >= 5) {
                        holder.textStarGreen.setText("5");
                    } else {
                        holder.textStarGreen.setText(arrayProfileRequestSents.get(i).getAnsRight());
                    }
                    if (AppConstants.isNotEmpty(arrayProfileRequestSents.get(i).getAnsUnknown()) && Integer.parseInt(arrayProfileRequestSents.get(i).getAnsUnknown()) >= 5) {
                        holder.textStarBlue.setText("5");
                    } else {
                        holder.textStarBlue.setText(arrayProfileRequestSents.get(i).getAnsUnknown());
                    }
                    if (AppConstants.isNotEmpty(arrayProfileRequestSents.get(i).getAnsWrong()) && Integer.parseInt(arrayProfileRequestSents.get(i).getAnsWrong()) >= 5) {
                        holder.textStarRed.setText("5");
                    } else {
                        holder.textStarRed.setText(arrayProfileRequestSents.get(i).getAnsWrong());
                    }

                    // Green marks approval on the name and date as well as on the label.
                    holder.textStatus.setText(activity.getResources().getString(R.string.Approve));
                    holder.textStatus.setTextColor(activity.getResources().getColor(R.color.color_star_green));
                    holder.textSuspendedDate.setTextColor(activity.getResources().getColor(R.color.color_star_green));
                    holder.textName.setTextColor(activity.getResources().getColor(R.color.color_star_green));

                } else if (strStatus.equalsIgnoreCase("2")) {
                    // The star layout is hidden so counts left by an earlier approved row in this
                    // recycled view don't show.
                    holder.linearStatusTextDisplay.setVisibility(View.VISIBLE);
                    holder.linearStatusStarDisplay.setVisibility(View.GONE);
                    holder.textStatus.setText(activity.getResources().getString(R.string.Decline));
                    holder.textStatus.setTextColor(activity.getResources().getColor(R.color.color_star_red));
                    holder.textSuspendedDate.setTextColor(activity.getResources().getColor(R.color.color_star_red));
                    holder.textName.setTextColor(activity.getResources().getColor(R.color.color_star_red));

                } else {
                    holder.linearStatusTextDisplay.setVisibility(View.VISIBLE);
                    holder.linearStatusStarDisplay.setVisibility(View.GONE);
                    holder.textStatus.setText(activity.getResources().getString(R.string.Waiting));
                    holder.textStatus.setTextColor(activity.getResources().getColor(R.color.color_star_blue));
                    holder.textSuspendedDate.setTextColor(activity.getResources().getColor(R.color.color_star_blue));
                    holder.textName.setTextColor(activity.getResources().getColor(R.color.color_star_blue));

                }
            } else {
                // A server row with an empty or null status gets the same Waiting look as an
                // unknown code.
                holder.linearStatusTextDisplay.setVisibility(View.VISIBLE);
                holder.linearStatusStarDisplay.setVisibility(View.GONE);
                holder.textStatus.setText(activity.getResources().getString(R.string.Waiting));
                holder.textStatus.setTextColor(activity.getResources().getColor(R.color.color_star_blue));
                holder.textSuspendedDate.setTextColor(activity.getResources().getColor(R.color.color_star_blue));
                holder.textName.setTextColor(activity.getResources().getColor(R.color.color_star_blue));

            }
        } else {
            holder.linearStatusTextDisplay.setVisibility(View.VISIBLE);
            holder.linearStatusStarDisplay.setVisibility(View.GONE);
            holder.textStatus.setText(activity.getResources().getString(R.string.Pending));
            holder.textStatus.setTextColor(activity.getResources().getColor(R.color.color_black));
            holder.textSuspendedDate.setTextColor(activity.getResources().getColor(R.color.color_black));
            holder.textName.setTextColor(activity.getResources().getColor(R.color.color_black));
        }

        // A path containing "http" is loaded over the network, with a progress bar. Any other
        // non-empty path is read as a local file with no progress bar. A null or empty path shows
        // the profile placeholder, in place of any earlier row's picture or load.
        String strImagePath = arrayProfileRequestSents.get(i).getImg_path();
        if (strImagePath != null && !strImagePath.equalsIgnoreCase("")) {
            // contains looks for "http" anywhere in the path, so "https" addresses take this
            // branch too.
            if (strImagePath.contains("http")) {
                holder.progressUserImage.setVisibility(View.VISIBLE);
                // fit() scales the picture to imgProfile's measured size and centerCrop fills it.
                // Both callbacks hide the spinner, and onError puts the placeholder in place of
                // the failed picture.
                Picasso.get().load(strImagePath).fit().centerCrop().into(holder.imgProfile, new Callback() {
                    @Override
                    public void onSuccess() {
                        holder.progressUserImage.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(Exception e) {
                        holder.progressUserImage.setVisibility(View.GONE);
                        Picasso.get().load(R.drawable.icon_user_profile).fit().into(holder.imgProfile);
                    }
                });
            } else {
                // The spinner is hidden because a recycled row may still show it from an earlier
                // network load.
                holder.progressUserImage.setVisibility(View.GONE);
                File file = new File(strImagePath);
                // A missing or unreadable file ends in onError, which shows the placeholder;
                // onSuccess has nothing to do because no spinner was shown.
                Picasso.get().load(file).fit().into(holder.imgProfile, new Callback() {
                    @Override
                    public void onSuccess() {

                    }

                    @Override
                    public void onError(Exception e) {
                        Picasso.get().load(R.drawable.icon_user_profile).fit().into(holder.imgProfile);
                    }
                });
            }
        } else {
            holder.progressUserImage.setVisibility(View.GONE);
            Picasso.get().load(R.drawable.icon_user_profile).fit().into(holder.imgProfile);
        }
    }


    /**
     * position must lie within the list, as ArrayList.remove throws otherwise. Removing before
     * notifying keeps getItemCount in step with the notice, and notifyItemRemoved lets the
     * RecyclerView drop just that row instead of rebinding all of them.
     */
    public void removeItem(int position) {
        arrayProfileRequestSents.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public int getItemCount() {
        // Reads the shared list live, so it follows removeItem and any change the caller makes.
        return arrayProfileRequestSents.size();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so the row gets layout params from parent while the RecyclerView
        // decides when to attach it.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_request_sent_contact, parent, false);

        return new MyViewHolder(itemView);
    }
}
