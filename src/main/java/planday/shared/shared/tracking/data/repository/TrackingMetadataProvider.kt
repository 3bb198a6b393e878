package planday.shared.shared.tracking.data.repository

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.pm.PackageInfoCompat

/**
 * Keeps the Android Context private; app details come from the package info, device details from
 * Build.
 */
class TrackingMetadataProvider(
    private val context: Context,
) {
    /**
     * versionString is the version name and buildNumber the version code; both are empty when the
     * package info can't be read.
     */
    fun getAndroidAppDetails(): AndroidAppDetails = try {
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        AndroidAppDetails(
            buildNumber = PackageInfoCompat.getLongVersionCode(info).toString(),
            versionString = info.versionName.orEmpty(),
        )
    } catch (e: PackageManager.NameNotFoundException) {
        AndroidAppDetails(buildNumber = "", versionString = "")
    }

    fun getAppVersion(): String = getAndroidAppDetails().versionString

    fun getOsVersion(): String = Build.VERSION.RELEASE.orEmpty()

    fun getManufacturer(): String = Build.MANUFACTURER.orEmpty()

    fun getModel(): String = Build.MODEL.orEmpty()
}

data class AndroidAppDetails(
    val buildNumber: String,
    val versionString: String,
)
