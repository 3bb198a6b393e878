/*
 * Persists tokens keyed by an account identifier, with suspending save, delete and a lookup that
 * can return null.
 */
package planday.shared.shared.authentication.domain.repository

import planday.shared.shared.authentication.domain.entity.AuthTokenEntity

interface AuthTokenStorageRepository {
suspend fun saveToken(accountIdentifier: String, token: AuthTokenEntity)
suspend fun getToken(accountIdentifier: String): AuthTokenEntity?
suspend fun deleteToken(accountIdentifier: String)
}
