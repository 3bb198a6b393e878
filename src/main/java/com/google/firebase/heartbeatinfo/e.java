/*
 * invoke edits the mutable preferences in one pass. Each Set-valued entry is cut down to today's
 * date or deleted, and the number of surviving entries is stored under HeartBeatInfoStorage.c, or
 * that key is removed when none survive. Entries whose values are not Sets, such as the count
 * itself, are left alone in the loop.
 */
package com.google.firebase.heartbeatinfo;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import kotlin.jvm.functions.Function1;

import unnamed.ToStringHelper;

// Keeps only today's date in each stored set, removes sets without it and updates the count.
public final class e implements Function1 {

    public final HeartBeatInfoStorage a;

    public e(HeartBeatInfoStorage storage) {
        this.a = storage;
    }

    @Override
    public final Object invoke(Object mutablePreferences) {
        MutablePreferences mutable = (MutablePreferences) mutablePreferences;

        long heartBeatCount = 0L;
        Preferences.Key Heartbeat_KEY = HeartBeatInfoStorage.c;
        HeartBeatInfoStorage storage = this.a;

        for (Object item : mutable.a().entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            if (entry.getValue() instanceof Set) {
                Preferences.Key key = (Preferences.Key) entry.getKey();
                Object value = entry.getValue();

                long timestamp = System.currentTimeMillis();
                // Today's string is recomputed from the clock for each entry rather than once per
                // call.
                String dateStr = storage.b(timestamp);
                // Example: {d1, today} becomes {today} and adds 1 to the count, while {d1} is
                // removed; two such entries leave a count of 1.
                if (((Set) value).contains(dateStr)) {
                    String[] elements = new String[] { dateStr };
                    HashSet res = new HashSet(1);
                    Object element = elements[0];

                    Objects.requireNonNull(element);
                    if (!res.add(element)) {
                        throw new IllegalArgumentException(ToStringHelper.concat(element, "duplicate element: "));
                    }
                    mutable.e(key, Collections.unmodifiableSet(res));
                    ++heartBeatCount;
                } else {
                    mutable.d((Preferences.Key) key);
                }
            }
        }

        // A zero count removes the key instead of storing 0.
        if (heartBeatCount == 0L) {
            mutable.d(Heartbeat_KEY);
        } else {
            mutable.e(Heartbeat_KEY, heartBeatCount);
        }

        return null;
    }
}
