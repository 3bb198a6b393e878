/*
 * Declares typed Ktor resource paths. Each nested class defaults its parent to the "/v1.0" root,
 * so Connect resolves to "/v1.0/chat/connect" and PortalSettings to "/v1.0/portal/settings".
 */
package planday.shared.shared.webmessageapp.data.network

import io.ktor.resources.Resource
import kotlinx.serialization.Serializable

@Serializable
@Resource("/v1.0")
internal class WebMessageAppEndpoint {
    @Serializable
    @Resource("chat/connect")
    internal class Connect(val parent: WebMessageAppEndpoint = WebMessageAppEndpoint())

    @Serializable
    @Resource("portal/settings")
    internal class PortalSettings(val parent: WebMessageAppEndpoint = WebMessageAppEndpoint())
}
