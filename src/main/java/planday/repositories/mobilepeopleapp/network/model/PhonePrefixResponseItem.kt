/*
 * Network model of one phone prefix entry, with explicit serial names for its fields, mapped onto
 * the domain prefix entity.
 */
package planday.repositories.mobilepeopleapp.network.model

import dev.drewhamilton.poko.Poko
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import planday.domain.mobilepeopleapp.entities.PhonePrefixEntity

@Poko
@Serializable
class PhonePrefixResponseItem(
    @SerialName("id")
    override val id: Long,
    @SerialName("shortName")
    val shortName: String,
    @SerialName("phonePrefix")
    val phonePrefix: String
) : PhonePrefixEntity {
    /**
     * The domain country code is the response's short name, passed through as is.
     */
    override val countryCode get() = shortName
    /**
     * The dial code stays the raw prefix string from the response.
     */
    override val dialCode get() = phonePrefix
}
