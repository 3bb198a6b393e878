/*
 * Models a validation-error response body, decoded from network JSON and parcelable, with its
 * per-field error details.
 */
package planday.repositories.mobilepeopleapp.network.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import planday.domain.mobilepeopleapp.entities.ValidationErrorEntity

/**
 * Only status and traceId are non-nullable; errors may be null, which differs from an empty list.
 */
@Parcelize
@Serializable
data class EmployeeValidationError(
    val type: String?,
    val title: String?,
    val detail: String?,
    val status: Int,
    val traceId: String,
    val errors: List<EmployeeErrorDetails>?,
) : ValidationErrorEntity, Parcelable
