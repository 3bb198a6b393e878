/*
 * Converts a domain payslip into display text: an id, a title and a date-range subtitle.
 */
package planday.features.documents.view.model

import com.dorvofen.ui.utils.CalendarUtils
import planday.domain.documents.entities.PayslipEntity

data class PayslipsViewData(
    val id: Long,
    val title: String,
    val subtitle :String
){
    companion object {
        /**
         * The id and title are asserted non-null, so a missing one throws NullPointerException.
         * The subtitle is "start - end" only when both dates exist; otherwise it is empty.
         */
        fun fromEntity(payslipEntity: PayslipEntity) =
            with(payslipEntity) {
                PayslipsViewData(
                    id = id!!,
                    title = title!!,
                    subtitle = startDate?.run {
                        endDate?.run {
                            val start = CalendarUtils.formatDateWithPattern("EEE, MMM d, yyyy", startDate!!)
                            val end = CalendarUtils.formatDateWithPattern("EEE, MMM d, yyyy", endDate!!)
                            "$start - $end"
                        }
                    } ?: ""
                )
            }
    }
}
