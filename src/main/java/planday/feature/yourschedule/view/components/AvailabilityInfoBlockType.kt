package planday.feature.yourschedule.view.components

import planday.feature.yourschedule.R

/**
 * How a day's availability row looks: marked available or unavailable, each with a greyed variant
 * for days in the past. Holds the icon, the colours and the label that AvailabilityInfoBlock and
 * the availability sheet draw.
 */
enum class AvailabilityInfoBlockType(
    val iconRes: Int,
    val colorRes: Int,
    val dayOfMonthColorRes: Int,
    val commentColorRes: Int,
    val titleStringAvailabilityRes: Int,
) {
    AVAILABLE(R.drawable.check_circle, R.color.green_60, R.color.grey_90, R.color.grey_60, R.string.Available),
    AVAILABLE_PAST(R.drawable.check_circle, R.color.grey_40, R.color.grey_40, R.color.grey_40, R.string.Available),
    UNAVAILABLE(R.drawable.circle_close, R.color.red_60, R.color.grey_90, R.color.grey_60, R.string.Unavailable),
    UNAVAILABLE_PAST(R.drawable.circle_close, R.color.grey_40, R.color.grey_40, R.color.grey_40, R.string.Unavailable),
}
