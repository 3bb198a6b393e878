/*
 * Parcelable wrapper holding one EmployeeRecipientEntity, so a chosen recipient can be written to
 * a Parcel.
 */
package planday.features.messages.composemessage

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import planday.domain.mobilemessagingapp.entities.EmployeeRecipientEntity

@Parcelize
data class ComposeMessageRecipientViewData(
    val recipient: EmployeeRecipientEntity
) : Parcelable
