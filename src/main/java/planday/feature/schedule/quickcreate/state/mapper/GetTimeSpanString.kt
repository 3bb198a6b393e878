package planday.feature.schedule.quickcreate.state.mapper

import com.dorvofen.ui.utils.PDString
import kotlinx.datetime.toJavaLocalDate
import kotlinx.datetime.toJavaLocalTime
import planday.shared.shared.mobile.schedule.app.domain.entity.MobileScheduleEvaluateShiftAvailabilityEntity
import planday.ui.components.R
import planday.util.extensions.extensions.TimeFormatter

/**
 * Gets the availability time span string.
 * If text exists, returns that text.
 * Otherwise, if a time span exists, returns the formatted time range.
 * If neither exists, returns "All day" message.
 */
internal fun getTimeSpanString(entity: MobileScheduleEvaluateShiftAvailabilityEntity) = when {
    // Text takes precedence, so availability times are ignored whenever text is present.
    entity.text != null -> PDString(entity.text!!)
    entity.availabilityTimes != null -> {
        // The formatted range is passed as the single argument of the not-available message.
        PDString(
            messageId = R.string.Availability_NotAvailable,
            args = arrayOf(
                TimeFormatter.formatTimeRange(
                    startAsLocalTime = entity.availabilityTimes!!.startTime.toJavaLocalTime(),
                    endAsLocalTime = entity.availabilityTimes!!.endTime.toJavaLocalTime(),
                    startDate = entity.availabilityTimes!!.startDate?.toJavaLocalDate(),
                    endDate = entity.availabilityTimes!!.endDate?.toJavaLocalDate(),
                )
            )
        )
    }

    else -> PDString(R.string.Schedule_Indicator_Unavailability_AllDay)
}
