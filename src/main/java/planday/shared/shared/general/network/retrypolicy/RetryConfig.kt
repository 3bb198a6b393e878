package planday.shared.shared.general.network.retrypolicy

/**
 * Validated in init, so an instance with negative retries, a non-positive delay or a shrinking
 * multiplier can never be built.
 */
data class RetryConfig(
  val maxRetries: Int = 3,
  val initialDelayMillis: Long = 1000L,
  val maxDelayMillis: Long = 30000L,
  val backoffMultiplier: Double = 2.0,
  val retryableExceptions: Set<kotlin.reflect.KClass<out Throwable>> = emptySet(),
  val nonRetryableExceptions: Set<kotlin.reflect.KClass<out Throwable>> = emptySet(),
  val retryPredicate: ((Throwable) -> Boolean)? = null,
) {

  /**
   * Because maxDelayMillis is at least initialDelayMillis and the multiplier is at least 1.0,
   * delays never shrink and the first one is never capped.
   */
  init {
    require(maxRetries >= 0) { "maxRetries must be non-negative" }
    require(initialDelayMillis > 0) { "initialDelayMillis must be positive" }
    require(maxDelayMillis >= initialDelayMillis) { "maxDelayMillis must be >= initialDelayMillis" }
    require(backoffMultiplier >= 1.0) { "backoffMultiplier must be >= 1.0" }
  }

  companion object {

    /** Configuration with all default values. */
    val DEFAULT_RETRY_CONFIG = RetryConfig()

    /** OCC/conflict errors need longer retry. */
    val DEFAULT_OCC_RETRY_CONFIG = RetryConfig(
      maxRetries = 5,
      initialDelayMillis = 500L,    // wait at least 500ms between retries
      maxDelayMillis = 60000L,      // cap at 60 seconds
      backoffMultiplier = 2.0,      // exponential backoff: 500ms, 1s, 2s, 4s, 8s...
    )

    /**
     * Exponential backoff with longer delays.
     */
    val DEFAULT_CLOUD_RETRY_CONFIG = RetryConfig(
      maxRetries = 3,
      initialDelayMillis = 2000L,   // wait at least 2 seconds between retries
      maxDelayMillis = 60000L,      // cap at 1 minute
      backoffMultiplier = 3.0,      // aggressive backoff: 2s, 6s, 18s
    )
  }
}
