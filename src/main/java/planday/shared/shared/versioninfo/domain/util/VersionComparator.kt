/*
 * Compares dotted version strings for version-info checks. isVersionLessThan pads both sides to
 * exactly three parts through padVersionParts and compares them numerically, part by part.
 * isOsVersionBelow parses the device's Android release and a minimum through parseVersionParts and
 * compares any number of parts. A blank minimum, or a non-numeric part reached before a difference
 * is found, yields false.
 */
package planday.shared.shared.versioninfo.domain.util

import android.os.Build

object VersionComparator {

    fun isVersionLessThan(current: String, min: String): Boolean {
        if (min.trim().isEmpty()) return false
        val currentParts = current.trim().split(".")
        // A current version with fewer than two parts, such as "7", is never reported as lower.
        if (currentParts.size < 2) return false
        val paddedCurrent = padVersionParts(currentParts)
        val paddedMin = padVersionParts(min.trim().split("."))
        // Padded lists that are equal as strings, such as "2.5" against "2.5.0", stop here as not
        // lower.
        if (paddedCurrent == paddedMin) return false

        val cf = paddedCurrent[0].toLongOrNull() ?: return false
        val mf = paddedMin[0].toLongOrNull() ?: return false
        if (cf < mf) return true
        if (cf > mf) return false

        val cs = paddedCurrent[1].toLongOrNull() ?: return false
        val `ms` = paddedMin[1].toLongOrNull() ?: return false
        if (cs < ms) return true
        if (cs > ms) return false

        val ct = paddedCurrent[2].toLongOrNull() ?: return false
        val mt = paddedMin[2].toLongOrNull() ?: return false
        return ct < mt
    }

    fun isOsVersionBelow(minOsVersion: String): Boolean {
        val current = Build.VERSION.RELEASE
        if (minOsVersion.trim().isEmpty()) return false
        val currentParts = parseVersionParts(current) ?: return false
        val minParts = parseVersionParts(minOsVersion) ?: return false
        val length = maxOf(currentParts.size, minParts.size)
        for (i in 0 until length) {
            // Missing parts count as zero, so release "14" against "14.1" compares 0 with 1 and
            // returns true.
            val cv = currentParts.getOrElse(i) { 0L }
            val mv = minParts.getOrElse(i) { 0L }
            if (cv < mv) return true
            if (cv > mv) return false
        }
        return false
    }

    fun padVersionParts(parts: List<String>): List<String> {
        return when {
            parts.size >= 3 -> parts.take(3)
            // Two parts get a trailing "0", so ["2","5"] becomes ["2","5","0"].
            parts.size == 2 -> parts + "0"
            parts.size == 1 -> listOf(parts[0], "0", "0")
            else -> listOf("0", "0", "0")
        }
    }

    fun parseVersionParts(version: String): List<Long>? {
        val parts = version.trim().split(".")
        if (parts.isEmpty()) return null
        return parts.map { it.toLongOrNull() ?: return null }
    }
}
