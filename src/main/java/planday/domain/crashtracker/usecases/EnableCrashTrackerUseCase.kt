/*
 * Only holds a crash tracker repository in a public property and defines no methods.
 */
package planday.domain.crashtracker.usecases

import planday.domain.crashtracker.CrashTrackerRepository

class EnableCrashTrackerUseCase(
    val crashTrackerRepository: CrashTrackerRepository,
)
