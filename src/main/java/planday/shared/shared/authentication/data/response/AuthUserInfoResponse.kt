/*
 * Decodes a user-info JSON payload of sub, locale and name, and satisfies AuthUserInfoEntity by
 * returning sub as the user id.
 */
package planday.shared.shared.authentication.data.response

import kotlinx.serialization.Serializable
import planday.shared.shared.authentication.domain.entity.AuthUserInfoEntity

@Serializable
data class AuthUserInfoResponse(
    val sub: String,
    val locale: String,
    val name: String,
) : AuthUserInfoEntity {
    override fun userId(): String {
        return sub
    }
}
