/*
 * Holds the payslip rows for a list, in the given order.
 */
package planday.features.documents.view.model

data class PayslipsListViewData(
    val payslips: List<PayslipsViewData>
)
