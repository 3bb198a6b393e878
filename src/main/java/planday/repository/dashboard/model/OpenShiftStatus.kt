/*
 * Open shift states, decoded by OpenShiftStatusDefaultSerializer, which turns unrecognised values
 * into UNKNOWN.
 */
package planday.repository.dashboard.model

import kotlinx.serialization.Serializable

@Serializable(with = OpenShiftStatusDefaultSerializer::class)
enum class OpenShiftStatus {
    UNASSIGNED, REQUESTED, APPROVED, UNKNOWN
}
