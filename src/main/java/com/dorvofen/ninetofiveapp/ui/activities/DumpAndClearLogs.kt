package com.dorvofen.ninetofiveapp.ui.activities

import planday.util.logger.TLog

/**
 * A task that writes the app's buffered log lines out through TLog and then clears the buffer,
 * so a flow that is given up (such as a cancelled add-account) leaves its log behind once and the
 * next flow starts with an empty buffer. Where the log buffer cannot be read the failure is logged.
 */
fun dumpAndClearLogs(): Runnable = Runnable {
    try {
        val dump = Runtime.getRuntime().exec(arrayOf("logcat", "-d"))
        dump.inputStream.bufferedReader().useLines { lines ->
            lines.forEach { line -> TLog.printDebug(line) }
        }
        dump.waitFor()
        Runtime.getRuntime().exec(arrayOf("logcat", "-c")).waitFor()
    } catch (e: Exception) {
        TLog.logException(e)
    }
}
