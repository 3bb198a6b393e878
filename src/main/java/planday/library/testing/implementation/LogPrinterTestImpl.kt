/*
 * LogPrinter that writes every level to standard output with println, each line tagged with a
 * one-letter level prefix.
 */
package planday.library.testing.implementation

import planday.util.logger.LogPrinter

class LogPrinterTestImpl : LogPrinter {

    /**
     * Info output looks like "I: Acme: started".
     */
    override fun logInfo(msg: String) {
        println("I: Acme: $msg")
    }

    override fun logWarning(msg: String) {
        println("W: Acme: $msg")
    }

    override fun logError(msg: String) {
        println("E: Acme: $msg")
    }

    override fun logVerbose(msg: String) {
        println("V: Acme: $msg")
    }

    override fun logDebug(msg: String) {
        println("D: Acme: $msg")
    }
}
