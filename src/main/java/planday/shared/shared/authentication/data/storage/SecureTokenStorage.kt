/*
 * Keeps one encrypted auth token per account key in a private SharedPreferences file. store turns
 * the token into JSON, encryptToken seals it with AES-GCM, and the Base64 text is saved under the
 * account key; retrieve runs the same steps in reverse through decryptToken and JSON decoding.
 * Both cipher paths get a single AES key from getOrCreateEncryptionKey, which reads a key file in
 * filesDir or creates it on first use, then caches it under mutex. Each public call runs on
 * Dispatchers.IO and validates the key first; it passes AuthTokenError through as is and maps
 * other exceptions through toStorageError.
 */
package planday.shared.shared.authentication.data.storage

import android.content.Context
import android.content.SharedPreferences
import android.util.Base64
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import planday.shared.shared.authentication.data.storage.model.AuthToken
import planday.shared.shared.authentication.domain.error.AuthTokenError
import java.io.File
import java.io.IOException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import javax.crypto.AEADBadTagException
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Token storage backed by SharedPreferences.
 * Token data is encrypted with AES-GCM using a key kept in a local file.
 */
class SecureTokenStorage(private val context: Context) {

    /**
     * Lazy, so the preferences file is not opened until the first public call, which already runs
     * on Dispatchers.IO.
     */
    private val preferencesLazy = lazy {
        context.getSharedPreferences("planday_secure_tokens", Context.MODE_PRIVATE)
    }

    private val preferences: SharedPreferences
        get() = preferencesLazy.value

    /**
     * ignoreUnknownKeys lets retrieve decode stored JSON that holds fields AuthToken does not
     * declare.
     */
    private val json = Json { ignoreUnknownKeys = true }
    /**
     * Holds the key after its first load or generation, so later encrypt and decrypt calls skip
     * file access; it is assigned only while mutex is held.
     */
    private var cachedKey: SecretKey? = null
    /**
     * Guards creation of cachedKey, so concurrent first callers do not each generate and write a
     * different key.
     */
    private val mutex = Mutex()
    /**
     * The file name is fixed, so every instance built on the same Context shares one key file.
     */
    private val keyFileLazy = lazy {
        File(context.filesDir, "planday_tokens_key.bin")
    }

    private val keyFile: File
        get() = keyFileLazy.value

    /**
     * Chooses the error by exception type: SecurityException gives AccessDenied, IOException gives
     * StorageUnavailable, and anything else gives KeychainOperationFailed with the operation name
     * and original message. For example, an IOException in "retrieve" for "acct1" yields "I/O
     * error during retrieve for acct1".
     */
    private fun toStorageError(e: Exception, operation: String, accountKey: String): AuthTokenError.Storage {
        return when (e) {
            is SecurityException -> AuthTokenError.Storage.AccessDenied(
                message = "Security permission denied for $operation on $accountKey",
                cause = e
            )
            is IOException -> AuthTokenError.Storage.StorageUnavailable(
                message = "I/O error during $operation for $accountKey",
                cause = e
            )
            else -> AuthTokenError.Storage.KeychainOperationFailed(
                operation = operation,
                message = "Storage $operation failed for $accountKey: ${e.message}",
                cause = e
            )
        }
    }
    
    /**
     * Rejects empty and whitespace-only keys such as "" or "  "; the lambda throws
     * KeychainOperationFailed itself, so that error reaches the caller instead of require's
     * IllegalArgumentException.
     */
    private fun validateAccountKey(accountKey: String) {
        require(accountKey.isNotBlank()) {
            throw AuthTokenError.Storage.KeychainOperationFailed(
                operation = "validation",
                message = "Account identifier cannot be empty or blank"
            )
        }
    }

