/*
 * Builds an employee section's view state and payroll text from a row span. Each column of the
 * span is wrapped as a list of at most one row and handed to the caller's onColumn mapper. The
 * section takes its identity from the first employee row among the columns. Its cost is summed
 * from the costs the mapped columns report.
 */
package planday.feature.schedule.v2.viewmodel.mapper

import kotlinx.datetime.daysUntil
import kotlinx.datetime.toJavaLocalDate

import planday.feature.schedule.v2.view.components.grid.ScheduleCurrency
import planday.feature.schedule.v2.viewmodel.viewstate.ScheduleGridAbsenceStatus
import planday.feature.schedule.v2.viewmodel.viewstate.ScheduleGridAbsenceViewState
import planday.feature.schedule.v2.viewmodel.viewstate.ScheduleGridDayColumnViewState
import planday.feature.schedule.v2.viewmodel.viewstate.ScheduleGridSectionViewState
import planday.shared.shared.mobile.schedule.grid.domain.entity.ScheduleAbsenceStatus
import planday.shared.shared.mobile.schedule.grid.domain.entity.ScheduleGridRow
import planday.shared.shared.mobile.schedule.grid.domain.pivot.ScheduleRowSpan

internal fun ScheduleRowSpan.totalPayrollText(
    showWages: Boolean,
    currency: ScheduleCurrency,
): String? {
    if (!showWages) {
        return null
    }
    // Null columns and missing amounts count as 0.0, so the text is always formatted when wages
    // are shown. For example, 12.0, null and 8.0 give 20.0.
    val total = columns.filterNotNull().sumOf { it.payroll?.totalCost?.amount ?: 0.0 }
    return currency.formatAmount(total)
}

internal fun ScheduleRowSpan.mapColumns(
    onColumn: (List<ScheduleGridRow>) -> ScheduleGridDayColumnViewState,
): List<ScheduleGridDayColumnViewState> =
    columns.map { row -> onColumn(listOfNotNull(row)) }

internal fun ScheduleRowSpan.employeeSection(
    showAbsences: Boolean,
    showTotalWages: Boolean,
    currency: ScheduleCurrency,
    onColumn: (List<ScheduleGridRow>) -> ScheduleGridDayColumnViewState,
    category: EmployeeCategory?,
): ScheduleGridSectionViewState.Employee? {
    // Without any employee row there is no section to build.
    val selector = columns.filterIsInstance<ScheduleGridRow.Employee>().firstOrNull() ?: return null
    val columnViewStates = mapColumns(onColumn)

    // The cost is null when no column reports one, which keeps an absent cost apart from a zero
    // cost.
    val employeeTotalCost =
        if (showTotalWages) {
            columnViewStates.mapNotNull { it.cost }
                .takeIf { it.isNotEmpty() }
                ?.sum()
        } else {
            null
        }

    // A null employee id makes the whole function return null while the section is being built.
    return ScheduleGridSectionViewState.Employee(
        id = selector.id?.toString() ?: return null,
        displayName = selector.displayName.orEmpty(),
        avatarInitials = selector.initials.orEmpty(),
        avatarUrl = selector.avatarUrl,
        hoursSummary = "",
        costSummary = employeeTotalCost?.let(currency::formatAmount),
        dayColumns = columnViewStates,
        absences = if (showAbsences) {
            absences.map { absence ->
                ScheduleGridAbsenceViewState(
                    id = absence.id.toString(),
                    startDate = absence.startDate.toJavaLocalDate(),
                    endDate = absence.endDate.toJavaLocalDate(),
                    policyName = absence.requestedAccountNames.firstOrNull().orEmpty(),
                    durationDays = 1 + absence.startDate.daysUntil(absence.endDate),
                    status = when (absence.status) {
                        ScheduleAbsenceStatus.APPROVED -> ScheduleGridAbsenceStatus.APPROVED
                        // An absence with no status is shown as requested.
                        ScheduleAbsenceStatus.PENDING, null -> ScheduleGridAbsenceStatus.REQUESTED
                    },
                    hasNote = absence.hasEmployeeNote,
                )
            }
        } else {
            // Hidden absences give an empty list, not null.
            listOf()
        },
        categoryId = category?.id,
        categoryName = category?.name,
        categoryColor = category?.color,
    )
}
