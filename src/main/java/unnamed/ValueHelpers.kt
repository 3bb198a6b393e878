/*
 * Provides stateless static helpers for many call sites. They include string builders that append
 * their parts in a fixed order and hash combiners of the form (seed + hashCode) * multiplier.
 * There are also small adapters for Compose, Ktor, Room, Google Play services measurement and
 * Intercom types, plus closeQuietly for releasing resources. No helper keeps state between calls.
 */
package unnamed

import android.content.res.TypedArray
import android.media.MediaDrm
import android.media.MediaMetadataRetriever

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.room.util.TableInfo

import com.google.android.gms.internal.measurement.zzbk
import com.google.android.gms.internal.measurement.zzh

import io.intercom.android.sdk.survey.model.SurveyCustomization
import io.intercom.android.sdk.survey.toSurveyUiColors
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.util.reflect.TypeInfo

import java.util.Date
import java.util.concurrent.ExecutorService
import java.util.concurrent.ForkJoinPool
import java.util.concurrent.TimeUnit

import kotlin.jvm.internal.DefaultConstructorMarker
import kotlin.math.max
import kotlin.reflect.KClass
import kotlin.reflect.KType

object ValueHelpers {
    @JvmStatic
    fun appendToList(s: String, s1: String?, list: ArrayList<Any?>) {
        // A null s1 is appended as the text null.
        list.add(StringBuilder(s).append(s1).toString())
    }

    @JvmStatic
    fun appendAll(builder: StringBuilder, z: Boolean, s: String?, l: Long) {
        builder.append(z); builder.append(s); builder.append(l)
    }

    @JvmStatic
    fun setTypeInfo(kc: KClass<*>, type: KType, builder: HttpRequestBuilder) {
        builder.c(TypeInfo(kc, type))
    }

    /**
     * All hash helpers share one step: add the value's hashCode to seed, then multiply, with Int
     * overflow wrapping silently. With seed 0, multiplier 31 and the string a (hashCode 97),
     * hashString gives 3007.
     */
    @JvmStatic
    fun hashDouble(value: Double, seed: Int, multiplier: Int): Int =
        (seed + value.hashCode()) * multiplier
    /**
     * Integer division truncates before i3 is added, and then i4 acts as a floor. For example, (5,
     * 3, 2, 1, 0) gives 15 / 2 = 7, plus 1 is 8, and max(8, 0) = 8. An i2 of zero throws
     * ArithmeticException.
     */
    @JvmStatic
    fun boundedScale(i: Int, i1: Int, i2: Int, i3: Int, i4: Int): Int =
        max(i * i1 / i2 + i3, i4)
    @JvmStatic
    fun hashTextStyle(seed: Int, multiplier: Int, style: TextStyle): Int =
        (seed + style.hashCode()) * multiplier
    @JvmStatic
    fun hashString(seed: Int, multiplier: Int, s: String): Int =
        (seed + s.hashCode()) * multiplier
    @JvmStatic
    fun hashList(seed: Int, multiplier: Int, list: List<*>): Int =
        (seed + list.hashCode()) * multiplier
    @JvmStatic
    fun hashBoolean(seed: Int, multiplier: Int, z: Boolean): Int =
        (seed + z.hashCode()) * multiplier
    @JvmStatic
    fun hashArrayList(list: ArrayList<*>, seed: Int, multiplier: Int): Int =
        (seed + list.hashCode()) * multiplier

    /**
     * composer.H() runs before the value is built. toULong keeps all 64 bits unchanged, so a
     * negative Long becomes a large packed colour value.
     */
    @JvmStatic
    fun createColor(l: Long, composer: Composer): Color {
        composer.H()
        return Color(l.toULong())
    }

    /**
     * i and marker are ignored; only the two strings reach SurveyCustomization.
     */
    @JvmStatic
    fun createSurveyUiColors(s: String, s1: String, i: Int, marker: DefaultConstructorMarker?): io.intercom.android.sdk.survey.SurveyUiColors =
        SurveyCustomization(s, s1).toSurveyUiColors()

    /**
     * Both puts go into the same map, so when key equals i the second value s1 wins. For example,
     * key 1 and i 1 leave 1 mapped to s1. The helper returns i unchanged.
     */
    @JvmStatic
    fun putTwoEntries(map: HashMap<Int?, String?>, key: Int?, s: String?, i: Int, s1: String?): Int {
        map[key] = s; map[i] = s1; return i
    }

    /**
     * The list is first handed to zzh.a with i and the source's name, then read at i1. The read
     * throws if i1 is outside the list after that call.
     */
    @JvmStatic
    fun getListItemByName(source: zzbk, i: Int, list: ArrayList<Any?>, i1: Int): Any? {
        zzh.a(i, source.name, list)
        return list[i1]
    }

