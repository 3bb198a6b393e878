/*
 * Decides which update prompt, if any, applies to the running app for a given portal. It fetches
 * version data from the repository and compares the app version from tracking metadata and the
 * device OS release against the fetched thresholds. The first rule that matches, in a fixed
 * priority, wins. Dependencies are injected lazily through Koin, so each is resolved on first use
 * inside execute. When the fetch returns no data it ends early with Unavailable; otherwise it
 * returns the evaluation with the raw data and the cache flag.
 */
package planday.shared.shared.versioninfo.domain.usecase

import android.os.Build
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import planday.shared.shared.general.platform.PlatformProvider
import planday.shared.shared.tracking.data.repository.TrackingMetadataProvider
import planday.shared.shared.versioninfo.domain.entity.VersionCheckEvaluation
import planday.shared.shared.versioninfo.domain.entity.VersionCheckLevel
import planday.shared.shared.versioninfo.domain.entity.VersionCheckOutcome
import planday.shared.shared.versioninfo.domain.entity.VersionCheckStatus
import planday.shared.shared.versioninfo.domain.entity.VersionPlatform
import planday.shared.shared.versioninfo.domain.repository.VersionInfoRepository
import planday.shared.shared.versioninfo.domain.util.PortalFilterMatcher
import planday.shared.shared.versioninfo.domain.util.VersionComparator

class CheckAppVersionUseCase : KoinComponent {
    private val versionInfoRepository: VersionInfoRepository by inject()
    private val evaluateVersionStatusUseCase: EvaluateVersionStatusUseCase by inject()
    private val trackingMetadataProvider: TrackingMetadataProvider by inject()
    private val platformProvider: PlatformProvider by inject()

    suspend fun execute(
        appKey: String,
        portalId: String
    ): VersionCheckOutcome {
        // The provider is resolved; the platform name on this target is always "android"
        platformProvider
        val platform = if ("android" == "android") {
            VersionPlatform.Android
        } else {
            VersionPlatform.Ios
        }
        val versionInfoResult = versionInfoRepository.fetchVersionInfo(platform, appKey)
        // Without version data no rule can be evaluated, so the caller gets Unavailable rather
        // than an UpToDate result.
        val versionInfo = versionInfoResult.versionInfo ?: return VersionCheckOutcome.Unavailable

        // Every evaluation carries the latest version, including lock and message outcomes, so it
        // is available whatever the status.
        val latestVersion = versionInfo.currentVersion
        evaluateVersionStatusUseCase
        val appVersion = trackingMetadataProvider.getAppVersion()
        val osVersion = Build.VERSION.RELEASE
        val minOsVersion = versionInfo.currentMinOs
        val messageText = versionInfo.messageText

        // Priority: locked, forced OS update, forced app update, message, optional OS update, optional app update
        val evaluation = if (
            versionInfo.lockedActive && PortalFilterMatcher.matchesFilter(versionInfo.lockedPortal, portalId)
        ) {
            VersionCheckEvaluation(VersionCheckStatus.Locked, latestVersion, versionInfo.lockedText, VersionCheckLevel.App)
        } else {
            // Computed once because both forced branches share the same portal filter; when it
            // does not match, both forced rules are skipped and evaluation falls through to the
            // message and optional checks.
            val forcedApplies = PortalFilterMatcher.matchesFilter(versionInfo.forcedPortal, portalId)
            when {
                // Checked before the forced app version, so a device below the forced OS minimum
                // gets the OS prompt even when its app is also outdated.
                forcedApplies && VersionComparator.isOsVersionBelow(versionInfo.forcedMinOs) ->
                    VersionCheckEvaluation(
                        VersionCheckStatus.ForceUpdateOs,
                        latestVersion,
                        versionInfo.forcedMinOsText,
                        VersionCheckLevel.Os
                    )

                forcedApplies && VersionComparator.isVersionLessThan(appVersion, versionInfo.forcedVersion) ->
                    VersionCheckEvaluation(
                        VersionCheckStatus.ForceUpdateApp,
                        latestVersion,
                        versionInfo.forcedText,
                        VersionCheckLevel.App
                    )

                // An empty message text never triggers this branch, even when its portal filter
                // matches.
                messageText.isNotEmpty() && PortalFilterMatcher.matchesFilter(versionInfo.messagePortals, portalId) ->
                    VersionCheckEvaluation(VersionCheckStatus.Message, latestVersion, messageText, VersionCheckLevel.AppAndOs)

                // Skipped when no minimum OS is set, so an empty string never reaches the OS
                // comparison.
                minOsVersion.isNotEmpty() && VersionComparator.isOsVersionBelow(minOsVersion) ->
                    VersionCheckEvaluation(
                        VersionCheckStatus.OptionalUpdateOs,
                        latestVersion,
                        versionInfo.currentMinOsText,
                        VersionCheckLevel.Os
                    )

                // Reached only when no lock, forced, message or OS rule applied; an app older than
                // the latest version gets the optional app prompt with the current text.
                VersionComparator.isVersionLessThan(appVersion, latestVersion) ->
                    VersionCheckEvaluation(
                        VersionCheckStatus.OptionalUpdateApp,
                        latestVersion,
                        versionInfo.currentText,
                        VersionCheckLevel.App
                    )

                else ->
                    VersionCheckEvaluation(VersionCheckStatus.UpToDate, latestVersion, "", VersionCheckLevel.AppAndOs)
            }
        }

        // The full version data and cache flag are passed on, so callers can read texts and
        // portals beyond the chosen evaluation.
        return VersionCheckOutcome.Success(
            evaluation = evaluation,
            versionInfo = versionInfo,
            fromCache = versionInfoResult.fromCache
        )
    }
}
