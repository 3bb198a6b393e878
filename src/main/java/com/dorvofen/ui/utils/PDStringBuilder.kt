/*
 * Builds display text from PDString values. When format and formatArgs are both set, each argument
 * is resolved and the resolved format is filled with them; in that case the parts list is ignored.
 * Otherwise the added parts are resolved and joined in the order they were added. The add methods
 * append to parts and return the builder, so calls can be chained.
 */
package com.dorvofen.ui.utils

import android.content.Context
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import java.io.Serializable

class PDStringBuilder(
        val format: PDString? = null,
        val formatArgs: Array<PDString>? = null
) : Serializable {
    /**
     * Mutable and publicly reachable. equals and hashCode depend on this list alone, so changing
     * it after the builder is put in a hash-based collection changes its hash.
     */
    val parts: ArrayList<PDString> = arrayListOf()

    fun addString(value: String): PDStringBuilder = apply {
        parts.add(PDString(value))
    }

    fun addFormatted(@StringRes id: Int, vararg args: Any?): PDStringBuilder = apply {
        parts.add(PDString(id, *args))
    }

    fun addStringRes(@StringRes stringRes: Int, isLowerCase: Boolean): PDStringBuilder = apply {
        parts.add(PDString(stringRes, isLowerCase))
    }

    /** Inside a builder block, +"text" adds the literal text as the next part. */
    operator fun String.unaryPlus() {
        addString(this)
    }

    /**
     * The callers add literal text and string resources under these names too: append is addString;
     * appendResource, addQuantity and add are addStringRes, whose flag lower-cases the resource text.
     */
    fun append(string: String) = addString(string)

    fun appendText(string: String) = addString(string)

    fun appendResource(@StringRes stringRes: Int, isLowerCase: Boolean) = addStringRes(stringRes, isLowerCase)

    fun addQuantity(@StringRes stringRes: Int, stringSharing: Boolean) = addStringRes(stringRes, stringSharing)

    fun add(@StringRes stringRes: Int, throwWhenKeyMissing: Boolean) = addStringRes(stringRes, throwWhenKeyMissing)

    /**
     * Builds PDString(Double, Int, Boolean), which rounds the number up to a whole quantity and
     * passes it as the plural's format argument.
     */
    fun addNumber(declension: Int, number: Double): PDStringBuilder = apply {
        parts.add(PDString(number, declension, true))
    }

    /**
     * Uses the plurals constructor with stringHasNumber false, so the plural text is chosen by the
     * rounded quantity but gets no number argument.
     */
    fun addDecimalNumber(id: Int, number: Double): PDStringBuilder = apply {
        parts.add(PDString(number, id))
    }

    @Composable
    fun resolve(): String {
        return resolveIn(LocalContext.current)
    }

    /** The same as resolve. */
    @Composable
    fun asString(): String = resolve()

    /** The same as resolveIn. */
    fun toDisplayString(context: Context?): String = resolveIn(context)

    fun resolveIn(context: Context?): String {
        val formatArgs = formatArgs
        val format = format
        return when {
            formatArgs != null && format != null -> {
                val args = formatArgs
                        .map { it.resolveIn(context) }
                        .toTypedArray()
                // The arguments are resolved first. With a null context, context!! then throws
                // NullPointerException, whereas the parts branch resolves each part to "".
                String.format(format.resolveIn(context!!), *args)
            }
            parts.isEmpty() -> ""
            else -> {
                parts.joinToString("") { it.resolveIn(context) }
            }
        }
    }

    fun isEmpty(): Boolean {
        // Only literal texts count. A part built from a resource returns "" from getStringOrEmpty,
        // so a builder holding only resource parts reports empty. formatArgs are never checked.
        var isEmpty = parts.all { it.getStringOrEmpty().isEmpty() }
        if (format != null) {
            if (format.getStringOrEmpty().isNotEmpty()) {
                isEmpty = false
            }
        }
        return isEmpty
    }

    override fun equals(other: Any?): Boolean {
        return if (this === other) {
            true
        } else if (other != null && other::class.java == PDStringBuilder::class.java) {
            this.parts == (other as PDStringBuilder).parts
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return this.parts.hashCode()
    }
}
