/*
 * Parcelable validation error with a status and traceId, plus optional type, title, detail and
 * ErrorDetails.
 */
package planday.domain.mobilepeopleapp.entities

import kotlinx.parcelize.Parcelize

@Parcelize
    data class CreateOrEditValidationErrorEntity(
        val type: String?,
        val title: String?,
        val detail: String?,
        val status: Int,
        val traceId: String,
        val errors: List<ErrorDetails>?
    ) : ValidationErrorEntity
