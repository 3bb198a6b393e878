/*
 * Lets RxJava callers use the shared module's suspend discovery lookup: the use case is injected
 * lazily from Koin on first access, and each subscription to the returned Single runs the OpenId
 * lookup in a new coroutine.
 */
package planday.domain.discovery.helper

import io.reactivex.Single
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.rx2.rxSingle
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import planday.shared.shared.discovery.domain.usecase.GetDiscoveryUrlUseCase

object SharedModuleDiscoveryBridge : KoinComponent {

    private val discoveryUrlUseCase: GetDiscoveryUrlUseCase by inject()

    fun getDiscoveryUrlOrEmpty(): Single<String> {
        // With EmptyCoroutineContext, rxSingle runs the block on Dispatchers.Default, and an
        // exception thrown by execute reaches subscribers as onError.
        return rxSingle(EmptyCoroutineContext) {
            getDiscoveryUrlUseCase()
        }
    }

    private suspend fun getDiscoveryUrlUseCase(): String {
        return discoveryUrlUseCase.execute(
            GetDiscoveryUrlUseCase.ServiceType.OpenId
        )
    }
}
