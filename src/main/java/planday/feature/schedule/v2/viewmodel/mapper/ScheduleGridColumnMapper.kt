/*
 * Builds the view state for one day column of the schedule grid from that day's rows. All shifts
 * are pooled and split in two. Shifts flagged as outside the selected department that also carry a
 * department are grouped by department into working-elsewhere entries. Every other shift becomes a
 * shift tile with a title, state, punch info and signals. Whether any row is an employee row
 * decides how tiles are titled and whether they get an avatar. The column cost sums the payroll of
 * rows that have no shifts or at least one in-department shift.
 */
package planday.feature.schedule.v2.viewmodel.mapper

import kotlinx.datetime.toJavaLocalTime

import planday.feature.schedule.v2.viewmodel.viewstate.ScheduleGridDayColumnViewState
import planday.feature.schedule.v2.viewmodel.viewstate.ScheduleGridShiftViewState
import planday.feature.schedule.v2.viewmodel.viewstate.ScheduleGridWorkingElsewhereShiftViewState
import planday.feature.schedule.v2.viewmodel.viewstate.ScheduleGridWorkingElsewhereViewState
import planday.shared.shared.mobile.schedule.grid.domain.entity.ScheduleGridRow
import planday.shared.shared.mobile.schedule.grid.domain.entity.ShiftSignal
import planday.ui.components.shifttile.ShiftState
import planday.ui.components.shifttile.ShiftTileAvatar
import planday.ui.components.shifttile.ShiftTilePunchInfo
import planday.ui.components.shifttile.ShiftTileSignal
import planday.ui.components.theming.colors.ComposeColor