    /**
     * Generate and save a new AES-256 encryption key
     * Writes through a temporary file first
     */
    @Throws(AuthTokenError.Storage.EncryptionFailed::class, AuthTokenError.Storage.StorageUnavailable::class)
    private fun generateEncryptionKey(): SecretKey {
        return try {
            // KEY_SIZE of 256 gives a 32-byte key, and its raw encoded bytes become the whole file
            // content that loadEncryptionKey later wraps.
            val keyGen = KeyGenerator.getInstance(AES_ALGORITHM)
            keyGen.init(KEY_SIZE, SecureRandom())
            val key = keyGen.generateKey()

            // Write to a temporary file, then move it into place
            val tempFile = File(keyFile.parentFile, "${keyFile.name}.tmp")
            // The temp file sits in the same directory as keyFile, so renameTo moves it within one
            // directory.
            try {
                tempFile.writeBytes(key.encoded)
                // When renameTo returns false, the key bytes are written straight into keyFile and
                // the temp file is removed.
                if (!tempFile.renameTo(keyFile)) {
                    // Fall back to direct write if rename fails
                    keyFile.writeBytes(key.encoded)
                    tempFile.delete()
                }
            } catch (e: IOException) {
                // Removes a partly written temp file before the error is thrown.
                tempFile.delete()
                throw AuthTokenError.Storage.InsufficientSpace(
                    message = "Failed to write encryption key to storage",
                    cause = e
                )
            }

            // Returns the in-memory key rather than reading the file back.
            key
        } catch (e: NoSuchAlgorithmException) {
            throw AuthTokenError.Storage.EncryptionFailed(
                message = "Key generation algorithm not available",
                cause = e
            )
        } catch (e: Exception) {
            // Any other Exception raised in this method is reported as StorageUnavailable.
            throw AuthTokenError.Storage.StorageUnavailable(
                message = "Failed to create encryption key",
                cause = e
            )
        }
    }

    /**
     * Get or create encryption key with thread safety
     */
    @Throws(AuthTokenError.Storage.StorageUnavailable::class)
    private suspend fun getOrCreateEncryptionKey(): SecretKey {
        // Fast path: once a key is cached, callers return without taking the mutex.
        if (cachedKey != null) return cachedKey!!

        return mutex.withLock {
            // Checks again under the lock, because another coroutine may have set cachedKey while
            // this one waited.
            cachedKey ?: run {
                val key = try {
                    // An existing file is used as the key, and generation happens only when no
                    // file exists. A newly generated key cannot open tokens sealed with an earlier
                    // key, so decryptToken reports those tokens as corrupted.
                    if (keyFile.exists()) {
                        loadEncryptionKey()
                    } else {
                        generateEncryptionKey()
                    }
                } catch (e: Exception) {
                    // Any load or generation error is wrapped here, so callers see
                    // StorageUnavailable with the specific error as cause; cachedKey stays null,
                    // so the next call tries again.
                    throw AuthTokenError.Storage.StorageUnavailable(
                        message = "Failed to access encryption key",
                        cause = e
                    )
                }
                cachedKey = key
                key
            }
        }
    }

    /**
     * Load existing encryption key
     */
    @Throws(AuthTokenError.Storage.AccessDenied::class)
    private fun loadEncryptionKey(): SecretKeySpec {
        return try {
            val keyBytes = keyFile.readBytes()
            // The bytes are not length-checked here; an unusable key is rejected later, when
            // Cipher.init runs in encryptToken or decryptToken.
            SecretKeySpec(keyBytes, AES_ALGORITHM)
        } catch (e: IOException) {
            throw AuthTokenError.Storage.AccessDenied(
                message = "Cannot read encryption key file",
                cause = e
            )
        } catch (e: SecurityException) {
            throw AuthTokenError.Storage.AccessDenied(
                message = "Access denied to encryption key file",
                cause = e
            )
        }
    }

