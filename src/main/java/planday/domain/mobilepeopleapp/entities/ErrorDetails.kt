/*
 * Parcelable ErrorDetailsEntity holding a failing property name and its message key.
 */
package planday.domain.mobilepeopleapp.entities

import kotlinx.parcelize.Parcelize

@Parcelize
    data class ErrorDetails(
        override val propertyName: String,
        override val errorMessageKey: String
    ) : ErrorDetailsEntity
