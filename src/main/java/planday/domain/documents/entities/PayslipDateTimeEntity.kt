/*
 * Wraps a payslip's local date-time as a plain string value.
 */
package planday.domain.documents.entities

data class PayslipDateTimeEntity(
    val value: String
)
