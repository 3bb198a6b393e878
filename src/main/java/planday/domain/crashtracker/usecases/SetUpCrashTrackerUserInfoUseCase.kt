package planday.domain.crashtracker.usecases

import planday.domain.crashtracker.CrashTrackerRepository
import planday.domain.crashtracker.entities.CrashTrackerUserInfoEntity

/**
 * Passes the user info on to the crash tracker repository.
 */
class SetUpCrashTrackerUserInfoUseCase(private val repository: CrashTrackerRepository) {
    fun initUserInfo(userInfo: CrashTrackerUserInfoEntity) {
        repository.setUserInfo(userInfo)
    }
}
