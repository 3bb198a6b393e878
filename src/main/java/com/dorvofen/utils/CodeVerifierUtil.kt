package com.dorvofen.utils

import android.util.Base64
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.context.GlobalContext
import planday.shared.shared.authentication.domain.platform.ClientIDProvider
import planday.util.logger.TLog

class CodeVerifierUtil : KoinComponent {

    companion object {
        /**
         * The provider is resolved on first use, once, under a lock so concurrent callers share
         * one instance. The lookup goes through a fresh CodeVerifierUtil's Koin.
         */
        private val clientIdProvider : Lazy<ClientIDProvider> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ClientIdProviderLookup(CodeVerifierUtil()))

        /**
         * Generates the authorization URL for a specific portal based on the passed parameters.
         * @param openIDUrl string representation of base url
         * @param portalUrl string representation of the portal url
         * @param codeChallenge string representation of the generated code challenge, this is sha256(code_verifier) string response
         * @param authenticationContextReference the additional context passed
         * @param defaultLanguageString the default language passed
         * @return a string representing the complete authorization URL.
         */
        fun buildAuthorizeUrl(openIDUrl: String, portalUrl: String, codeChallenge: String?, authenticationContextReference : String?, defaultLanguageString : String?): String? {
            /// Build the ACR
            val acr = if (authenticationContextReference == null) "tenant:" + portalUrl
                      else "$authenticationContextReference tenant:$portalUrl"

            // return if codeChallenge is null
            codeChallenge ?: return null

            TLog.printDebug(
                "ARC = $acr",
                "ClientId = ${clientIdProvider.value.getClientID()}"
            )

            val authorizeUrl = openIDUrl.toHttpUrlOrNull()!!
                .newBuilder()
                .addPathSegments("connect/authorize")
                .addQueryParameter("client_id", clientIdProvider.value.getClientID())
                .addQueryParameter("redirect_uri", "exampleapp://auth")
                .addQueryParameter("response_type", "code")
                .addQueryParameter("scope", "openid offline_access")
                .addQueryParameter("acr_values", acr)
                .addQueryParameter("code_challenge",codeChallenge)
                .addQueryParameter("code_challenge_method", "S256")
                .addQueryParameter("ui_locales", defaultLanguageString)
                .build()

            return authorizeUrl.toUrl().toString()
        }

        // region PKCE Parameters
        /**
         * Generates a pair of authorization code.
         * @return Pair<code_verifier, code_challenge>
         * Note that based on RFC 7636 - 4.2
         * code_challenge = BASE64URL-ENCODE(SHA256(code_verifier))
         */
        fun generatePkce(): Pair<String, String> {

            val secureRandom = SecureRandom()
            // 64 random bytes encode to 86 unpadded base64url characters, inside the 43–128
            // character range a PKCE verifier allows.
            val bytes = ByteArray(64)
            secureRandom.nextBytes(bytes)
            // URL-safe, unwrapped and unpadded, so the value can go into a query parameter as is.
            val encoding = Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING
            val verifier = Base64.encodeToString(bytes, encoding)

            // The challenge starts equal to the verifier and stays so only when SHA-256 is
            // unavailable.
            var challenge = verifier
            try {
                // Base64url output is plain ASCII, so these bytes match the verifier's characters
                // one to one.
                val verifierBytes : ByteArray = verifier.toByteArray(charset(charsetName="ISO_8859_1"))
                val messageDigest = MessageDigest.getInstance("SHA-256")
                messageDigest.update(verifierBytes, 0, verifierBytes.size)

                val sha256 = messageDigest.digest()
                challenge = Base64.encodeToString(sha256, encoding)
            } catch (e: NoSuchAlgorithmException) {
                TLog.printWarning("SHA-256 is not supported on this device! Using plain challenge", e)
            } catch (e: UnsupportedEncodingException) {
                TLog.printWarning("ISO-8859-1 encoding not supported on this device!", e)
                // Failing here is fatal: no verifier or challenge pair is returned.
                throw IllegalStateException("ISO-8859-1 encoding not supported", e)
            }
            return Pair(verifier, challenge)
        }
    }
    /**
     * Koin comes from the global context, so it must be started before clientIdProvider is first
     * read.
     */
    override fun getKoin(): Koin = GlobalContext.get()
}
