package planday.domain.signup.usecases

import planday.domain.signup.SignupAppRepository
import planday.domain.signup.model.PortalCreationEntity
import planday.domain.signup.model.PortalCreationRequestEntity

/**
 * Built on SignupAppRepository, the same repository as the other signup form use cases.
 */
class CreatePortalUseCase(private val signupAppRepository: SignupAppRepository) {
    /**
     * Sends the portal request; the answer carries the sign-up request id that finalizing needs.
     * No answer is an error.
     */
    suspend fun createPortal(createRequestEntity: PortalCreationRequestEntity): PortalCreationEntity =
        signupAppRepository.createPortal(createRequestEntity) as? PortalCreationEntity
            ?: error("The portal could not be created")
}
