/*
 * Holds the state of the absence account details screen as one immutable data class whose defaults
 * describe the screen before any data arrives. The default selected-date text comes from the
 * available-balance-today string resource, and all flags start false. formatBalanceEntity renders
 * one balance entity as the number, a space and the plural unit word.
 */
package planday.features.absence.model

import com.dorvofen.absence.R
import com.dorvofen.ui.utils.PDStringBuilder
import planday.domain.absence.entities.AccountDetailsBalanceEntity
import planday.domain.absence.entities.AccountDetailsBalanceUnitTypeEntity
import planday.util.extensions.extensions.formatDecimal

/**
 * availableBalance defaults to null, while accruingRate and the other texts default to empty
 * builders.
 */
data class AbsenceAccountDetailsViewState(
    val selectedDate: PDStringBuilder = PDStringBuilder().addQuantity(
        R.string.TimeOff_AccountDetails_AvailableBalanceToday,
        false
    ),
    val accountTitle: String = "",
    val availableBalance: PDStringBuilder? = null,
    val timePeriod: PDStringBuilder = PDStringBuilder(),
    val accruingRate: PDStringBuilder? = PDStringBuilder(),
    val openingBalance: PDStringBuilder = PDStringBuilder(),
    val balanceActivities: List<Any> = listOf(),
    val isAccountDetailsBottomSheetShowing: Boolean = false,
    val isLoading: Boolean = false,
    val showFullScreenInternetConnectionError: Boolean = false,
    val showFullScreenError: Boolean = false,
    val showDatePickerDialog: Boolean = false,
    val allowBalanceEstimation: Boolean = false,
    val selectedDateMillis: Long? = null
) {
    companion object
}

/**
 * The when has no else branch, so it must cover every unit type; adding a type makes this fail to
 * compile until a branch is added here.
 */
fun formatBalanceEntity(entity: AccountDetailsBalanceEntity) =
    when (entity.unitType) {
        AccountDetailsBalanceUnitTypeEntity.DAYS -> PDStringBuilder()
            .addString(entity.value.formatDecimal())
            .addString(" ")
            .addDecimalNumber(R.plurals.numberOfDays, entity.value)
        AccountDetailsBalanceUnitTypeEntity.HOURS -> PDStringBuilder()
            .addString(entity.value.formatDecimal())
            .addString(" ")
            .addDecimalNumber(R.plurals.numberOfHours, entity.value)
    }
