package planday.shared.shared.mobile.schedule.grid.domain.usecase

import kotlinx.datetime.LocalDate
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import planday.shared.shared.mobile.schedule.grid.domain.MobileScheduleGridRepository
import planday.shared.shared.mobile.schedule.grid.state.ScheduleGridStateHolder

public class UpdateDayNotesUseCase() : KoinComponent {
    private val repository: MobileScheduleGridRepository by inject()
    private val stateHolder: ScheduleGridStateHolder by inject()

    public suspend fun execute(
        departmentId: Long,
        date: LocalDate,
        notes: String,
        extraNotes: String,
    ): Unit =
        repository.updateDayNotes(
            update = stateHolder::applyDayNotes,
            gridId = departmentId,
            forDate = date,
            shiftNote = notes,
            managerNote = extraNotes,
        )
}

/**
 * Saves a calendar day's shift note and manager note through the repository,
 * then hands the same values to [update].
 *
 * Notes are trimmed; a missing or blank note is passed on as `null`.
 */
suspend fun MobileScheduleGridRepository.updateDayNotes(
    update: suspend (LocalDate, String?, String?) -> Unit,
    gridId: Long,
    forDate: LocalDate,
    shiftNote: String?,
    managerNote: String?,
) {
    // Trimming comes before the emptiness check, so "  " becomes null and " Late start " becomes
    // "Late start".
    val trimmedShiftNote = shiftNote?.trim()?.takeIf { it.isNotEmpty() }
    val trimmedManagerNote = managerNote?.trim()?.takeIf { it.isNotEmpty() }

    // The repository call runs first; if it throws, update is never called.
    updateDayNotes(
        departmentId = gridId,
        date = forDate,
        dayNote = trimmedShiftNote,
        managerNote = trimmedManagerNote,
    )

    // update receives the same trimmed, null-for-blank values the repository got.
    update(forDate, trimmedShiftNote, trimmedManagerNote)
}
