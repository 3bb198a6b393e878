/*
 * Bundles one local break calculation outcome: total break duration, overlap count, per-break data
 * and any errors.
 */
package planday.shared.shared.mobile.breakcalculation.domain.result

/**
 * Both break lists are mutable ArrayLists, so holders can change them in place.
 */
data class LocalBreakCalculationResult(
    val totalBreakDuration: Long,
    val overlappingBreaksCount: Int,
    val manualBreaks: ArrayList<ManualBreakCalculationData>,
    val automaticBreaks: ArrayList<AutomaticBreakCalculationData>,
    val errors: List<BreakCalculationError>,
)
