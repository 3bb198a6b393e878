/*
 * Kind 0 builds a ContentDisposition from the two fields of a parsed HeaderValue. Every other
 * kind, unknown ones included, turns the raw header text into a ContentType.
 */
package unnamed

import io.ktor.http.ContentDisposition
import io.ktor.http.ContentType
import io.ktor.http.HeaderValue
import io.ktor.http.HeaderValueWithParameters
import io.ktor.http.HttpHeaderValueParserKt
import io.ktor.http.content.PartData

import kotlin.collections.CollectionsKt

// Parses the part's Content-Disposition (kind 0) or Content-Type header, null when absent.
class PartHeaderLookup(
    val partData: PartData,
    val kind: Int
) : Function0<HeaderValueWithParameters?> {
    override fun invoke(): HeaderValueWithParameters? = when (kind) {
        0 -> {
            // When the lookup gives null, let is skipped and invoke returns null without parsing.
            partData.b.get("Content-Disposition")?.let {
                val headerValue = CollectionsKt.S(HttpHeaderValueParserKt.a(it)) as HeaderValue
                ContentDisposition(headerValue.a, headerValue.b)
            }
        }
        else -> {
            partData.b.get("Content-Type")?.let { ContentType.Companion.a(it) }
        }
    }
}
