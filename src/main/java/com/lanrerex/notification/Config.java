/*
 * Holds the string constants that notification code shares: a topic name, keys naming each kind of
 * notification event, and the name of a shared-preferences file.
 */
package com.lanrerex.notification;

public class Config {

    public static final String TOPIC_GLOBAL = "global";

    /**
     * Only TOPIC_GLOBAL and SHARED_PREF are final; the other keys are mutable statics, so
     * reassigning one changes the value seen everywhere it is read.
     */
    public static String REGISTRATION_COMPLETE = "REGISTRATION_COMPLETE";
    public static String ADMIN_ALERT_NOTIFICATION = "ADMIN_ALERT_NOTIFICATION";
    public static String OTHER_NOTIFICATION = "OTHER_NOTIFICATION";

    public static String ACCEPT_NOTIFICATION = "ACCEPT_NOTIFICATION";
    public static String REJECT_NOTIFICATION = "REJECT_NOTIFICATION";
    public static String CREATED_NOTIFICATION = "CREATED_NOTIFICATION";
    /**
     * The value equals the constant's name character for character, so comparisons should use this
     * constant rather than a retyped literal.
     */
    public static String UPDAETED_NOTIFICATION = "UPDAETED_NOTIFICATION";
    public static String REQUEST_FOR_CHECK_NOTIFICATION = "REQUEST_FOR_CHECK_NOTIFICATION";
    public static String PROFILE_ANSWER_NOTIFICATION = "PROFILE_ANSWER_NOTIFICATION";

    public static final String SHARED_PREF = "ah_firebase";
}
