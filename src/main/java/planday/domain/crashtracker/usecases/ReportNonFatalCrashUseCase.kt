/*
 * Contract for reporting a caught throwable; each implementation decides where it goes.
 */
package planday.domain.crashtracker.usecases

interface ReportNonFatalCrashUseCase {
    fun report(throwable: Throwable)
}
