/*
 * Five log levels, each taking a finished message string.
 */
package planday.util.logger

interface LogPrinter {

    fun logVerbose(msg: String)

    fun logWarning(msg: String)

    fun logError(msg: String)

    fun logDebug(msg: String)

    fun logInfo(msg: String)

}
