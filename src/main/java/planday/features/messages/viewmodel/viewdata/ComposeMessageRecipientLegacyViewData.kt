/*
 * Parcelable recipient entry made of an id and a display name, with the type defaulting to
 * employee.
 */
package planday.features.messages.viewmodel.viewdata

import android.os.Parcelable
import com.dorvofen.ui.utils.PDString
import kotlinx.parcelize.Parcelize
import planday.domain.messages.entities.RecipientType

@Parcelize
data class ComposeMessageRecipientLegacyViewData(
    val id: Long,
    val name: PDString,
    val type: RecipientType = RecipientType.EMPLOYEE
) : Parcelable
