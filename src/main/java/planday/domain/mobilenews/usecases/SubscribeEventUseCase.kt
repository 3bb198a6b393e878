/*
 * Adapts the suspending event subscription so that RxJava callers can use it as a Completable.
 */
package planday.domain.mobilenews.usecases

import io.reactivex.rxjava3.core.Completable
import kotlinx.coroutines.rx3.rxCompletable
import planday.domain.mobilenews.MobileNewsRepository

class SubscribeEventUseCase(
    val mobileNewsRepository: MobileNewsRepository
) {
    internal fun executeAsRxSingle(eventId: Long): Completable {
        // rxCompletable runs the call on subscription, completes when it returns, and reports
        // thrown errors through onError.
        return rxCompletable { mobileNewsRepository.subscribeToEvent(eventId) }
    }
}
