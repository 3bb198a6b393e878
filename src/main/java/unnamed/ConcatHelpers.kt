/*
 * Helpers that build strings by appending their arguments in a fixed order, either to a
 * StringBuilder the caller passes in or to a new one. Booleans, lists, dates, paths and types go
 * in through their append overloads or toString, so the text depends on each value's own string
 * form. Besides these, there are two hash combiners of the form (hash + x.hashCode()) * value, a
 * float affine step, a printf-style formatter, a singleton map builder, a reactive error
 * terminator and a helper that always throws.
 */
package unnamed

import com.dorvofen.ui.utils.PDString
import io.getstream.chat.android.models.Message
import io.reactivex.internal.util.AtomicThrowable
import okio.Path
import java.lang.reflect.Type
import java.util.Arrays
import java.util.concurrent.Flow

object ConcatHelpers {
    /**
     * The subscriber is never read, and every call throws NullPointerException, so the Unit return
     * is never reached.
     */
    fun failNoSubscriber(subscriber: Flow.Subscriber<*>): Unit {
        throw NullPointerException()
    }

    /**
     * A Boolean appends as "true" or "false" and a List as its toString. For example, (true, ":",
     * [1, 2], ";") appends "true:[1, 2];".
     */
    fun appendBoolList(builder: StringBuilder, prefix: Boolean, middle: String, items: List<*>, suffix: String): Unit {
        builder.append(prefix)
        builder.append(middle)
        builder.append(items)
        builder.append(suffix)
    }

    fun appendListPair(builder: StringBuilder, first: List<*>, between: String, second: List<*>, suffix: String): Unit {
        builder.append(first)
        builder.append(between)
        builder.append(second)
        builder.append(suffix)
    }

    fun appendDatePair(builder: StringBuilder, first: java.util.Date, between: String, second: java.util.Date, suffix: String): Unit {
        builder.append(first)
        builder.append(between)
        builder.append(second)
        builder.append(suffix)
    }

    fun appendDateSegments(builder: StringBuilder, prefix: String, first: String, between: java.util.Date, suffix: String): Unit {
        builder.append(prefix)
        builder.append(first)
        builder.append(between)
        builder.append(suffix)
    }

    fun appendIntPair(builder: StringBuilder, first: Int, between: String, second: Int, suffix: String): Unit {
        builder.append(first)
        builder.append(between)
        builder.append(second)
        builder.append(suffix)
    }

    /**
     * Reading javaClass on accumulated has no other effect. The error that goes to onError comes
     * from terminal.terminate(), which in RxJava takes out the collected throwable and leaves a
     * terminal marker in its place.
     */
    fun onErrorTerminate(accumulated: AtomicThrowable, terminal: AtomicThrowable, subscriber: org.reactivestreams.Subscriber<*>): Unit {
        accumulated.javaClass
        subscriber.onError(terminal.terminate())
    }

    fun buildFlags(prefix: String, first: Boolean, middle: String, second: Boolean, suffix: String): StringBuilder {
        return StringBuilder(prefix).append(first).append(middle).append(second).append(suffix)
    }

    @JvmStatic
    fun startBuilder(prefix: String): StringBuilder {
        return StringBuilder().append(prefix)
    }

    /**
     * Only the first size arguments are used: args [1, 2, 3] with size 2 and "%s-%s" gives "1-2".
     * A size larger than args pads with nulls, and a negative size throws.
     */
    fun formatArgs(args: Array<out Any?>, size: Int, pattern: String, format: String): String {
        return String.format(pattern, *Arrays.copyOf(args, size))
    }

    fun concatPath(prefix: String, value: Path): String {
        return StringBuilder(prefix).append(value).toString()
    }

    fun appendDate(builder: StringBuilder, value: java.util.Date, suffix: String): String {
        builder.append(value)
        builder.append(suffix)
        return builder.toString()
    }

    fun concatType(prefix: String, suffix: Type): String {
        return StringBuilder(prefix).append(suffix).toString()
    }

    @JvmStatic
    fun concatStrings(suffix: String, included: String, format: String): String {
        // The output follows parameter order, not the names: ("a", "b", "c") gives "abc".
        return "${suffix}$included${format}"
    }

    fun concatMessage(value: Message, prefix: String, suffix: String): String {
        return StringBuilder(prefix).append(value).append(suffix).toString()
    }

    fun concatLong(value: Long, prefix: String): String {
        return StringBuilder(prefix).append(value).toString()
    }

    fun appendLongConcat(value: Long, prefix: String, suffix: String, target: StringBuilder): Unit {
        target.append(StringBuilder(prefix).append(value).append(suffix).toString())
    }

    fun singletonMapOf(key: String, value: Map<*, *>): Map<*, *> {
        return mapOf(Pair(key, value))
    }

    /**
     * The value comes before the string, and the return is the whole builder, including anything
     * it held before.
     */
    fun appendIntAndString(value: Int, prefix: String, builder: StringBuilder): String {
        builder.append(value)
        builder.append(prefix)
        return builder.toString()
    }

    /**
     * The Int arithmetic wraps on overflow. For example, hash 3, a factor hashing to 4 and value
     * 31 give (3 + 4) * 31 = 217.
     */
    fun hashPDString(factor: PDString, hash: Int, value: Int): Int {
        return (hash + factor.hashCode()) * value
    }

    /**
     * Float.hashCode is the float's bit pattern, so 1.0f contributes 1065353216, and the sum can
     * overflow and wrap before the multiply.
     */
    fun hashFloat(hash: Int, factor: Float, value: Int): Int {
        return (hash + factor.hashCode()) * value
    }

    @JvmStatic
    fun scaleOffset(minValue: Float, value: Float, scale: Float, offset: Float): Float {
        // For example, minValue 0, value 2, scale 3 and offset 1 give (0 - 2) * 3 + 1 = -5.
        return (minValue - value) * scale + offset
    }
}
