/*
 * Returns a constant client ID string without reading any configuration.
 */
package planday.shared.shared.authentication.domain.platform

class ClientIDProvider() {
    fun getClientID(): String = "YOUR_CLIENT_ID"
}
