/*
 * Builds fixed sample view states for previewing the schedule grid's section rows. The samples
 * cover each section kind the grid draws: employees with assigned, for-sale, absence or
 * working-elsewhere content, a group with two shifts on one day, open shifts in open and requested
 * states, a department with its positions, and a no-position row. Every sample with day columns
 * gets them from the three helpers at the end. makeShiftViewState makes each shift,
 * shiftDayColumns turns one list of shifts per day into columns, and emptyDayColumns pads with
 * blank days. As a result each of those samples holds seven columns.
 */
package planday.feature.schedule.v2.view.components.grid.preview

import java.time.LocalDate
import java.time.LocalTime
import planday.feature.schedule.v2.viewmodel.viewstate.ScheduleGridAbsenceStatus
import planday.feature.schedule.v2.viewmodel.viewstate.ScheduleGridAbsenceViewState
import planday.feature.schedule.v2.viewmodel.viewstate.ScheduleGridDayColumnViewState
import planday.feature.schedule.v2.viewmodel.viewstate.ScheduleGridSectionViewState
import planday.feature.schedule.v2.viewmodel.viewstate.ScheduleGridShiftViewState
import planday.feature.schedule.v2.viewmodel.viewstate.ScheduleGridWorkingElsewhereShiftViewState
import planday.feature.schedule.v2.viewmodel.viewstate.ScheduleGridWorkingElsewhereViewState
import planday.ui.components.shifttile.ShiftState
import planday.ui.components.theming.colors.ComposeColor

// ── Employee section (assigned shifts + "For Sale" state) ──
private val previewEmployee = ScheduleGridSectionViewState.Employee(
    id = "emp-1",
    name = "Alice Johnson",
    avatarText = "AJ",
    trailingStat = "40h",
    trailingPrice = "$1,200",
    dayColumns = shiftDayColumns(
        listOf(makeShiftViewState("s1")),
        emptyList(),
        listOf(
            makeShiftViewState(
                id = "s2",
                title = "Evening",
                timeStart = LocalTime.of(16, 0),
                timeEnd = LocalTime.of(23, 0),
                shiftState = ShiftState.FOR_SALE,
            ),
        ),
        emptyList(),
        listOf(makeShiftViewState("s3")),
        emptyList(),
        emptyList(),
    ),
)

// ── Group section (multiple shifts per day) ──
private val previewGroup = ScheduleGridSectionViewState.Group(
    id = "group-1",
    name = "Kitchen",
    subtitle = "5 shifts",
    trailingStat = "40h",
    trailingPrice = "$1,600",
    dayColumns = shiftDayColumns(
        listOf(makeShiftViewState("g1"), makeShiftViewState(id = "g2", title = "Evening", timeStart = LocalTime.of(16, 0), timeEnd = LocalTime.of(23, 0))),
        listOf(makeShiftViewState("g3")),
        emptyList(),
        listOf(makeShiftViewState("g4")),
        listOf(makeShiftViewState("g5")),
        emptyList(),
        emptyList(),
    ),
)

// ── Open Shifts section ──
private val previewOpenShifts = ScheduleGridSectionViewState.OpenShifts(
    id = "open-1",
    trailingStat = "16h",
    trailingPrice = "$480",
    dayColumns = shiftDayColumns(
        listOf(makeShiftViewState("o1", title = "Open", shiftState = ShiftState.OPEN)),
        listOf(makeShiftViewState("o2", title = "Open", shiftState = ShiftState.OPEN_REQUESTED)),
        emptyList(),
        emptyList(),
        emptyList(),
        emptyList(),
        emptyList(),
    ),
)

// ── Department section with positions ──
private val previewPositions = listOf(
    ScheduleGridSectionViewState.PositionSubSection(
        id = "pos-1",
        name = "Host",
        color = ComposeColor.Blue10,
        totalCount = 1,
        departmentName = "Front of House",
        dayColumns = shiftDayColumns(
            listOf(makeShiftViewState("p1")),
            emptyList(),
            listOf(makeShiftViewState("p2")),
            emptyList(),
            listOf(makeShiftViewState("p3")),
            emptyList(),
            emptyList(),
        ),
    ),
)

/**
 * The department carries no day columns of its own; its rows come from positions. That is the same
 * list built just above, so the department preview and the sub-section preview below draw the same
 * Host data.
 */
