package planday.feature.yourschedule.view.components

/**
 * Pre-formatted date strings that AvailabilityInfoBlock displays in its left column.
 */
data class AvailabilityInfoBlockDate(val dayOfMonth: String, val dayOfWeek: String, val contentDescription: String)
