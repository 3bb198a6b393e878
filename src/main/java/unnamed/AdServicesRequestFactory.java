/*
 * Static helpers that create Android ad-services request objects and builders from zero and null
 * arguments, and set one option each on a job builder and a text-layout builder. No state is kept,
 * so the methods can be called in any order.
 */
package unnamed;

import android.adservices.adselection.PersistAdSelectionResultRequest;
import android.adservices.adselection.ReportEventRequest;
import android.adservices.adselection.ReportImpressionRequest;
import android.adservices.signals.UpdateSignalsRequest;
import android.app.job.JobInfo;
import android.text.StaticLayout;

public abstract class AdServicesRequestFactory {

    public static PersistAdSelectionResultRequest.Builder createPersistResultBuilder() {
        return new PersistAdSelectionResultRequest.Builder();
    }

    public static ReportEventRequest.Builder createReportEventBuilder() {
        // Passes 0L, null, null and 0 straight to the platform constructor, so any checks on those
        // values happen there.
        return new ReportEventRequest.Builder(0L, null, null, 0);
    }

    public static ReportEventRequest.Builder clearInputEvent(ReportEventRequest.Builder b) {
        // Returns what the setter returns, so callers can keep chaining on the result.
        return b.setInputEvent(null);
    }

    public static ReportImpressionRequest createReportImpressionRequest() {
        return new ReportImpressionRequest(0L);
    }

    public static UpdateSignalsRequest.Builder createUpdateSignalsBuilder() {
        return new UpdateSignalsRequest.Builder(null);
    }

    public static void noOp() {
    }

    public static void setJobTraceTag(
            JobInfo.Builder b,
            String s
    ) {
        b.setTraceTag(s);
    }

    public static void disableBoundsForWidth(
            StaticLayout.Builder b
    ) {
        // Changes the given builder in place and returns nothing; callers keep using their own
        // reference.
        b.setUseBoundsForWidth(false);
    }

    public static void doNothing() {
    }

    public static void ignore() {
    }
}
