/*
 * Exposes the repository's suspending lookup of available actions for one shift as an RxJava
 * Observable.
 */
package planday.domain.mobile_schedule.usecases

import io.reactivex.Observable
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.rx2.rxSingle
import planday.domain.mobile_schedule.MobileScheduleRepository
import planday.domain.mobile_schedule.entities.AvailableActionsEntity

class GetAvailableActionsUseCase(private val mobileScheduleRepository: MobileScheduleRepository) {

    fun executeAsObservable(shiftId: Long): Observable<AvailableActionsEntity> {
        // With no dispatcher in the context, rxSingle runs the block on Dispatchers.Default on
        // each subscription. The Observable emits one result or the thrown error.
        return rxSingle(EmptyCoroutineContext) { mobileScheduleRepository.getAvailableActions(shiftId) }
            .toObservable()
    }
}
