/*
 * Parcelable contract data that travels in intent extras and fragment arguments, built from a
 * domain ContractEntity.
 */
package planday.features.documents.view.model

import android.os.Parcelable

import com.dorvofen.ui.utils.CalendarUtils

import kotlinx.parcelize.Parcelize

import planday.domain.contracts.entities.ContractEntity
import planday.util.extensions.extensions.toDateOrNull

@Parcelize
data class ContractViewData(
    val id: Long,
    val employeeId: Long,
    val title: String,
    var employeeStatus: String,
    val employeeStatusChangedAt: String?,
    val unsignedAccessMode: String?,
    val permissions: List<String>,
    val subtitle: String
) : Parcelable {
    companion object {
        /**
         * Copies the entity fields unchanged and derives subtitle from employeeStatusChangedAt:
         * the timestamp is parsed with toDateOrNull and formatted as MM/dd/yyyy. A null or
         * unparsable timestamp passes a null date to formatDateWithPattern.
         */
        fun fromEntity(contractEntity: ContractEntity): ContractViewData {
            val stateChangedDate = contractEntity.employeeStatusChangedAt?.toDateOrNull()

            return ContractViewData(contractEntity.id,
                contractEntity.employeeId,
                contractEntity.title,
                contractEntity.employeeStatus,
                contractEntity.employeeStatusChangedAt,
                contractEntity.unsignedAccessMode,
                contractEntity.permissions,
                CalendarUtils.formatDateWithPattern("MM/dd/yyyy", stateChangedDate))
        }
    }
}
