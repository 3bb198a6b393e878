/*
 * Draws one row of a country picker: a full-width clickable row with a radio button showing the
 * item's selected flag, followed by the country name. Tapping either the row or the button passes
 * the same item to the callback.
 */
package planday.feature.people.createoreditemployee.view.customviews

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import planday.feature.people.country.viewmodel.CountryViewState
import planday.ui.components.theming.LocalSpacing
import planday.ui.components.theming.LocalTypographySpecification

@Composable
internal fun CountryItemListItem(
    item: CountryViewState,
    onCountryItemClicked: (CountryViewState) -> Unit
) {
    val spacing = LocalSpacing.current
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onCountryItemClicked(item) },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The button holds no state of its own; it reflects item.isSelected, so it only appears
        // checked once the caller supplies an item with that flag set.
        RadioButton(
            selected = item.isSelected,
            modifier = Modifier.padding(spacing.s),
            onClick = { onCountryItemClicked(item) }
        )
        Text(
            item.name,
            modifier = Modifier.padding(spacing.m),
            style = LocalTypographySpecification.current.subtitleGeneric
        )
    }
}
