/*
 * Binds answered requests to RecyclerView rows inflated from item_request_answred, one
 * beanRequestsAnswred per row. MyViewHolder finds each row's views once. onBindViewHolder fills
 * them from the bean at that position: a Picasso-loaded profile picture, the sent and answered
 * dates, a name or phone number, and the status. Status "1" shows star counts capped at 5, "2"
 * shows Decline, and anything else, empty included, shows Waiting. The list is held by reference
 * and only read here.
 */
package com.lanrerex.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.lanrerex.R;
import com.lanrerex.constents.AppConstants;
import com.lanrerex.models.beanRequestsAnswred;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class RequestsAnsweredAdapter extends RecyclerView.Adapter<RequestsAnsweredAdapter.MyViewHolder> {

    private final Activity activity;
    /**
     * Held by reference and only read here, so changes the caller makes reach the screen only
     * after a notify call.
     */
    private final ArrayList<beanRequestsAnswred> arrayRequestsAnswred;


    public RequestsAnsweredAdapter(Activity activity, ArrayList<beanRequestsAnswred> arrayRequestsAnswred) {
        this.activity = activity;
        this.arrayRequestsAnswred = arrayRequestsAnswred;
    }

    /**
     * Finds the row's views once at inflation, so rebinding a recycled row reuses them.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        private final CircleImageView imgProfile;
        private final ProgressBar progressImage;
        private final TextView textMobileNumber;
        private final TextView textRequestDate;
        private final TextView textRequestAnsweredDate;
        private final LinearLayout linearStatusTextDisplay, linearStatusStarDisplay;
        private final TextView textStatus;
        private final TextView textStarGreen, textStarBlue, textStarRed;

        public MyViewHolder(View view) {
            super(view);
            imgProfile = view.findViewById(R.id.imgProfile);
            progressImage = view.findViewById(R.id.progressImage);
            textMobileNumber = view.findViewById(R.id.textMobileNumber);
            textRequestDate = view.findViewById(R.id.textRequestDate);
            textRequestAnsweredDate = view.findViewById(R.id.textRequestAnsweredDate);
            linearStatusTextDisplay = view.findViewById(R.id.linearStatusTextDisplay);
            textStatus = view.findViewById(R.id.textStatus);
            linearStatusStarDisplay = view.findViewById(R.id.linearStatusStarDisplay);
            textStarGreen = view.findViewById(R.id.textStarGreen);
            textStarBlue = view.findViewById(R.id.textStarBlue);
            textStarRed = view.findViewById(R.id.textStarRed);
        }
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int i) {

        // Any non-empty path goes to Picasso as given, with no separate local-file case. A null or
        // empty path hides the spinner, which a recycled row may still show, and loads the
        // placeholder.
        String strImagePath = arrayRequestsAnswred.get(i).getImg_path();
        if (AppConstants.isNotEmpty(strImagePath)) {
            holder.progressImage.setVisibility(View.VISIBLE);
            // Both callbacks hide the spinner; onError swaps in the placeholder for the failed
            // picture.
            Picasso.get().load(strImagePath).fit().centerCrop().into(holder.imgProfile, new Callback() {
                @Override
                public void onSuccess() {
                    holder.progressImage.setVisibility(View.GONE);
                }

                @Override
                public void onError(Exception e) {
                    holder.progressImage.setVisibility(View.GONE);
                    Picasso.get().load(R.drawable.icon_user_profile).fit().into(holder.imgProfile);
                }
            });
        } else {
            holder.progressImage.setVisibility(View.GONE);
            Picasso.get().load(R.drawable.icon_user_profile).fit().into(holder.imgProfile);
        }
        holder.textRequestDate.setText(AppConstants.getDateInDDMMYY(arrayRequestsAnswred.get(i).getStrSendRequestDate()));

        // A name takes precedence: "xyz" shows as "Xyz". Without one, the mobile number fills the
        // same view unchanged. The emptiness test must come first because substring(0, 1) fails on
        // an empty string.
        if (AppConstants.isNotEmpty(arrayRequestsAnswred.get(i).getUser_name())) {
            String Name = arrayRequestsAnswred.get(i).getUser_name();
            Name = Name.substring(0, 1).toUpperCase() + Name.substring(1);
            holder.textMobileNumber.setText(Name);
        } else {
            holder.textMobileNumber.setText(arrayRequestsAnswred.get(i).getUser_mobile_number());
        }
        // Only the answered date is recoloured by the status below; the request date keeps
        // whatever colour the layout gives it.
        holder.textRequestAnsweredDate.setText(AppConstants.getDateInDDMMYY(arrayRequestsAnswred.get(i).getStrAnsRequestDate()));

        String strStatus = arrayRequestsAnswred.get(i).getStatus();
        // Status "1" shows star counts, "2" shows Decline in red, and any other value shows
        // Waiting in blue, the same as a null or empty status.
        if (AppConstants.isNotEmpty(strStatus)) {
            if (strStatus.equalsIgnoreCase("1")) {

                holder.linearStatusTextDisplay.setVisibility(View.GONE);
                holder.linearStatusStarDisplay.setVisibility(View.VISIBLE);

                // Counts above 4 are shown as "5", so "9" becomes "5" and "2" stays "2". Empty or
                // null counts bypass parseInt and are set as they are; non-empty counts must parse
                // as integers or parseInt throws.
                if (AppConstants.isNotEmpty(arrayRequestsAnswred.get(i).getAnsRight()) && Integer.parseInt(arrayRequestsAnswred.get(i).getAnsRight()) >= 5) {
                    holder.textStarGreen.setText("5");
                } else {
                    holder.textStarGreen.setText(arrayRequestsAnswred.get(i).getAnsRight());
                }
                if (AppConstants.isNotEmpty(arrayRequestsAnswred.get(i).getAnsUnknown()) && Integer.parseInt(arrayRequestsAnswred.get(i).getAnsUnknown()) >= 5) {
                    holder.textStarBlue.setText("5");
                } else {
                    holder.textStarBlue.setText(arrayRequestsAnswred.get(i).getAnsUnknown());
                }
                if (AppConstants.isNotEmpty(arrayRequestsAnswred.get(i).getAnsWrong()) && Integer.parseInt(arrayRequestsAnswred.get(i).getAnsWrong()) >= 5) {
                    holder.textStarRed.setText("5");
                } else {
                    holder.textStarRed.setText(arrayRequestsAnswred.get(i).getAnsWrong());
                }

                holder.textStatus.setText(activity.getResources().getString(R.string.Approve));
                holder.textStatus.setTextColor(activity.getResources().getColor(R.color.color_star_green));
                holder.textRequestAnsweredDate.setTextColor(activity.getResources().getColor(R.color.color_star_green));

            } else if (strStatus.equalsIgnoreCase("2")) {
                // Hiding the star layout keeps counts from an earlier approved row in this
                // recycled view out of sight.
                holder.linearStatusTextDisplay.setVisibility(View.VISIBLE);
                holder.linearStatusStarDisplay.setVisibility(View.GONE);
                holder.textStatus.setText(activity.getResources().getString(R.string.Decline));
                holder.textStatus.setTextColor(activity.getResources().getColor(R.color.color_star_red));
                holder.textRequestAnsweredDate.setTextColor(activity.getResources().getColor(R.color.color_star_red));

            } else {
                holder.linearStatusTextDisplay.setVisibility(View.VISIBLE);
                holder.linearStatusStarDisplay.setVisibility(View.GONE);
                holder.textStatus.setText(activity.getResources().getString(R.string.Waiting));
                holder.textStatus.setTextColor(activity.getResources().getColor(R.color.color_star_blue));
                holder.textRequestAnsweredDate.setTextColor(activity.getResources().getColor(R.color.color_star_blue));

            }
        } else {
            // A missing status is shown as waiting, not as an error.
            holder.linearStatusTextDisplay.setVisibility(View.VISIBLE);
            holder.linearStatusStarDisplay.setVisibility(View.GONE);
            holder.textStatus.setText(activity.getResources().getString(R.string.Waiting));
            holder.textStatus.setTextColor(activity.getResources().getColor(R.color.color_star_blue));
            holder.textRequestAnsweredDate.setTextColor(activity.getResources().getColor(R.color.color_star_blue));

        }
    }

    @Override
    public int getItemCount() {
        // Reads the list's current size each time it is called.
        return arrayRequestsAnswred.size();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false, leaving the RecyclerView to attach the row while the row still
        // takes layout params from parent.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_request_answred, parent, false);

        return new MyViewHolder(itemView);
    }
}
