/*
 * Gives nullable longs a zero default.
 */
package planday.util.extensions.extensions

fun Long?.orZero(): Long {
    // Null yields 0L; any other value passes through.
    return this ?: 0L
}
