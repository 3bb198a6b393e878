package planday.shared.shared.mobile.schedule.grid.data.response

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * Rows stay raw JSON; a missing key decodes as an empty list.
 */
@Serializable
public data class PositionsSectionDto(
    val id: Long? = null,
    val name: String? = null,
    val color: String? = null,
    val rows: List<JsonElement> = emptyList(),
)
