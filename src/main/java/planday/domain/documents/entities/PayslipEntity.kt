/*
 * A payslip record with every field nullable, holding the wrapped local start and end strings
 * alongside Date values.
 */
package planday.domain.documents.entities

import java.util.Date

data class PayslipEntity(
    val id: Long?,
    val localStart: PayslipDateTimeEntity?,
    val localEnd: PayslipDateTimeEntity?,
    val startDate: Date?,
    val endDate: Date?,
    val title: String?,
    val type: Long?
)
