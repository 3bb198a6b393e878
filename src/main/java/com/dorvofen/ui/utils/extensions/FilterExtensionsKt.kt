/*
 * Filters only when flag is true; otherwise returns an unfiltered copy.
 */
package com.dorvofen.ui.utils.extensions

fun <T> Iterable<T>.filterIf(predicate: (T) -> Boolean, flag: Boolean) =
    if (flag) filter { predicate(it) } else toList()
