package com.dorvofen.ui.utils.extensions

import com.dorvofen.ui.utils.PDStringBuilder

/**
 * Starts a builder whose first part is this text, then runs the block to add the following parts.
 */
inline fun String.pdBuilder(block: PDStringBuilder.() -> Unit): PDStringBuilder =
    PDStringBuilder().addString(this).apply(block)
