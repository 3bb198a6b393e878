/*
 * run casts its three stored objects back to a coordinator, an event and that event's metadata. It
 * logs one line through Logger.a, then passes the event, the metadata's a and reportErrors to
 * sessionReportingCoordinator.b.d.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.crashlytics.internal.metadata.EventMetadata;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

/**
 * Crashlytics' disk worker step that logs a non-fatal event to persistence (EmployeeSyncTask's
 * kinds other than 0 and 1 in a class of their own).
 */
public final class NonFatalEventLogTask implements Runnable {
    /**
     * Holds the SessionReportingCoordinator, not a user id, and run casts it to that type.
     */
    public final Object userId;
    /**
     * Holds the CrashlyticsReport.Session.Event that run passes on.
     */
    public final Object payRateList;
    /**
     * Holds the EventMetadata; run reads only its a.
     */
    public final Object employeeObj;
    public final boolean reportErrors;

    public NonFatalEventLogTask(Object obj, Object obj2, Object obj3, boolean z) {
        this.userId = obj;
        this.payRateList = obj2;
        this.employeeObj = obj3;
        this.reportErrors = z;
    }

    @Override
    public final void run() {
                SessionReportingCoordinator sessionReportingCoordinator = (SessionReportingCoordinator) this.userId;
                CrashlyticsReport.Session.Event event = (CrashlyticsReport.Session.Event) this.payRateList;
                EventMetadata eventMetadata = (EventMetadata) this.employeeObj;
                Logger logger = Logger.a;
                logger.b("disk worker: log non-fatal event to persistence", null);
                sessionReportingCoordinator.b.d(event, eventMetadata.a, this.reportErrors);

    }
}
