/*
 * Builds an evaluation request for a shift on the sheet's current date and sends it through the
 * shift publisher. A response goes on to applyShiftEvaluation with the source. Any failure other
 * than cancellation is logged, disables publishing and shows the break calculation error instead.
 */
package planday.feature.schedule.quickcreate.viewmodel

import java.time.LocalTime
import java.util.Locale
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.datetime.toKotlinLocalDate
import kotlinx.datetime.toKotlinLocalTime
import planday.shared.shared.mobile.schedule.app.domain.entity.MobileScheduleEvaluateShiftRequestEntity
import planday.util.logger.TLog

internal suspend fun QuickCreateShiftBottomSheetViewModel.evaluateShiftDetailsSuspend(
    start: LocalTime,
    end: LocalTime,
    employeeId: Long,
    employeeGroupId: Long?,
    departmentId: Long,
    source: String
) {
    val response = try {
        // The device locale's language tag is what gets passed as the orgId argument of evaluate.
        val culture = Locale.getDefault().toLanguageTag()
        // A missing employee group id is sent as 0L, and the last three request fields are left
        // null.
        val request = MobileScheduleEvaluateShiftRequestEntity(
            viewState.state.value.localDate.toKotlinLocalDate(),
            start.toKotlinLocalTime(),
            end.toKotlinLocalTime(),
            departmentId,
            employeeId,
            employeeGroupId ?: 0L,
            null,
            null,
            null
        )

        evaluateShiftUseCase.shiftPublisher.value.evaluate(
            orgId = culture,
            shift = request,
            useDelay = true
        )
    } catch (exception: CancellationException) {
        // Cancellation is rethrown so the coroutine stops instead of being shown as an error
        // state.
        throw exception
    } catch (exception: Throwable) {
        TLog.logThrowable(exception)
        viewState.mutableState.value = viewState.state.value.copy(
            isPublishButtonEnabled = false,
            showBreakCalculationError = true
        )
        return
    }
    applyShiftEvaluation(response, source)
}
