/*
 * Opens the private preferences file pref_warnings_alerts; both methods use the same name, so an
 * editor from one writes what the other reads.
 */
package com.lanrerex.constents;

import android.content.Context;
import android.content.SharedPreferences;

public class Preferences {

    public static SharedPreferences getSharedPreferences(Context context) {
        return context.getSharedPreferences("pref_warnings_alerts", Context.MODE_PRIVATE);
    }

    public static SharedPreferences.Editor getSharedPreferencesEditor(Context context) {
        SharedPreferences pref = context.getSharedPreferences("pref_warnings_alerts", Context.MODE_PRIVATE);
        return pref.edit();
    }

}
