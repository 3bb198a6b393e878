/*
 * Draws one country row, with a radio button showing the row's selection flag and the country
 * name. Tapping anywhere on the row, or on the radio itself, sends that row's country to the same
 * callback.
 */
package planday.feature.people.country.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Arrangement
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
fun SelectCountryItem(
    country: CountryViewState,
    onCountryClicked: (CountryViewState) -> Unit
) {
    // The whole row is clickable, so taps on the name or on empty space report the same as a tap
    // on the radio.
    Row(
        modifier = Modifier.fillMaxWidth().clickable { onCountryClicked(country) },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // The radio only mirrors isSelected and never changes it, so the selection shown changes
        // only when the caller supplies new state.
        RadioButton(
            selected = country.isSelected,
            onClick = { onCountryClicked(country) },
            modifier = Modifier.padding(LocalSpacing.current.s)
        )
        Text(
            text = country.name,
            style = LocalTypographySpecification.current.subtitleGeneric,
            modifier = Modifier.padding(LocalSpacing.current.m)
        )
    }
}
