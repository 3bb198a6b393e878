/*
 * Groups small static helpers: StringBuilder concatenations in fixed orders, integer arithmetic on
 * sizes and hash values, layout inflation and Ably exception creation. It also holds
 * closeResource, which releases a resource according to its runtime type.
 */
package unnamed

import android.content.res.TypedArray
import android.media.MediaDrm
import android.media.MediaMetadataRetriever
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup


import io.ably.lib.types.AblyException
import io.ably.lib.types.ErrorInfo

import java.time.LocalTime
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.ForkJoinPool
import java.util.concurrent.TimeUnit


object ToStringHelper {
    @JvmStatic
    fun appendStringsAndFlag(a: String?, b: String?, c: String?, builder: StringBuilder, flag: Boolean) {
        // The flag lands between b and c, so "a", "b", "c", true gives "abtruec"; a null string
        // appends "null".
        builder.append(a).append(b).append(flag).append(c)
    }

    @JvmStatic
    fun appendInterleavedFlags(a: String?, b: String?, builder: StringBuilder, f1: Boolean, f2: Boolean) {
        // The order is a, f1, b, f2, so "x=", ",y=", true, false gives "x=true,y=false".
        builder.append(a).append(f1).append(b).append(f2)
    }

    @JvmStatic
    fun appendFourStrings(builder: StringBuilder, a: String?, b: String?, c: String?, d: String?) {
        builder.append(a).append(b).append(c).append(d)
    }

    @JvmStatic
    fun scaleAndOffset(value: Int, multiplier: Int, divisor: Int, offset: Int): Int {
        // Division is integer and happens before the offset, so 7, 3, 2, 1 gives 21 / 2 = 10, then
        // 11. A zero divisor throws ArithmeticException.
        return value * multiplier / divisor + offset
    }

    @JvmStatic
    fun sizeScaledOffset(factor: Int, offset: Int, list: List<*>): Int {
        return list.size * factor + offset
    }

    @JvmStatic
    fun hashScaled(delta: Int, axisInit: Int, scaleX: Function1<*, *>): Int {
        return axisInit * (delta + scaleX.hashCode())
    }

    @JvmStatic
    fun hashTimeScaled(range: LocalTime, axisLength: Int, axisInit: Int): Int {
        return axisInit * (axisLength + range.hashCode())
    }

    @JvmStatic
    fun inflateLayout(parent: ViewGroup, layout: Int, container: ViewGroup?, attachToParent: Boolean): View {
        // The inflater comes from parent's context, while container supplies the layout params.
        // When attachToParent is true and container is set, the returned view is container, not
        // the inflated root.
        return LayoutInflater.from(parent.getContext()).inflate(layout, container, attachToParent)
    }

    @JvmStatic
    fun createAblyException(statusCode: Int, code: Int, message: String?): AblyException {
        // The arguments are reordered to message, status code, code, the order the ErrorInfo
        // constructor takes.
        return AblyException.fromErrorInfo(ErrorInfo(message, statusCode, code))
    }

    @JvmStatic
    fun getFromEnd(offset: Int, list: ArrayList<*>): Any? {
        // Offset counts back from the end: with size 5, offset 1 reads index 4 and offset 2 reads
        // index 3. Offset 0, or an offset above the size, throws IndexOutOfBoundsException.
        return list.get(list.size - offset)
    }

    @JvmStatic
    fun concatIntString(count: Int, suffix: String?): String {
        // A null suffix becomes the text "null", so 3 and null give "3null".
        return count.toString() + suffix
    }

    @JvmStatic
    fun buildStringWithCapacity(capacity: Int, prefix: String?, expression: String?): String {
        return StringBuilder(capacity).append(prefix).append(expression).toString()
    }

    @JvmStatic
    fun concatObjectToString(obj: Any?, base: String): String {
        return StringBuilder(base).append(obj).toString()
    }

    @JvmStatic
    fun concat3Strings(a: String, b: String?, c: String?): String {
        return StringBuilder(a).append(b).append(c).toString()
    }

    @JvmStatic
    fun concatStringBoolean(a: String, b: String?, flag: Boolean): String {
        // The flag goes before b, so "a", "b", true gives "atrueb".
        return StringBuilder(a).append(flag).append(b).toString()
    }

    @JvmStatic
    fun appendLongAndChar(builder: StringBuilder, value: Long, suffix: Char): String {
        // Appends to the caller's builder and returns all of its contents, not just the added
        // part.
        builder.append(value).append(suffix)
        return builder.toString()
    }

    @JvmStatic
    fun buildWithInt(count: Int, a: String, b: String?, c: String?, d: String?): StringBuilder {
        // Returns the builder itself, with count placed between c and d.
        return StringBuilder(a).append(b).append(c).append(count).append(d)
    }

    @JvmStatic
    fun concat5Strings(a: String, b: String?, c: String?, d: String?, e: String?): StringBuilder {
        return StringBuilder(a).append(b).append(c).append(d).append(e)
    }

    @JvmStatic
    fun putTwoEntries(first: Int, map: HashMap<String, Int>, firstKey: String, second: Int, secondKey: String) {
        // With equal keys the second put wins, so 1 under "k" and then 2 under "k" leaves k mapped
        // to 2.
        map.put(firstKey, first)
        map.put(secondKey, second)
    }

    @JvmStatic
    fun appendLongAndStrings(value: Long, a: String?, b: String?, builder: StringBuilder) {
        builder.append(value).append(a).append(b)
    }

    @JvmStatic
    @Throws(Exception::class)
    fun closeResource(resource: Any?) {
        // The checks run in this order and the first match wins; anything that matches none of
        // them, null included, ends in IllegalArgumentException.
        if (resource is AutoCloseable) {
            resource.close()
            return
        }
        if (resource is ExecutorService) {
            // The shared common pool is never shut down; it is left running and the method
            // returns.
            if (resource !== ForkJoinPool.commonPool()) {
                var terminated = resource.isTerminated()
                // An executor that is already terminated is returned from without calling
                // shutdown.
                if (!terminated) {
                    resource.shutdown()
                    var interrupted = false
                    while (!terminated) {
                        try {
                            // Waits in one-day slices until the executor reports termination, so
                            // this call can block indefinitely.
                            terminated = resource.awaitTermination(1L, TimeUnit.DAYS)
                        } catch (e: InterruptedException) {
                            // Force the shutdown once, then keep waiting and restore the interrupt afterwards
                            if (!interrupted) {
                                resource.shutdownNow()
                                interrupted = true
                            }
                        }
                    }
                    if (interrupted) {
                        Thread.currentThread().interrupt()
                    }
                }
            }
            return
        }
        if (resource is TypedArray) {
            resource.recycle()
            return
        }
        if (resource is MediaMetadataRetriever) {
            resource.release()
            return
        }
        if (resource !is MediaDrm) {
            throw IllegalArgumentException()
        }
        resource.release()
    }
}
