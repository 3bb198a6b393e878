package planday.feature.feature_shifts.viewmodel

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import planday.domain.mobile_schedule.entities.ShiftTransactionTypeEntity

/**
 * One item of the shift details action menu: the transaction it starts, its label and its icon.
 */
data class ShiftTransactionTypeViewState(
    val type: ShiftTransactionTypeEntity,
    @StringRes val displayName: Int,
    @DrawableRes val iconRes: Int,
)
