/*
 * Ktor resource for the /profile path; ignoreWarnings is sent as the ignore_warnings query
 * parameter.
 */
package planday.shared.shared.profile.data.network.endpoints

import io.ktor.resources.Resource
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Resource("/profile")
internal class UpdateProfileAPIEndpoint(
    @SerialName("ignore_warnings")
    val ignoreWarnings: Boolean,
)
