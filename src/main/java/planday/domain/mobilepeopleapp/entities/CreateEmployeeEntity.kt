/*
 * Result of creating an employee: its employeeId and a nullable validation error, Parcelable for
 * Bundles.
 */
package planday.domain.mobilepeopleapp.entities

import android.os.Parcelable
import planday.repositories.mobilepeopleapp.network.model.EmployeeValidationError

interface CreateEmployeeEntity : Parcelable {
    val validationError: EmployeeValidationError?
    val employeeId: Long
}
