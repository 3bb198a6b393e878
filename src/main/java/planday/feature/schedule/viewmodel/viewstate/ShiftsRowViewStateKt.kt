/*
 * Converts a schedule day into the row's per-day view state. Each shift on the day becomes a block
 * with its id and title, display start and end times, a status enum, a hex colour and the caller's
 * assignment type. The shift list is cast to ArrayList because DayInShiftsRowViewState takes that
 * type.
 */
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
 * The same shiftAssignmentType is stamped on every block of the day. An empty shifts list yields
 * an empty ArrayList. A start time of "09:30:00" parses to 09:30 before toFormattedTime formats it
 * for display.
 */
fun ScheduleDayEntity.toDayInShiftsRowViewState(shiftAssignmentType: ShiftAssignmentTypeEntity) =
    DayInShiftsRowViewState(
        date,
        shifts.map {
            // Start and end times must match HH:mm:ss exactly or parsing throws.
            val timeFormatter = DateTimeFormatter.ofPattern("HH:mm:ss", Locale.getDefault())
            // Status strings other than the four listed fall back to UNKNOWN.
            ShiftBlockViewState(
                it.id,
                it.title,
                LocalTime.parse(it.startTime, timeFormatter).toFormattedTime(),
                LocalTime.parse(it.endTime, timeFormatter).toFormattedTime(),
                when (it.status) {
                    "forSale" -> ScheduleShiftBlockStatus.FOR_SALE
                    "assigned" -> ScheduleShiftBlockStatus.ASSIGNED
                    "open" -> ScheduleShiftBlockStatus.OPEN
                    "approved" -> ScheduleShiftBlockStatus.APPROVED
                    else -> ScheduleShiftBlockStatus.UNKNOWN
                },
                ComposeColor.Hex(it.typeColor),
                shiftAssignmentType
            )
        } as ArrayList<ShiftBlockViewState>)
