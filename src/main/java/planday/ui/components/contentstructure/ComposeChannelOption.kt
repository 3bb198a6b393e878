/*
 * Holds one channel entry: an icon drawable, its label and its click action.
 */
package planday.ui.components.contentstructure

import androidx.annotation.DrawableRes

data class ComposeChannelOption(
    @DrawableRes val iconRes: Int,
    val label: String,
    val onClick: () -> Unit,
)
