/*
 * Composes a full-width card that can be tapped. Through RequestInformationDetails it shows the
 * account title, the available balance and the selected date, and a tap calls
 * onAccountDetailsBannerClicked. The card uses the theme's surface colour, and spacing m sets both
 * its outer margin and its inner padding.
 */
package planday.features.absence.view.item

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import planday.ui.components.theming.LocalSpacing
import planday.ui.components.theming.LocalOrbitColor

@Composable
fun AccountDetailsInfoBanner(
    accountTitle: String,
    availableBalance: String,
    selectedDate: String,
    onAccountDetailsBannerClicked: () -> Unit
) {
    Card(
        modifier = Modifier
            .fillMaxWidth(1f)
            .padding(LocalSpacing.current.m)
            .clickable { onAccountDetailsBannerClicked() },
        colors = CardDefaults.elevatedCardColors(
            containerColor = LocalOrbitColor.current.surface
        )
    ) {
        RequestInformationDetails(
            modifier = Modifier.padding(LocalSpacing.current.m),
            availableBalance = availableBalance,
            selectedDate = selectedDate,
            accountTitle = accountTitle
        )
    }
}
