/*
 * Declares one suspending request taking an email address and returning an untyped nullable
 * result.
 */
package planday.domain.mobileuserapp

interface UserAppRepository {
    suspend fun sendEmailForPortalUrls(email: String): Any?
}
