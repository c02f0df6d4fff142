/*
 * Edits a weekly schedule: one row per day with a check box and start/end times held in
 * beanCheckingTime items. Checking a day gives it default times, shows a centred hint toast, and
 * four seconds later opens a start-time picker. Choosing a start time shows a second hint, and
 * four seconds after that an end-time picker opens whose minimum is one hour after the start.
 * Setting an end time or unchecking a day calls setEnableButton, which flags the time-selection
 * screen as changed and restyles the action text and save area passed to the constructor. Binding
 * also writes to the model, clearing the times of unselected days.
 */
package com.lanrerex.adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.TimePickerDialog;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrerex.R;
import com.lanrerex.activites.GCTimeSelectionActivity;
import com.lanrerex.constents.AppConstants;
import com.lanrerex.models.beanCheckingTime;

import java.util.ArrayList;
import java.util.Calendar;

public class GenderCheckerCheckingTimeAdapter extends RecyclerView.Adapter<GenderCheckerCheckingTimeAdapter.MyViewHolder> {

    private final Activity activity;
    private final ArrayList<beanCheckingTime> arrayCheckingTime;
    /**
     * Views belonging to the hosting screen; this adapter only restyles them in setEnableButton.
     */
    TextView textButtonAction;
    RelativeLayout relativeSave;


