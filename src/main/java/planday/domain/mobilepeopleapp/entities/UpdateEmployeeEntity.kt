/*
 * Parcelable result of an employee update, carrying any validation error.
 */
package planday.domain.mobilepeopleapp.entities

import android.os.Parcelable

import planday.repositories.mobilepeopleapp.network.model.EmployeeValidationError

interface UpdateEmployeeEntity : Parcelable {
    val validationError: EmployeeValidationError?
}
