/*
 * Stand-in for the Realm Java library (io.realm), written from the app's calls, not the real library.
 * Objects are kept in memory per configuration (see RealmCache); only the members the app calls are present.
 */
package io.realm;

import java.util.LinkedHashMap;
import java.util.Map;

/** Fields of one class of a store: those of the model class plus any added by a migration. */
public class RealmObjectSchema {

    private final String className;
    private final Class<?> modelClass;
    private final Map<String, Class<?>> addedFields = new LinkedHashMap<>();
    private String primaryKey;

    RealmObjectSchema(String className, Class<?> modelClass) {
        this.className = className;
        this.modelClass = modelClass;
    }

    public RealmObjectSchema addField(String fieldName, Class<?> fieldType, FieldAttribute... attributes) {
        if (fieldName == null || fieldName.isEmpty() || fieldName.contains(".")) {
            throw new IllegalArgumentException("Field name is not valid: " + fieldName);
        }
        if (hasField(fieldName)) {
            throw new IllegalArgumentException("Field already exists in '" + className + "': " + fieldName);
        }
        for (FieldAttribute attribute : attributes) {
            if (attribute == FieldAttribute.PRIMARY_KEY) {
                if (primaryKey != null) {
                    throw new IllegalStateException(className + " already has a primary key: " + primaryKey);
                }
                primaryKey = fieldName;
            }
        }
        addedFields.put(fieldName, fieldType);
        return this;
    }

    public boolean hasField(String fieldName) {
        return addedFields.containsKey(fieldName)
                || (modelClass != null && RealmCache.field(modelClass, fieldName) != null);
    }
}
