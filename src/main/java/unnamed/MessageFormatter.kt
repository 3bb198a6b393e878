/*
 * Static helpers that build strings and integers in small fixed patterns, plus a UUID generator
 * and a Kotlin class lookup, all callable from Java through @JvmStatic. Two patterns recur. Some
 * helpers start a new StringBuilder from their first string and append the rest in a fixed order.
 * Others append to a builder the caller passes in and return that builder's whole contents, so any
 * text already in it appears in the result and stays in the builder. The order of a helper's
 * parameters is not always the order of its output, so read each body before reusing one.
 */
package unnamed

import androidx.fragment.app.Fragment

import com.dorvofen.ui.utils.PDString
import com.dorvofen.ui.utils.PDStringBuilder

import java.util.Date
import java.util.UUID

import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KClass


import org.koin.core.parameter.ParametersHolder

abstract class MessageFormatter {
    companion object {
        @JvmStatic
        fun appendClassName(clazz: Class<*>, builder: StringBuilder, suffix: String) {
            builder.append(clazz.name)
            builder.append(suffix)
        }

        @JvmStatic
        fun appendAll(prefix: String, middle: String, suffix: String, builder: StringBuilder, flag: Boolean) {
            builder.append(prefix)
            builder.append(middle)
            builder.append(suffix)
            builder.append(flag)
        }

        @JvmStatic
        fun scaleAndOffset(value: Int, divisor: Int, multiplier: Int, offset: Int): Int {
            return (value / divisor) * multiplier + offset
        }

        @JvmStatic
        fun hashScale(value: Int, seed: Int, multiplier: Int): Int {
            return (value.hashCode() + seed) * multiplier
        }

        @JvmStatic
        fun hashDateScale(date: Date, seed: Int, multiplier: Int): Int {
            return (date.hashCode() + seed) * multiplier
        }

        @JvmStatic
        fun newPdBuilder(string: PDString, i: Int, s: String): PDStringBuilder {
            val builder = PDStringBuilder(string)
            builder.addString(s)
            return builder
        }

        @JvmStatic
        fun concatInt(i: Int, s: String): String {
            return StringBuilder(s).append(i).toString()
        }

        @JvmStatic
        fun appendLongToString(l: Long, s: String, builder: StringBuilder): String {
            builder.append(l)
            builder.append(s)
            return builder.toString()
        }

        @JvmStatic
        fun randomUuid(s: String): String {
            val uuid = UUID.randomUUID().toString()
            // checkNotNullExpressionValue throws a NullPointerException whose message uses s if
            // the generated string is null.
            Intrinsics.checkNotNullExpressionValue(uuid, s)
            return uuid
        }

        @JvmStatic
        fun concatIntChar(s: String, i: Int, c: Char): String {
            return StringBuilder(s).append(i).append(c).toString()
        }

        @JvmStatic
        fun concatFragment(s: String, fragment: Fragment, s1: String): String {
            return (StringBuilder(s).append(fragment).append(s1).toString())
        }

        @JvmStatic
        fun concatIntsStrings(s: String, s1: String, s2: String, i: Int, i1: Int): String {
            return StringBuilder(s).append(i).append(s1).append(i1).append(s2).toString()
        }

        @JvmStatic
        fun concatFour(s: String, s1: String, s2: String, s3: String): String {
            return StringBuilder(s).append(s1).append(s2).append(s3).toString()
        }

        @JvmStatic
        fun concatFive(s: String, s1: String, s2: String, s3: String, s4: String): String {
            return StringBuilder(s).append(s1).append(s2).append(s3).append(s4).toString()
        }

        @JvmStatic
        fun appendIntChar(builder: StringBuilder, i: Int, c: Char): String {
            builder.append(i)
            builder.append(c)
            return builder.toString()
        }

        @JvmStatic
        fun appendObjectChar(builder: StringBuilder, o: Any?, c: Char): String {
            builder.append(o)
            builder.append(c)
            return builder.toString()
        }

        @JvmStatic
        fun appendStringChar(builder: StringBuilder, s: String, c: Char): String {
            builder.append(s)
            builder.append(c)
            return builder.toString()
        }

        @JvmStatic
        fun appendThree(builder: StringBuilder, s: String, s1: String, s2: String): String {
            builder.append(s).append(s1).append(s2)
            return builder.toString()
        }

        @JvmStatic
        fun appendFour(builder: StringBuilder, s: String, s1: String, s2: String, s3: String): String {
            builder.append(s).append(s1).append(s2).append(s3)
            return builder.toString()
        }

        @JvmStatic
        fun appendListChar(builder: StringBuilder, list: List<*>, c: Char): String {
            // The list is appended through its toString, so [a, b] with ';' adds [a, b];.
            builder.append(list)
            builder.append(c)
            return builder.toString()
        }

        @JvmStatic
        fun appendBoolChar(builder: StringBuilder, z: Boolean, c: Char): String {
            builder.append(z)
            builder.append(c)
            return builder.toString()
        }

        @JvmStatic
        fun newBuilderPair(s: String, s1: String): StringBuilder {
            return StringBuilder().append(s).append(s1)
        }

        @JvmStatic
        fun newBuilderMixed(s: String, s1: String, s2: String, i: Int, i1: Int): StringBuilder {
            // Same interleaving as concatIntsStrings, but it returns the builder so the caller can
            // keep appending.
            return StringBuilder(s).append(i).append(s1).append(i1).append(s2)
        }

        @JvmStatic
        fun getKotlinClass(holder: ParametersHolder, s: String, i: Int, s1: String, c: Class<*>): KClass<*> {
            // Throws if holder is null, using s as the parameter name in the message, before any
            // class lookup happens.
            Intrinsics.checkNotNullParameter(holder, s)
            Intrinsics.reifiedOperationMarker(i, s1)
            return Reflection.getOrCreateKotlinClass(c)
        }
    }
}
