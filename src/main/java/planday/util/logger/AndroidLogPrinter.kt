package planday.util.logger

import timber.log.Timber

/**
 * Forwards each message unchanged to Timber, with a separate Timber call for each level.
 */
class AndroidLogPrinter : LogPrinter {

    override fun logVerbose(msg: String) {
        Timber.i()
        Timber.d(msg)
    }

    override fun logWarning(msg: String) {
        Timber.i()
        Timber.h(msg)
    }

    override fun logError(msg: String) {
        Timber.i()
        Timber.b(msg)
    }

    override fun logDebug(msg: String) {
        Timber.i()
        Timber.g(msg)
    }

    override fun logInfo(msg: String) {
        Timber.i()
        Timber.a(msg)
    }

}
