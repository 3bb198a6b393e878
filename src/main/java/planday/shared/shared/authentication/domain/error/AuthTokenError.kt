/*
 * Defines a sealed hierarchy of exceptions for token handling, split into Storage, Validation and
 * OAuth branches. Because each level is sealed, a `when` over an AuthTokenError or one of its
 * branches can be exhaustive without an else case. Most subclasses have a default message, so
 * callers can throw them with no arguments and still get readable text. Storage errors can wrap an
 * underlying failure as their cause. Among Validation and OAuth errors, only OAuth.Unknown can
 * carry a cause.
 */
package planday.shared.shared.authentication.domain.error

/**
 * Domain-specific errors for authentication token operations
 */
sealed class AuthTokenError(message: String, cause: Throwable? = null) : Exception(message, cause) {

    /**
     * Storage-related errors
     */
    sealed class Storage(message: String, cause: Throwable? = null) : AuthTokenError(message, cause) {
        /**
         * Storage errors from here to InsufficientSpace take a message and an optional cause.
         */
        class EncryptionFailed(message: String = "Token encryption failed", cause: Throwable? = null) : Storage(message, cause)
        /**
         * Pass the failing exception as the cause so the original stack trace is kept when this
         * error is logged or rethrown.
         */
        class DecryptionFailed(message: String = "Token decryption failed", cause: Throwable? = null) : Storage(message, cause)
        class SerializationFailed(message: String = "Token serialization failed", cause: Throwable? = null) : Storage(message, cause)
        class DeserializationFailed(message: String = "Token deserialization failed", cause: Throwable? = null) : Storage(message, cause)
        class AccessDenied(message: String = "Access to secure storage denied", cause: Throwable? = null) : Storage(message, cause)
        class CorruptedData(message: String = "Stored token data is corrupted", cause: Throwable? = null) : Storage(message, cause)
        class InsufficientSpace(message: String = "Insufficient storage space", cause: Throwable? = null) : Storage(message, cause)

        /**
         * Keychain operation failed
         */
        class KeychainOperationFailed(
            operation: String,
            message: String,
            cause: Exception? = null
        ) : Storage(message, cause)

        /**
         * Storage unavailable
         */
        class StorageUnavailable(message: String = "Token storage is unavailable", cause: Exception? = null) : Storage(message, cause)
    }

    /**
     * Validation errors
     */
    sealed class Validation(message: String, cause: Throwable? = null) : AuthTokenError(message, cause) {
        /**
         * The message is built from the identifier, so an identifier of "abc" gives "Token not
         * found for identifier: abc".
         */
        class TokenNotFound(identifier: String) : Validation("Token not found for identifier: $identifier")
        /**
         * No cause parameter is offered here, so the inherited cause stays null for this
         * Validation error and for the one below it.
         */
        class MissingAccountIdentifier(message: String = "Account identifier not found") : Validation(message)
        class ValidationFailed(message: String = "Token validation failed") : Validation(message)
    }

    /**
     * OAuth-specific errors
     */
    sealed class OAuth(message: String, cause: Throwable? = null) : AuthTokenError(message, cause) {
        /**
         * Each OAuth error from here through InvalidScope takes only a message, so its cause is
         * always null.
         */
        class InvalidRequest(message: String = "The request is malformed") : OAuth(message)
        class InvalidClient(message: String = "Client authentication failed") : OAuth(message)
        class InvalidGrant(message: String = "Invalid authorization grant") : OAuth(message)
        class UnauthorizedClient(message: String = "Client is not authorized") : OAuth(message)
        class UnsupportedGrantType(message: String = "Grant type is not supported") : OAuth(message)
        class InvalidScope(message: String = "Requested scope is invalid") : OAuth(message)
        /**
         * This is the only OAuth error that accepts a cause, so it can wrap failures that match
         * none of the specific OAuth cases.
         */
        class Unknown(message: String = "An unknown authentication error occurred", cause: Throwable? = null) : OAuth(message, cause)
    }
}
