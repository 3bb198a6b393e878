/*
 * Decides from a server VersionUpgrade record whether the installed app or the device OS needs an
 * upgrade and shows the matching dialogs. checkForceUpgrade compares dotted version strings with
 * isVersionGreater. It filters some rules by the current portal URL through isPortalAllowed, which
 * delegates include and exclude rules to matchesPortalText. The chosen status and level then
 * select which dialog calls run.
 */
package com.dorvofen.ninetofiveapp.utils.view

import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import android.text.TextUtils
import android.util.Log
import com.dorvofen.ninetofiveapp.enums.view.AppUpgradeStatus
import com.dorvofen.ninetofiveapp.enums.view.UpgradeLevel
import com.dorvofen.ninetofiveapp.models.model.BasicInfo
import com.dorvofen.ninetofiveapp.models.network.system.Portal
import com.dorvofen.ninetofiveapp.models.ui.system.VersionUpgrade
import com.dorvofen.ninetofiveapp.models.ui.system.VersionUpgradeResult
import planday.util.logger.TLog
import java.util.Locale
import java.util.regex.Pattern

object ForceUpgradeUtils {
    /**
     * Method to check force update
     */
    fun checkForceUpgrade(versionUpgrade: VersionUpgrade, activity: Activity) {

        var versionUpgradeResult: VersionUpgradeResult? = null

        // To fetch current version number
        var currentVersion: String?
        try {
            currentVersion = activity.packageManager
                .getPackageInfo(activity.packageName, 0).versionName
        } catch (e: PackageManager.NameNotFoundException) {
            Log.d("getVersionName", "Exception: " + e.message)
            currentVersion = null
        }

        val portalURL = BasicInfo.getInstance().portalURL
        val localAppVersion = currentVersion!!
        val minVersion = versionUpgrade.currentVersion
        // The checks below run in a fixed priority order and the first match wins: lock, forced
        // app version, forced minimum OS, recommended minimum OS, recommended app version, plain
        // message, and otherwise up to date.
        val currentOSVersion = Build.VERSION.RELEASE

        // Strong lock on Version check
        if (versionUpgrade.lockedActive && versionUpgrade.lockedPortal != null && isPortalAllowed(versionUpgrade.lockedPortal, portalURL)) {

            // The lock comes before every version comparison, so a portal admitted by lockedPortal
            // gets Locked even when the app is current.
            val updateText = versionUpgrade.lockedText

            versionUpgradeResult = VersionUpgradeResult(minVersion!!, updateText)
            versionUpgradeResult.status = AppUpgradeStatus.Locked
            versionUpgradeResult.level = UpgradeLevel.App
        } else if (isVersionGreater(versionUpgrade.forcedVersion, localAppVersion) && (versionUpgrade.forcedPortal != null
                        && isPortalAllowed(versionUpgrade.forcedPortal, portalURL))
        ) {

            val updateText = versionUpgrade.forcedText

            versionUpgradeResult = VersionUpgradeResult(minVersion!!, updateText)
            versionUpgradeResult.status = AppUpgradeStatus.NotUpToDateForce
            versionUpgradeResult.level = UpgradeLevel.App
        } else if (isVersionGreater(versionUpgrade.forcedMinOS, currentOSVersion!!) && (versionUpgrade.forcedPortal != null
                        && isPortalAllowed(versionUpgrade.forcedPortal, portalURL))
        ) {

            // The forced OS check uses forcedPortal as its portal filter. For example, a
            // forcedMinOS of "9" against OS "8.1" gives a forced result at OS level.
            val updateText = versionUpgrade.forcedMinOSText

            versionUpgradeResult = VersionUpgradeResult(minVersion!!, updateText)
            versionUpgradeResult.status = AppUpgradeStatus.NotUpToDateForce
            versionUpgradeResult.level = UpgradeLevel.OS
        } else if (isVersionGreater(versionUpgrade.currentMinOS, currentOSVersion)) {

            // The two recommended checks have no portal filter, so they apply to every portal.
            val updateText = versionUpgrade.currentMinOSText

            versionUpgradeResult = VersionUpgradeResult(minVersion!!, updateText)
            versionUpgradeResult.status = AppUpgradeStatus.NotUpToDate
            versionUpgradeResult.level = UpgradeLevel.OS
        } else if (isVersionGreater(versionUpgrade.currentVersion, localAppVersion)) {

            val updateText = versionUpgrade.currentText

            versionUpgradeResult = VersionUpgradeResult(minVersion!!, updateText)
            versionUpgradeResult.status = AppUpgradeStatus.NotUpToDate
            versionUpgradeResult.level = UpgradeLevel.App
        } else {

            // A message is chosen only when its text is not empty and messagePortals admits the
            // current portal.
            val text = versionUpgrade.messageText
            val displayText = !TextUtils.isEmpty(text) && text.length > 0
            if (displayText && isPortalAllowed(versionUpgrade.messagePortals, portalURL)) {
                versionUpgradeResult = VersionUpgradeResult(minVersion!!, versionUpgrade.messageText)
                versionUpgradeResult.status = AppUpgradeStatus.Message
                versionUpgradeResult.level = UpgradeLevel.AppAndOS
            } else {
                TLog.printVerbose("UPGRADE")
                // UpToDate carries the server's currentVersion and empty text. The dispatch below
                // does nothing for it.
                versionUpgradeResult = VersionUpgradeResult(versionUpgrade.currentVersion, "")
                versionUpgradeResult.status = AppUpgradeStatus.UpToDate
                versionUpgradeResult.level = UpgradeLevel.AppAndOS
            }
        }

        if (versionUpgradeResult != null) {
            when (versionUpgradeResult.status!!) {
                AppUpgradeStatus.Locked -> PlandayUtils.showUpgradeDialog(versionUpgradeResult, activity)
                AppUpgradeStatus.NotUpToDateForce -> PlandayUtils.showUpgradeDialog(versionUpgradeResult, activity)
                // A soft update shows the message dialog first and then the upgrade dialog, both
                // on the same activity.
                AppUpgradeStatus.NotUpToDate -> {
                    PlandayUtils.showMessageDialog(versionUpgrade, activity)
                    PlandayUtils.showUpgradeDialog(versionUpgradeResult, activity)
                }
                AppUpgradeStatus.Message -> PlandayUtils.showMessageDialog(versionUpgrade, activity)
                AppUpgradeStatus.UpToDate -> {
                }
            }
        }
    }

