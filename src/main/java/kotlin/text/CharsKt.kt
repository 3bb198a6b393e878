/*
 * Character helpers: a whitespace test, a radix range check and a decimal-digit conversion.
 */
package kotlin.text

/**
 * True if either Java test matches, so non-breaking space also counts.
 */
public fun Char.d(): Boolean = Character.isWhitespace(this) || Character.isSpaceChar(this)
internal fun b(radix: Int) {
    if (radix !in 2..36) {
        throw IllegalArgumentException("radix $radix was not in valid range ${2..36}")
    }
}
internal fun Char.c(): Int {
    // For example, '7' gives 7, while 'a' gives -1 and throws.
    val digit = Character.digit(this.code, 10)
    if (digit < 0) {
        throw IllegalArgumentException("Char $this is not a decimal digit")
    }
    return digit
}
