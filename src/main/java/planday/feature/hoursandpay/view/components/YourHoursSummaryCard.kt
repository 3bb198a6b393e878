/*
 * Turns the hours view state into one line of text and shows it in a full-width card with 24dp
 * rounded corners on the theme's highlight background.
 */
package planday.feature.hoursandpay.view.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

import planday.feature.hoursandpay.viewmodel.HoursAndPayViewState
import planday.ui.components.theming.LocalOrbitColor

// Thai, Chinese and Japanese language codes
val languagesWithoutWordSpaces: Set<String> = setOf("th", "zh", "ja")

@Composable
fun YourHoursSummaryCard(hours: HoursAndPayViewState.TabData.Hours) {
    val pdSubtitle = hours.summary.build()
    val localizedSubtitle = hours.summarySuffix?.build()
    // The suffix is added after a single space only when it is neither null nor empty. For
    // example, a summary of "12h" and a suffix of "this week" give "12h this week", while a null
    // or "" suffix leaves just "12h".
    val subtitle = if (!localizedSubtitle.isNullOrEmpty()) {
        "$pdSubtitle $localizedSubtitle"
    } else {
        pdSubtitle
    }

    Card(
        modifier = Modifier
            .fillMaxWidth()
            .testTag("hoursAndPay_summaryCard"),
        shape = RoundedCornerShape(24.dp),
        colors = CardDefaults.cardColors(containerColor = LocalOrbitColor.current.highlightBackground),
    ) {
        Text(
            text = subtitle,
        )
    }
}