    /**
     * Encrypt token using AES-GCM
     */
    @Throws(AuthTokenError.Storage.EncryptionFailed::class)
    private suspend fun encryptToken(plainText: String): String {
        return try {
            val key = getOrCreateEncryptionKey()
            val cipher = Cipher.getInstance(TRANSFORMATION)
            
            // 12-byte IV for GCM
            val iv = ByteArray(12)
            // A fresh random IV on each call means storing the same token twice gives different
            // ciphertext; GCM must never reuse an IV with the same key.
            SecureRandom().nextBytes(iv)
            
            // 128-bit authentication tag; decryptToken must use the same length.
            val spec = GCMParameterSpec(128, iv)
            cipher.init(Cipher.ENCRYPT_MODE, key, spec)
            
            // Kotlin's toByteArray encodes as UTF-8, and GCM output is the plaintext length plus
            // 16 tag bytes.
            val encryptedBytes = cipher.doFinal(plainText.toByteArray())
            
            // Combine IV and encrypted data
            val combined = ByteArray(iv.size + encryptedBytes.size)
            System.arraycopy(iv, 0, combined, 0, iv.size)
            // Layout is [12-byte IV][ciphertext+tag]. For example, 100 bytes of JSON give 116
            // encrypted bytes and 128 combined bytes before Base64.
            System.arraycopy(encryptedBytes, 0, combined, iv.size, encryptedBytes.size)
            
            // Base64.DEFAULT inserts line breaks, and decoding with DEFAULT in decryptToken
            // accepts them.
            Base64.encodeToString(combined, Base64.DEFAULT)
        } catch (e: NoSuchAlgorithmException) {
            throw AuthTokenError.Storage.EncryptionFailed(
                message = "Encryption algorithm not available",
                cause = e
            )
        } catch (e: InvalidKeyException) {
            throw AuthTokenError.Storage.EncryptionFailed(
                message = "Invalid encryption key",
                cause = e
            )
        } catch (e: InvalidAlgorithmParameterException) {
            throw AuthTokenError.Storage.EncryptionFailed(
                message = "Invalid encryption parameters",
                cause = e
            )
        } catch (e: IllegalBlockSizeException) {
            throw AuthTokenError.Storage.EncryptionFailed(
                message = "Invalid data size for encryption",
                cause = e
            )
        } catch (e: BadPaddingException) {
            throw AuthTokenError.Storage.EncryptionFailed(
                message = "Encryption padding error",
                cause = e
            )
        } catch (e: Exception) {
            throw AuthTokenError.Storage.EncryptionFailed(
                message = "Token encryption failed",
                cause = e
            )
        }
    }

    /**
     * Decrypt token using AES-GCM
     */
    @Throws(AuthTokenError.Storage.CorruptedData::class, AuthTokenError.Storage.DecryptionFailed::class)
    private suspend fun decryptToken(encryptedText: String): String {
        return try {
            val key = getOrCreateEncryptionKey()
            // Malformed Base64 makes decode throw IllegalArgumentException, which the catch below
            // turns into CorruptedData.
            val combined = Base64.decode(encryptedText, Base64.DEFAULT)
            
            // Extract IV (first 12 bytes for GCM)
            if (combined.size < 12) {
                throw AuthTokenError.Storage.CorruptedData()
            }
            
            val iv = combined.copyOfRange(0, 12)
            val encryptedBytes = combined.copyOfRange(12, combined.size)
            
            val cipher = Cipher.getInstance(TRANSFORMATION)
            val spec = GCMParameterSpec(128, iv)
            cipher.init(Cipher.DECRYPT_MODE, key, spec)
            
            val decryptedBytes = cipher.doFinal(encryptedBytes)
            String(decryptedBytes)
        } catch (e: AuthTokenError.Storage.CorruptedData) {
            // Caught ahead of the catch-all, so the size-check error keeps its type instead of
            // becoming DecryptionFailed.
            throw e
        } catch (e: IllegalArgumentException) {
            throw AuthTokenError.Storage.CorruptedData(
                message = "Invalid Base64 encoded data",
                cause = e
            )
        } catch (e: AEADBadTagException) {
            // AEADBadTagException is a subclass of BadPaddingException, so this branch must come
            // before that one; a wrong key or altered bytes end up here.
            throw AuthTokenError.Storage.CorruptedData(
                message = "Token data authentication failed - data may be corrupted",
                cause = e
            )
        } catch (e: IllegalBlockSizeException) {
            throw AuthTokenError.Storage.DecryptionFailed(
                message = "Invalid encrypted data size",
                cause = e
            )
        } catch (e: BadPaddingException) {
            throw AuthTokenError.Storage.DecryptionFailed(
                message = "Decryption padding error",
                cause = e
            )
        } catch (e: InvalidKeyException) {
            throw AuthTokenError.Storage.DecryptionFailed(
                message = "Invalid decryption key",
                cause = e
            )
        } catch (e: Exception) {
            throw AuthTokenError.Storage.DecryptionFailed(
                message = "Token decryption failed",
                cause = e
            )
        }
    }

