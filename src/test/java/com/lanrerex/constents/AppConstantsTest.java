/*
 * Checks the app's static helpers for card numbers, expiry dates, card spacing, phone numbers and
 * server dates and times, and the dialling code taken from the SIM country. Each test feeds fixed
 * inputs and compares the results; only the expiry checks depend on today's date, and only the
 * dialling code check needs the Robolectric context and a TelephonyManager shadow.
 */
package com.lanrerex.constents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.lanrerex.cardvalidation.CreditCard;
import com.lanrerex.cardvalidation.DateValidator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class AppConstantsTest {

    @Test
    public void cardNumberMustBeWholeAndPassLuhn() {
        assertTrue(CreditCard.isValid(4242424242424242L));
        // A 15-digit number is accepted too, so validity does not require 16 digits.
        assertTrue(CreditCard.isValid(378282246310005L));
        // Only the last digit differs from the first number, which changes the Luhn sum by one so
        // it no longer ends in 0.
        assertFalse(CreditCard.isValid(4242424242424241L));
        // "18" passes the Luhn check but is only the start of a number.
        assertFalse(CreditCard.isValid(18L));
    }

    @Test
    public void expiryMustBeARealMonthNotInThePast() {
        assertTrue(DateValidator.isValidMonth("01"));
        assertTrue(DateValidator.isValidMonth("12"));
        assertFalse(DateValidator.isValidMonth("00"));
        assertFalse(DateValidator.isValidMonth("13"));
        Calendar now = Calendar.getInstance();
        // Calendar.MONTH counts from 0, hence the +1; with the year cut to two digits this is the
        // current month as a card expiry, e.g. "03" and "24" in March 2024, which must still be
        // valid.
        String thisMonth = String.format("%02d", now.get(Calendar.MONTH) + 1);
        String thisYear = String.format("%02d", now.get(Calendar.YEAR) % 100);
        assertTrue(DateValidator.isValid(thisMonth, thisYear));
        // January of next year lies ahead whatever the current month is.
        assertTrue(DateValidator.isValid("01", String.format("%02d", now.get(Calendar.YEAR) % 100 + 1)));
        // December of last year has passed whatever the current month is.
        assertFalse(DateValidator.isValid("12", String.format("%02d", now.get(Calendar.YEAR) % 100 - 1)));
        // Month 13 is refused even with a year far ahead.
        assertFalse(DateValidator.isValid("13", "99"));
    }

    @Test
    public void cardNumberIsSpacedInFoursAndStaysSo() {
        // getNumbers keeps only the digits, dropping the dash, the space and the letter, before
        // addSpaces groups them.
        String spaced = AppConstants.addSpaces(AppConstants.getNumbers("4242-4242 4242x4242"));
        assertEquals("4242 4242 4242 4242", spaced);
        // Spacing a number that is already spaced must leave it unchanged.
        assertEquals(spaced, AppConstants.addSpaces(spaced));
        // A partial number gets a space after each full group of four only: six digits give "4242
        // 42".
        assertEquals("4242 42", AppConstants.addSpaces("424242"));
    }

    @Test
    public void phoneNumbersLoseTheirCountryCodeAndSymbols() {
        assertEquals("+49", AppConstants.getCountryCodeFromMobileNo("+49 151 2345 6789"));
        // Without a leading + there is no country code, and the result is the empty string, not
        // null.
        assertEquals("", AppConstants.getCountryCodeFromMobileNo("0151 2345 6789"));
        // The +49 code, the brackets, the spaces and the dash all go, leaving the national digits.
        assertEquals("15123456789", AppConstants.RemoveCountryCodeSpacialSymbolFromMobileNo("+49 (151) 2345-6789"));
        // A leading 0 is not a country code and stays.
        assertEquals("015123456789", AppConstants.RemoveCountryCodeSpacialSymbolFromMobileNo("0151 2345 6789"));

        Context context = RuntimeEnvironment.getApplication();
        // The shadow sets the SIM country to France, whose dialling code is +33.
        shadowOf((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).setSimCountryIso("fr");
        assertEquals("+33", AppConstants.getCountryDialerCode(context));
    }

    @Test
    public void serverDatesAndTimesAreShortened() {
        assertEquals("05-03-24", AppConstants.getDateInDDMMYY("2024-03-05"));
        // A time after the date is ignored.
        assertEquals("05-03-24", AppConstants.getDateInDDMMYY("2024-03-05 10:11:12"));
        // A one-digit hour is padded to two digits and the seconds are dropped.
        assertEquals("07:05", AppConstants.getTimeInHHMM("7:05:00"));
        assertEquals("22:00", AppConstants.getTimeInHHMM("22:00:00"));
    }
}
