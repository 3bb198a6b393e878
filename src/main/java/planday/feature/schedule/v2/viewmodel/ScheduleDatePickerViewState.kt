/*
 * Date picker state: markers keyed by java.time date, plus a loading flag.
 */
package planday.feature.schedule.v2.viewmodel

import java.time.LocalDate

internal data class ScheduleDatePickerViewState(
    val markers: Map<LocalDate, ScheduleDayMarkersViewState>,
    val isLoading: Boolean,
)
