package planday.shared.shared.mobile.schedule.grid.data.response

import kotlinx.serialization.Serializable

/**
 * A missing rows key decodes as an empty list.
 */
@Serializable
internal data class PositionsSectionDto(
    val id: Long? = null,
    val name: String? = null,
    val color: String? = null,
    val rows: List<PositionRowDto> = emptyList(),
)
