/*
 * Registers a new push device token through the repository's suspending call, exposed to RxJava
 * callers as a cold Single that emits Unit on success.
 */
package planday.domain.firebasemessagingservice.usecases

import io.reactivex.Single
import kotlinx.coroutines.rx2.rxSingle
import planday.domain.firebasemessagingservice.PushNotificationsRepository

class UpdatePushDeviceTokenUseCase(private val repository: PushNotificationsRepository) {

    /**
     * @param[key] the new push device token
     */
    fun executeAsRxSingle(key: String): Single<Unit> = rxSingle { repository.registerPushDeviceToken(key) }
}
