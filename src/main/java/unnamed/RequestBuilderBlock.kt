package unnamed

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.accept
import io.ktor.http.ContentType

/**
 * Request block of the shared HTTP clients: asks for JSON answers.
 */
class RequestBuilderBlock(val kind: Int) : Function1<HttpRequestBuilder, Unit> {
    override fun invoke(builder: HttpRequestBuilder) {
        builder.accept(ContentType.Application.Json)
    }
}
