/*
 * Notifies an implementer, with no arguments, that authentication state has changed.
 */
package planday.shared.shared.authentication.domain.platform

interface AuthenticationEventCallback {
    fun onAuthenticationChanged()
}
