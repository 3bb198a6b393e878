package planday.ui.components.theming.colors

import androidx.compose.ui.graphics.Color

/**
 * Role names that screens read from the raw palette, each mapped onto one of its greys.
 */

/** Muted grey of section titles (subheaders). */
val ColorPalette.subheaderText: Color get() = grey60

/** Grey of secondary action icons in list rows. */
val ColorPalette.iconColor: Color get() = grey60
