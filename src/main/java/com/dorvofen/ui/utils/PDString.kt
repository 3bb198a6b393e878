/*
 * Describes UI text that is resolved later against a Context. It can be a literal string, a string
 * resource with format arguments, a plurals resource with a quantity, or a resource filled with
 * texts looked up by key. The constructors fill different subsets of the fields. resolveIn takes
 * the first case that matches, in a fixed order, then applies lower-casing or capitalizing. Being
 * Serializable, the value can be kept before a Context exists; the Composable resolve takes the
 * Context from composition.
 */
package com.dorvofen.ui.utils

import android.content.Context
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.dorvofen.ui.utils.extensions.resolveKey
import java.io.Serializable
import java.math.BigDecimal
import kotlin.math.abs
import planday.util.extensions.extensions.capitalize

class PDString(
        val string: String? = null,
        @StringRes val stringRes: Int? = null,
        val isLowerCaseString: Boolean = false,
        val args: Array<out Any?>? = null,
        val quantity: Int? = null,
        val stringResKeyArgs: List<String>? = null,
        val stringHasNumber: Boolean = false,
        val capitalize: Boolean = false
) : Serializable {
    constructor(string: String) : this(string, null)

    constructor(@StringRes stringRes: Int, useLowerCase: Boolean = false, useCapitalize: Boolean = false) : this(
            null,
            stringRes,
            isLowerCaseString = useLowerCase,
            capitalize = useCapitalize
    )

    constructor(@StringRes stringRes: Int, vararg args: Any?) : this(null, stringRes, args = args)

    /**
     * Goes through the Double plurals constructor with stringHasNumber true, so the quantity also
     * fills the plural text's format argument.
     */
    constructor(@PluralsRes stringRes: Int, number: Int) : this(stringRes, number.toDouble(), true)

    /**
     * Goes to the rounding constructor below. stringHasNumber defaults to false here, so the
     * plural text gets no format argument.
     */
    constructor(number: Double, @PluralsRes pluralsRes: Int, stringHasNumber: Boolean = false) : this(pluralsRes, number, stringHasNumber)

    // Quantities above one are rounded up to a whole number
    constructor(@PluralsRes stringRes: Int, number: Double, stringHasNumber: Boolean = true) : this(
            null,
            stringRes,
            quantity = abs(number).let {
                // Works on the absolute value, and ROUND_UP rounds away from zero. For example,
                // 2.3 and -2.3 both give 3. 0.5 is kept as 0.5 and then toInt truncates it to 0.
                when {
                    it > 1 -> BigDecimal(it).setScale(0, BigDecimal.ROUND_UP).toDouble()
                    else -> it
                }
            }.toInt(),
            stringHasNumber = stringHasNumber
    )

    @Composable
    fun resolve(): String {
        return resolveIn(LocalContext.current)
    }

    /** The same as resolve. */
    @Composable
    fun asString(): String = resolve()

    /**
     * Returns only the literal text. A PDString built from a resource gives "" here, even though
     * it would resolve to text.
     */
    fun getStringOrEmpty(): String = string ?: ""

    fun resolveIn(context: Context?): String {
        val string = when {
            // A null Context gives "" before anything else is checked, so the exception below is
            // only thrown when a Context is present.
            context == null -> ""
            // A literal string wins over every resource field.
            this.string != null -> this.string
            // With both args and a quantity, the quantity picks the plural form and args fill its
            // format.
            stringRes != null && !args.isNullOrEmpty() && quantity != null -> {
                context.resources.getQuantityString(stringRes, quantity, *args)
            }
            stringRes != null && !args.isNullOrEmpty() -> {
                context.getString(stringRes, *args)
            }
            // The quantity is its own format argument: quantity 3 picks the form for 3 and fills
            // "%d" with 3.
            stringRes != null && quantity != null && stringHasNumber -> {
                context.resources.getQuantityString(stringRes, quantity, quantity)
            }
            stringRes != null && quantity != null && !stringHasNumber -> {
                context.resources.getQuantityString(stringRes, quantity)
            }
            // Reached only with no args and no quantity. Each key is resolved through resolveKey,
            // and the results are joined with ", " into one format argument, e.g. "a, b".
            stringRes != null && stringResKeyArgs != null -> {
                context.resources.getString(
                        stringRes,
                        stringResKeyArgs.joinToString(", ") {
                            resolveKey(context, it)
                        }
                )
            }
            // A PDString() built with all defaults has neither string nor stringRes, so it reaches
            // the throw.
            stringRes != null -> context.getString(stringRes)
            else -> throw IllegalStateException("PDString was not initialised in a currently supported way")
        }
        // Lower-casing takes precedence when both flags are set. Both flags also apply to literal
        // strings.
        return when {
            isLowerCaseString -> string.lowercase()
            capitalize -> string.capitalize()
            else -> string
        }
    }

    /**
     * args are compared by content. stringResKeyArgs and stringHasNumber take no part in equals or
     * hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PDString

        if (string != other.string) return false
        if (stringRes != other.stringRes) return false
        if (isLowerCaseString != other.isLowerCaseString) return false
        if (capitalize != other.capitalize) return false
        if (args != null) {
            if (other.args == null) return false
            if (!args.contentEquals(other.args)) return false
        } else if (other.args != null) return false
        if (quantity != other.quantity) return false

        return true
    }

    /**
     * Uses the same fields as equals, with args hashed by content, so equal values give equal
     * hashes.
     */
    override fun hashCode(): Int {
        var result = string?.hashCode() ?: 0
        result = 31 * result + (stringRes ?: 0)
        result = 31 * result + isLowerCaseString.hashCode()
        result = 31 * result + capitalize.hashCode()
        result = 31 * result + (args?.contentHashCode() ?: 0)
        result = 31 * result + (quantity?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PDString(" +
                "string=$string, " +
                "spannedString=null, " +
                "stringRes=$stringRes, " +
                "isLowerCaseString=$isLowerCaseString, " +
                "args=${args.contentToString()}, " +
                "quantity=$quantity, " +
                "stringResKeyArgs=$stringResKeyArgs, " +
                "stringHasNumber=$stringHasNumber, " +
                "capitalize=$capitalize" +
                ")"
    }
}
