/*
 * Runs a suspending block and retries it when it fails, using the limits and exception filters in
 * RetryConfig. After each failure the exception is classified. It is then rethrown as is, wrapped
 * in RetryExhaustedException once all attempts are used, or followed by a capped backoff delay
 * before the next attempt.
 */
package planday.shared.shared.general.network.retrypolicy

import kotlinx.coroutines.delay
import kotlin.math.min
import kotlin.math.pow

class RetryPolicy(
  private val config: RetryConfig,
) {

  suspend fun <T> execute(block: suspend () -> T): T {
    val maxAttempts = config.maxRetries + 1 // +1 for initial attempt
    var attemptNumber = 0
    var lastException: Throwable? = null

    // With zero retries the block runs exactly once, and any failure propagates unwrapped.
    if (config.maxRetries == 0) {
      return block()
    }

    while (attemptNumber < maxAttempts) {
      try {
        return block()
      } catch (exception: Throwable) {
        attemptNumber++

        val shouldRetry = when {
          // The non-retryable check comes first, so a class listed in both sets is never retried.
          config.nonRetryableExceptions.any { it.isInstance(exception) } -> false

          config.retryableExceptions.isNotEmpty() &&
            config.retryableExceptions.none { it.isInstance(exception) } -> false

          // If there's a custom retry predicate, use it
          config.retryPredicate != null -> config.retryPredicate.invoke(exception)

          // By default, retry on most exceptions
          else -> true
        }

        if (!shouldRetry) {
          throw exception
        }

        if (attemptNumber >= maxAttempts) {
          throw RetryExhaustedException(attemptNumber, exception)
        }

        // The delay is based on the attempt that just failed. With 1000ms and multiplier 2, the
        // waits are 1000, 2000 and 4000ms, each capped at maxDelayMillis.
        val delayMs = (config.initialDelayMillis *
          config.backoffMultiplier.pow(attemptNumber - 1)).toLong()
        val cappedDelay = min(delayMs, config.maxDelayMillis)

        delay(cappedDelay)
        lastException = exception
      }
    }

    throw RetryExhaustedException(attemptNumber, lastException ?: IllegalStateException("Unknown error"))
  }
}
