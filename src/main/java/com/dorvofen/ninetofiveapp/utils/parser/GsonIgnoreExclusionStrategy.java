/*
 * Tells Gson to keep every class but drop fields marked with GsonIgnore, and fields declared
 * directly on RealmObject rather than on its subclasses.
 */
package com.dorvofen.ninetofiveapp.utils.parser;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.dorvofen.ninetofiveapp.core.database.realm.GsonIgnore;

import io.realm.RealmObject;

class GsonIgnoreExclusionStrategy implements ExclusionStrategy {

    @Override
    public final boolean shouldSkipClass(final Class<?> clazz) {
        return false;
    }

    @Override
    public final boolean shouldSkipField(final FieldAttributes f) {
        return f.getAnnotation(GsonIgnore.class) != null || f.getDeclaringClass().equals(RealmObject.class);
    }

}