    suspend fun store(accountKey: String, token: AuthToken) = withContext(Dispatchers.IO) {
        try {
            validateAccountKey(accountKey)
            // Whatever token is passed goes through AuthToken.fromEntity before encoding, and the
            // resulting JSON is what gets encrypted.
            val tokenJson = json.encodeToString(AuthToken.serializer(), AuthToken.fromEntity(token))
            val encryptedToken = encryptToken(tokenJson)

            // The put replaces any earlier token under this key. commit blocks until the write
            // finishes and returns false on failure, which becomes StorageUnavailable; running on
            // Dispatchers.IO keeps that blocking write off the caller's thread.
            val success = preferences.edit()
                .putString(accountKey, encryptedToken)
                .commit() // Use commit() for synchronous write

            if (!success) {
                throw AuthTokenError.Storage.StorageUnavailable(
                    message = "Failed to commit token storage for $accountKey"
                )
            }
        } catch (e: AuthTokenError) {
            // Rethrow our custom error types directly
            throw e
        } catch (e: Exception) {
            throw toStorageError(e, "store", accountKey)
        }
    }

    suspend fun retrieve(accountKey: String): AuthToken? = withContext(Dispatchers.IO) {
        try {
            validateAccountKey(accountKey)
            // When no entry exists, return@withContext leaves the whole block with null and skips
            // decryption; an entry that exists but cannot be read throws instead.
            val encryptedToken = preferences.getString(accountKey, null)
                ?: return@withContext null

            val tokenJson = decryptToken(encryptedToken)

            // Kept as a separate try so JSON errors come out as DeserializationFailed rather than
            // as storage or decryption errors.
            try {
                json.decodeFromString(AuthToken.serializer(), tokenJson)
            } catch (e: Exception) {
                throw AuthTokenError.Storage.DeserializationFailed(
                    message = "Failed to deserialize token for $accountKey",
                    cause = e
                )
            }
        } catch (e: AuthTokenError) {
            // Rethrow our custom error types directly
            throw e
        } catch (e: Exception) {
            throw toStorageError(e, "retrieve", accountKey)
        }
    }

    suspend fun delete(accountKey: String) = withContext(Dispatchers.IO) {
        try {
            validateAccountKey(accountKey)
            // Removing a key that is absent still commits and succeeds; the encryption key file
            // and cachedKey are not touched.
            val success = preferences.edit()
                .remove(accountKey)
                .commit()

            if (!success) {
                throw AuthTokenError.Storage.StorageUnavailable(
                    message = "Failed to commit token deletion for $accountKey"
                )
            }
        } catch (e: AuthTokenError) {
            // Rethrow our custom error types directly
            throw e
        } catch (e: Exception) {
            throw toStorageError(e, "delete", accountKey)
        }
    }

    suspend fun exists(accountKey: String): Boolean = withContext(Dispatchers.IO) {
        try {
            validateAccountKey(accountKey)
            // Checks only that an entry is present; it does not decrypt it, so a true result does
            // not guarantee retrieve will succeed.
            preferences.contains(accountKey)
        } catch (e: AuthTokenError) {
            // Rethrow our custom error types directly
            throw e
        } catch (e: Exception) {
            throw toStorageError(e, "exists", accountKey)
        }
    }

    companion object {
        private const val AES_ALGORITHM = "AES"
        /**
         * GCM works as a stream mode and needs no padding, so NoPadding is the required pairing
         * here.
         */
        private const val TRANSFORMATION = "AES/GCM/NoPadding"
        private const val KEY_SIZE = 256 // 256-bit AES key
    }
}
