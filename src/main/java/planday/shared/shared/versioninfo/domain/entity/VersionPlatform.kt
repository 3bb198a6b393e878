/*
 * Platforms for which version data can be requested from the repository.
 */
package planday.shared.shared.versioninfo.domain.entity

enum class VersionPlatform {
    Android,
    Ios
}