    public GenderCheckerCheckingTimeAdapter(Activity act, ArrayList<beanCheckingTime> result, TextView textButtonAction, RelativeLayout relativeSave) {
        activity = act;
        arrayCheckingTime = result;
        this.textButtonAction = textButtonAction;
        this.relativeSave = relativeSave;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_checking_time, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, @SuppressLint("RecyclerView") int position) {

        String dayName = arrayCheckingTime.get(position).getDayDisplayName();
        if (AppConstants.isNotEmpty(dayName)) {
            // Capitalises only the first letter, e.g. "MONDAY" or "monday" becomes "Monday"; an
            // empty name leaves the text view untouched.
            dayName = dayName.substring(0, 1).toUpperCase()
                    + dayName.substring(1).toLowerCase();
            holder.textDayName.setText(dayName);
        }


        holder.chkSelected.setChecked(arrayCheckingTime.get(position).isSeleted());
        // The tag holds the same item object as arrayCheckingTime.get(position), so the click
        // handler can reach it from the view alone.
        holder.chkSelected.setTag(arrayCheckingTime.get(position));

        // A time is shown only for a selected day. Otherwise the placeholder label goes in and the
        // stored time is cleared to an empty string, so a bound unselected day never keeps a time.
        // Stored times are "HH:mm:ss" strings passed through AppConstants.getTimeInHHMM for
        // display.
        if (AppConstants.isNotEmpty(arrayCheckingTime.get(position).getStartTime()) && arrayCheckingTime.get(position).isSeleted()) {
            holder.textStartTime.setText(AppConstants.getTimeInHHMM(arrayCheckingTime.get(position).getStartTime()));
        } else {
            holder.textStartTime.setText(activity.getResources().getString(R.string.from));
            arrayCheckingTime.get(position).setStartTime("");
        }

        if (AppConstants.isNotEmpty(arrayCheckingTime.get(position).getEndTime()) && arrayCheckingTime.get(position).isSeleted()) {
            holder.textEndTime.setText(AppConstants.getTimeInHHMM(arrayCheckingTime.get(position).getEndTime()));
        } else {
            holder.textEndTime.setText(activity.getResources().getString(R.string.to));
            arrayCheckingTime.get(position).setEndTime("");
        }

        // Taps on the row or the day name are routed through the check box, so every path runs the
        // same click handler below.
        holder.relativeDayName.setOnClickListener(v -> holder.chkSelected.performClick());

        holder.textDayName.setOnClickListener(v -> holder.chkSelected.performClick());

        holder.chkSelected.setOnClickListener(v -> {
            CheckBox cb = (CheckBox) v;
            // performClick toggles the check box before this listener runs, so isChecked already
            // holds the new state.
            if (holder.chkSelected.isChecked()) {
                // A newly checked day defaults to 07:00 to 22:00; these values stay if the user
                // cancels the pickers.
                arrayCheckingTime.get(position).setStartTime("07:00:00");
                arrayCheckingTime.get(position).setEndTime("22:00:00");
            } else {
                // Unchecked days get 00:00:00, but the rebind below clears them to empty strings
                // because the day is no longer selected.
                arrayCheckingTime.get(position).setStartTime("00:00:00");
                arrayCheckingTime.get(position).setEndTime("00:00:00");
            }

            beanCheckingTime checkingTime = (beanCheckingTime) cb.getTag();
            checkingTime.setSeleted(cb.isChecked());
            arrayCheckingTime.get(position).setSeleted(cb.isChecked());
            // Rebinding all rows shows the new defaults or placeholders for this row.
            notifyDataSetChanged();
            if (holder.chkSelected.isChecked()) {
                Toast toast = Toast.makeText(activity, activity.getResources().getString(R.string.Set_time_from), Toast.LENGTH_LONG);
                View view = toast.getView();
                // A text toast has no view of its own from Android 11 (target 30) on, nor under Robolectric.
                if (view != null) {
                    view.setBackgroundResource(R.drawable.bg_grey1);
                    TextView text = view.findViewById(android.R.id.message);
                    text.setTextColor(Color.parseColor("#FFFFFF"));
                    text.setTextSize(16);
                }
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();

                // Open the start-time picker once the hint toast has been shown
                Handler handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        statTime(activity, holder.textStartTime, position, holder);
                    }
                }, 4000);
            } else {
                // Unchecking counts as a change straight away; checking counts only once an end
                // time is chosen.
                setEnableButton();
            }
        });


        holder.textStartTime.setOnClickListener(v -> {
            // The start time can be edited only for a checked day.
            if (arrayCheckingTime.get(position).isSeleted()) {
                statTime(activity, holder.textStartTime, position, holder);
            } else {
                Toast.makeText(activity, activity.getResources().getString(R.string.please_select_days), Toast.LENGTH_LONG).show();
            }
        });


        holder.textEndTime.setOnClickListener(v -> {
            if (arrayCheckingTime.get(position).isSeleted()) {

                String startTime = arrayCheckingTime.get(position).getStartTime();
                // The end picker needs a start time to compute its minimum.
                if (AppConstants.isNotEmpty(startTime)) {
                    String am_pm = "";
                    startTime = startTime.trim();
                    // Expects the stored start in "HH:mm:ss" form: parts 0 and 1 are the hour and
                    // minute passed on as strings.
                    String[] arrTime = startTime.split(":");
                    endtime(activity, holder.textEndTime, arrTime[0], arrTime[1], am_pm, position);
                } else {
                    Toast.makeText(activity, activity.getResources().getString(R.string.please_select_from_time), Toast.LENGTH_LONG).show();
                }

            } else {
                Toast.makeText(activity, activity.getResources().getString(R.string.please_select_days), Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    public int getItemCount() {
        return arrayCheckingTime.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private final RelativeLayout relativeDayName;
        private final TextView textDayName, textStartTime, textEndTime;
        private final CheckBox chkSelected;


        public MyViewHolder(View itemView) {
            super(itemView);
            relativeDayName = itemView.findViewById(R.id.relativeDayName);

            textDayName = itemView.findViewById(R.id.textDayName);
            chkSelected = itemView.findViewById(R.id.chkSelected);

            textStartTime = itemView.findViewById(R.id.textStartTime);

            textEndTime = itemView.findViewById(R.id.textEndTime);
        }


    }

    /**
     * Opens a 24-hour platform time picker preset to the current time. On confirm it stores the
     * chosen start as "HH:mm:00", updates the row's label and chains to the end-time picker after
     * a hint toast. Any exception while building or showing the dialog is swallowed, so the picker
     * simply does not appear.
     */
    private void statTime(Activity activity, TextView textStartTime, int position, MyViewHolder holder) {
        try {
            Calendar mcurrentTime = Calendar.getInstance();
            int hour = mcurrentTime.get(Calendar.HOUR_OF_DAY);
            int minute = mcurrentTime.get(Calendar.MINUTE);
            TimePickerDialog mTimePicker = new TimePickerDialog(activity, R.style.TimePickerTheme, new TimePickerDialog.OnTimeSetListener() {
                @Override
                public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {

                    // Zero-pads hour and minute: 9 and 5 give "09:05:00", 14 and 30 give
                    // "14:30:00".
                    String hour = selectedHour < 10 ? "0" + selectedHour : "" + selectedHour;
                    String time = selectedMinute < 10 ? hour + ":0" + selectedMinute + ":00" : hour + ":" + selectedMinute + ":00";

                    arrayCheckingTime.get(position).setStartTime(time);
                    textStartTime.setText(AppConstants.getTimeInHHMM(time));
                    String startTime = arrayCheckingTime.get(position).getStartTime();
                    if (AppConstants.isNotEmpty(startTime)) {
                        String am_pm = "";
                        startTime = startTime.trim();
                        // arrTime is captured for the delayed end-time call: "09:05:00" splits
                        // into "09", "05" and "00".
                        String[] arrTime = startTime.split(":");
                        Toast toast = Toast.makeText(activity, activity.getResources().getString(R.string.Set_time_to), Toast.LENGTH_LONG);
                        View view = toast.getView();
                        // A text toast has no view of its own from Android 11 (target 30) on, nor under Robolectric.
                        if (view != null) {
                            view.setBackgroundResource(R.drawable.bg_grey1);
                            TextView text = view.findViewById(android.R.id.message);
                            text.setTextColor(Color.parseColor("#FFFFFF"));
                            text.setTextSize(16);
                        }
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.show();

                        // Open the end-time picker once the hint toast has been shown
                        Handler handler = new Handler(Looper.getMainLooper());
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                endtime(activity, holder.textEndTime, arrTime[0], arrTime[1], am_pm, position);
                            }
                        }, 4000);

                    } else {
                        Toast.makeText(activity, activity.getResources().getString(R.string.please_select_from_time), Toast.LENGTH_LONG).show();
                    }
                }
            }, hour, minute, true);
            mTimePicker.show();
        } catch (Exception ignored) {
        }
    }

    /**
     * Opens a material-style 24-hour picker for the end time, preset to the current time but with
     * a minimum one hour past the given start. On confirm it stores "HH:mm:00" in the item,
     * updates the label, rebinds all rows and marks the screen as changed. Failures such as a
     * non-numeric hour or minute are swallowed and no picker appears.
     */
    private void endtime(Activity activity, TextView textEndTime, String Hour, String Minute, String am_pm, int position) {
        try {
            Calendar now = Calendar.getInstance();
            com.wdullaer.materialdatetimepicker.time.TimePickerDialog tpd = com.wdullaer.materialdatetimepicker.time.TimePickerDialog.newInstance(new com.wdullaer.materialdatetimepicker.time.TimePickerDialog.OnTimeSetListener() {
                @Override
                public void onTimeSet(com.wdullaer.materialdatetimepicker.time.TimePickerDialog view, int hourOfDay, int minute, int second) {

                    // Same padding as the start time, e.g. 22 and 0 give "22:00:00".
                    String hour = hourOfDay < 10 ? "0" + hourOfDay : "" + hourOfDay;
                    String time = minute < 10 ? hour + ":0" + minute + ":00" : hour + ":" + minute + ":" + "00";

                    arrayCheckingTime.get(position).setEndTime(time);
                    textEndTime.setText(AppConstants.getTimeInHHMM(time));
                    notifyDataSetChanged();
                    setEnableButton();
                }
            }, now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), true);
            // End time must be at least one hour after the start time
            int hours = Integer.parseInt(Hour) + 1;
            tpd.setAccentColor(activity.getResources().getColor(R.color.color_blue));
            // Example: a start of "09:05:00" gives a minimum of 10:05:00, so earlier end times
            // cannot be chosen.
            tpd.setMinTime(hours, Integer.parseInt(Minute), 0);
            tpd.show(activity.getFragmentManager(), "TimePickerDialog");
        } catch (Exception ignored) {
        }
    }

    /**
     * Sets the static GCTimeSelectionActivity.isChangeExist flag, which this adapter never clears.
     * It then makes the action text fully opaque and gives the save area its bordered background.
     */
    public void setEnableButton() {
        GCTimeSelectionActivity.isChangeExist = true;
        textButtonAction.setAlpha(1f);
        relativeSave.setBackgroundResource(R.drawable.bg_white_border);
    }
}