private val previewPositionDepartment = ScheduleGridSectionViewState.PositionDepartment(
    id = "dept-1",
    name = "Front of House",
    color = ComposeColor.Blue10,
    trailingStat = "4 shifts",
    trailingPrice = "32h",
    trailingPriceValue = "$960",
    positions = previewPositions,
)

/**
 * first() takes the only entry of previewPositions, the Host sub-section; it would throw
 * NoSuchElementException if that list were emptied.
 */
private val previewPositionSubSection = previewPositions.first()

// ── No Position section ──
private val previewNoPosition = ScheduleGridSectionViewState.NoPosition(
    id = "no-pos-1",
    dayColumns = shiftDayColumns(
        listOf(
            makeShiftViewState(
                id = "np1",
                title = "Unassigned",
                timeStart = LocalTime.of(10, 0),
                timeEnd = LocalTime.of(18, 0),
            ),
        ),
        emptyList(),
        emptyList(),
        emptyList(),
        emptyList(),
        emptyList(),
        emptyList(),
    ),
)

// ── Employee section (absences) ──
private val previewEmployeeWithAbsence = ScheduleGridSectionViewState.Employee(
    id = "emp-abs",
    name = "Bob Smith",
    avatarText = "BS",
    trailingStat = "32h",
    trailingPrice = null,
    dayColumns = emptyDayColumns(dayCount = 7),
    absences = listOf(
        ScheduleGridAbsenceViewState(
            id = "abs-1",
            startDate = LocalDate.of(2026, 6, 17),
            endDate = LocalDate.of(2026, 6, 19),
            label = "Vacation",
            startColumnIndex = 3,
            status = ScheduleGridAbsenceStatus.APPROVED,
            isPending = false,
        ),
    ),
)

// ── Employee section (working elsewhere) ──
private val previewEmployeeWorkingElsewhere = ScheduleGridSectionViewState.Employee(
    id = "emp-we",
    name = "Carol Williams",
    avatarText = "CW",
    trailingStat = "40h",
    trailingPrice = null,
    dayColumns = listOf(
        ScheduleGridDayColumnViewState(
            mainShifts = listOf(makeShiftViewState("we1")),
            workingInOtherDepartments = listOf(
                ScheduleGridWorkingElsewhereViewState(
                    id = "we-dept",
                    departmentName = "Bar",
                    shifts = listOf(
                        ScheduleGridWorkingElsewhereShiftViewState(
                            timeStart = LocalTime.of(18, 0),
                            timeEnd = LocalTime.of(22, 0),
                        ),
                    ),
                ),
            ),
        ),
    ) + emptyDayColumns(dayCount = 6),
)

/**
 * Makes one column per argument, keeping argument order, so the first list becomes column 0 and
 * the seventh becomes column 6. An emptyList() argument gives a column with no main shifts. Only
 * mainShifts is set; every other column field keeps its default. For previewEmployee the seven
 * lists put shifts in columns 0, 2 and 4 and leave the rest blank.
 */
private fun shiftDayColumns(vararg dayShifts: List<ScheduleGridShiftViewState>): List<ScheduleGridDayColumnViewState> =
    dayShifts.map { ScheduleGridDayColumnViewState(mainShifts = it) }

/**
 * Creates dayCount default-constructed columns for rows that need blank days. The absence sample
 * gets seven, since its absence is placed by startColumnIndex rather than by column content. The
 * working-elsewhere sample gets six after its one filled column, giving 1 + 6 = 7.
 */
private fun emptyDayColumns(dayCount: Int): List<ScheduleGridDayColumnViewState> =
    List(dayCount) { ScheduleGridDayColumnViewState() }

/**
 * The defaults describe a Morning shift from 08:00 to 16:00 in the ASSIGNED state, so most samples
 * pass only an id. Callers override just what differs, for example the Evening shift from 16:00 to
 * 23:00 marked FOR_SALE. Indicators are always an empty set, so no sample carries any indicator,
 * and although every other parameter is nullable, no sample passes null.
 */
private fun makeShiftViewState(
    id: String,
    title: String? = "Morning",
    timeStart: LocalTime? = LocalTime.of(8, 0),
    timeEnd: LocalTime? = LocalTime.of(16, 0),
    shiftState: ShiftState? = ShiftState.ASSIGNED,
) = ScheduleGridShiftViewState(
    id = id,
    title = title,
    timeStart = timeStart,
    timeEnd = timeEnd,
    shiftState = shiftState,
    indicators = emptySet(),
)
