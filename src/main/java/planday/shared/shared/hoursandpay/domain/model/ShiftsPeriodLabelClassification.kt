/*
 * Public class with no properties, methods or state of its own.
 */
package planday.shared.shared.hoursandpay.domain.model

public class ShiftsPeriodLabelClassification {
}
