/*
 * Holds process-wide state read by getUrl: the last saved services (null until a save) and a
 * lazily injected sign-up staging check.
 */
package planday.repository.discovery

import org.koin.java.KoinJavaComponent
import planday.domain.discovery.entities.ServicesEntity
import planday.domain.signup.usecases.IsSignUpStagingUseCase

object DiscoveryUrlManager {

    val isSignUpStagingUseCaseLazy: Lazy<IsSignUpStagingUseCase> = KoinJavaComponent.inject(
        IsSignUpStagingUseCase::class.java,
    )

    var services: ServicesEntity? = null
}
