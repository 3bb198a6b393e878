/*
 * Supplies Authorization tokens; a null getToken result means the interceptor adds no
 * Authorization header.
 */
package planday.repositories.repository_base.network.interfaces

interface SessionManager {
    fun getToken(): String?
    fun getOpenIdToken(): String?
}
