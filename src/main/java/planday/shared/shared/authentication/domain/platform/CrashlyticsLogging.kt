package planday.shared.shared.authentication.domain.platform

interface CrashlyticsLogging {
    /**
     * Takes Exception rather than Throwable, so Errors cannot be passed here.
     */
    fun logException(exception: Exception, tag: String, message: String)
}
