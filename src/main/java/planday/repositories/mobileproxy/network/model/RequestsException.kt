/*
 * Serializable exception type name and message for kotlinx.serialization.
 */
package planday.repositories.mobileproxy.network.model

import kotlinx.serialization.Serializable

@Serializable
data class RequestsException(
    val exceptionType: String,
    val message: String,
)
