/*
 * Exposes the repository's suspending discovery fetch to RxJava callers as a Single.
 */
package planday.domain.discovery.usecases

import io.reactivex.Single

import kotlinx.coroutines.rx2.rxSingle

import planday.domain.discovery.DiscoveryRepository
import planday.domain.discovery.entities.DiscoveryResponseEntity

class GetDiscoveryInfoUseCase(
    private val repository: DiscoveryRepository,
) {

    /**
     * The fetch starts on subscription; an exception thrown by it reaches subscribers as onError.
     */
    fun executeAsSingle(baseUrl: String): Single<DiscoveryResponseEntity> = rxSingle {
        repository.fetchDiscoveryInfo(baseUrl)
    }

}
