/*
 * Type-safe Ktor resource routes for the current portal's configuration; each nested class's
 * default parent makes its path resolve under /v1.0/current.
 */
package planday.shared.shared.portal.data.network

import io.ktor.resources.Resource
import kotlinx.serialization.Serializable

@Serializable
@Resource(path = "/v1.0/current")
class PortalConfigEndpoint {

    @Serializable
    @Resource(path = "subscriptions")
    class Subscriptions(val parent: PortalConfigEndpoint = PortalConfigEndpoint())

    /**
     * Since name has no path placeholder, each entry becomes a repeated query parameter; for
     * example, ["a","b"] yields settings?name=a&name=b.
     */
    @Serializable
    @Resource(path = "settings")
    class Settings(
        val name: List<String>,
        val parent: PortalConfigEndpoint = PortalConfigEndpoint(),
    )

    @Serializable
    @Resource(path = "employeeSecurity/simple_but_not_rest")
    class Security(val parent: PortalConfigEndpoint = PortalConfigEndpoint())
}
