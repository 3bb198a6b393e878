/*
 * Parcelable recipient chip data: an id, a display PDString and a RecipientType that defaults to
 * EMPLOYEE.
 */
package planday.features.messages.composemessage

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
