/*
 * Carries an error as either a string resource or a message key, and turns it into display text
 * inside a composition.
 */
package planday.feature.people.createoreditemployee.viewmodel

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

import com.dorvofen.ui.utils.PDString
import com.dorvofen.ui.utils.extensions.getTranslation

data class ErrorViewData(
    @StringRes
    val errorStringRes: Int? = null,
    val errorMessageKey: String? = null,
) {
    @Composable
    fun resolveMessage(): String? {
        // The resource wins when both are set. A key is looked up with getTranslation and shown
        // raw if no translation comes back. With neither set, the result is null.
        return errorStringRes?.let { resId ->
            PDString(resId).resolveIn(LocalContext.current)
        } ?: errorMessageKey?.let { key ->
            LocalContext.current.getTranslation(key) ?: key
        }
    }
}
