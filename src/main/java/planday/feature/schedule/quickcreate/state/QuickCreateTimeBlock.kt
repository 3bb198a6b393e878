package planday.feature.schedule.quickcreate.state

import java.time.LocalTime

/**
 * Data holder class used to wrap objects used as TIME and their current state (selected or not)
 */
data class QuickCreateTimeBlock(
    val isSelected: Boolean,
    val value: Pair<LocalTime, LocalTime>,
    val valueInStringFormat: String
)
