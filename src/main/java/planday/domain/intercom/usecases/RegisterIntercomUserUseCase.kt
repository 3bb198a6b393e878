/*
 * Forwards a user and company configuration pair to the SDK repository's registration call, so
 * callers register an Intercom user through one invokable object.
 */
package planday.domain.intercom.usecases

import planday.domain.intercom.repositories.IntercomSdkRepository
import planday.shared.shared.intercom.domain.entity.IntercomCompanyConfigurationEntity
import planday.shared.shared.intercom.domain.entity.IntercomUserConfigurationEntity

class RegisterIntercomUserUseCase(private val repository: IntercomSdkRepository) {
    /**
     * Suspends until registerUser finishes and returns its result, letting callers write
     * useCase(user, company).
     */
    suspend operator fun invoke(user: IntercomUserConfigurationEntity, company: IntercomCompanyConfigurationEntity) =
        repository.registerUser(user, company)
}
