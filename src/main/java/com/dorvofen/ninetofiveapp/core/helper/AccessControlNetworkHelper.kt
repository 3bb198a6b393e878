/*
 * Loads an employee's access configuration for the current account's portal by starting six
 * fetches at once and then awaiting them one by one in a fixed order. Security keys and the
 * subscription plan go into the shared BasicInfo singleton, and the punch clock widget flag is
 * stored through its save use case. The portal and chat settings results are only checked for
 * failure. Each failure is logged and, if the caller asks, rethrown. The feature rollout Result is
 * returned.
 */
package com.dorvofen.ninetofiveapp.core.helper

import com.dorvofen.ninetofiveapp.models.model.BasicInfo
import kotlinx.coroutines.async
import kotlinx.coroutines.supervisorScope
import planday.domain.featurerollout.entities.FeatureRolloutListEntity
import planday.domain.featurerollout.usecases.FetchFeatureRolloutListUseCase
import planday.domain.portal.entities.SecurityKey
import planday.domain.portal.usecases.FetchEmployeeSecurityUseCase
import planday.domain.portal.usecases.FetchPortalSettingsUseCase
import planday.domain.portal.usecases.FetchSubscriptionPlanUseCase
import planday.domain.punchclock.usecases.PunchClockGetShowNewWidgetUseCase
import planday.domain.punchclock.usecases.SavePunchClockShowNewWidgetUseCase
import planday.shared.shared.account.domain.usecase.GetCurrentAccountUseCase
import planday.shared.shared.webmessageapp.domain.usecase.FetchChatPortalSettingsUseCase
import planday.util.logger.TLog

class AccessControlNetworkHelper(
    private val fetchEmployeeSecurityUseCase: FetchEmployeeSecurityUseCase,
    private val fetchSubscriptionPlanUseCase: FetchSubscriptionPlanUseCase,
    private val fetchPortalSettingsUseCase: FetchPortalSettingsUseCase,
    private val fetchChatPortalSettingsUseCase: FetchChatPortalSettingsUseCase,
    private val fetchFeatureRolloutListUseCase: FetchFeatureRolloutListUseCase,
    private val getCurrentAccountUseCase: GetCurrentAccountUseCase,
    private val punchClockGetShowNewWidgetUseCase: PunchClockGetShowNewWidgetUseCase,
    private val savePunchClockShowNewWidgetUseCase: SavePunchClockShowNewWidgetUseCase

) {
    // Fetches all configuration in parallel; failures are logged and only rethrown when isThrowException is set.
    suspend fun getConfigurationEmployeeInfo(isThrowException: Boolean): Result<FeatureRolloutListEntity> =
        supervisorScope {
            // A missing account throws whatever isThrowException says, since the rollout fetch
            // needs this portalId.
            val portalId = getCurrentAccountUseCase.execute()?.portalId
                ?: throw IllegalStateException("No current account found when fetching configuration. User may need to re-authenticate.")

            // Wrapping each fetch in runCatching turns a failure into a failed Result instead of a
            // failing child, so the other fetches keep running and each failure is handled where
            // it is awaited.
            val employeeSecurity = async {
                runCatching { fetchEmployeeSecurityUseCase.fetchEmployeeSecurity() }
            }
            val subscriptionPlan = async {
                runCatching { fetchSubscriptionPlanUseCase.fetchSubscriptionPlan() }
            }
            val fetchPortalSettings = async {
                runCatching { fetchPortalSettingsUseCase.fetchPortalSettings() }
            }
            val fetchChatPortalSettings = async {
                runCatching { fetchChatPortalSettingsUseCase.executeAsSingle() }
            }
            val punchClockWidget = async {
                runCatching { punchClockGetShowNewWidgetUseCase.executeAsPunchClockResult() }
            }
            val fetchFeatureRollout = async {
                runCatching { fetchFeatureRolloutListUseCase.executeAsObservable(id = portalId) }
            }

            // The three permission flags are reset to false before the keys are applied, so a key
            // absent from the new list revokes an earlier grant. For example, a list holding only
            // the CreateEmployee key leaves the other two flags false.
            employeeSecurity.await().onSuccess { security ->
                BasicInfo.getInstance().apply {
                    setAllowedToEditDaySchedule(false)
                    setCreateEmployee(false)
                    setCatalogEditEmployee(false)
                    // Keys matching neither case are ignored, and setCatalogEditEmployee is never
                    // set back to true here.
                    security.securities.forEach {
                        when (it) {
                            SecurityKey.CreateEmployee.key -> setCreateEmployee(true)
                            SecurityKey.AllowedToEditDaySchedule.key ->
                                BasicInfo.getInstance().setAllowedToEditDaySchedule(true)
                        }
                    }
                    // This persists the singleton once, after every key has been applied.
                    save()
                }
            }.exceptionOrNull()
                ?.let {
                    TLog.logThrowable(it)
                    // Rethrowing fails the supervisorScope block, which cancels fetches still
                    // pending and skips the results below, so nothing later is saved.
                    if (isThrowException) throw it
                }

            subscriptionPlan.await().onSuccess { result ->
                BasicInfo.getInstance().saveSubscriptionPlan(result)
            }.exceptionOrNull()?.let {
                TLog.logThrowable(it)
                if (isThrowException) throw it
            }


            // The visibility flag is stored only on success; a failure leaves the stored value
            // unchanged.
            punchClockWidget.await().onSuccess { result ->
                savePunchClockShowNewWidgetUseCase.execute(result.isVisible)
            }.exceptionOrNull()?.let {
                TLog.logThrowable(it)
                if (isThrowException) throw it
            }

            // Only failure matters here, because the settings value itself is discarded.
            fetchPortalSettings.await().exceptionOrNull()?.let {
                TLog.logThrowable(it)
                if (isThrowException) throw it
            }

            fetchChatPortalSettings.await().exceptionOrNull()?.let {
                TLog.logThrowable(it)
                if (isThrowException) throw it
            }

            // This Result is the block's last expression, so with isThrowException false a failed
            // rollout reaches the caller as a failed Result rather than as an exception.
            fetchFeatureRollout.await().also {
                it.exceptionOrNull()?.let {
                    TLog.logThrowable(it)
                    if (isThrowException) throw it
                }
            }
        }
}
