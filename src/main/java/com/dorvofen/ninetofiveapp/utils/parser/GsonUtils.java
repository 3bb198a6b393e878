/*
 * Builds Gson instances. createGson returns a lenient one with the RealmList<RealmLong> adapter
 * and the GsonIgnore exclusions, while toJson2 and fromJson2 use a default Gson without them.
 */
package com.dorvofen.ninetofiveapp.utils.parser;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.dorvofen.ninetofiveapp.core.mapper.adapter.RealmLongAdapter;

public class GsonUtils {

    public static Gson createGson() {
        return new GsonBuilder()
                .setLenient()
                .registerTypeAdapter(new RealmLongListTypeToken().getType(), new RealmLongAdapter())
                .setExclusionStrategies(new GsonIgnoreExclusionStrategy())
                .create();
    }

    /**
     * A default Gson applies neither the exclusion strategy nor the Realm adapter.
     */
    public static String toJson2(final Object object) {
        Gson gson = new Gson();
        return gson.toJson(object);
    }

    public static <T> T fromJson2(Class<T> clazz, String object) {
        Gson gson = new Gson();
        return gson.fromJson(object, clazz);
    }
}
