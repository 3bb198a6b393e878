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
    ): PDResult<DayNotesDto> =
        updateDayNotes(
            repository = repository,
            applyDayNotes = stateHolder::applyDayNotes,
            departmentId = departmentId,
            date = date,
            notes = notes,
            extraNotes = extraNotes,
        )
}
