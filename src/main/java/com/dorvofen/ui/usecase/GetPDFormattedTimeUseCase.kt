/*
 * Formats a time string per PDTimeFormat into a builder, new by default.
 */
package com.dorvofen.ui.usecase

import com.dorvofen.ui.utils.PDStringBuilder

interface GetPDFormattedTimeUseCase {
    fun format(
        currentString: PDStringBuilder = PDStringBuilder(),
        format: PDTimeFormat,
        time: String,
    ): PDStringBuilder
}
