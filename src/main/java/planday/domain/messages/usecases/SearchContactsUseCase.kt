/*
 * Searches a portal's contacts by filter via the communication repository, turning a null result
 * into an empty list, so callers never get null.
 */
package planday.domain.messages.usecases

import planday.domain.messages.CommunicationRepository
import planday.domain.messages.entities.ContactEntity
import planday.domain.messages.entities.PortalDetailsEntity

class SearchContactsUseCase(private val communicationRepository: CommunicationRepository) {
    suspend fun execute(portalDetails: PortalDetailsEntity, filter: String): List<ContactEntity> =
        communicationRepository.searchContacts(portalDetails, filter).orEmpty()
}
