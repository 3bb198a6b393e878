/*
 * Unit enum decoded from the JSON strings "Hours" and "Days" via SerialName.
 */
package planday.shared.shared.mobile.schedule.app.data.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public enum class MobileScheduleUnit {
    @SerialName("Hours")
    HOURS,
    @SerialName("Days")
    DAYS,
}
