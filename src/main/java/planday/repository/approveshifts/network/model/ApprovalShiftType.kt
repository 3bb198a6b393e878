/*
 * Approval shift type that is JSON-serializable and Parcelable; id is required, and name and color
 * are nullable.
 */
package planday.repository.approveshifts.network.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class ApprovalShiftType(
	var id: Long,
	var name: String?,
	var color: String?
): Parcelable
