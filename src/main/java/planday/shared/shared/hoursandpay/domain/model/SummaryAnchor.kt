/*
 * Six anchor values, used as the first axis of HoursSummaryClassification.
 */
package planday.shared.shared.hoursandpay.domain.model

public enum class SummaryAnchor {
    SCHEDULED_ONLY,
    MORE_THAN_PREVIOUS,
    FEWER_THAN_PREVIOUS,
    SAME_AS_PREVIOUS,
    EMPTY_NEW_JOINER,
    EMPTY_NO_CURRENT,
}
