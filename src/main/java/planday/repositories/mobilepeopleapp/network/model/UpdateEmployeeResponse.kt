/*
 * Serializable, parcelable employee-update response with the employee id and an optional
 * validation error.
 */
package planday.repositories.mobilepeopleapp.network.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import planday.domain.mobilepeopleapp.entities.UpdateEmployeeEntity

@Serializable
@Parcelize
data class UpdateEmployeeResponse(
    val employeeId: Long,
    val error: EmployeeValidationError?
) : UpdateEmployeeEntity, Parcelable {
    /**
     * Maps the serialized error field to the domain interface's property; null passes through.
     */
    override val validationError: EmployeeValidationError?
        get() = error
}
