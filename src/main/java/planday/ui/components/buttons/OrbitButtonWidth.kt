package planday.ui.components.buttons

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.ui.Modifier

/**
 * How wide an Orbit button is laid out: across the available width or around its content.
 */
enum class OrbitButtonWidth(val modifier: Modifier) {
    FILL_MAX_WIDTH(Modifier.fillMaxWidth()),
    WRAP_CONTENT_WIDTH(Modifier.wrapContentWidth()),
}
