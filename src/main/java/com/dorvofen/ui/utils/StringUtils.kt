/*
 * Strips accents by decomposing text to NFD and deleting the combining marks; null, empty or the
 * literal text "null" all give null.
 */
package com.dorvofen.ui.utils

import java.text.Normalizer

object StringUtils {
    fun removeDiacritics(string: String?): String? {
        if (!string.isNullOrEmpty() && string != "null") {
            val normalized = Normalizer.normalize(string, Normalizer.Form.NFD)
            return Regex("\\p{InCombiningDiacriticalMarks}+").replace(normalized, "")
        }
        return null
    }
}
