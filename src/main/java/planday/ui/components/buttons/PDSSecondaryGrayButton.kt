package planday.ui.components.buttons

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import planday.ui.components.theming.ColorTint

/** A secondary text button with a gray label, tagged for UI tests. */
@Composable
fun PDSSecondaryGrayButton(title: String, testTag: String, onClick: () -> Unit) {
    TextButton(onClick = onClick, modifier = Modifier.testTag(testTag)) {
        Text(text = title, color = ColorTint.DARK_GRAY.color)
    }
}
