package planday.domain.crashtracker.usecases

import planday.domain.crashtracker.CrashTrackerRepository

/**
 * Holds only the repository and declares no methods of its own.
 */
class SetUpCrashTrackerUserInfoUseCase(private val repository: CrashTrackerRepository)
