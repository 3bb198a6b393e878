/*
 * Models three outcomes of a cached fetch: fresh data tagged with its origin, stale data, or no
 * data with its error. Missing uses Nothing, so it fits any result type.
 */
package planday.shared.shared.general.domain.result

sealed class CachedFetchResult<out T> {
    data class Fresh<out T>(val data: T, val origin: FetchOrigin = FetchOrigin.NETWORK) : CachedFetchResult<T>()
    data class Stale<out T>(val data: T) : CachedFetchResult<T>()
    data class Missing(val error: Throwable) : CachedFetchResult<Nothing>()
}
