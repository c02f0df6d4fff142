/*
 * Handles Firebase Cloud Messaging events. A new registration token is saved to private
 * preferences under "regId", copied into a static field of AppConstants and announced by local
 * broadcast. An incoming data message is unpacked into type, title, message, action and user_id,
 * with defaults for missing or empty keys. The type picks a branch that sets the text to show. If
 * NotificationUtils does not report the app in the background, the branch sends a local broadcast
 * with a Config action; otherwise it posts a system notification that opens a type-specific
 * activity when tapped. All notification builders take their IDs from the static lastID counter
 * through nextNotificationID.
 */
package com.lanrerex.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.lanrerex.R;
import com.lanrerex.activites.AppIconSelectActivity;
import com.lanrerex.activites.CheckProfileDetailActivity;
import com.lanrerex.activites.EmailRegistrationActivity;
import com.lanrerex.activites.FirstScreenActivity;
import com.lanrerex.activites.GenderCheckerActivity;
import com.lanrerex.activites.ProfileInfoActivity;
import com.lanrerex.constents.AppConstants;

import java.util.Date;

/**
 * The Firebase library calls onNewToken and onMessageReceived on this service. The private builder
 * methods below are reached only from onMessageReceived.
 */
public class MyFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * Log tag passed to AppConstants.LOGE. The request_for_check branch logs under a separate
     * literal tag instead.
     */
    private static final String TAG = MyFirebaseMessagingService.class.getSimpleName();
    /** The last notification ID given; the next is at least one more, so none replaces another. */
    private static int lastID;

    /**
     * The notification ID is the current time in whole seconds. At 1,700,000,000,000 ms that is
     * 1,700,000,000, already below Integer.MAX_VALUE (2,147,483,647), so the modulo changes nothing
     * until the seconds count passes that limit. A notification posted within the same second as
     * the last one takes the last ID plus one instead.
     */
    private static int nextNotificationID() {
        Date now = new Date();
        // Assigning inside the return updates the shared counter before the caller uses the ID.
        // The cast cannot overflow because the modulo keeps the seconds value below
        // Integer.MAX_VALUE. The counter can also run ahead of the clock: after three IDs in
        // second 1,700,000,000, lastID is 1,700,000,002, so in second 1,700,000,001
        // max(1,700,000,003, 1,700,000,001) gives 1,700,000,003.
        return lastID = Math.max(lastID + 1, (int) (now.getTime() / 1000 % Integer.MAX_VALUE));
    }

    @Override
    public void onNewToken(String refreshedToken) {
        super.onNewToken(refreshedToken);
        // The preference write comes before the broadcast, so a receiver that reads "regId" from
        // Config.SHARED_PREF on REGISTRATION_COMPLETE already finds the new token.
        storeRegIdInPref(refreshedToken);
        sendRegistrationToServer(refreshedToken);
        // Notify UI that registration has completed.
        Intent registrationComplete = new Intent(Config.REGISTRATION_COMPLETE);
        registrationComplete.putExtra("token", refreshedToken);
        // LocalBroadcastManager delivers only to receivers registered inside this app's process,
        // so the token is not sent to other apps this way.
        LocalBroadcastManager.getInstance(this).sendBroadcast(registrationComplete);
    }

    /**
     * Keeps the token in the static AppConstants.FCM_TOKEN for other code in this process. It logs
     * only that a token arrived, not its value.
     */
    private void sendRegistrationToServer(String token) {
        AppConstants.FCM_TOKEN = token;
        AppConstants.LOGE(TAG, "sendRegistrationToServer: token received");
    }

    /**
     * Saves the token under the key "regId" in the private preference file named by
     * Config.SHARED_PREF, replacing any earlier token.
     */
    private void storeRegIdInPref(String token) {
        // apply() writes to disk asynchronously but updates the in-memory copy at once, so a read
        // right after sees the new token.
        SharedPreferences pref = getApplicationContext().getSharedPreferences(Config.SHARED_PREF, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString("regId", token);
        editor.apply();
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Logs the whole data map before any check, so a message without data still logs an empty
        // map.
        AppConstants.LOGE(TAG, "notification data : " + remoteMessage.getData());
        AppConstants.LOGE(TAG, "From: " + remoteMessage.getFrom());
        // A message with no data entries goes to the final else branch, which uses the app name
        // and a generic text.
        if (remoteMessage.getData().size() > 0) {
            AppConstants.LOGE(TAG, "Data Payload: " + remoteMessage.getData().toString());
            // All parsing and dispatch below, including the builder methods it calls, runs inside
            // this try. Any exception is logged with its message, and that message then produces
            // neither broadcast nor notification.
            try {
                String type, title, message, action, user_id;
                // Each of the five keys is read the same way. A missing key (null) or an empty
                // value falls back to a default, so later code works with non-null strings.
                if (remoteMessage.getData().get("type") != null && !remoteMessage.getData().get("type").equalsIgnoreCase("")) {
                    type = remoteMessage.getData().get("type");
                } else {
                    type = "";
                }
                if (remoteMessage.getData().get("title") != null && !remoteMessage.getData().get("title").equalsIgnoreCase("")) {
                    title = remoteMessage.getData().get("title");
                } else {
                    // A missing title falls back to the app name. The other keys fall back to an
                    // empty string.
                    title = getResources().getString(R.string.app_name);
                }
                if (remoteMessage.getData().get("message") != null && !remoteMessage.getData().get("message").equalsIgnoreCase("")) {
                    message = remoteMessage.getData().get("message");
                } else {
                    message = "";
                }
                if (remoteMessage.getData().get("action") != null && !remoteMessage.getData().get("action").equalsIgnoreCase("")) {
                    action = remoteMessage.getData().get("action");
                } else {
                    action = "";
                }
                if (remoteMessage.getData().get("user_id") != null && !remoteMessage.getData().get("user_id").equalsIgnoreCase("")) {
                    user_id = remoteMessage.getData().get("user_id");
                } else {
                    user_id = "";
                }
                // Types are matched ignoring case, so "Accept" and "ACCEPT" both take this branch.
                // An unknown or empty type falls through to the final else.
                if (type.equalsIgnoreCase("accept")) {
                    // The sender's message text is dropped here and replaced with a fixed resource
                    // string, for both the broadcast and the notification.
                    message = getResources().getString(R.string.your_profile_has_been_accepted_by_gender_checker);
                    // When NotificationUtils does not report the app in the background, only a
                    // local broadcast is sent and no system notification is posted. A receiver
                    // registered for Config.ACCEPT_NOTIFICATION has to handle it.
                    if (!NotificationUtils.isAppIsInBackground(getApplicationContext())) {
                        Intent pushNotification = new Intent(Config.ACCEPT_NOTIFICATION);
                        pushNotification.putExtra("type", type);
                        pushNotification.putExtra("title", title);
                        pushNotification.putExtra("message", message);
                        pushNotification.putExtra("user_id", user_id);
                        LocalBroadcastManager.getInstance(this).sendBroadcast(pushNotification);
                    } else {
                        // In the background the notification opens AppIconSelectActivity with the
                        // same four extras the broadcast carries.
                        AcceptNotification(getApplicationContext(), type, user_id, title, message);
                    }
                } else if (type.equalsIgnoreCase("reject")) {
                    // Reject is the only branch that keeps the sender's message. In the foreground
                    // the broadcast carries it unchanged, plus the action extra, which no other
                    // branch forwards.
                    if (!NotificationUtils.isAppIsInBackground(getApplicationContext())) {
                        Intent pushNotification = new Intent(Config.REJECT_NOTIFICATION);
                        pushNotification.putExtra("type", type);
                        pushNotification.putExtra("title", title);
                        pushNotification.putExtra("action", action);
                        pushNotification.putExtra("message", message);
                        pushNotification.putExtra("user_id", user_id);
                        LocalBroadcastManager.getInstance(this).sendBroadcast(pushNotification);
                    } else {
                        // In the background the fixed rejection text goes in front, followed by a
                        // blank line. For example, a sent message "Photo unclear" becomes the
                        // rejection text, two newlines, then "Photo unclear". With an empty sent
                        // message the text ends in the two newlines.
                        message = getResources().getString(R.string.your_profile_has_been_rejected_by_gender_checker) + "\n\n" + message;
                        RejectNotification(getApplicationContext(), type, user_id, title, message);
                    }
                } else if (type.equalsIgnoreCase("created")) {
                    // The created and updated branches differ only in resource string and
                    // broadcast action. Both notifications open GenderCheckerActivity.
                    message = getResources().getString(R.string.new_user_profile_is_created_please_verify_its_profile);
                    if (!NotificationUtils.isAppIsInBackground(getApplicationContext())) {
                        Intent pushNotification = new Intent(Config.CREATED_NOTIFICATION);
                        pushNotification.putExtra("type", type);
                        pushNotification.putExtra("title", title);
                        pushNotification.putExtra("message", message);
                        pushNotification.putExtra("user_id", user_id);
                        LocalBroadcastManager.getInstance(this).sendBroadcast(pushNotification);
                    } else {
                        CreatedNotification(getApplicationContext(), type, user_id, title, message);
                    }
                } else if (type.equalsIgnoreCase("updated")) {
                    // Uses its own resource string and the UPDAETED_NOTIFICATION action; otherwise
                    // the flow matches the created branch.
                    message = getResources().getString(R.string.new_user_profile_is_created_please_verify_its_profile_again);
                    if (!NotificationUtils.isAppIsInBackground(getApplicationContext())) {
                        Intent pushNotification = new Intent(Config.UPDAETED_NOTIFICATION);
                        pushNotification.putExtra("type", type);
                        pushNotification.putExtra("title", title);
                        pushNotification.putExtra("message", message);
                        pushNotification.putExtra("user_id", user_id);
                        LocalBroadcastManager.getInstance(this).sendBroadcast(pushNotification);
                    } else {
                        UpdatedNotification(getApplicationContext(), type, user_id, title, message);
                    }
                } else if (type.equalsIgnoreCase("request_for_check")) {
                    // sender_us_id_fk is read only for this type and defaults to an empty string.
                    // That string is passed on as is in both the broadcast and the notification
                    // extras.
                    String sender_us_id_fk = "";
                    if (remoteMessage.getData().get("sender_us_id_fk") != null && !remoteMessage.getData().get("sender_us_id_fk").equalsIgnoreCase("")) {
                        sender_us_id_fk = remoteMessage.getData().get("sender_us_id_fk");
                    }
                    // Logged directly through Log.e under its own tag, not through
                    // AppConstants.LOGE.
                    Log.e("sender_us_id_fk => ", sender_us_id_fk);
                    message = getResources().getString(R.string.Profile_verification_request_received);
                    if (!NotificationUtils.isAppIsInBackground(getApplicationContext())) {
                        Intent pushNotification = new Intent(Config.REQUEST_FOR_CHECK_NOTIFICATION);
                        pushNotification.putExtra("type", type);
                        pushNotification.putExtra("title", title);
                        pushNotification.putExtra("message", message);
                        pushNotification.putExtra("user_id", user_id);
                        pushNotification.putExtra("sender_us_id_fk", sender_us_id_fk);
                        LocalBroadcastManager.getInstance(this).sendBroadcast(pushNotification);
                    } else {
                        // The notification gives sender_us_id_fk to CheckProfileDetailActivity as
                        // an extra alongside the usual four.
                        CheckProfileNotification(getApplicationContext(), type, user_id, title, message, sender_us_id_fk);
                    }
                } else if (type.equalsIgnoreCase("profile_answer")) {
                    // In the background the tap opens ProfileInfoActivity. In the foreground the
                    // broadcast uses PROFILE_ANSWER_NOTIFICATION.
                    message = getResources().getString(R.string.Profile_verification_request_response_received);
                    if (!NotificationUtils.isAppIsInBackground(getApplicationContext())) {
                        Intent pushNotification = new Intent(Config.PROFILE_ANSWER_NOTIFICATION);
                        pushNotification.putExtra("type", type);
                        pushNotification.putExtra("title", title);
                        pushNotification.putExtra("message", message);
                        pushNotification.putExtra("user_id", user_id);
                        LocalBroadcastManager.getInstance(this).sendBroadcast(pushNotification);
                    } else {
                        ProfileAnswerNotification(getApplicationContext(), type, user_id, title, message);
                    }
                } else {
                    // An unknown type keeps the sender's message and substitutes a generic text
                    // only when it is empty.
                    if (message == null || message.equalsIgnoreCase("")) {
                        message = getResources().getString(R.string.new_notification_arrive);
                    }
                    if (!NotificationUtils.isAppIsInBackground(getApplicationContext())) {
                        // This broadcast carries only title and message, with no type or user_id.
                        // The empty-payload branch below adds a type of "Other" to the same
                        // action.
                        Intent pushNotification = new Intent(Config.OTHER_NOTIFICATION);
                        pushNotification.putExtra("title", title);
                        pushNotification.putExtra("message", message);
                        LocalBroadcastManager.getInstance(this).sendBroadcast(pushNotification);
                    } else {
                        // OtherNotification takes no type or user_id, so every such notification
                        // lands on one shared channel.
                        OtherNotification(getApplicationContext(), title, message);
                    }
                }
            } catch (Exception e) {
                // Only the exception's message is logged, without a stack trace. A null message
                // logs as "Exception: null".
                AppConstants.LOGE(TAG, "Exception: " + e.getMessage());
            }
        } else {
            // With no data entries, a fixed title and a generic text are used for both the
            // broadcast and the notification.
            String title = getResources().getString(R.string.app_name);
            String message = getResources().getString(R.string.new_notification_arrive);
            if (!NotificationUtils.isAppIsInBackground(getApplicationContext())) {
                Intent pushNotification = new Intent(Config.OTHER_NOTIFICATION);
                // Uses the same OTHER_NOTIFICATION action as an unknown type, but this branch also
                // adds a type extra of "Other".
                pushNotification.putExtra("type", "Other");
                pushNotification.putExtra("title", title);
                pushNotification.putExtra("message", message);
                LocalBroadcastManager.getInstance(this).sendBroadcast(pushNotification);
            } else {
                OtherNotification(getApplicationContext(), title, message);
            }
        }
    }

    /**
     * Posts a system notification that opens AppIconSelectActivity when tapped. The builder
     * methods after it repeat these steps with a different target activity and, in some cases,
     * different extras or channel.
     */
    private void AcceptNotification(Context context, String type, String user_id, String title, String strMessage) {
        // Each user_id gets its own channel. For example, user_id "57" gives ID "222257" and name
        // "notification57", and an empty user_id gives "2222" and "notification". Every builder
        // except OtherNotification names channels this way, so an accept and a reject for the same
        // user post to the same channel.
        String CHANNEL_ID = "2222" + user_id;
        String CHANNEL_NAME = "notification" + user_id;
        // The round launcher icon is decoded again on every call and shown as the large icon.
        Bitmap bm = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher_round);
        Intent notificationIntent = new Intent(context, AppIconSelectActivity.class);
        notificationIntent.putExtra("type", type);
        notificationIntent.putExtra("title", title);
        notificationIntent.putExtra("message", strMessage);
        notificationIntent.putExtra("user_id", user_id);
        // With CLEAR_TOP, if the target activity is already in the task, the activities above it
        // are finished before it is shown with this intent.
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The ID is taken before the pending intent is built because the same value serves as the
        // request code and the notify ID.
        int notificationID = nextNotificationID();
        // The request code is the notification's ID. Android matches pending intents on request
        // code and target, not on extras, so each notification's tap opens its own message.
        // FLAG_ONE_SHOT lets the tap fire the intent only once.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, notificationID, notificationIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);
        // The default notification sound is set both on the builder, which controls sound before
        // Android 8.0, and on the channel, which controls it from 8.0 on.
        Uri SoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        try {
            // The builder's channel ID matches the channel created below. On Android 8.0 and
            // later, a notification whose channel does not exist is not shown.
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, CHANNEL_ID)
                    .setSmallIcon(R.mipmap.ic_notification)
                    .setLargeIcon(bm)
                    .setShowWhen(false)
                    .setContentTitle("" + title)
                    .setContentText("" + strMessage)
                    .setAutoCancel(true)
                    .setSound(SoundUri)
                    .setChannelId(CHANNEL_ID).setContentIntent(pendingIntent);
            notificationBuilder.setSmallIcon(R.mipmap.ic_notification);

            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

            // Channels exist only from API 26. On older versions this block is skipped and the
            // builder's own sound setting applies.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                AudioAttributes attributes = new AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                        .build();
                // IMPORTANCE_HIGH lets the notification make sound and appear as a heads-up.
                // Creating a channel whose ID already exists does not change its importance or
                // sound, so these values take effect only for the first notification on that
                // channel.
                NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);
                mChannel.setSound(SoundUri, attributes);

                // The channel is created before notify so that it exists when the notification is
                // posted.
                notificationManager.createNotificationChannel(mChannel);
            }

            // Posting under a fresh ID adds a new entry instead of replacing an earlier one.
            // setAutoCancel removes the entry when it is tapped.
            notificationManager.notify(notificationID, notificationBuilder.build());
        } catch (Exception e) {
            // Failures while building or posting are only printed. The caller is not told, and no
            // broadcast is sent instead.
            e.printStackTrace();
        }
    }

    /**
     * Follows the same steps as AcceptNotification, but the tap opens EmailRegistrationActivity.
     * The message may hold the rejection text followed by the sender's note.
     */
    private void RejectNotification(Context context, String type, String user_id, String title, String strMessage) {
        // Shares the per-user channel with the accept builder. Whichever of them first creates the
        // channel fixes its sound and importance for both.
        String CHANNEL_ID = "2222" + user_id;
        String CHANNEL_NAME = "notification" + user_id;
        Bitmap bm = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher_round);
        Intent notificationIntent = new Intent(context, EmailRegistrationActivity.class);
        notificationIntent.putExtra("type", type);
        notificationIntent.putExtra("title", title);
        notificationIntent.putExtra("message", strMessage);
        notificationIntent.putExtra("user_id", user_id);
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        int notificationID = nextNotificationID();
        // Request code and notify ID are the same fresh value, so FLAG_UPDATE_CURRENT matters only
        // if an older pending intent with that request code and target still exists.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, notificationID, notificationIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);
        Uri SoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        try {
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, CHANNEL_ID)
                    .setSmallIcon(R.mipmap.ic_notification)
                    .setLargeIcon(bm)
                    .setShowWhen(false)
                    .setContentTitle("" + title)
                    .setContentText("" + strMessage)
                    .setAutoCancel(true)
                    .setSound(SoundUri)
                    .setChannelId(CHANNEL_ID).setContentIntent(pendingIntent);
            notificationBuilder.setSmallIcon(R.mipmap.ic_notification);

            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                AudioAttributes attributes = new AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                        .build();
                NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);
                mChannel.setSound(SoundUri, attributes);

                notificationManager.createNotificationChannel(mChannel);
            }

            // A failure anywhere inside the try, including in notify, is printed and swallowed in
            // the catch below.
            notificationManager.notify(notificationID, notificationBuilder.build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts the notification for a newly created profile and opens GenderCheckerActivity on tap.
     * The type extra is the only thing that tells this intent apart from UpdatedNotification's.
     */
    private void CreatedNotification(Context context, String type, String user_id, String title, String strMessage) {
        String CHANNEL_ID = "2222" + user_id;
        String CHANNEL_NAME = "notification" + user_id;
        Bitmap bm = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher_round);
        Intent notificationIntent = new Intent(context, GenderCheckerActivity.class);
        notificationIntent.putExtra("type", type);
        notificationIntent.putExtra("title", title);
        notificationIntent.putExtra("message", strMessage);
        notificationIntent.putExtra("user_id", user_id);
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        int notificationID = nextNotificationID();
        // FLAG_ONE_SHOT cancels the pending intent after its first send, so a second send of the
        // same PendingIntent fails.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, notificationID, notificationIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);
        Uri SoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        try {
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, CHANNEL_ID)
                    .setSmallIcon(R.mipmap.ic_notification)
                    .setLargeIcon(bm)
                    .setShowWhen(false)
                    .setContentTitle("" + title)
                    .setContentText("" + strMessage)
                    .setAutoCancel(true)
                    .setSound(SoundUri)
                    .setChannelId(CHANNEL_ID).setContentIntent(pendingIntent);
            notificationBuilder.setSmallIcon(R.mipmap.ic_notification);

            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                AudioAttributes attributes = new AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                        .build();
                NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);
                mChannel.setSound(SoundUri, attributes);

                // Calling createNotificationChannel on every notification is allowed. For an
                // existing ID the system keeps the settings the user may have changed.
                notificationManager.createNotificationChannel(mChannel);
            }

            notificationManager.notify(notificationID, notificationBuilder.build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same steps as CreatedNotification; only the message text and the type extra it receives
     * differ.
     */
    private void UpdatedNotification(Context context, String type, String user_id, String title, String strMessage) {
        String CHANNEL_ID = "2222" + user_id;
        String CHANNEL_NAME = "notification" + user_id;
        Bitmap bm = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher_round);
        // This builder and the created builder both target GenderCheckerActivity. With CLEAR_TOP,
        // an instance already in the task is brought back rather than stacked again.
        Intent notificationIntent = new Intent(context, GenderCheckerActivity.class);
        notificationIntent.putExtra("type", type);
        notificationIntent.putExtra("title", title);
        notificationIntent.putExtra("message", strMessage);
        notificationIntent.putExtra("user_id", user_id);
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        int notificationID = nextNotificationID();
        PendingIntent pendingIntent = PendingIntent.getActivity(context, notificationID, notificationIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);
        Uri SoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        try {
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, CHANNEL_ID)
                    .setSmallIcon(R.mipmap.ic_notification)
                    .setLargeIcon(bm)
                    .setShowWhen(false)
                    .setContentTitle("" + title)
                    .setContentText("" + strMessage)
                    .setAutoCancel(true)
                    .setSound(SoundUri)
                    .setChannelId(CHANNEL_ID).setContentIntent(pendingIntent);
            notificationBuilder.setSmallIcon(R.mipmap.ic_notification);

            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                AudioAttributes attributes = new AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                        .build();
                NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);
                mChannel.setSound(SoundUri, attributes);

                notificationManager.createNotificationChannel(mChannel);
            }

            // The fresh ID keeps this notification beside any created-profile notification already
            // shown on the same user's channel.
            notificationManager.notify(notificationID, notificationBuilder.build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts the notification for a verification answer. The tap opens ProfileInfoActivity with the
     * usual four extras.
     */
    private void ProfileAnswerNotification(Context context, String type, String user_id, String title, String strMessage) {
        String CHANNEL_ID = "2222" + user_id;
        String CHANNEL_NAME = "notification" + user_id;
        Bitmap bm = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher_round);
        Intent notificationIntent = new Intent(context, ProfileInfoActivity.class);
        notificationIntent.putExtra("type", type);
        notificationIntent.putExtra("title", title);
        notificationIntent.putExtra("message", strMessage);
        notificationIntent.putExtra("user_id", user_id);
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        int notificationID = nextNotificationID();
        // As in the other builders, the request code equals the notify ID, so each tap opens the
        // intent built for its own notification.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, notificationID, notificationIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);
        Uri SoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        try {
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, CHANNEL_ID)
                    .setSmallIcon(R.mipmap.ic_notification)
                    .setLargeIcon(bm)
                    .setShowWhen(false)
                    .setContentTitle("" + title)
                    .setContentText("" + strMessage)
                    .setAutoCancel(true)
                    .setSound(SoundUri)
                    .setChannelId(CHANNEL_ID).setContentIntent(pendingIntent);
            notificationBuilder.setSmallIcon(R.mipmap.ic_notification);

            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                AudioAttributes attributes = new AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                        .build();
                NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);
                mChannel.setSound(SoundUri, attributes);

                notificationManager.createNotificationChannel(mChannel);
            }

            notificationManager.notify(notificationID, notificationBuilder.build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The only builder with a sixth parameter: sender_us_id_fk goes into the intent as an extra
     * alongside type, title, message and user_id.
     */
    private void CheckProfileNotification(Context context, String type, String user_id, String title, String strMessage, String sender_us_id_fk) {
        String CHANNEL_ID = "2222" + user_id;
        String CHANNEL_NAME = "notification" + user_id;
        Bitmap bm = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher_round);
        Intent notificationIntent = new Intent(context, CheckProfileDetailActivity.class);
        notificationIntent.putExtra("type", type);
        notificationIntent.putExtra("title", title);
        notificationIntent.putExtra("message", strMessage);
        notificationIntent.putExtra("user_id", user_id);
        // An empty sender_us_id_fk is still put as an empty string, so the extra is present
        // whenever this builder runs.
        notificationIntent.putExtra("sender_us_id_fk", sender_us_id_fk);
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        int notificationID = nextNotificationID();
        // FLAG_UPDATE_CURRENT would replace the extras, including sender_us_id_fk, of a
        // still-existing pending intent with the same request code and target.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, notificationID, notificationIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);
        Uri SoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        try {
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, CHANNEL_ID)
                    .setSmallIcon(R.mipmap.ic_notification)
                    .setLargeIcon(bm)
                    .setShowWhen(false)
                    .setContentTitle("" + title)
                    .setContentText("" + strMessage)
                    .setAutoCancel(true)
                    .setSound(SoundUri)
                    .setChannelId(CHANNEL_ID).setContentIntent(pendingIntent);
            notificationBuilder.setSmallIcon(R.mipmap.ic_notification);

            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                AudioAttributes attributes = new AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                        .build();
                NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);
                mChannel.setSound(SoundUri, attributes);

                notificationManager.createNotificationChannel(mChannel);
            }

            notificationManager.notify(notificationID, notificationBuilder.build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts a generic notification on one fixed channel. The tap opens FirstScreenActivity with no
     * extras.
     */
    private void OtherNotification(Context context, String strTitle, String strMessage) {
        // A fixed channel ID, so every generic notification, whatever its source, shares one
        // channel and one set of user settings.
        String CHANNEL_ID = "2222_1";
        String CHANNEL_NAME = "notification_1";
        Bitmap bm = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher_round);
        Intent notificationIntent = new Intent(context, FirstScreenActivity.class);
        // No extras are added, so the opened screen gets no data about which message was tapped.
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        int notificationID = nextNotificationID();
        // Built without FLAG_UPDATE_CURRENT. The intent carries no extras, so there would be
        // nothing to update.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, notificationID, notificationIntent, PendingIntent.FLAG_ONE_SHOT);
        Uri SoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        try {
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, CHANNEL_ID)
                    .setSmallIcon(R.mipmap.ic_notification)
                    .setLargeIcon(bm)
                    .setShowWhen(false)
                    .setContentTitle("" + strTitle)
                    .setContentText("" + strMessage)
                    .setAutoCancel(true)
                    .setSound(SoundUri)
                    .setChannelId(CHANNEL_ID).setContentIntent(pendingIntent);
            notificationBuilder.setSmallIcon(R.mipmap.ic_notification);

            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                AudioAttributes attributes = new AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                        .build();
                NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);
                mChannel.setSound(SoundUri, attributes);
                // As in the other builders, this runs before notify so that the channel exists
                // when the notification is posted on Android 8.0 and later.
                notificationManager.createNotificationChannel(mChannel);
            }
            // Each generic notification posts under its own ID, so several can stack in the shared
            // channel.
            notificationManager.notify(notificationID, notificationBuilder.build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
