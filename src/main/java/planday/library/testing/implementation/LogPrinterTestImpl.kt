package planday.library.testing.implementation

import planday.util.logger.LogPrinter

/**
 * Prints every level to stdout with a one-letter level prefix, so log lines appear in test output.
 */
class LogPrinterTestImpl : LogPrinter {

    override fun info(msg: String) {
        println("I: Acme: $msg")
    }

    override fun warning(msg: String) {
        println("W: Acme: $msg")
    }

    override fun error(msg: String) {
        println("E: Acme: $msg")
    }

    override fun verbose(msg: String) {
        println("V: Acme: $msg")
    }

    override fun debug(msg: String) {
        println("D: Acme: $msg")
    }
}
