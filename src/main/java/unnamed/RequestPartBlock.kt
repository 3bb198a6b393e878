package unnamed

import io.ktor.http.HeadersBuilder
import io.ktor.http.HttpHeaders
import io.ktor.http.URLBuilder
import io.ktor.http.Url
import io.ktor.http.encodedPath

/**
 * Fills one part of the shared clients' default request. Kind 10 gets the base Url and the query
 * parameters and copies the base URL's protocol, port and path (the host is set by the caller)
 * plus the parameters into a URLBuilder. Kind 11 gets the Authorization value (null for none)
 * and the extra headers, and appends them to a HeadersBuilder.
 */
class RequestPartBlock(val kind: Int, val first: Any?, val values: Map<String, String>) : Function1<Any, Unit> {
    override fun invoke(p0: Any) {
        when (kind) {
            10 -> {
                val builder = p0 as URLBuilder
                val url = first as Url
                builder.protocol = url.protocol
                builder.port = url.specifiedPort
                builder.encodedPath = url.encodedPath
                values.forEach { (name, value) -> builder.parameters.append(name, value) }
            }
            else -> {
                val builder = p0 as HeadersBuilder
                (first as String?)?.let { builder.append(HttpHeaders.Authorization, it) }
                values.forEach { (name, value) -> builder.append(name, value) }
            }
        }
    }
}
