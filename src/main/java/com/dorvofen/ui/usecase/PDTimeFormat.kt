/*
 * Selects which layout GetPDFormattedTimeUseCaseImpl.format uses to render a count of minutes.
 */
package com.dorvofen.ui.usecase

enum class PDTimeFormat {
    DURATION_GENERIC_COMPACT,
    DURATION_GENERIC_SHORT,
    DURATION_GENERIC_VERBOSE,
    DURATION_IN_MINUTES_COMPACT,
    DURATION_IN_MINUTES_SHORT,
    DURATION_IN_HOURS_COMPACT,
    DURATION_IN_HOURS_SHORT,
}
