/*
 * Discovery fetch result: status code, success flag, and a nullable discovery payload.
 */
package planday.domain.discovery.entities

data class DiscoveryResponseEntity(
    val code: Int,
    val isSuccessful: Boolean,
    val discovery: DiscoveryEntity?,
)
