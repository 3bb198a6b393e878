/*
 * Runs an app-version check on a background IO coroutine and reports the outcome to the caller's
 * EventManager. The check use case comes from Koin and is resolved once, on first use. The current
 * locale language and the portal URL from BasicInfo are passed to it. An exception or an
 * Unavailable outcome sends code -1 with no model. A Success is copied field by field into a
 * VersionUpgrade, which is sent with code 0.
 */
package com.dorvofen.ninetofiveapp.kmm

import com.dorvofen.ninetofiveapp.core.events.EventManager
import com.dorvofen.ninetofiveapp.enums.view.AppUpgradeStatus
import com.dorvofen.ninetofiveapp.enums.view.UpgradeLevel
import com.dorvofen.ninetofiveapp.models.model.BasicInfo
import com.dorvofen.ninetofiveapp.models.ui.system.VersionUpgrade
import com.dorvofen.ninetofiveapp.models.ui.system.VersionUpgradeResult
import com.dorvofen.ninetofiveapp.utils.LocaleUtilsImpl
import kotlin.Lazy
import kotlin.LazyThreadSafetyMode
import kotlin.lazy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import planday.shared.shared.versioninfo.domain.entity.VersionCheckLevel
import planday.shared.shared.versioninfo.domain.entity.VersionCheckOutcome
import planday.shared.shared.versioninfo.domain.entity.VersionCheckStatus
import planday.shared.shared.versioninfo.domain.usecase.CheckAppVersionUseCase
import planday.util.logger.TLog

object VersionInfoHelper : KoinComponent {

    /**
     * Resolved from Koin on first access rather than when the object is created; SYNCHRONIZED mode
     * makes concurrent first calls from IO threads share one instance.
     */
    private val checkAppVersionUseCaseLazy: Lazy<CheckAppVersionUseCase> = lazy(
        mode = LazyThreadSafetyMode.SYNCHRONIZED,
    ) {
        get()
    }

    /**
     * SupervisorJob keeps one failed launch from cancelling the scope, so later requests still
     * run; nothing cancels this scope, so it lives as long as the object.
     */
    private val backgroundScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @JvmStatic
    fun requestVersionUpgrade(manager: EventManager) {
        // The method returns at once; the EventManager is called later from an IO-dispatcher
        // thread, not from the caller's thread.
        backgroundScope.launch {
            // The locale lookup, the portal URL read and the use-case call are all inside
            // runCatching, so a failure in any of them takes the error path below.
            val versionInfo = runCatching {
                val language = LocaleUtilsImpl.getLocale().language
                val portalUrl = BasicInfo.getInstance().getPortalURL()
                checkAppVersionUseCaseLazy.value.execute(language, portalUrl)
            }
            // On failure the throwable is logged, listeners get -1 with a null model, and
            // return@launch ends only this coroutine.
            val outcome = versionInfo.getOrElse {
                TLog.logThrowable(it)
                manager.sendEventGetVersionUpgradeFinished(-1, null)
                return@launch
            }

            when (outcome) {
                is VersionCheckOutcome.Success -> {
                    val info = outcome.versionInfo
                    // Map the shared entity onto the app's VersionUpgrade model.
                    val upgrade = VersionUpgrade().apply {
                        currentVersion = info.currentVersion
                        currentText = info.currentText
                        currentMinOS = info.currentMinOs
                        currentMinOSText = info.currentMinOsText
                        forcedVersion = info.forcedVersion
                        forcedText = info.forcedText
                        forcedMinOS = info.forcedMinOs
                        forcedMinOSText = info.forcedMinOsText
                        // Absent portal entities stay null; only present ones go through toPortal.
                        forcedPortal = info.forcedPortal?.toPortal()
                        lockedText = info.lockedText
                        lockedActive = info.lockedActive
                        lockedPortal = info.lockedPortal?.toPortal()
                        messageText = info.messageText
                        messageType = info.messageType
                        messagePortals = info.messagePortals?.toPortal()
                        messagePortalsText = info.messagePortalsText
                        isReoccurring = info.reoccurring
                        lastUpdated = info.lastUpdated
                    }
                    val result = VersionUpgradeResult(outcome.evaluation.latestVersion, outcome.evaluation.message)
                    result.status = when (outcome.evaluation.status) {
                        VersionCheckStatus.UpToDate -> AppUpgradeStatus.UpToDate
                        VersionCheckStatus.OptionalUpdateApp,
                        VersionCheckStatus.OptionalUpdateOs -> AppUpgradeStatus.NotUpToDate

                        VersionCheckStatus.ForceUpdateApp,
                        VersionCheckStatus.ForceUpdateOs -> AppUpgradeStatus.NotUpToDateForce

                        VersionCheckStatus.Locked -> AppUpgradeStatus.Locked

                        VersionCheckStatus.Message -> AppUpgradeStatus.Message
                    }
                    result.level = when (outcome.evaluation.level) {
                        VersionCheckLevel.App -> UpgradeLevel.App
                        VersionCheckLevel.Os -> UpgradeLevel.OS
                        VersionCheckLevel.AppAndOs -> UpgradeLevel.AppAndOS
                    }
                    // Code 0 with the mapped model marks success, as opposed to -1 and null on the
                    // other paths.
                    manager.sendEventGetVersionUpgradeFinished(0, upgrade)
                }

                // Reported exactly like a thrown exception, -1 and null, but nothing is logged.
                VersionCheckOutcome.Unavailable -> {
                    manager.sendEventGetVersionUpgradeFinished(-1, null)
                }
            }
        }
    }
}
