/*
 * Tells where fresh data came from; Fresh defaults to NETWORK.
 */
package planday.shared.shared.general.domain.result

enum class FetchOrigin {
    NETWORK,
    CACHE
}
