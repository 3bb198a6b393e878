/*
 * Holds an employee-creation result for serialization and Parcelable passing, exposing it through
 * the domain entity interface.
 */
package planday.repositories.mobilepeopleapp.network.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import planday.domain.mobilepeopleapp.entities.CreateEmployeeEntity

@Serializable
@Parcelize
data class CreateEmployeeResponse(
    override val employeeId: Long,
    val error: EmployeeValidationError?
) : CreateEmployeeEntity, Parcelable {

    /**
     * Forwards the serialized error field, including null.
     */
    override val validationError: EmployeeValidationError?
        get() = error
}
