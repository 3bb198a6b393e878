/*
 * Serializable phone value, pairing a nullable number with a required prefix and exposed to the
 * domain as PhoneValueItemEntity.
 */
package planday.repositories.mobilepeopleapp.network.model

import kotlinx.serialization.Serializable
import planday.domain.mobilepeopleapp.entities.PhoneValueItemEntity

@Serializable
data class PhoneValueItem(
    val phoneNumber: String?,
    val selectedPhonePrefix: SelectedPhonePrefix
) : PhoneValueItemEntity
