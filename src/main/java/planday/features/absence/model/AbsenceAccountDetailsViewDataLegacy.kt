/*
 * Turns a legacy absence account details entity into display-ready balance texts, colours, a
 * formatted end date and an optional enter animation. fromEntity builds the whole view data in one
 * pass: it sends each balance list through formatBalance, picks a colour for three of them with
 * balanceColor, and formats the validity period end date. Both helpers are stateless and look only
 * at the list they are given, so the results depend only on the entity and the animation flag.
 */
package planday.features.absence.model

import com.dorvofen.absence.R
import com.dorvofen.ui.utils.PDAnim
import com.dorvofen.ui.utils.PDColor
import com.dorvofen.ui.utils.PDStringBuilder
import planday.domain.absence.entities.AbsenceAccountDetailsEntityLegacy
import planday.domain.absence.entities.AbsenceBalanceEntity
import planday.domain.absence.entities.BalanceUnitTypeEntityLegacy
import planday.util.extensions.extensions.formatDecimal
import planday.util.extensions.extensions.toDateOrNull

/**
 * Plain holder of the formatted results; estimatedByDate is an empty string when there is no
 * usable end date.
 */
data class AbsenceAccountDetailsViewDataLegacy(
    val balanceToDate: PDStringBuilder,
    val earnedToDate: PDStringBuilder,
    val takenToDate: PDStringBuilder,
    val pendingRequests: PDStringBuilder,
    val approvedRequests: PDStringBuilder,
    val available: PDStringBuilder,
    val estimatedBalance: PDStringBuilder,
    val estimatedByDate: String,
    val balanceToDateColor: PDColor,
    val availableBalanceColor: PDColor,
    val estimatedBalanceColor: PDColor,
    val enterAnimation: PDAnim?
) {

    companion object {

        /**
         * enterAnimation only decides whether a fade animation resource is attached; it does not
         * change any text or colour.
         */
        fun fromEntity(
            accountDetailsEntity: AbsenceAccountDetailsEntityLegacy,
            enterAnimation: Boolean
        ): AbsenceAccountDetailsViewDataLegacy {
            return AbsenceAccountDetailsViewDataLegacy(
                balanceToDate = formatBalance(accountDetailsEntity.balanceToDate),
                earnedToDate = formatBalance(accountDetailsEntity.earnedToDate),
                takenToDate = formatBalance(accountDetailsEntity.takenToDate),
                pendingRequests = formatBalance(accountDetailsEntity.pendingRequests),
                approvedRequests = formatBalance(accountDetailsEntity.approvedRequests),
                available = formatBalance(accountDetailsEntity.available),
                estimatedBalance = formatBalance(accountDetailsEntity.estimatedBalance),
                estimatedByDate = accountDetailsEntity
                    .account
                    .validityPeriod
                    ?.endDate
                    ?.toDateOrNull()
                    ?.let {
                        // Formats with the medium date style of the default locale; if the
                        // validity period, its end date or the parsed date is null, the whole
                        // chain gives null and orEmpty turns it into an empty string.
                        java.text.DateFormat.getDateInstance(java.text.DateFormat.MEDIUM)
                            .format(it)
                    }
                    .orEmpty(),
                balanceToDateColor = balanceColor(accountDetailsEntity.balanceToDate),
                availableBalanceColor = balanceColor(accountDetailsEntity.available),
                estimatedBalanceColor = balanceColor(accountDetailsEntity.estimatedBalance),
                enterAnimation = if (enterAnimation) PDAnim(R.anim.enter_fade) else null
            )
        }

        /**
         * Only the first entry is rendered and any later ones are ignored; a null or empty list
         * gives an empty builder. For example, 2.5 days becomes the formatted number, a space,
         * then the plural word chosen for 2.5.
         */
        fun formatBalance(list: List<AbsenceBalanceEntity>?): PDStringBuilder {
            val first =
                list?.firstOrNull() ?: return PDStringBuilder()
            val value = first.value
            // Unit types other than DAYS and HOURS fall to else and render as nothing.
            return when (first.unit.type) {
                BalanceUnitTypeEntityLegacy.DAYS -> PDStringBuilder()
                    .addString(value.formatDecimal())
                    .addString(" ")
                    .addDecimalNumber(R.plurals.numberOfDays, value)
                BalanceUnitTypeEntityLegacy.HOURS -> PDStringBuilder()
                    .addString(value.formatDecimal())
                    .addString(" ")
                    .addDecimalNumber(R.plurals.numberOfHours, value)
                else -> PDStringBuilder()
            }
        }

        // Black when some day or hour balance is non-negative, red otherwise.
        fun balanceColor(list: List<AbsenceBalanceEntity>?): PDColor {
            // Unlike formatBalance, this scans every entry, so [-1 day, 3 hours] is black because
            // the hours entry is non-negative; a null or empty list gives red.
            val first = list?.firstOrNull {
                (it.unit.type == BalanceUnitTypeEntityLegacy.DAYS ||
                    it.unit.type == BalanceUnitTypeEntityLegacy.HOURS) &&
                    it.value >= 0.0
            }
            return if (first != null) {
                PDColor(R.color.black)
            } else {
                PDColor(R.color.red_50)
            }
        }
    }
}
