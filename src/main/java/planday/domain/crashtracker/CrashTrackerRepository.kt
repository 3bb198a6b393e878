/*
 * Abstracts crash tracking: enabling it, reporting caught throwables as non-fatal, and attaching
 * user info.
 */
package planday.domain.crashtracker

import planday.domain.crashtracker.entities.CrashTrackerUserInfoEntity

interface CrashTrackerRepository {
	fun enable()

	fun reportNonFatal(throwable: Throwable)

	fun setUserInfo(userInfoModel: CrashTrackerUserInfoEntity)
}
