/*
 * Turns the arguments of each print or log call into a message headed by the caller's file, line
 * and method, then passes it to a LogPrinter fetched from Koin on first use. The caller is found
 * by reading the current stack trace at a fixed depth. Adding or removing frames between a public
 * method and getCallerInfo therefore shifts which frame is reported.
 */
package planday.util.logger

import android.content.Context
import android.content.pm.ApplicationInfo
import androidx.annotation.VisibleForTesting
import java.util.Arrays
import kotlin.LazyThreadSafetyMode
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

object TLog : KoinComponent {

    /**
     * Resolved once, on the first log call, so Koin must hold a LogPrinter by then.
     */
    private val printer: LogPrinter by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get() }

    /**
     * A production build is one that is not debuggable; reads the application from Koin.
     */
    @JvmStatic
    fun isProd(): Boolean =
        (get<Context>().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) == 0

    @JvmStatic
    fun printInfo(vararg values: Any?) {
        printer.logInfo(buildMessage(*values))
    }

    @JvmStatic
    fun printWarning(vararg values: Any?) {
        printer.logWarning(buildMessage(*values))
    }

    @JvmStatic
    fun printDebug(vararg values: Any?) {
        printer.logDebug(buildMessage(*values))
    }

    @JvmStatic
    fun printVerbose(vararg values: Any?) {
        printer.logVerbose(buildMessage(*values))
    }

    @JvmStatic
    fun logException(e: Exception?) {
        // A null exception still logs, as " [null]", because the single null argument does not
        // match "+".
        printer.logError(buildMessage(e))
        e?.printStackTrace()
    }

    @JvmStatic
    fun logThrowable(throwable: Throwable?) {
        printer.logError(buildMessage(throwable))
        throwable?.printStackTrace()
    }

    // A leading "+" is replaced by the caller's method name and the location is taken one frame higher.
    @VisibleForTesting
    fun buildMessage(vararg message: Any?): String {
        val message = arrayOf(*message)
        val info: LogInfo

        // Depth counts from getCallerInfo's own frame, which is at index 0.
        val args = if (message.isEmpty()) {
            info = getCallerInfo(3)
            ""
        } else if (message[0].toString().compareTo("+") == 0) {
            info = getCallerInfo(4)
            message[0] = getCallerInfo(3).methodName
            " " + Arrays.toString(message)
        } else {
            info = getCallerInfo(3)
            " " + Arrays.toString(message)
        }

        // For example, printDebug("a", 1) gives something like "Foo.kt:12 | bar |  [a, 1]", and
        // with no arguments the text after the last bar is empty.
        return info.fileName + ":" + info.lineNumber + " | " + info.methodName + " | " + args
    }

    // Skips one more frame when the frame at the given depth belongs to ActivityFont or ActivityThread.
    @VisibleForTesting
    fun getCallerInfo(depth: Int): LogInfo {
        val ste = Throwable().fillInStackTrace().stackTrace
        // One spare frame is needed for the possible skip below, and a shallower stack yields a
        // LogInfo with every field null.
        val offset = if (depth + 1 < ste.size) {
            val fileName = ste[depth].fileName?.replace(".java".toRegex(), "") ?: "-"
            depth + (if (fileName == "ActivityFont" || fileName == "ActivityThread") 1 else 0)
        } else {
            return LogInfo(null, null, null, null)
        }
        return LogInfo(
            ste[offset].fileName,
            ste[offset].className,
            ste[offset].methodName,
            ste[offset].lineNumber
        )
    }
}
