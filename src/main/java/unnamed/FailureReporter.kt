package unnamed

import org.koin.core.context.GlobalContext
import planday.shared.shared.authentication.domain.platform.CrashlyticsLogging

/**
 * Reports a handled, non-fatal failure to the crash logger bound in Koin. Callers carry on after
 * reporting; when Koin is not started or has no logger, the report is dropped.
 */
object FailureReporter {

    private const val TAG = "FailureReporter"

    fun report(message: String, throwable: Throwable) {
        GlobalContext.getOrNull()?.getOrNull<CrashlyticsLogging>()?.log(message, TAG, throwable)
    }
}
