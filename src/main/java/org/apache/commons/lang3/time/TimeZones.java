package org.apache.commons.lang3.time;

import java.time.ZoneId;
import java.util.TimeZone;

import org.apache.commons.lang3.JavaVersion;
import org.apache.commons.lang3.SystemProperties;
import org.apache.commons.lang3.SystemUtils;
import org.apache.commons.lang3.function.Suppliers;

/**
 * Provides access to {@link TimeZone} conversions from string ids that are consistent with JAVA versions.
 */
public class TimeZones {

    /** Whether short time zone ids are mapped; true on a Java 25 or later runtime. */
    public static final boolean a;

    static {
        // Resolved before the flag below is set, so no short id mapping applies here
        a("GMT");

        // a = is this JAVA25+ runtime?
        JavaVersion minVersion = JavaVersion.JAVA_25;
        JavaVersion runtimeVersion = SystemUtils.b;
        // A null runtime version leaves mapping off.
        a = runtimeVersion != null && runtimeVersion.atLeast(minVersion);
    }

    /**
     * Resolves the timezone id to {@link TimeZone}.
     *
     * <p>
     * On Java 25 or later, short ids are first mapped through {@link ZoneId#SHORT_IDS}, unless the system property
     * {@code TimeZones.mapShortIDs} is set to something other than {@code true}.
     * </p>
     */
    public static TimeZone a(final String id) {
        if (TimeZones.a) {
            // The key comes from the simple class name, so renaming the class changes the
            // property.
            final String key = TimeZones.class.getSimpleName() + ".mapShortIDs";
            final String value = SystemProperties.a(key, Suppliers.a);
            // An unset property counts as enabled; any value other than "true", ignoring case,
            // turns mapping off.
            if (value == null || Boolean.parseBoolean(value)) {
                // Ids absent from SHORT_IDS pass through unchanged.
                return TimeZone.getTimeZone(ZoneId.SHORT_IDS.getOrDefault(id, id));
            }
        }
        return TimeZone.getTimeZone(id);
    }
}
