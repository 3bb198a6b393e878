/*
 * Exposes the repository's suspending work-hours lookup for one employee and one time window as an
 * RxJava Observable.
 */
package planday.domain.mobile_schedule.usecases

import io.reactivex.Observable
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.rx2.rxSingle
import planday.domain.mobile_schedule.MobileScheduleRepository
import planday.domain.mobile_schedule.entities.WorkHoursEntity

class GetWorkHoursUseCase(private val repository: MobileScheduleRepository) {

    fun executeAsObservable(employeeId: Long, timeFrom: String, timeTo: String): Observable<WorkHoursEntity> {
        // The block runs on Dispatchers.Default on each subscription and emits one WorkHoursEntity
        // or the thrown error. The time strings pass through unchanged.
        return rxSingle(EmptyCoroutineContext) { repository.getWorkHours(employeeId, timeFrom, timeTo) }
            .toObservable()
    }
}
