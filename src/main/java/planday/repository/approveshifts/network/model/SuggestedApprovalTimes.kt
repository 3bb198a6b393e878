/*
 * Suggested approval window held as unparsed strings; the start is required, while the end may be
 * null.
 */
package planday.repository.approveshifts.network.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class SuggestedApprovalTimes(
    var startDateTime: String,
    var endDateTime: String?
) : Parcelable
