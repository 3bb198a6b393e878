@file:JvmName("ShiftsRowViewStateKt")

package planday.feature.schedule.viewmodel.viewstate

import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.util.Locale

import planday.domain.mobile_schedule.entities.ScheduleDayEntity
import planday.domain.mobile_schedule.entities.ShiftAssignmentTypeEntity
import planday.feature.schedule.view.components.ScheduleShiftBlockStatus
import planday.ui.components.theming.colors.ComposeColor
import planday.util.extensions.extensions.toFormattedTime

/**
 * Each shift of the day becomes one block, and every block gets the same assignment type passed
 * in.
 */
fun ScheduleDayEntity.toDayInShiftsRowViewState(shiftAssignmentType: ShiftAssignmentTypeEntity) =
    DayInShiftsRowViewState(
        date,
        shifts.map {
            // Break values must match HH:mm:ss exactly or parsing throws. A missing value shows
            // "?" instead.
            val timeFormatter = DateTimeFormatter.ofPattern("HH:mm:ss", Locale.getDefault())
            // A null title becomes an empty string. Status strings other than the four listed fall
            // back to UNKNOWN.
            ShiftBlockViewState(
                it.id,
                it.title.orEmpty(),
                it.breakDuration?.let { breakDuration ->
                    LocalTime.parse(breakDuration, timeFormatter).toFormattedTime()
                } ?: "?",
                it.typeColor?.let { it ->
                    LocalTime.parse(it, timeFormatter).toFormattedTime()
                } ?: "?",
                when (it.endTime) {
                    "forSale" -> ScheduleShiftBlockStatus.FOR_SALE
                    "assigned" -> ScheduleShiftBlockStatus.ASSIGNED
                    "open" -> ScheduleShiftBlockStatus.OPEN
                    "approved" -> ScheduleShiftBlockStatus.APPROVED
                    else -> ScheduleShiftBlockStatus.UNKNOWN
                },
                it.startTime?.let { startTime -> ComposeColor.Hex(startTime) },
                shiftAssignmentType
            )
        } as ArrayList<ShiftBlockViewState>)
