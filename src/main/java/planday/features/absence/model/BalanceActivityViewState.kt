/*
 * Holds four display values for one balance activity: the period, the amount and type changed, a
 * colour and the new balance.
 */
package planday.features.absence.model

import com.dorvofen.ui.utils.PDColor
import com.dorvofen.ui.utils.PDStringBuilder

data class BalanceActivityViewState(
    val period: PDStringBuilder,
    val amountAndTypeChanged: PDStringBuilder,
    val balanceTypeColor: PDColor,
    val newBalance: PDStringBuilder
)
