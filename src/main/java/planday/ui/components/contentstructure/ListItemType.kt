/*
 * Sealed set of list item variants, from caller-drawn composable content to one-, two- and
 * multi-line text rows, so a when over it can cover every case.
 */
package planday.ui.components.contentstructure

import androidx.annotation.ColorRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

sealed class ListItemType {
    data class CustomItem(
        val content: @Composable () -> Unit
    ) : ListItemType()

    data class SingleLineListItem(
        val text: String,
        val textColor: Color? = null,
        val hasMultilineHeadline: Boolean = false
    ) : ListItemType()

    /**
     * secondaryTextColorRes holds a color resource id rather than a Color and has no default, so
     * callers must pass null explicitly.
     */
    data class TwoLineListItem(
        val text: String,
        val secondaryText: String,
        @ColorRes val secondaryTextColorRes: Int?
    ) : ListItemType()

    data class MultipleLineListItem(
        val text: String,
        val secondaryText: String
    ) : ListItemType()
}
