/*
 * Exposes the repository's suspending push-token unregistration to RxJava callers as a Single.
 */
package planday.domain.firebasemessagingservice.usecases

import io.reactivex.Single
import kotlinx.coroutines.rx2.rxSingle
import planday.domain.firebasemessagingservice.PushNotificationsRepository

class ClearPushDeviceTokenUseCase(private val repository: PushNotificationsRepository) {
    /**
     * Cold: each subscribe reruns unregistration, and a thrown exception surfaces as onError.
     */
    fun executeAsRxSingle(): Single<Boolean> = rxSingle { repository.unregisterPushDeviceToken() }
}
