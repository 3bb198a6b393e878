/*
 * Serializable profile block of the dashboard overview, supplying OverviewProfileEntity with a
 * nullable avatar URL, the initials and the organization name.
 */
package planday.repository.dashboard.model

import kotlinx.serialization.Serializable

import planday.domain.dashboard.model.OverviewProfileEntity

@Serializable
data class OverviewProfileResponse(
    override val avatarURL: String?,
    override val initials: String,
    override val organizationName: String,
) : OverviewProfileEntity
