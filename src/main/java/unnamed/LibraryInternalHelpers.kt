/*
 * Each helper is a short chain of library calls that shares no state with the others. The size
 * helpers add their extra arguments to one library value. The string helpers append their
 * arguments in order with no separators, and a null argument appears as the text null. The
 * exception helpers make their calls for effect and then return a new exception without throwing
 * it.
 */
package unnamed

import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.internal.ComposableLambdaImpl
import com.google.firebase.perf.metrics.NetworkRequestMetricBuilder
import com.google.firebase.perf.util.Timer
import com.google.protobuf.CodedOutputStream
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.util.ListUtilsKt
import androidx.media3.common.util.Log
import androidx.recyclerview.widget.RecyclerView
import io.getstream.chat.android.client.api2.model.dto.DownstreamUserDto
import io.getstream.chat.android.client.api2.model.dto.utils.internal.ExactDate
import io.getstream.chat.android.client.plugin.Plugin
import kotlin.KotlinNothingValueException
import kotlin.NoWhenBranchMatchedException
import androidx.compose.ui.layout.Measurable
import com.google.crypto.tink.shaded.protobuf.CodedOutputStream as TinkCodedOutputStream
import kotlin.ResultKt
import androidx.compose.ui.input.key.Key_androidKt
import kotlin.jvm.internal.Ref
import java.util.ArrayList

/**
 * Helpers that call into library internals (Firebase Performance metrics, the Compose composer,
 * protobuf sizes, chat DTOs, media3 logging, compose keys), moved out of ConcatHelpers,
 * ToStringHelper and MessageFormatter so that their string helpers build on their own. No app
 * code calls these; they do not build against the served libraries.
 */
object LibraryInternalHelpers {
    /**
     * Passes metric's a() value to current.j, then hands builder to the util's c. The two builders
     * are separate parameters and need not be the same object.
     */
    fun recordResponseTime(metric: Timer, current: NetworkRequestMetricBuilder, builder: NetworkRequestMetricBuilder): Unit {
        current.j(metric.a())
        com.google.firebase.perf.network.NetworkRequestMetricBuilderUtil.c(builder)
    }

    /**
     * The calls run as V, N, y on the same composer, and y's return value is the result.
     */
    fun endGroupAndGet(value: Int, composer: ComposerImpl, format: Boolean): Any? {
        composer.V(format)
        composer.N(value)
        return composer.y()
    }

    /**
     * Returns W(size) plus the three other sizes with no overflow check, so a sum past
     * Int.MAX_VALUE wraps negative.
     */
    fun sizeOfVarints(size: Int, payloadSize: Int, lengthSize: Int, dataLength: Int): Int {
        return CodedOutputStream.W(size) + payloadSize + lengthSize + dataLength
    }

    /**
     * The block is invoked with the composer and receiver before V gets the flag.
     */
    fun invokeLambdaWithChanged(receiver: Int, block: ComposableLambdaImpl, start: ComposerImpl, invoke: Boolean): Unit {
        block.invoke(start, receiver)
        start.V(invoke)
    }

    @JvmStatic
    fun appendUserAndStrings(builder: StringBuilder, user: DownstreamUserDto?, a: String?, b: String?, c: String?) {
        // Arguments are appended back to back; (null, "x", null, "y") appends "nullxnully".
        builder.append(user).append(a).append(b).append(c)
    }

    @JvmStatic
    fun appendRecyclerViewAndBuild(recyclerView: RecyclerView, builder: StringBuilder): String {
        builder.append(recyclerView.C())
        return builder.toString()
    }

    @JvmStatic
    fun getPluginClassName(plugin: Plugin): String? {
        // qualifiedName is null for local and anonymous classes, so such plugins give null here.
        return plugin::class.qualifiedName
    }

    @JvmStatic
    fun buildWithDate(a: String, b: String?, c: String?, date: ExactDate?, d: String?): StringBuilder {
        // The date is appended through its toString, between c and d.
        return StringBuilder(a).append(b).append(c).append(date).append(d)
    }

    /**
     * c runs for its effect, and the exception is only returned, so the caller decides whether to
     * throw it.
     */
    @JvmStatic
    fun createUnreachableException(message: String): KotlinNothingValueException {
        ListUtilsKt.c(message)
        return KotlinNothingValueException()
    }

    @JvmStatic
    fun createNoWhenBranchException(composer: Composer, key: Int): NoWhenBranchMatchedException {
        composer.N(key)
        composer.H()
        return NoWhenBranchMatchedException()
    }

    @JvmStatic
    fun appendDp(value: Float, unit: String?, builder: StringBuilder) {
        builder.append(Dp.d(value)).append(unit)
    }

    @JvmStatic
    fun resetDrawTransform(scope: DrawContext, left: Long) {
        scope.a().h()
        scope.h(left)
    }

    @JvmStatic
    fun logTagMessage(prefix: String, message: String?, tag: String?) {
        // Prefix and message are joined without a separator before logging under tag; a null
        // message adds the text null.
        Log.g(tag, StringBuilder(prefix).append(message).toString())
    }

    @JvmStatic
    fun tagSizeSum(tag: Int, size: Int, extra: Int): Int {
        // Same pattern as sizeOfVarints: a0(tag) plus the two sizes, with no overflow check.
        return TinkCodedOutputStream.a0(tag) + size + extra
    }

    @JvmStatic
    fun varintSizeSum(i: Int, i1: Int, i2: Int, i3: Int): Int {
        return TinkCodedOutputStream.c0(i) + i1 + i2 + i3
    }

    /**
     * Adds W(l) to the list and returns i + i1, which does not depend on the list.
     */
    @JvmStatic
    fun addPlaceable(measurable: Measurable, l: Long, list: ArrayList<Any?>, i: Int, i1: Int): Int {
        list.add(measurable.W(l))
        return i + i1
    }

    @JvmStatic
    fun newObjectRef(o: Any?): Ref.ObjectRef<Any?> {
        // If o is a failed Result value, throwOnFailure throws its exception. Otherwise a fresh
        // ObjectRef is returned whose element is still null.
        ResultKt.throwOnFailure(o)
        return Ref.ObjectRef()
    }

    @JvmStatic
    fun touchKeys(i: Int, i1: Int, i2: Int, i3: Int, i4: Int) {
        // Each result of a is discarded; the five calls run only for their effect.
        Key_androidKt.a(i)
        Key_androidKt.a(i1)
        Key_androidKt.a(i2)
        Key_androidKt.a(i3)
        Key_androidKt.a(i4)
    }

    @JvmStatic
    fun logInt(i: Int, s: String, s1: String) {
        // i is appended as decimal text after s, and s1 serves as the tag.
        Log.g(s1, (StringBuilder(s).append(i).toString()))
    }
}
