/*
 * Declares Ktor typed routes where Configuration nests under its parent, so Configuration(platform
 * = "web") resolves to /v1.0/intercom/configuration/web.
 */
package planday.shared.shared.intercom.data.network.endpoints

import io.ktor.resources.Resource

import kotlinx.serialization.Serializable

@Serializable
@Resource("/v1.0/intercom")
class IntercomAPIEndpoint {
    @Serializable
    @Resource("configuration/{platform}")
    class Configuration(
        val parent: IntercomAPIEndpoint = IntercomAPIEndpoint(),
        val platform: String
    )
}
