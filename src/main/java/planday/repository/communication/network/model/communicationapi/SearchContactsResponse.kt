/*
 * Serializable contact search result; data has no default, so the key must appear, though it may
 * be null.
 */
package planday.repository.communication.network.model.communicationapi

import kotlinx.serialization.Serializable

@Serializable
class SearchContactsResponse(
    val data: List<Contact>?
)
