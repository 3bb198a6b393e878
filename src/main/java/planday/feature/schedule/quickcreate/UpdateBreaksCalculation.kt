/*
 * Recomputes the shift's break duration from its start and end times, the selected date and three
 * minimum break values held in mutable refs. On success it writes the duration as a compact
 * hours-and-minutes string into the view state. Any failure other than cancellation is logged, the
 * breaks text is cleared and a technical-error toast is flagged.
 */
package planday.feature.schedule.quickcreate

import com.dorvofen.ui.usecase.PDTimeFormat
import com.dorvofen.ui.utils.PDStringBuilder
import java.time.LocalTime
import kotlin.coroutines.cancellation.CancellationException
import kotlin.jvm.internal.Ref
import kotlinx.datetime.LocalDate
import planday.shared.shared.mobile.schedule.app.domain.entity.MobileScheduleCalculateBreaksEntity
import planday.util.logger.TLog

internal suspend fun QuickCreateShiftBottomSheetViewModel.updateBreaksCalculation(
    startTime: LocalTime,
    endTime: LocalTime,
    breakTimeMin1: Ref.LongRef,
    breakTimeMin2: Ref.LongRef,
    breakTimeMin3: Ref.LongRef
){
    // runCatching also catches CancellationException, so the failure branch rethrows it to keep
    // coroutine cancellation working.
    runCatching {
        calculateBreaksUseCase(
            MobileScheduleCalculateBreaksEntity(
                startTime = kotlinx.datetime.LocalTime(startTime.hour, startTime.minute, 0, 0),
                endTime = kotlinx.datetime.LocalTime(endTime.hour, endTime.minute, 0, 0),
                date = LocalDate.parse(viewState.value.selectedDate.toString()),
                minBreakTime1 = breakTimeMin1.element,
                minBreakTime2 = breakTimeMin2.element,
                minBreakTime3 = breakTimeMin3.element
            )
        )
    }.onSuccess { breaks ->
        val hours = (breaks.breakDuration / 60).toString()
        // The duration is split as minutes; for example, 95 gives hours "1" and minutes "35".
        val minutes = (breaks.breakDuration % 60).toString()
        val breaksFormatted = getPDFormattedTimeUseCase.format(
            hours = hours,
            minutes = minutes,
            format = PDTimeFormat.DURATION_GENERIC_COMPACT
        )
        viewState.update {
            copy(breaks = breaksFormatted)
        }
    }.onFailure { e ->
        if (e is CancellationException) throw e
        TLog.capture(e)
        viewState.update {
            // An empty builder clears any previously shown break text.
            copy(breaks = PDStringBuilder(), showTechnicalErrorToast = true)
        }
    }
}
