/*
 * Parcelable sender details: the id, first and last names, and a ready-built full-name display
 * string.
 */
package planday.features.messages.viewmodel.viewdata

import android.os.Parcelable
import com.dorvofen.ui.utils.PDString
import kotlinx.parcelize.Parcelize

@Parcelize
data class SenderViewState(
    val id: Long,
    val firstName: String,
    val lastName: String,
    val fullName: PDString
) : Parcelable
