package planday.shared.shared.profile.data.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import planday.shared.shared.profile.domain.entity.ProfileCurrencyEntity

/**
 * The portal's currency; every key may be absent and decodes as null.
 */
@Serializable
data class ProfileCurrency(
    @SerialName("code")
    val code: String? = null,
    @SerialName("symbol")
    val symbol: String? = null,
    @SerialName("format_pattern")
    val formatPattern: String? = null,
    @SerialName("format_string")
    val formatString: String? = null,
) : ProfileCurrencyEntity
