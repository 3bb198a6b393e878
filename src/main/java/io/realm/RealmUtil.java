package io.realm;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.EnumMap;
import java.util.Map;

public class RealmUtil {

    // Makes RealmCache's first static Map field and first instance EnumMap field reflectively accessible.
    static {
        Field field = null;
        for (Field field2 : RealmCache.class.getDeclaredFields()) {
            // Only the first static field of type Map is taken.
            if ((field2.getModifiers() & Modifier.STATIC) != 0 && field2.getType().equals(Map.class)) {
                field = field2;
                break;
            }
        }
        if (field != null) {
            field.setAccessible(true);
        }
        // When no field matches, it is left alone and no error is raised.
        Field field4 = null;
        for (Field field3 : RealmCache.class.getDeclaredFields()) {
            // Here only non-static fields are considered, and only the first of type EnumMap.
            if ((field3.getModifiers() & Modifier.STATIC) == 0 && field3.getType().equals(EnumMap.class)) {
                field4 = field3;
                break;
            }
        }
        if (field4 != null) {
            field4.setAccessible(true);
        }
    }
}
