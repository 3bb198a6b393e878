/*
 * Bridges logout push deregistration to RxJava: the coordinator's logout handling gets a callback
 * that clears the push device token, and the Single emits true after that handling returns.
 */
package com.dorvofen.ninetofiveapp.core.helper

import io.reactivex.Single
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.rxSingle
import planday.domain.firebasemessagingservice.usecases.ClearPushDeviceTokenUseCase
import planday.domain.notificationpreferences.coordinator.NotificationSubscriptionCoordinator

class LogoutPushDeregistration(
    private val notificationSubscriptionCoordinator: NotificationSubscriptionCoordinator,
    private val clearPushDeviceTokenUseCase: ClearPushDeviceTokenUseCase,
) {

    fun executeAsRxSingle(): Single<Boolean> =
        rxSingle {
            // Any exception escaping this call becomes the Single's error instead of true.
            notificationSubscriptionCoordinator.handleLogout {
                // await suspends until the token-clearing Single succeeds, or rethrows its error
                // inside this callback.
                clearPushDeviceTokenUseCase.executeAsRxSingle().await()
            }

            true
        }
}
