/*
 * Caches one instance per class, keyed by canonical name and built through the no-argument
 * constructor on first request.
 */
package com.dorvofen.ninetofiveapp.core.biz;

import android.util.Log;

import java.util.concurrent.ConcurrentHashMap;

public class ServiceFactory {
    public static final ConcurrentHashMap instances = new ConcurrentHashMap();

    public static <T> T getInstance(Class<T> clazz) {
        T instance = null;

        try {
            // If two threads both miss, each builds an instance, but putIfAbsent keeps the first
            // stored one and both callers return it.
            if (!instances.containsKey(clazz.getCanonicalName())) {
                instance = clazz.newInstance();
                Object existing = instances.putIfAbsent(clazz.getCanonicalName(), instance);
                if (existing != null) {
                    instance = (T) existing;
                }
            } else {
                instance = (T) instances.get(clazz.getCanonicalName());
            }
        } catch (IllegalAccessException e) {
            Log.e("ServiceFactory", e.getMessage());
        } catch (InstantiationException e) {
            Log.e("ServiceFactory", e.getMessage());
        }

        return instance;
    }
}
