/*
 * Tells the create-or-edit screen whether to build a new employee or edit one by id, and can
 * travel in a Bundle.
 */
package planday.feature.people.createoreditemployee.viewmodel

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
sealed class CreateOrEditType : Parcelable {
    @Parcelize
    object Create : CreateOrEditType()

    @Parcelize
    data class Edit(val employeeId: Long) : CreateOrEditType()
}
