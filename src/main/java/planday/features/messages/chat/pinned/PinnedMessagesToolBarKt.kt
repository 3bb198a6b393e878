/*
 * Draws a full-width, 60dp-tall top app bar inside a Surface. The Surface's shadow elevation comes
 * from the elevation argument, which defaults to 2 and is read as dp. A back arrow calls onBack
 * when tapped.
 */
package planday.features.messages.chat.pinned

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The opt-in is needed because Material3's TopAppBar carries the experimental-API marker.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun toolBar(title: String, onBack: () -> Unit, elevation: Float = 2f) {
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .height(60.dp),
        shadowElevation = elevation.dp
    ) {
        // The icon's modifier order matters. The outer 14dp padding lies outside the 22dp
        // clickable box, and the inner 2dp padding shrinks the drawn arrow to 18dp. The tap target
        // therefore stays 22dp square.
        androidx.compose.material3.TopAppBar(
            title = {
                Text(
                    modifier = Modifier.padding(horizontal = 4.dp),
                    text = title
                )
            },
            navigationIcon = {
                Icon(
                    imageVector = Icons.AutoMirrored.Outlined.ArrowBack,
                    contentDescription = "",
                    modifier = Modifier
                        .padding(horizontal = 14.dp)
                        .size(22.dp)
                        .clickable { onBack() }
                        .padding(2.dp)
                )
            }
        )
    }
}
