/*
 * Configures Ktor's call validator so that failed calls surface as this module's exceptions. I/O
 * errors become NetworkUnavailableException, 403 responses become ForbiddenAccessException, and
 * anything else is rethrown unchanged.
 */
package planday.shared.shared.general.network

import io.ktor.client.plugins.HttpCallValidatorConfig
import io.ktor.client.plugins.ResponseException
import io.ktor.http.HttpStatusCode
import java.io.IOException

internal class ResponseValidatorConfigurer(): (HttpCallValidatorConfig) -> Unit {
    override fun invoke(config: HttpCallValidatorConfig) {
        config.handleResponseExceptionWithRequest { cause, _ ->
            when {
                cause is IOException -> throw NetworkUnavailableException()
                cause is ResponseException && cause.response.status == HttpStatusCode.Forbidden -> throw ForbiddenAccessException()
                else -> throw cause
            }
        }
    }
}
