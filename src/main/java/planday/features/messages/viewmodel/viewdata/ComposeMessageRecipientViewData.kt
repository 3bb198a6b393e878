/*
 * Parcelable wrapper that holds one EmployeeRecipientEntity for the compose-message recipient
 * sets.
 */
package planday.features.messages.viewmodel.viewdata

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import planday.domain.mobilemessagingapp.entities.EmployeeRecipientEntity

@Parcelize
data class ComposeMessageRecipientViewData(
    val recipient: EmployeeRecipientEntity
) : Parcelable