    /**
     * Method to check whether version needs to update or not
     * Trues 1.2 > 1.1, false 1.1 > 1.2
     */
    fun isVersionGreater(minVersion: String, currentVersion: String): Boolean {

        // Returns true only when the first argument is a strictly higher dotted version than the
        // second, comparing numeric parts from left to right. For example, "1.10" against "1.9"
        // gives true because 10 > 9.
        val min = minVersion.trim()
        val current = currentVersion.trim()

        try {
            val minValues = min.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            val srtCurrent = current.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            val tCount = Math.min(minValues.size, srtCurrent.size)

            var t = 0
            while (t < tCount) {
                val sub1 = java.lang.Long.parseLong(minValues[t])
                val sub2 = java.lang.Long.parseLong(srtCurrent[t])
                if (sub1 != sub2) {
                    // Equal parts never reach this line, so the result is a strict greater-than on
                    // the first part that differs.
                    return sub1 >= sub2
                }
                t++
            }

            // When the shared prefix is equal, the longer version counts as higher. "1.2.1"
            // against "1.2" gives true, "1.2" against "1.2.1" gives false, and equal lengths give
            // false.
            return if (minValues.size == srtCurrent.size) {
                false// REALLY EQUAL
            } else minValues.size >= srtCurrent.size


        } catch (e: Exception) {
            // A part that is not a number, such as "2b", makes parseLong throw. The exception is
            // logged and the method returns false.
            TLog.logException(e)
        }
        return false
    }

    /**
     * Method to check whether Portal Setting is valid Check Portal ALLOWED/EXCLUDED/NONE/ALL
     */
    fun isPortalAllowed(portal: Portal?, portalUrl: String?): Boolean {
        // A null portal, null URL or empty URL gives false. Otherwise the lowercased type selects
        // all, none, include or exclude, and any other type throws IllegalArgumentException.
        val portalType = portal?.type
        // Make sure we have both a portal url and filled Portal Settings
        return if (portal != null && portalUrl != null && portalUrl.isNotEmpty()) {
            when (portalType!!.lowercase(Locale.ROOT)) {
                "all" -> // All
                    true
                "none" -> // Banned
                    false
                "include" -> matchesPortalText(portal, portalUrl)
                "exclude" -> !matchesPortalText(portal, portalUrl)
                else -> throw IllegalArgumentException("Portal type is not supported")
            }
        } else {
            // reject
            false
        }
    }

    /**
     * Determines whether portal needs to match in portal Text
     */
    fun matchesPortalText(portal: Portal?, portalUrl: String?): Boolean {

        // Null or empty input throws instead of returning false, so callers check first, as
        // isPortalAllowed does. A text kind other than list or regx matches nothing.
        if (portal == null || portalUrl == null || portalUrl.isEmpty()) {
            throw IllegalArgumentException("Inputs can not be null or empty")
        } else if (portal.text.equals("list", ignoreCase = true)) {
            // Check by full naming in a list
            if (portalUrl.isEmpty()) {
                throw IllegalArgumentException("Inputs can not be null or empty")
            } else if (!portal.text.equals("list", ignoreCase = true)) {
                throw IllegalArgumentException("Portal text type is not list")
            }
            // Entries are split on commas, trimmed and compared without case. For example, portals
            // "alpha, Beta" match the URL "beta".
            for (portalEntry in portal.portals.split(",")) {
                if (portalUrl.equals(portalEntry.trim(), ignoreCase = true)) {
                    return true
                }
            }
        } else if (portal.text.equals("regx", ignoreCase = true)) {
            // Check by Regex
            if (portalUrl.isEmpty()) {
                throw IllegalArgumentException("Inputs can not be null or empty")
            } else if (!portal.text.equals("regx", ignoreCase = true)) {
                throw IllegalArgumentException("Portal text type is not Regex")
            }
            // find() accepts a match anywhere in the URL, so a pattern without anchors also
            // matches substrings. The pattern is compiled again on every call.
            val pattern = Pattern.compile(portal.portals)
            val matcher = pattern.matcher(portalUrl)
            return matcher.find()
        }
        return false
    }
}
