/*
 * Declares one suspending call that posts consent and returns an untyped, nullable result.
 */
package planday.domain.survey

interface ConsentManagementRepository {
    suspend fun postConsent(): Any?
}
