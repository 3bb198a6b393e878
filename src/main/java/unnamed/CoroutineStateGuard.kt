package unnamed

/**
 * Flags a state the caller did not expect (a missing account, an unusable URL, no system service).
 * It reports the failure without throwing, so the caller can fall back, e.g. by returning null.
 */
object CoroutineStateGuard {

    fun fail(message: String) {
        FailureReporter.report(message, IllegalStateException(message))
    }
}
