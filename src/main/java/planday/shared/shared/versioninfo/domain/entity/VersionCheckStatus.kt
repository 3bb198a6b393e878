/*
 * Possible results of a version check, from up to date through optional and forced updates to
 * lock.
 */
package planday.shared.shared.versioninfo.domain.entity

enum class VersionCheckStatus {
    UpToDate,
    OptionalUpdateApp,
    OptionalUpdateOs,
    ForceUpdateApp,
    ForceUpdateOs,
    Locked,
    Message
}
