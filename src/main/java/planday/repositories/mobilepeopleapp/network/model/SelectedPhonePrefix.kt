/*
 * Mutable serializable prefix record for SelectedPhonePrefixEntity.
 */
package planday.repositories.mobilepeopleapp.network.model

import kotlinx.serialization.Serializable
import planday.domain.mobilepeopleapp.entities.SelectedPhonePrefixEntity

@Serializable
data class SelectedPhonePrefix(
    var propertyName: String?,
    var id: Long,
    var shortName: String,
    var phonePrefix: String
) : SelectedPhonePrefixEntity
