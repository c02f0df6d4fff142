/*
 * A RecyclerView adapter for incoming requests, where each row shows the sender's photo, name (or
 * phone number when there is no name) and request date. Tapping the row, or its name text, opens
 * CheckProfileDetailActivity with the sender id, phone number and photo URL. Because holders are
 * recycled, each bind sets the image and spinner state explicitly in every branch.
 */
package com.lanrerex.adapters;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.lanrerex.R;
import com.lanrerex.activites.CheckProfileDetailActivity;
import com.lanrerex.constents.AppConstants;
import com.lanrerex.models.beanNewRequest;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class NewRequestAdapte extends RecyclerView.Adapter<NewRequestAdapte.MyViewHolder> {

    private final Activity activity;
    private final ArrayList<beanNewRequest> arrayNewRequest;

    public NewRequestAdapte(Activity activity, ArrayList<beanNewRequest> arrayNewRequest) {
        this.activity = activity;
        this.arrayNewRequest = arrayNewRequest;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_new_request, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        final String strImagePath = arrayNewRequest.get(position).getSender_photo();
        // With a URL, the spinner shows while Picasso loads and a failed load falls back to the
        // default profile icon; with no URL, the icon is set at once and the spinner hidden.
        if (AppConstants.isNotEmpty(strImagePath)) {
            holder.progressImage.setVisibility(View.VISIBLE);
            // fit() waits until the view is measured and resizes to it, and centerCrop fills the
            // circular view.
            Picasso.get().load(strImagePath).fit().centerCrop()
                    .into(holder.imgProfile, new Callback() {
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

        if (AppConstants.isNotEmpty(arrayNewRequest.get(position).getName())) {
            String name = arrayNewRequest.get(position).getName();
            // Only the first character is uppercased; for example "anna" becomes "Anna" and "a"
            // becomes "A". This runs only after isNotEmpty passes.
            holder.textMobileNumber.setText(name.substring(0, 1).toUpperCase() + name.substring(1));

        } else {
            // When there is no name, the phone number is shown in the same field instead.
            holder.textMobileNumber.setText(arrayNewRequest.get(position).getPhone_no());
        }

        // The raw request date is formatted for display by AppConstants.getDateInDDMMYY.
        holder.textRequestDate.setText(AppConstants.getDateInDDMMYY(arrayNewRequest.get(position).getSend_request_date()));

        // Taps on the name text are forwarded to the row, so both open the detail screen.
        holder.textMobileNumber.setOnClickListener(view -> holder.relativeMainView.performClick());

        holder.relativeMainView.setOnClickListener(view -> {
            // The values are read from the list when the user taps, not captured at bind time.
            final String strSenderUsIdFk = arrayNewRequest.get(position).getSender_us_id_fk();
            final String strMobileNo = arrayNewRequest.get(position).getPhone_no();
            final String strIMGUrl = arrayNewRequest.get(position).getSender_photo();

            // These extra keys are the contract with CheckProfileDetailActivity. user_img_url
            // carries the same sender photo URL that the row shows.
            Intent in = new Intent(activity, CheckProfileDetailActivity.class);
            in.putExtra("sender_us_id_fk", strSenderUsIdFk);
            in.putExtra("mobile_no", strMobileNo);
            in.putExtra("user_img_url", strIMGUrl);
            activity.startActivity(in);
            // The custom enter and exit animations are applied right after startActivity, so they
            // replace the default transition.
            activity.overridePendingTransition(R.anim.enter, R.anim.exit);
        });
    }


    @Override
    public int getItemCount() {
        return this.arrayNewRequest.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        /**
         * The row container whose click handler opens the detail screen.
         */
        private final RelativeLayout relativeMainView;
        private final CircleImageView imgProfile;
        private final ProgressBar progressImage;
        private final TextView textMobileNumber;
        private final TextView textRequestDate;
        private final RelativeLayout relativeViewDetails;

        public MyViewHolder(View itemView) {
            super(itemView);

            this.relativeMainView = itemView.findViewById(R.id.relativeMainView);
            this.imgProfile = itemView.findViewById(R.id.imgProfile);
            this.progressImage = itemView.findViewById(R.id.progressImage);
            this.textMobileNumber = itemView.findViewById(R.id.textMobileNumber);
            this.textRequestDate = itemView.findViewById(R.id.textRequestDate);
            this.relativeViewDetails = itemView.findViewById(R.id.relativeViewDetails);
        }
    }
}
