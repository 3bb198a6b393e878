package unnamed;

import com.google.android.datatransport.Transformer;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform;
import com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender;

import java.nio.charset.Charset;

/**
 * Turns a crash report into its JSON as UTF-8 bytes (ShiftEmployeeFunction's apply, kind 16, in a
 * class of its own). It reads library internals, so it does not build against the served library.
 */
public final class CrashlyticsReportBytesTransformer implements Transformer {

    public final Object apply(Object object) {
                object = (CrashlyticsReport)object;
                DataTransportCrashlyticsReportSender.c.getClass();
                // the string result is encoded as UTF-8 bytes
                return CrashlyticsReportJsonTransform.a.b((CrashlyticsReport)object).getBytes(Charset.forName("UTF-8"));
    }
}
