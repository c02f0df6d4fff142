package com.lanrerex.cardvalidation;

import java.util.Calendar;

public class DateValidator {

    /** True for a month "01" to "12". */
    public static boolean isValidMonth(String month) {
        try {
            int value = Integer.parseInt(month);
            return month.length() == 2 && value >= 1 && value <= 12;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * True when the expiry month mm of the year 20yy is a real month and not before the current
     * month: a card is valid to the end of its expiry month.
     */
    public static boolean isValid(String month, String year) {
        if (!isValidMonth(month)) {
            return false;
        }
        try {
            int expiry = (2000 + Integer.parseInt(year)) * 12 + Integer.parseInt(month) - 1;
            Calendar now = Calendar.getInstance();
            return expiry >= now.get(Calendar.YEAR) * 12 + now.get(Calendar.MONTH);
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
