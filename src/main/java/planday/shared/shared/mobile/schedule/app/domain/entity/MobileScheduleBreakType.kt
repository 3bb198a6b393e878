/*
 * Two break timing kinds, each mapped by SerialName to a PascalCase string.
 */
package planday.shared.shared.mobile.schedule.app.domain.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class MobileScheduleBreakType {
    @SerialName("TimeAfterStart")
    TIME_AFTER_START,
    @SerialName("TimeOfDay")
    TIME_OF_DAY
}
