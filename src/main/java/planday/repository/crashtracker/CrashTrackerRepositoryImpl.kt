/*
 * Implements the crash-tracker repository by forwarding each call to the Firebase Crashlytics
 * instance, which is read once into a field when the object is built. Non-fatal throwables are
 * recorded as they are, enable clears the collection override, and setUserInfo writes the user ID
 * and custom keys from one entity.
 */
package planday.repository.crashtracker

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.crashlytics.crashlytics
import planday.domain.crashtracker.CrashTrackerRepository
import planday.domain.crashtracker.entities.CrashTrackerUserInfoEntity

class CrashTrackerRepositoryImpl : CrashTrackerRepository {
    val crashlytics: FirebaseCrashlytics = Firebase.crashlytics

    override fun reportNonFatal(throwable: Throwable) {
        crashlytics.recordException(throwable)
    }

    // Drops any stored override so collection follows the manifest default again
    override fun enable() {
        crashlytics.setCrashlyticsCollectionEnabled(null)
    }

    override fun setUserInfo(crashTrackerUserInfoEntity: CrashTrackerUserInfoEntity) {
        // A null employee ID is sent as the literal user ID "0"; otherwise the ID's own string
        // form is used.
        val employeeIdString = if (crashTrackerUserInfoEntity.employeeId == null) "0" else crashTrackerUserInfoEntity.employeeId.toString()
        crashlytics.setUserId(employeeIdString)
        crashlytics.setCustomKey("uses_twelve_hour_clock_time_formatting", crashTrackerUserInfoEntity.is12HourFormat.toString())
        crashlytics.setCustomKey("using_language", crashTrackerUserInfoEntity.usingLanguage)
        crashlytics.setCustomKey("portal_name", crashTrackerUserInfoEntity.portalName)
        crashlytics.setCustomKey("portal_id", crashTrackerUserInfoEntity.portalId.toString())
        // Unlike the user ID, the employee_id and portal_url keys are written only when their
        // values are present, so a null writes no key.
        crashTrackerUserInfoEntity.employeeId?.let { crashlytics.setCustomKey("employee_id", it.toLong().toString()) }
        crashTrackerUserInfoEntity.portalUrl?.let { crashlytics.setCustomKey("portal_url", it) }
    }
}
