/*
 * Draws a three-line request summary from strings formatted by the caller, styled with the Orbit
 * theme locals.
 */
package planday.features.absence.view.item

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import planday.ui.components.theming.LocalOrbitColor
import planday.ui.components.theming.LocalOrbitTypography

/**
 * The request being made: the account's title, then the selected date and the balance available
 * on that account.
 */
@Composable
fun RequestInformationDetails(
    modifier: Modifier = Modifier,
    availableBalance: String,
    selectedDate: String,
    accountTitle: String,
) {
    Column(modifier = modifier) {
        // The account title uses the primary label style; the date and balance below use the
        // secondary body style.
        Text(text = accountTitle, style = LocalOrbitTypography.current.labelL, color = LocalOrbitColor.current.textPrimary)
        Text(text = selectedDate, style = LocalOrbitTypography.current.bodyM, color = LocalOrbitColor.current.textSecondary)
        Text(text = availableBalance, style = LocalOrbitTypography.current.bodyM, color = LocalOrbitColor.current.textSecondary)
    }
}
