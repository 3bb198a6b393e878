package unnamed

import androidx.navigation.NavDeepLink
import androidx.navigation.NavUriUtils

import java.util.ArrayList

import kotlin.text.Regex
import kotlin.text.RegexOption

// Lazy values derived from a NavDeepLink, selected by kind:
//  kind=0: case-insensitive Regex from link.c, or null
//  kind=1: whether link.a is set and accepted by NavDeepLink.s
//  kind=2: arguments and pattern built from the URI fragment of link.a, or null
//  kind=3: argument list of the fragment pair, or an empty list
//  kind=4: pattern of the fragment pair, or null
//  kind=5: case-insensitive Regex from the lazy value link.j, or null
//  kind=else: null
class NavDeepLinkAccessor(
    val link: NavDeepLink,
    val kind: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        val link = link
        when (kind) {
            0 -> {
                val c = link.c
                // IGNORE_CASE makes matches ignore letter case.
                return if (c != null) Regex(c, RegexOption.IGNORE_CASE) else null
            }

            1 -> {
                val uriString = link.a
                return uriString != null && NavDeepLink.s.i(uriString)
            }

            2 -> {
                val uriString = link.a
                // Without a URI string or without a fragment, the result is null.
                if (uriString != null && NavUriUtils.b(uriString).fragment != null) {
                    val arrayList = ArrayList<String?>()
                    val fragment = NavUriUtils.b(uriString).fragment
                    val stringBuilder = StringBuilder()
                    // NavDeepLink.a fills both arrayList and stringBuilder from the fragment.
                    NavDeepLink.a(fragment!!, arrayList, stringBuilder)
                    val sb = stringBuilder.toString()
                    return Pair(arrayList, sb)
                }
                return null
            }

            3 -> {
                val regex = NavDeepLink.n
                // The first read of the lazy h computes its value, and later reads reuse it.
                val value = (link.h as Lazy<*>).value as Pair<*, *>?
                val list =
                    if (value != null) (value.first as List<String?>?)
                        ?: ArrayList<String?>() else ArrayList<String?>()
                // A missing pair yields an empty list rather than null, so callers can iterate it
                // without a null check.
                return list
            }

            4 -> {
                val regex = NavDeepLink.n
                val value = (link.h as Lazy<*>).value as Pair<*, *>?
                return if (value != null) value.second as String? else null
            }

            5 -> {
                // This is null when the lazy j holds null, and a case-insensitive Regex otherwise.
                return ((link.j as Lazy<*>).value as String?)?.let {
                    Regex(
                        it,
                        RegexOption.IGNORE_CASE
                    )
                }
            }

            else -> return null
        }
    }
}
