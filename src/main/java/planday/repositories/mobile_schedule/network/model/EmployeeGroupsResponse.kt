package planday.repositories.mobile_schedule.network.model

import kotlinx.serialization.Serializable

/**
 * Each item pairs a group with its own permissions; permissions here apply to the whole response.
 */
@Serializable
data class EmployeeGroupsResponse(
    val items: List<EmployeeGroupItem>,
    val permissions: List<String>
)
