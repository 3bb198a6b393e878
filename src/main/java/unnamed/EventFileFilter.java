package unnamed;

import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;

import java.io.File;
import java.io.FilenameFilter;
import java.nio.charset.Charset;

/**
 * Picks files by name. 0 keeps names starting with "aqs.", 1 keeps names starting with "event",
 * and any other value also drops those ending in "_".
 */
public final class EventFileFilter implements FilenameFilter {
    public final int kind;

    public EventFileFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean accept(File file, String name) {
        switch (this.kind) {
            case 0:
                return name.startsWith("aqs.");
            case 1: {
                Class<?> persistenceHost = CrashlyticsReportPersistence.class; // the shrunk code read a private constant of this class here
                return name.startsWith("event");
            }
            default: {
                Class<?> persistenceHost = CrashlyticsReportPersistence.class; // the shrunk code read a private constant of this class here
                // For example, "event12" is kept and "event12_" is skipped.
                return name.startsWith("event") && !name.endsWith("_");
            }
        }
    }
}
