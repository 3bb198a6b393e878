/*
 * Implements a one-argument function over mutable preferences, built from a storage and a string;
 * it returns null because only its edits matter.
 */
package com.google.firebase.heartbeatinfo;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import kotlin.jvm.functions.Function1;

// Writes the date under the storage's key d, then hands it on to the storage.
public final class c implements Function1 {

    public final HeartBeatInfoStorage a;
    public final String b;

    public c(HeartBeatInfoStorage storage, String date) {
        this.a = storage;
        this.b = date;
    }

    @Override
    public final Object invoke(Object mutablePreferences) {
        MutablePreferences mutable = (MutablePreferences) mutablePreferences;

        Preferences.Key Fire_LAST_USED = HeartBeatInfoStorage.b;
        HeartBeatInfoStorage storage = this.a;
        Preferences.Key Fire_LAST_DATE = HeartBeatInfoStorage.d;
        String str = b;

        // The string is written before storage.d runs, so storage.d already sees it in mutable
        // when it makes its own edit.
        mutable.e(Fire_LAST_DATE, str);
        storage.d(mutable, str);

        return null;
    }
}
