/*
 * Switches the active account, then refreshes the per-account state that depends on it. switchTo
 * calls the switch use case once and returns its failure untouched; on success it awaits a fixed
 * sequence of suspend calls keyed by the new account's portal URL, IDs or portal ID. Steps wrapped
 * in runCatchingCancellable only log their errors so later steps still run, while unwrapped steps
 * let exceptions escape switchTo. A successful result pairs the new account with the discovery
 * outcome, which may itself be a failure.
 */
package planday.domain.accounts.coordinator

import java.util.concurrent.CancellationException
import planday.domain.accounts.helper.UpdateBasicInfo
import planday.domain.notificationpreferences.coordinator.NotificationSubscriptionCoordinator
import planday.domain.notificationpreferences.entities.NotificationCategoryEntity
import planday.domain.notificationpreferences.usecases.CancelPunchClockOngoingNotificationUseCase
import planday.shared.shared.account.domain.entity.AccountEntity
import planday.shared.shared.account.domain.entity.SwitchAccountResult
import planday.shared.shared.account.domain.usecase.SwitchAccountUseCase
import planday.shared.shared.discovery.domain.entity.DiscoveryResult
import planday.shared.shared.discovery.domain.usecase.FetchDiscoveryUseCase
import planday.shared.shared.featurerollout.domain.usecase.RefreshFeatureRolloutUseCase
import planday.shared.shared.mobile.schedule.grid.domain.usecase.ResetScheduleUseCase
import planday.shared.shared.portal.domain.usecase.LoadPortalConfigurationUseCase
import planday.shared.shared.profile.domain.usecase.RefreshAccountFromProfileUseCase
import planday.shared.shared.webmessageapp.domain.usecase.FetchChatPortalSettingsUseCase
import planday.util.logger.TLog

class AccountSwitchCoordinator(
    private val updateBasicInfo: UpdateBasicInfo,
    private val switchAccountUseCase: SwitchAccountUseCase,
    private val fetchChatPortalSettings: FetchChatPortalSettingsUseCase,
    private val cancelPunchClockNotification: CancelPunchClockOngoingNotificationUseCase,
    private val resetSchedule: ResetScheduleUseCase,
    private val refreshFeatureRollout: RefreshFeatureRolloutUseCase,
    private val notificationSubscription: NotificationSubscriptionCoordinator,
    private val loadPortalConfiguration: LoadPortalConfigurationUseCase,
    private val fetchDiscovery: FetchDiscoveryUseCase,
    private val refreshAccountFromProfile: RefreshAccountFromProfileUseCase
) {

    /**
     * Failure only wraps the switch use case's own failure; Success carries the account even when
     * discovery failed.
     */
    sealed class Result {
        data class Failure(val switchResult: SwitchAccountResult.Failure) : Result()
        data class Success(val account: AccountEntity, val discovery: DiscoveryResult) : Result()
    }

    // Like runCatching, but lets coroutine cancellation propagate.
    @Suppress("TooGenericReturnType")
    suspend inline fun <T, R> T.runCatchingCancellable(block: T.() -> R): kotlin.Result<R> {
        // runCatching also catches CancellationException, so onFailure rethrows it; any other
        // throwable stays in the returned Result for the caller's onFailure. Because the function
        // is inline, block may call suspend functions.
        return runCatching {
            block()
        }.onFailure {
            if (it is CancellationException) throw it
        }
    }

    @Suppress("LongMethod")
    suspend fun switchTo(accountId: String): Result {

        updateBasicInfo.onBasicInfoUpdated()

        when (val switchResult = switchAccountUseCase.execute(accountId)) {
            is SwitchAccountResult.Success -> {

                updateBasicInfo.onBasicInfoUpdateFailed()
                // This call is not wrapped, so an exception here escapes switchTo before any later
                // refresh step runs.
                fetchChatPortalSettings.repository.fetchChatPortalSettings()

                // The same portal URL feeds the profile refresh, the portal configuration load and
                // the discovery fetch.
                val portal = switchResult.account.portalURL

                // A failed profile refresh is only logged, and the switch continues.
                runCatchingCancellable {
                    refreshAccountFromProfile.execute(
                        accountId = switchResult.account.accountId,
                        portal = portal
                    )
                }.onFailure {
                    TLog.logThrowable(it)
                }

                // Also unwrapped: a throw here skips the schedule, rollout, subscription,
                // configuration and discovery steps.
                cancelPunchClockNotification.execute(
                    NotificationCategoryEntity.RUNNING_PUNCH_CLOCK
                )

                runCatchingCancellable {
                    resetSchedule.execute()
                }.onFailure {
                    TLog.logThrowable(it)
                }

                // Refresh Feature Rollout for Account
                runCatchingCancellable {
                    // Keyed by portal ID rather than by the portal URL used elsewhere.
                    refreshFeatureRollout.repository.refreshFeatureRollout(
                        switchResult.account.portalId
                    )
                }.onFailure {
                    TLog.logThrowable(it)
                }

                notificationSubscription.handleAccountSwitched()

                runCatchingCancellable {
                    // The accountId argument here is userId converted to a string, not the
                    // accountId passed to the profile refresh.
                    loadPortalConfiguration.execute(
                        portalURL = portal,
                        accountId = switchResult.account.userId
                            .toString(),
                        featureKeys = LoadPortalConfigurationUseCase.featureKeys
                    )
                }.onFailure {
                    TLog.logThrowable(it)
                }

                // A thrown exception propagates out of switchTo, whereas a returned
                // DiscoveryResult.Failure is logged and still returned inside Success.
                val discovery = fetchDiscovery.repository.fetchDiscovery(portal)

                if (discovery is DiscoveryResult.Failure) {
                    TLog.logThrowable(discovery.error)
                }

                return Result.Success(
                    account = switchResult.account,
                    discovery = discovery
                )
            }
            is SwitchAccountResult.Failure -> {
                // All post-switch steps are skipped, and the caller receives the use case's
                // failure unchanged.
                return Result.Failure(switchResult)
            }
        }
    }
}
