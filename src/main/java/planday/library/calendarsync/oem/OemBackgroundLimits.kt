package planday.library.calendarsync.oem

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

/**
 * Routing to the system settings screens where the user can lift restrictions on
 * background work.
 */
object OemBackgroundLimits {

    /**
     * Selects which settings screen createSettingsIntent opens.
     */
    enum class Reason { USER_RESTRICTED, OEM_BATTERY_MANAGER }

    /**
     * Lowercased manufacturer names of vendors that restrict background work beyond stock Android.
     */
    val OEM_BRANDS = setOf(
        "xiaomi", "redmi", "poco",
        "oppo", "realme",
        "vivo",
        "honor",
        "huawei",
        "oneplus",
        "meizu"
    )

    /**
     * Returns an [Intent] that opens the system screen matching [reason]: the app's details
     * page for [Reason.USER_RESTRICTED], the battery optimization settings for
     * [Reason.OEM_BATTERY_MANAGER]. The intent starts a new task.
     */
    fun createSettingsIntent(context: Context, reason: Reason): Intent {
        val intent = when (reason) {
            // The "package" scheme URI carries this app's package name, which makes the details
            // screen show this app rather than a list.
            Reason.USER_RESTRICTED -> Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.packageName, null)
            )

            Reason.OEM_BATTERY_MANAGER -> Intent(
                Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS
            )
        }
        // Needed because the context may be the application context, and starting an activity from
        // a non-activity context without this flag throws.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        return intent
    }

}