    /**
     * The character goes last: ('!', "a", "b") gives ab!.
     */
    @JvmStatic
    fun joinWithChar(c: Char, s: String, s1: String?): String =
        StringBuilder(s).append(s1).append(c).toString()

    /**
     * The order is s, i, s1, i1, so (1, 2, "x=", ", y=") gives x=1, y=2.
     */
    @JvmStatic
    fun formatPair(i: Int, i1: Int, s: String, s1: String?): String =
        StringBuilder(s).append(i).append(s1).append(i1).toString()

    /**
     * Mutates the caller's builder and returns its full content, not just the part appended here.
     */
    @JvmStatic
    fun appendAndBuild(i: Int, s: String?, builder: StringBuilder): String {
        builder.append(s); builder.append(i); return builder.toString()
    }

    @JvmStatic
    fun concatTableInfos(s: String, info: TableInfo?, s1: String?, info1: TableInfo?): String =
        StringBuilder(s).append(info).append(s1).append(info1).toString()

    /**
     * Kotlin's plus on a nullable String renders a null operand as null, so concatTwo(null, "x")
     * gives nullx.
     */
    @JvmStatic
    fun concatTwo(s: String?, s1: String?): String = s + s1

    @JvmStatic
    fun concatFour(s: String?, s1: String?, s2: String?, s3: String?): String =
        s + s1 + s2 + s3

    /**
     * The list is appended before s1, unlike the parameter order, and a null list appears as null.
     */
    @JvmStatic
    fun joinWithList(s: String, s1: String?, list: List<*>?): String =
        StringBuilder(s).append(list).append(s1).toString()

    @JvmStatic
    fun appendBoolAndBuild(builder: StringBuilder, s: String?, z: Boolean, s1: String?): String {
        builder.append(s); builder.append(z); builder.append(s1); return builder.toString()
    }

    @JvmStatic
    fun buildSegments(i: Int, s: String, s1: String?, s2: String?, s3: String?): StringBuilder =
        StringBuilder(s).append(i).append(s1).append(s2).append(s3)

    /**
     * l comes right after s, before s1.
     */
    @JvmStatic
    fun buildWithLong(s: String, s1: String?, l: Long, s2: String?): StringBuilder =
        StringBuilder(s).append(l).append(s1).append(s2)

    @JvmStatic
    fun buildWithDate(s: String, s1: String?, s2: String?, date: Date?, s3: String?): StringBuilder =
        StringBuilder(s).append(s1).append(s2).append(date).append(s3)

    /**
     * The exception is returned, not thrown, so the caller can throw it after the two composer
     * calls.
     */
    @JvmStatic
    fun noWhenBranch(i: Int, impl: ComposerImpl, z: Boolean): NoWhenBranchMatchedException {
        impl.N(i)
        impl.V(z)
        return NoWhenBranchMatchedException()
    }

    @JvmStatic
    fun appendFour(i: Int, s: String?, s1: String?, s2: String?, builder: StringBuilder) {
        builder.append(s); builder.append(s1); builder.append(i); builder.append(s2)
    }

    @JvmStatic
    fun appendColor(l: Long, s: String?, builder: StringBuilder) {
        builder.append(Color.j(l)); builder.append(s)
    }

    @JvmStatic
    fun closeQuietly(closeable: AutoCloseable?) {
        if (closeable is AutoCloseable) {
            closeable.close()
            return
        }
        if (closeable is ExecutorService) {
            // The shared common pool is never shut down from here.
            if (closeable === ForkJoinPool.commonPool()) {
                return
            }
            var terminated = closeable.isTerminated
            if (!terminated) {
                closeable.shutdown()
                var interrupted = false
                do {
                    try {
                        // Waits in one-day slices until termination. The first interrupt triggers
                        // shutdownNow once and waiting then continues, so the loop does not end
                        // until the executor reports that it has terminated.
                        terminated = closeable.awaitTermination(1L, TimeUnit.DAYS)
                    } catch (_: InterruptedException) {
                        if (!interrupted) {
                            closeable.shutdownNow()
                            interrupted = true
                        }
                    }
                } while (!terminated)
                if (interrupted) {
                    // Restores the interrupt status that catching InterruptedException cleared, so
                    // callers can still see it.
                    Thread.currentThread().interrupt()
                }
            }
        } else if (closeable is TypedArray) {
            closeable.recycle()
        } else if (closeable is MediaMetadataRetriever) {
            closeable.release()
        } else if (closeable is MediaDrm) {
            closeable.release()
        } else {
            // Any argument that matches none of the checks above, including null, is rejected.
            throw IllegalArgumentException()
        }
    }
}
