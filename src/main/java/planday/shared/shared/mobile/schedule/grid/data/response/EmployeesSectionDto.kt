/*
 * Deserialized employee section where id, name and color may be absent and missing rows become an
 * empty list.
 */
package planday.shared.shared.mobile.schedule.grid.data.response

import kotlinx.serialization.Serializable

@Serializable
internal data class EmployeesSectionDto(
    val id: Long? = null,
    val name: String? = null,
    val color: String? = null,
    val rows: List<EmployeeRowDto> = emptyList(),
)
