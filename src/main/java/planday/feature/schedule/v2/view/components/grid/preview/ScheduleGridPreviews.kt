/*
 * Provides three public lists of sample sections for grid previews: employee rows topped by an
 * open-shifts row, group rows, and a department with two positions followed by a no-position row.
 * Every section with columns gets the same seven-day pattern from sampleDayColumns, so rows differ
 * only in their header data.
 */
package planday.feature.schedule.v2.view.components.grid.preview

import java.time.LocalTime
import planday.feature.schedule.v2.viewmodel.viewstate.ScheduleGridDayColumnViewState
import planday.feature.schedule.v2.viewmodel.viewstate.ScheduleGridSectionViewState
import planday.feature.schedule.v2.viewmodel.viewstate.ScheduleGridShiftViewState
import planday.ui.components.shifttile.ShiftState
import planday.ui.components.theming.colors.ComposeColor

/**
 * The open-shifts row comes first, then two employees; all three pass a null trailingPrice and
 * differ only in id, name, avatar text and hours.
 */
val previewSections: List<ScheduleGridSectionViewState> =
    listOf(
        ScheduleGridSectionViewState.OpenShifts(
            id = "open-shifts",
            trailingStat = "16h",
            trailingPrice = null,
            dayColumns = sampleDayColumns(),
        ),
        ScheduleGridSectionViewState.Employee(
            id = "1",
            name = "Alice Johnson",
            avatarText = "AJ",
            trailingStat = "40h",
            trailingPrice = null,
            dayColumns = sampleDayColumns(),
        ),
        ScheduleGridSectionViewState.Employee(
            id = "2",
            name = "Bob Smith",
            avatarText = "BS",
            trailingStat = "32h",
            trailingPrice = null,
            dayColumns = sampleDayColumns(),
        ),
    )

/**
 * Both groups pass an empty subtitle and a null trailingPrice, and differ only in id, name and
 * hours.
 */
val groupSections: List<ScheduleGridSectionViewState> =
    listOf(
        ScheduleGridSectionViewState.Group(
            id = "1",
            name = "Kitchen",
            subtitle = "",
            trailingStat = "40h",
            trailingPrice = null,
            dayColumns = sampleDayColumns(),
        ),
        ScheduleGridSectionViewState.Group(
            id = "2",
            name = "Front of House",
            subtitle = "",
            trailingStat = "28h",
            trailingPrice = null,
            dayColumns = sampleDayColumns(),
        ),
    )

/**
 * The two sub-sections cover both forms of the nullable fields: Chef sets totalCount and
 * departmentName, while Dishwasher leaves both null. The department passes an empty trailingPrice
 * and a null trailingPriceValue. NoPosition follows it as a separate section in the same list.
 */
val positionSections: List<ScheduleGridSectionViewState> =
    listOf(
        ScheduleGridSectionViewState.PositionDepartment(
            id = "1",
            name = "Back of House",
            color = ComposeColor.Green30,
            trailingStat = "40h",
            trailingPrice = "",
            trailingPriceValue = null,
            positions = listOf(
                ScheduleGridSectionViewState.PositionSubSection(
                    id = "10",
                    name = "Chef",
                    color = ComposeColor.Blue30,
                    totalCount = 1L,
                    departmentName = "Kitchen",
                    dayColumns = sampleDayColumns(),
                ),
                ScheduleGridSectionViewState.PositionSubSection(
                    id = "11",
                    name = "Dishwasher",
                    color = ComposeColor.Green30,
                    totalCount = null,
                    departmentName = null,
                    dayColumns = sampleDayColumns(),
                ),
            ),
        ),
        ScheduleGridSectionViewState.NoPosition(
            id = "no-position",
            dayColumns = sampleDayColumns(),
        ),
    )

/**
 * Builds seven columns where only indices divisible by three hold a shift: index 0 gives s0, 3
 * gives s3 and 6 gives s6, while indices 1, 2, 4 and 5 are blank. Each call returns a fresh list
 * with equal content, so every section shows the same pattern with these same ids.
 */
private fun sampleDayColumns(): List<ScheduleGridDayColumnViewState> =
    List(7) { index ->
        if (index % 3 == 0) {
            // The id is built from the column index, so within one list each filled column's shift
            // has its own id.
            ScheduleGridDayColumnViewState(
                mainShifts = listOf(
                    ScheduleGridShiftViewState(
                        id = "s$index",
                        title = "Morning",
                        timeStart = LocalTime.of(8, 0),
                        timeEnd = LocalTime.of(16, 0),
                        shiftState = ShiftState.ASSIGNED,
                    ),
                ),
            )
        } else {
            // Non-multiples of three get a column with every field at its default.
            ScheduleGridDayColumnViewState()
        }
    }
