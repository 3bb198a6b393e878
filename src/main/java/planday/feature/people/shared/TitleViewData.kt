/*
 * Resolves display text inside a composable, preferring a non-empty label, then the translated
 * term, and yielding an empty string when neither is set.
 */
package planday.feature.people.shared

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.dorvofen.ui.utils.extensions.translate

data class TitleViewData(
    private val label: String?,
    private val translationTerm: String?
) {

    @Composable
    fun resolveLabel(): String {
        val context = LocalContext.current
        // An empty label counts as missing, so the translation term is tried instead.
        val label = if (label?.isNotEmpty() == true) {
            label
        } else if (translationTerm != null) {
            // Falls back to the raw term when no translation is found
            translate(context, translationTerm) ?: translationTerm
        } else {
            null
        }

        return label ?: ""
    }
}
