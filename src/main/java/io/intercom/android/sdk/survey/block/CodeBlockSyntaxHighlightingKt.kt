@file:JvmName("CodeBlockSyntaxHighlightingKt")

package io.intercom.android.sdk.survey.block

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import io.intercom.android.sdk.ui.theme.IntercomSyntaxColors
import kotlin.text.Regex

/**
 * Matches only a span whose one attribute is a double-quoted class; group 1 may hold several
 * classes, e.g. "k nf" gives the keyword colour, and an empty class gets the default colour.
 */
private val OPENING_SPAN = Regex("""<span class="([^"]*)">""")
/**
 * Replaced as plain text, so every closing span becomes a closing font, whatever tag opened it.
 */
private const val CLOSING_SPAN = "</span>"
private const val CLOSING_FONT = "</font>"

/**
 * Turns syntax-highlighted HTML into colour-only HTML:
 *
 *  - `<span class="…">`  → `<font color="#RRGGBB">` (the class is mapped to a palette role)
 *  - `</span>`           → `</font>`
 *
 * Unknown or missing classes fall back to [defaultTextColor].
 */
internal fun String.toSyntaxHighlightedHtml(syntax: IntercomSyntaxColors, defaultTextColor: Color): String =
    this.replace(OPENING_SPAN) { match ->
        val color = resolveTokenColor(match.groupValues[1], syntax, defaultTextColor)
        "<font color=\"${color.toHtmlHex()}\">"
    }
        .replace(CLOSING_SPAN, CLOSING_FONT)

/** A class attribute can hold several space-separated classes; the first known role wins. */
private fun resolveTokenColor(classAttribute: String, syntax: IntercomSyntaxColors, defaultTextColor: Color): Color =
    classAttribute.split(' ').firstNotNullOfOrNull { roleColorFor(it, syntax) } ?: defaultTextColor

/** Maps a short token class (e.g. `k`, `s1`, `c`) to its palette colour. */
private fun roleColorFor(token: String, syntax: IntercomSyntaxColors): Color? = when (token) {
    "k", "kc", "kd", "kn", "kp", "kr", "kt", "ow" -> syntax.keyword
    "bp", "fm", "nf", "nb", "nc" -> syntax.function
    "s", "dl", "sx", "s1", "s2", "sh", "si", "sr", "ss", "sa", "sb", "sc", "sd", "se", "na" -> syntax.string
    "m", "il", "mb", "mf", "mh", "mi", "mo" -> syntax.number
    "nt" -> syntax.tag
    "c", "c1", "ch", "cm", "cp", "cs", "cpf" -> syntax.comment
    "o", "p" -> syntax.operator
    else -> null
}

/** Formats the [Color] as `#RRGGBB`, dropping alpha. */
private fun Color.toHtmlHex(): String = String.format("#%06X", toArgb() and 0xFFFFFF)
