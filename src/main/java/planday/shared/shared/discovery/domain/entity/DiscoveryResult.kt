/*
 * Discovery fetch outcome: Success wraps the entity, Failure wraps the error.
 */
package planday.shared.shared.discovery.domain.entity

sealed class DiscoveryResult {
    data class Success(
        val data: DiscoveryEntity,
    ) : DiscoveryResult()

    data class Failure(
        val error: Throwable,
    ) : DiscoveryResult()
}