internal fun columnFromRows(
    rows: List<ScheduleGridRow>
): ScheduleGridDayColumnViewState {
    // With no rows, the column gets the view state's defaults and no cost is computed.
    if (rows.isEmpty()) return ScheduleGridDayColumnViewState()

    // A single employee row makes the whole column an employee grid. Tiles then name the position,
    // group or shift type instead of the employee, and they carry no avatar.
    val isEmployeeGridType = rows.any {
        it is ScheduleGridRow.Employee
    }
    val allShifts = rows.flatMap { it.shifts }
    val (outsideSelectedShifts, otherShifts) = allShifts.partition {
        ShiftSignal.OUTSIDE_SELECTED_DEPARTMENT in it.signals && it.department != null
    }

    // A row whose shifts all fall in other departments is left out of the cost. For example, a row
    // with two elsewhere shifts is dropped, while a row with no shifts is kept.
    val rowsWithOtherShifts = rows.filter { row ->
        row.shifts.isEmpty() || row.shifts.any {
            !(ShiftSignal.OUTSIDE_SELECTED_DEPARTMENT in it.signals && it.department != null)
        }
    }
    // The cost is null when no kept row reports an amount, so a missing cost is not shown as zero.
    // For example, amounts of 10.0 and 5.5 give 15.5.
    val totalCost = rowsWithOtherShifts.mapNotNull { it.payroll?.totalCost?.amount }
        .takeIf { it.isNotEmpty() }?.sum()

    // Employee grid titles fall back from position, to group, to shift type, to empty. Other grids
    // use a non-blank employee name first, then the position, then the shift type, then the group.
    val shiftViewStates = otherShifts.map { shift ->
        ScheduleGridShiftViewState(
            id = shift.id.toString(),
            title = if (isEmployeeGridType)
                shift.position?.name ?: shift.group?.name ?: shift.shiftType?.name.orEmpty()
            else
                shift.employee?.displayName?.takeIf { it.isNotBlank() }
                    ?: shift.position.let { position ->
                        if (position != null) position.name
                        else shift.shiftType?.name ?: shift.group?.name.orEmpty()
                    },
            timeStart = shift.startTime?.toJavaLocalTime(),
            timeEnd = shift.endTime?.toJavaLocalTime(),
            shiftState = when {
                // The first match wins, so payroll approval outranks punch state, and punch state
                // outranks sale and open or draft. For example, an open draft with requests gives
                // OPEN_DRAFT, not OPEN_REQUESTED.
                shift.isApprovedForPayroll -> ShiftState.APPROVED
                // A punch record with no end time means the employee is still punched in.
                shift.punchClock?.endTime == null && shift.punchClock != null -> ShiftState.PUNCHED_IN
                shift.punchClock != null -> ShiftState.PUNCHED_OUT
                ShiftSignal.FOR_SALE in shift.signals && (shift.requests?.requestCount ?: 0) > 0 -> ShiftState.FOR_SALE_REQUESTED
                ShiftSignal.FOR_SALE in shift.signals -> ShiftState.FOR_SALE
                shift.isOpen && shift.isDraft -> ShiftState.OPEN_DRAFT
                shift.isOpen && (shift.requests?.requestCount ?: 0) > 0 -> ShiftState.OPEN_REQUESTED
                shift.isOpen -> ShiftState.OPEN
                shift.isDraft -> ShiftState.ASSIGNED_DRAFT
                else -> ShiftState.ASSIGNED
            },
            shiftTypeLabel = shift.shiftType?.name,
            shiftTypeColor = shift.shiftType?.color?.let { ComposeColor.Hex(it) },
            requestCount = shift.requests?.requestCount ?: 0,
            assignedPersonAvatar = if (!isEmployeeGridType) shift.employee?.let { ShiftTileAvatar(it.avatarUrl, it.initials) } else null,
            punchInfo = shift.punchClock?.let {
                // A punch is late only when it starts after the planned start. With no planned
                // start it is never late. Shifts without a punch record get default punch info
                // rather than null.
                ShiftTilePunchInfo(
                    punchedInTime = it.startTime.toJavaLocalTime(),
                    isLatePunchIn = shift.startTime?.let { plannedStart -> it.startTime > plannedStart } ?: false,
                    punchedOutTime = it.endTime?.toJavaLocalTime(),
                )
            } ?: ShiftTilePunchInfo(),
            paidDurationInSeconds = shift.paidDurationInSeconds,
            additionalSignals = shift.signals.mapNotNull { signal ->
                when (signal) {
                    ShiftSignal.UNAVAILABLE -> ShiftTileSignal.UNAVAILABLE
                    ShiftSignal.ASSIGNMENT_CONFLICT -> ShiftTileSignal.WARNING
                    ShiftSignal.HAS_ABSENCE -> ShiftTileSignal.VACATION
                    ShiftSignal.HAS_COMMENTS -> ShiftTileSignal.NOTE
                    ShiftSignal.HAS_BREAKS -> ShiftTileSignal.BREAK
                    ShiftSignal.IS_SHIFT_SERIES -> ShiftTileSignal.SHIFT_SERIES
                    // These two signals give no tile icon. Being outside the department is
                    // expressed by the partition, and being for sale is expressed through the
                    // shift state.
                    ShiftSignal.OUTSIDE_SELECTED_DEPARTMENT -> null
                    ShiftSignal.FOR_SALE -> null
                }
            }.toSet(),
            isPending = shift.isPending,
        )
    }

    // The partition already required a department, so every key is non-null. The filter and the
    // require only narrow the type. groupBy keeps departments in first-seen order.
    val workingElsewhere = outsideSelectedShifts
        .groupBy { it.department }
        .filterKeys { it != null }
        .toList()
        .map { (department, shifts) ->
            require(department != null)
            ScheduleGridWorkingElsewhereViewState(
                id = department.id.toString(),
                departmentName = department.name,
                shifts = shifts.map {
                    ScheduleGridWorkingElsewhereShiftViewState(
                        timeStart = it.startTime?.toJavaLocalTime(),
                        timeEnd = it.endTime?.toJavaLocalTime(),
                    )
                },
            )
        }

    return ScheduleGridDayColumnViewState(
        shifts = shiftViewStates,
        workingInOtherDepartments = workingElsewhere,
        cost = totalCost,
    )
}
