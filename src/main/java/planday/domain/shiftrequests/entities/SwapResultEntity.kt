/*
 * Result of choosing a shift to swap, passable between Android components.
 */
package planday.domain.shiftrequests.entities

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class SwapResultEntity(
    val selectedSwapShiftEntity: SelectedSwapShiftEntity,
    val selectedSwapColleagueEntity: SelectedSwapColleagueEntity?,
    val selectedSwapColleagueShiftEntity: SelectedSwapColleagueShiftEntity?
) : Parcelable
