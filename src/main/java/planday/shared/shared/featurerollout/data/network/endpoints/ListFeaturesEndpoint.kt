/*
 * Ktor resource for the /features path; portalId becomes a query parameter.
 */
package planday.shared.shared.featurerollout.data.network.endpoints

import io.ktor.resources.Resource
import kotlinx.serialization.Serializable

@Serializable
@Resource(path = "/features")
internal class ListFeaturesEndpoint(val portalId: Int)
