package io.realm;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.EnumMap;
import java.util.Map;

public class RealmUtil {

    // Makes RealmCache's first static Map field and first instance EnumMap field reflectively accessible.
    static {
        Field mapField = null;
        for (Field candidate : RealmCache.class.getDeclaredFields()) {
            // Only the first static field of type Map is taken.
            if ((candidate.getModifiers() & Modifier.STATIC) != 0 && candidate.getType().equals(Map.class)) {
                mapField = candidate;
                break;
            }
        }
        if (mapField != null) {
            mapField.setAccessible(true);
        }
        // When no field matches, it is left alone and no error is raised.
        Field enumMapField = null;
        for (Field candidate : RealmCache.class.getDeclaredFields()) {
            // Here only non-static fields are considered, and only the first of type EnumMap.
            if ((candidate.getModifiers() & Modifier.STATIC) == 0 && candidate.getType().equals(EnumMap.class)) {
                enumMapField = candidate;
                break;
            }
        }
        if (enumMapField != null) {
            enumMapField.setAccessible(true);
        }
    }
}
