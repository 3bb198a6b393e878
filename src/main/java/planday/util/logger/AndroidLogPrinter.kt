/*
 * Sends each level to the matching Timber call, so output goes to whichever Timber trees are
 * planted.
 */
package planday.util.logger

import timber.log.Timber

class AndroidLogPrinter : LogPrinter {

    override fun logVerbose(msg: String) {
        Timber.v(msg)
    }

    override fun logWarning(msg: String) {
        Timber.w(msg)
    }

    override fun logError(msg: String) {
        Timber.e(msg)
    }

    override fun logDebug(msg: String) {
        Timber.d(msg)
    }

    override fun logInfo(msg: String) {
        Timber.i(msg)
    }

}
