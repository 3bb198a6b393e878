package planday.shared.shared.hoursandpay.domain.model

/**
 * Resolution capability for a single summary.
 */
public enum class SummaryResolution {
    /**
     * Ordinals follow this order; inserting a constant shifts those after it.
     */
    SOME_APPROVED,
    ALL_APPROVED,
    NONE_OPEN,
    NONE_CLOSED,
    NONE,
}
