/*
 * Decodes schedule settings into a ProfileScheduleEntity, nested inside ProfilePortal.
 */
package planday.shared.shared.profile.data.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import planday.shared.shared.profile.domain.entity.ProfileScheduleEntity

/**
 * No field has a default, so a missing key throws, though ProfilePortal treats the whole schedule
 * as optional.
 */
@Serializable
data class ProfileSchedule(
    @SerialName("time_format")
    val timeFormat: String,
    @SerialName("first_day_of_week")
    val firstDayOfWeek: Int,
    @SerialName("week_display_style")
    val weekDisplayStyle: String,
    @SerialName("template_max_weeks")
    val templateMaxWeeks: Int,
) : ProfileScheduleEntity
