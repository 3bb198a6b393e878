/*
 * Version rules fetched for one app and platform: latest and forced versions with their minimum OS
 * and texts, a lock switch, a message, and optional portal filters for the forced, lock and
 * message rules.
 */
package planday.shared.shared.versioninfo.domain.entity

data class VersionInfoEntity(
    val currentVersion: String,
    val currentText: String,
    val currentMinOs: String,
    val currentMinOsText: String,
    val forcedVersion: String,
    val forcedText: String,
    val forcedMinOs: String,
    val forcedMinOsText: String,
    val forcedPortal: VersionInfoPortalEntity?,
    val lockedText: String,
    val lockedActive: Boolean,
    val lockedPortal: VersionInfoPortalEntity?,
    val messageText: String,
    val messageType: String,
    val messagePortals: VersionInfoPortalEntity?,
    val messagePortalsText: String,
    val reoccurring: Boolean,
    val lastUpdated: String
)
