/*
 * Holds one contract of an employee. Parcelize generates the Parcelable code so it can travel in
 * Android bundles. The status change time and access mode may be null.
 */
package planday.domain.contracts.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ContractEntity(
    val id: Long,
    val employeeId: Long,
    val title: String,
    val employeeStatus: String,
    val employeeStatusChangedAt: String?,
    val unsignedAccessMode: String?,
    val permissions: List<String>
) : Parcelable
