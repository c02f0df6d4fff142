package com.lanrerex.cardvalidation;

public class CreditCard {

    /**
     * True for a complete card number: 13 to 19 digits that pass the Luhn check. Shorter prefixes
     * fail even when their digits pass the check, so a number is valid only once it is whole.
     */
    public static boolean isValid(long number) {
        String digits = String.valueOf(number);
        if (digits.length() < 13 || digits.length() > 19) {
            return false;
        }
        int sum = 0;
        boolean doubled = false;
        for (int i = digits.length() - 1; i >= 0; i--) {
            int digit = digits.charAt(i) - '0';
            if (doubled) {
                digit *= 2;
                if (digit > 9) {
                    digit -= 9;
                }
            }
            sum += digit;
            doubled = !doubled;
        }
        return sum % 10 == 0;
    }
}
