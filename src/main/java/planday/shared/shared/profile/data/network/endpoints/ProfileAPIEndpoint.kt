package planday.shared.shared.profile.data.network.endpoints

import io.ktor.resources.Resource
import kotlinx.serialization.Serializable

/**
 * The signed-in employee's profile: GET /profile.
 */
@Serializable
@Resource("/profile")
class ProfileAPIEndpoint
