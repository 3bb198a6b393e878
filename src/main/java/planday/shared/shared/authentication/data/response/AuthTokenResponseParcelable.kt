/*
 * Carries the token fields and the computed expiry timestamp in a form that Android can write to
 * and read from a Parcel through Parcelize.
 */
package planday.shared.shared.authentication.data.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AuthTokenResponseParcelable(
    val idToken: String?,
    val accessToken: String,
    val expiresIn: Long,
    val tokenType: String,
    val refreshToken: String,
    val platformAccessToken: String,
    val expirationTimestamp: Long,
) : Parcelable
