/*
 * Holds a currency's code, format pattern, format string and symbol as an immutable value. Its
 * equals, hashCode and toString are written by hand over all four fields.
 */
package planday.domain.hr.entities

class CurrencyEntity(
    val code: String,
    val formatPattern: String,
    val formatString: String,
    val symbol: String
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CurrencyEntity) return false

        if (code != other.code) return false
        if (formatPattern != other.formatPattern) return false
        if (formatString != other.formatString) return false
        if (symbol != other.symbol) return false

        return true
    }

    /**
     * Folds the four field hashes with a multiplier of 31 in declaration order. A field added to
     * equals must also be added here, so that equal objects keep equal hashes.
     */
    override fun hashCode(): Int {
        var result = code.hashCode()
        result = 31 * result + formatPattern.hashCode()
        result = 31 * result + formatString.hashCode()
        result = 31 * result + symbol.hashCode()
        return result
    }

    override fun toString(): String {
        return "CurrencyEntity(code=" +
                "$code, formatPattern=$formatPattern, formatString=$formatString, symbol=$symbol)"
    }
}
