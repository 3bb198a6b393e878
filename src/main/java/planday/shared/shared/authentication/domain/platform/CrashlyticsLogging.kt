package planday.shared.shared.authentication.domain.platform

interface CrashlyticsLogging {
    /**
     * Takes Exception rather than Throwable, so Errors cannot be passed here.
     */
    fun logException(exception: Exception, tag: String, message: String)

    /**
     * Logs any Throwable; one that is not an Exception is wrapped in one.
     */
    fun log(message: String, tag: String, throwable: Throwable) {
        logException(throwable as? Exception ?: Exception(throwable), tag, message)
    }
}
