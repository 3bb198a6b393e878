/*
 * Creates an instance of the requested class with its no-argument constructor and caches it by
 * canonical class name, so later calls for that class get the same object back; any failure is
 * logged and gives null.
 */
package com.dorvofen.ninetofiveapp.core.mapper;

import android.util.Log;

import java.util.concurrent.ConcurrentHashMap;

/**
 * MapperFactory class is designed to get instance from Mapper classes conveniently
 */
public class MapperFactory {
  public static final ConcurrentHashMap<String, Object> instanceCache =
    new ConcurrentHashMap<String, Object>();

  public static <T> T getInstance(final Class<T> objectClazz) {
    T instance = null;
    try {
      // A class with no canonical name, such as an anonymous class, makes the map lookup throw,
      // which lands in the catch-all and returns null.
      if (instanceCache.containsKey(objectClazz.getCanonicalName())) {
        instance = (T) instanceCache.get(objectClazz.getCanonicalName());
      } else {
        instance = objectClazz.newInstance();
        instanceCache.put(objectClazz.getCanonicalName(), instance);
      }
    } catch (IllegalAccessException e) {
      Log.e("MapperFactory", e.getMessage());
      instance = null;
    } catch (InstantiationException e) {
      Log.e("MapperFactory", e.getMessage());
      instance = null;
    } catch (Exception e) {
      Log.e("MapperFactory", e.getMessage());
      instance = null;
    }
    return instance;
  }
}
