package planday.repositories.mobile_schedule.network.model

import kotlinx.serialization.Serializable

/**
 * Items are bare groups; permissions here apply to the whole response, not per group.
 */
@Serializable
data class EmployeeGroupsResponse(
    val items: List<EmployeeGroup>,
    val permissions: List<String>
)
