/*
 * Exposes the repository's suspending push device token lookup to RxJava callers as a Single.
 */
package planday.domain.firebasemessagingservice.usecases

import io.reactivex.Single
import kotlinx.coroutines.rx2.rxSingle
import planday.domain.firebasemessagingservice.PushNotificationsRepository

class GetPushDeviceTokenUseCase(private val repository: PushNotificationsRepository) {
    /**
     * Nothing runs until subscribe, and a thrown exception becomes onError.
     */
    fun executeAsRxSingle(): Single<String> = rxSingle { repository.getPushDeviceToken() }
}
