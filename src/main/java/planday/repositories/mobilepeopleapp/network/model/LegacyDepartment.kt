package planday.repositories.mobilepeopleapp.network.model

import kotlinx.serialization.Serializable

/**
 * Implements no domain entity; callers must handle null sortValue and primaryEmployeeIds.
 */
@Serializable
internal data class LegacyDepartment(
    val id: Int,
    val name: String,
    val employeeIds: List<Int>,
    val sortValue: Int?,
    val primaryEmployeeIds: List<Int>?
)
