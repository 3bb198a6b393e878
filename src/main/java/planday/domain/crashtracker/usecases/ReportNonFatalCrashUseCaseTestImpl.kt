package planday.domain.crashtracker.usecases

import planday.util.logger.TLog

/**
 * Use in place of the repository-backed version so nothing is sent.
 */
class ReportNonFatalCrashUseCaseTestImpl : ReportNonFatalCrashUseCase {
    // Only logs the throwable instead of sending it to the crash tracker.
    override fun report(throwable: Throwable) {
        TLog.logThrowable(throwable)
    }
}
