/*
 * Thrown when retries run out; the last failure is kept as its cause.
 */
package planday.shared.shared.general.network.retrypolicy

class RetryExhaustedException(
  attempts: Int,
  lastException: Throwable,
) : Exception("Operation failed after $attempts attempts. Last error: ${lastException.message}", lastException)
