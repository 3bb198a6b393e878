/*
 * Exposes suspend calls that delete, retrieve and store auth tokens by identifier through a secure
 * token store. Each call passes AuthTokenError through unchanged and wraps any other Exception in
 * KeychainOperationFailed, which names the operation and identifier. Storing first converts the
 * domain entity into the storage model.
 */
package planday.shared.shared.authentication.data.repository

import planday.shared.shared.authentication.data.storage.SecureTokenStorage
import planday.shared.shared.authentication.data.storage.model.AuthToken
import planday.shared.shared.authentication.domain.entity.AuthTokenEntity
import planday.shared.shared.authentication.domain.error.AuthTokenError

class AuthTokenStorage(
    private val secureStorage: SecureTokenStorage
) {
    @Throws(AuthTokenError::class)
    suspend fun deleteToken(identifier: String) {
        try {
            secureStorage.delete(identifier)
        } catch (error: AuthTokenError) {
            // Catch clauses are tried in order, so this one must stay ahead of the Exception
            // clause, or typed errors would be wrapped again.
            throw error
        } catch (exception: Exception) {
            throw AuthTokenError.Storage.KeychainOperationFailed(
                operation = "delete",
                message = "Failed to delete token for identifier: $identifier",
                cause = exception
            )
        }
    }

    @Throws(AuthTokenError::class)
    suspend fun retrieveToken(identifier: String): AuthTokenEntity? {
        return try {
            secureStorage.retrieve(identifier)
        } catch (error: AuthTokenError) {
            throw error
        } catch (exception: Exception) {
            throw AuthTokenError.Storage.KeychainOperationFailed(
                operation = "retrieve",
                message = "Failed to retrieve token for identifier: $identifier",
                cause = exception
            )
        }
    }

    @Throws(AuthTokenError::class)
    suspend fun storeToken(identifier: String, entity: AuthTokenEntity) {
        try {
            // Because the conversion runs inside the try, a failure here is also reported as a
            // "store" failure.
            val token = AuthToken.fromEntity(entity)
            secureStorage.store(identifier, token)
        } catch (error: AuthTokenError) {
            throw error
        } catch (exception: Exception) {
            throw AuthTokenError.Storage.KeychainOperationFailed(
                operation = "store",
                message = "Failed to store token for identifier: $identifier",
                cause = exception
            )
        }
    }
}
