/*
 * Sets the avatar diameters in dp, from 16 for EXTRA_SMALL up to 80 for LARGE.
 */
package planday.ui.components.contentstructure

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/*
 * Size for the avatar
 */
public enum class AvatarSize(public val size: Dp) {
EXTRA_SMALL(16.dp),
SMALL(24.dp),
DEFAULT(40.dp),
LARGE(80.dp)}
