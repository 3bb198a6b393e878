/*
 * Supplies two composable bodies as objects implementing the composable function type, so a caller
 * can pass them wherever a composable lambda is expected. ComposeContentLambda3 draws a clickable
 * 55 dp row with a label, a dropdown arrow and a short vertical divider, and greys all three out
 * when disabled. Its width comes from a pixel count held in a MutableState that the caller owns,
 * and because that state is read during composition, a later write to it recomposes the row at the
 * new width. TopBarColumnContent stacks a top app bar, with a title and a back button, above
 * optional caller content in one column.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.Divider
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import planday.ui.components.theming.LocalColorPalette
import planday.ui.components.theming.LocalOrbitColor
import planday.ui.components.theming.LocalSpacing

/**
 * Holds no state of its own: the enabled flag, click handler, label and width state all come from
 * the caller, and each composition reads their current values.
 */
class ComposeContentLambda3(
    private val enabled: Boolean,
    private val onClick: () -> Unit,
    private val endWidthState: MutableState<Int>,
    private val contentType: String,
) : @Composable () -> Unit {
    /**
     * Converts the stored width with the current screen density, so 330 px at density 3.0 gives a
     * row 110 dp wide.
     */
    @Composable
    override fun invoke() {
        // The row is 55 dp high and takes its width from the stored end width.
        Row(
            modifier = Modifier
                .height(height = 55.dp)
                .clickable(enabled = enabled) {
                    // Runs only when enabled is true; with enabled false the clickable modifier
                    // ignores taps, so onClick is never reached.
                    onClick()
                }
                // The stored width is in pixels
                .width(width = with(LocalDensity.current) { endWidthState.value.toDp() }),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                modifier = Modifier.padding(start = LocalSpacing.current.medium),
                text = contentType,
                color = if (enabled) {
                    LocalOrbitColor.current.textPrimary
                } else {
                    LocalOrbitColor.current.textDisabled
                },
            )
            // Computed once and shared by the arrow and the divider. When disabled, both take the
            // same disabled text color as the label, so the whole control dims together.
            val tint = if (enabled) {
                LocalOrbitColor.current.contentPrimary
            } else {
                LocalOrbitColor.current.textDisabled
            }
            // With no content description, accessibility services skip the arrow and rely on the
            // label text.
            Icon(
                modifier = Modifier.padding(start = LocalSpacing.current.xxSmall),
                imageVector = Icons.Filled.ArrowDropDown,
                contentDescription = null,
                tint = tint,
            )
            // Sized to 1 by 32 dp, the divider sits centred in the 55 dp row because the row
            // aligns its children vertically to the centre.
            Divider(
                modifier = Modifier
                    .padding(start = LocalSpacing.current.xxSmall)
                    .size(width = 1.dp, height = 32.dp),
                color = tint,
            )
        }
    }
}

/**
 * Takes the title, the back action and an optional ColumnScope body; navigationEnabled only turns
 * the back button on or off.
 */
class TopBarColumnContent(
    private val content: (@Composable ColumnScope.() -> Unit)?,
    private val title: String,
    private val onNavigationClick: () -> Unit,
    private val navigationEnabled: Boolean,
) : @Composable () -> Unit {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    override fun invoke() {
        Column {
            // The status bar insets padding keeps the bar's contents from drawing beneath the
            // system status bar.
            TopAppBar(
                title = {
                    Text(text = title)
                },
                modifier = Modifier.windowInsetsPadding(WindowInsets.statusBars),
                navigationIcon = {
                    IconButton(onClick = onNavigationClick, enabled = navigationEnabled) {
                        // The auto-mirrored arrow flips direction in right-to-left layouts.
                        Icon(
                            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                            contentDescription = null,
                        )
                    }
                },
                colors = TopAppBarDefaults.topAppBarColors(
                    navigationIconContentColor = LocalOrbitColor.current.contentPrimary,
                ),
            )
            // A null content leaves only the bar. Otherwise the body runs with this Column as its
            // receiver, so it can use column-scoped modifiers.
            content?.invoke(this)
        }
    }
}
