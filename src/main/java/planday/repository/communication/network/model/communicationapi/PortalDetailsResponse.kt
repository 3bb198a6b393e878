/*
 * Serializable wrapper for portal details; data has no default, so decoding fails without it.
 */
package planday.repository.communication.network.model.communicationapi

import kotlinx.serialization.Serializable

@Serializable
class PortalDetailsResponse(val data: PortalDetails)
