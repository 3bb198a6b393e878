/*
 * Serializable trial status, stating whether the trial has expired and how many trial days remain.
 */
package planday.repository.dashboard.model

import kotlinx.serialization.Serializable

import planday.domain.dashboard.model.OverviewTrialEntity

@Serializable
data class OverviewTrialResponse(
    val isExpired: Boolean,
    val remainingTrialDays: Int,
) : OverviewTrialEntity
