package planday.shared.shared.hoursandpay.domain.model

/**
 * Classified result of an hours summary along two axes (`anchor`, `resolution`).
 */
public data class HoursSummaryClassification(
    val anchor: SummaryAnchor,
    val resolution: SummaryResolution,
) {
    /**
     * Empty companion object lets extension functions be called on the type name itself.
     */
    public companion object
}
