package planday.shared.shared.notificationpreferences.data.network

import io.ktor.client.plugins.ResponseException

/**
 * Wraps any non-cancellation error thrown during a subscription request so
 * the underlying [operation] (e.g. `subscribe`, `unsubscribe`) is visible in
 * the message, together with the error's type and HTTP status, if any.
 * Cancellations are rethrown unwrapped by the API layer to preserve
 * coroutine cancellation semantics.
 */
internal class SubscriptionRequestException(
    operation: String,
    cause: Throwable,
) : Exception(
    "$operation failed: ${cause::class.simpleName}" +
        ((cause as? ResponseException)?.response?.status?.let { " (HTTP ${it.value})" } ?: ""),
    cause,
)
