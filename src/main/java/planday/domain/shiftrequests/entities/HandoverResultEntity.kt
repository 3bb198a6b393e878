/*
 * Pairs the selected shift with the selected colleague in one parcelable value, so both can be
 * passed through an Android Parcel together.
 */
package planday.domain.shiftrequests.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class HandoverResultEntity(
    val selectedHandoverShiftEntity: SelectedHandoverShiftEntity,
    val selectedHandoverColleagueEntity: SelectedHandoverColleagueEntity
) : Parcelable
