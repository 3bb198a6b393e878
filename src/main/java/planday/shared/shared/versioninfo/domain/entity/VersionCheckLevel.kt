/*
 * Says whether a version check result concerns the app, the OS, or both.
 */
package planday.shared.shared.versioninfo.domain.entity

enum class VersionCheckLevel {
    App,
    Os,
    AppAndOs
}
