/*
 * Extracts one component of a Ktor Url by slicing its urlString with index searches, chosen by
 * variant, rather than reading parsed fields. Positions after the scheme are computed as the
 * protocol name length plus 3, which assumes the string starts with the scheme followed by "://".
 * Query, path and fragment give an empty string when absent; user and password give null when the
 * Url has none.
 */
package unnamed

import io.ktor.http.Url

// Variant 0: query, 1: encoded path, 2: user, 3: password, otherwise: fragment of the url string.
class UrlComponentGetter(@JvmField val url: Url, i: Int) : Function0<Any?> {
    @JvmField val variant: Int = i

    override fun invoke(): Any? {
        var nullableResult: String? = null
        var result = ""
        when (variant) {
            0 -> {
                val urlString = url.urlString
                val queryStart = urlString.indexOf('?') + 1
                if (queryStart != 0) {
                    val fragmentStart = urlString.indexOf('#', queryStart)
                    if (fragmentStart == -1) {
                        result = urlString.substring(queryStart)
                    } else {
                        result = urlString.substring(queryStart, fragmentStart)
                    }
                }
                return result
            }
            1 -> {
                val urlString = url.urlString
                val pathStart = urlString.indexOf('/', url.protocol.name.length + 3)
                if (pathStart != -1) {
                    val fragmentStart = urlString.indexOf('#', pathStart)
                    if (fragmentStart == -1) {
                        result = urlString.substring(pathStart)
                    } else {
                        result = urlString.substring(pathStart, fragmentStart)
                    }
                }
                return result
            }
            2 -> {
                val urlString = url.urlString
                val user = url.user
                if (user != null) {
                    if (user.length == 0) {
                        nullableResult = ""
                    } else {
                        val userStart = url.protocol.name.length + 3
                        nullableResult = urlString.substring(
                            userStart,
                            urlString.indexOfAny(charArrayOf(':', '@'), userStart),
                        )
                    }
                }
                return nullableResult
            }
            3 -> {
                val urlString = url.urlString
                val password = url.password
                if (password != null) {
                    if (password.length == 0) {
                        nullableResult = ""
                    } else {
                        nullableResult = urlString.substring(
                            urlString.indexOf(':', url.protocol.name.length + 3) + 1,
                            urlString.indexOf('@'),
                        )
                    }
                }
                return nullableResult
            }
            else -> {
                val urlString = url.urlString
                // Same +1 trick as the query: the result is everything after the first '#', or
                // empty when there is none.
                val fragmentStart = urlString.indexOf('#') + 1
                if (fragmentStart != 0) {
                    result = urlString.substring(fragmentStart)
                }
                return result
            }
        }
    }
}
