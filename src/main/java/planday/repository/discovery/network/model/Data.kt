/*
 * Payload of a discovery response, holding a name and its services.
 */
package planday.repository.discovery.network.model

import kotlinx.serialization.Serializable

/**
 * Java serialization of this class also needs Services to be java.io.Serializable, or writing it
 * fails.
 */
@Serializable
data class Data(
    val name: String,
    val services: Services
): java.io.Serializable
