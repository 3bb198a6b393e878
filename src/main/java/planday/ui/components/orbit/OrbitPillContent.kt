package planday.ui.components.orbit

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import planday.ui.components.theming.LocalSpacing

/**
 * The inside of an [OrbitPill]: the optional title, the icon, then the optional trailing icon, in one row.
 */
@Composable
internal fun OrbitPillContent(
    menuTitle: @Composable (() -> Unit)?,
    menuIcon: @Composable (() -> Unit)?,
    icon: @Composable () -> Unit,
) {
    Row(
        modifier = Modifier.padding(horizontal = LocalSpacing.current.s, vertical = LocalSpacing.current.xxs),
        horizontalArrangement = Arrangement.spacedBy(LocalSpacing.current.xxs),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        menuTitle?.invoke()
        icon()
        menuIcon?.invoke()
    }
}
