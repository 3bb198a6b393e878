/*
 * Supplies an auth token on demand as a suspend call, or returns null.
 */
package planday.shared.shared.authentication.domain.repository

import planday.shared.shared.authentication.domain.entity.AuthTokenEntity

interface AuthTokenProvider {
    suspend fun provideToken(): AuthTokenEntity?
}
