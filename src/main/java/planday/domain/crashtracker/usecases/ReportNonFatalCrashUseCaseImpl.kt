/*
 * Forwards each reported throwable, unchanged and in the same call, to the crash tracker
 * repository's non-fatal report, adding no filtering or logging.
 */
package planday.domain.crashtracker.usecases

import planday.domain.crashtracker.CrashTrackerRepository

class ReportNonFatalCrashUseCaseImpl(
    private val crashTrackerRepository: CrashTrackerRepository,
) : ReportNonFatalCrashUseCase {
    override fun report(throwable: Throwable) {
        crashTrackerRepository.reportNonFatal(throwable)
    }
}
