/*
 * Shows a day's note in an alert dialog with a title, a body and one OK button.
 */
package planday.feature.schedule.view.components

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.dorvofen.ui.base.R as CommonR
import planday.ui.components.theming.LocalTypographySpecification

@Composable
internal fun ScheduleDailyNoteDialog(
    title: String,
    dailyNote: String,
    onDismiss: () -> Unit,
) {
    // Tapping OK and dismissing outside or with back both call onDismiss. The caller must clear
    // the state that shows the dialog, or it stays up. The title and body use fixed black with
    // typography from LocalTypographySpecification, not a theme colour.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(
                onClick = { onDismiss() },
                content = {
                    Text(stringResource(CommonR.string.MobileApp_Control_Ok))
                },
            )
        },
        title = {
            Text(
                color = Color.Black,
                style = LocalTypographySpecification.current.bodyStrong,
                text = title,
            )
        },
        text = {
            Text(
                color = Color.Black,
                style = LocalTypographySpecification.current.bodyGeneric,
                text = dailyNote,
            )
        },
    )
}
