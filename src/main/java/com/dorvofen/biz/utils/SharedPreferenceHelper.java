/*
 * Wipes the app's stored preferences and writes single flags to a separate app preference file.
 * clearAllPreferences empties each file named in prefNames and then the default shared
 * preferences. It prints and swallows any exception. putAppBoolean writes to "PLANDAY_APP_PREF",
 * which is not in prefNames, so clearing leaves those flags in place.
 */
package com.dorvofen.biz.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.dorvofen.ninetofiveapp.PlandayApplication;

public class SharedPreferenceHelper {

    /**
     * These are the named preference files that clearAllPreferences empties. Adding a name here
     * makes that file get cleared as well.
     */
    public static final String prefNames[] = new String[]{"BasicInfo", "PLANDAY_PREF"};

    public static void clearAllPreferences(PlandayApplication app) {
        try {
            int length = prefNames.length;
            for (int i = 0; i < length; i++) {
                SharedPreferences emprefs = app.getSharedPreferences(prefNames[i], Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = emprefs.edit();
                editor.clear();
                // apply() commits asynchronously, so the files may not be empty on disk yet when
                // this method returns.
                editor.apply();
            }

            // The default preference file is not in prefNames, so it is cleared separately here.
            SharedPreferences emprefs = PreferenceManager.getDefaultSharedPreferences(app);
            SharedPreferences.Editor editor = emprefs.edit();
            editor.clear();
            editor.apply();
        } catch (Exception e) {
            // A failure part-way through leaves the files that were already cleared empty and the
            // rest untouched. Nothing reports the failure to the caller.
            e.printStackTrace();
        }
    }

    public static void putAppBoolean(Context context, String key, boolean value) {
        SharedPreferences prefs = context.getSharedPreferences("PLANDAY_APP_PREF"
                , Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = prefs.edit();
        edit.putBoolean(key, value);
        edit.apply();
    }
}
