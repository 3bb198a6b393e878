/*
 * Fetches the portal details by passing the call straight to the communication repository.
 */
package planday.domain.messages.usecases

import planday.domain.messages.CommunicationRepository

class GetPortalDetailsUseCase(private val communicationRepository: CommunicationRepository) {
    suspend fun execute() = communicationRepository.getPortalDetails()
}
