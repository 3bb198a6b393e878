/*
 * Filters request actions by the user's security and a feature flag. Without the approve-bookings
 * security, ADMIN and SHIFT_REQUEST actions are dropped. While the time-off release flag is off,
 * TIME_OFF_REQUESTS actions are dropped. Every other action is kept.
 */
package planday.domain.mobileproxy.usecases

import planday.domain.featurerollout.entities.FeatureFlagEntity
import planday.domain.featurerollout.usecases.IsFeatureFlagEnabledUseCase
import planday.domain.mobileproxy.entities.ActionTypeEntity
import planday.domain.mobileproxy.entities.RequestActionEntity
import planday.domain.portal.entities.SecurityKey
import planday.domain.portal.usecases.IsSecurityEnabledUseCase

class FilterRequestActionsUseCase(
    private val isSecurityEnabledUseCase: IsSecurityEnabledUseCase,
    private val isFeatureFlagEnabledUseCase: IsFeatureFlagEnabledUseCase,
) {

    fun withApproveBookingsAccessAndApproveTimeOffRequestReleaseV1(
        requestsActions: List<RequestActionEntity>,
    ): List<RequestActionEntity> =
        requestsActions.filter { action ->
            val isAllowedToApproveBookings = isSecurityEnabledUseCase.hasSecurity(SecurityKey.AllowedToApproveBookings)

            when {
                !isAllowedToApproveBookings && action.actionType == ActionTypeEntity.ADMIN -> false
                !isAllowedToApproveBookings && action.actionType == ActionTypeEntity.SHIFT_REQUEST -> false
                // The flag is checked only for actions the two security branches above did not
                // reject.
                !isFeatureFlagEnabledUseCase.isFeatureFlagEnabled(FeatureFlagEntity.ANDROID_APPROVE_TIME_OFF_RELEASE_V1) && action.actionType == ActionTypeEntity.TIME_OFF_REQUESTS -> false
                else -> true
            }
        }
}
