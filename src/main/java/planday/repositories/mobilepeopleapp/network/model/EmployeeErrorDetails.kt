/*
 * Carries one field-level validation error, a property name plus message key, decodable from
 * network JSON and parcelable between Android components.
 */
package planday.repositories.mobilepeopleapp.network.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import planday.domain.mobilepeopleapp.entities.ErrorDetailsEntity

@Parcelize
@Serializable
data class EmployeeErrorDetails(
    override val propertyName: String,
    override val errorMessageKey: String,
) : ErrorDetailsEntity, Parcelable
