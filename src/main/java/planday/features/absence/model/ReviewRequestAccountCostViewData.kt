package planday.features.absence.model

import com.dorvofen.absence.R
import com.dorvofen.ui.utils.PDColor
import com.dorvofen.ui.utils.PDStringBuilder
import planday.domain.absence.entities.AbsenceBalanceEntity
import planday.domain.absence.entities.AbsenceRequestAccountResultEntity
import planday.domain.absence.entities.BalanceUnitTypeEntityLegacy
import planday.features.absence.model.AbsenceModelViewData.Companion.formatBalance

/**
 * Model data to display from given account in review screen.
 * @param accountTitle populated via name
 * @param balanceBeforeValue String representation of first available balance
 * @param balanceBeforeColor dependent on balance value
 * @param balanceAfterValue String representation of second balance state (optional)
 * @param balanceAfterColor dependent on balance value
 */
data class ReviewRequestAccountCostViewData(
    val id: Long,
    val accountTitle: String,
    val balanceBeforeValue: PDStringBuilder?,
    val balanceBeforeColor: PDColor,
    val balanceAfterValue: PDStringBuilder?,
    val balanceAfterColor: PDColor
) {
    companion object {
        /**
         * A null entity yields id 0, an empty title and no balance text. Both colours then come
         * from null lists, so both are red_50.
         */
        fun fromEntity(entity: AbsenceRequestAccountResultEntity?): ReviewRequestAccountCostViewData =
            ReviewRequestAccountCostViewData(
                entity?.id ?: 0L,
                entity?.name ?: "",
                entity?.balance?.before?.firstOrNull()?.let { it.formatBalance() },
                entity?.balance?.before.balanceColor(),
                entity?.balance?.after?.firstOrNull()?.let { it.formatBalance() },
                entity?.balance?.after.balanceColor()
            )

        /**
         * Black when any days or hours balance is zero or positive, so [0.0 hours] is black. Red
         * when all of them are negative, none use days or hours, or the list is null or empty, so
         * [-2.0 days] is red.
         */
        fun List<AbsenceBalanceEntity?>?.balanceColor(): PDColor {
            val balance = this?.find {
                (it?.unit?.type == BalanceUnitTypeEntityLegacy.DAYS
                        || it?.unit?.type == BalanceUnitTypeEntityLegacy.HOURS)
                        && it.value >= 0.0
            }

            return when (balance != null) {
                true -> PDColor(R.color.black)
                false -> PDColor(R.color.red_50)
            }
        }
    }
}
