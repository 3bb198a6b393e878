/*
 * Draws one row of a state picker: a full-width clickable row with a radio button bound to the
 * state's selected flag and the state name next to it. The row click and the radio button click
 * both hand the same StateViewState to onStateClicked.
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
import planday.feature.people.state.viewModel.StateViewState
import planday.ui.components.theming.LocalSpacing
import planday.ui.components.theming.LocalTypographySpecification

@Composable
internal fun StateListItem(
    state: StateViewState,
    onStateClicked: (StateViewState) -> Unit
) {
    val spacing = LocalSpacing.current
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = { onStateClicked(state) }),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Selection is not stored here; the button shows state.isSelected, so the caller must
        // recompose with an updated state for a tap to change it.
        RadioButton(
            selected = state.isSelected,
            modifier = Modifier.padding(spacing.s),
            onClick = { onStateClicked(state) }
        )
        Text(
            state.name,
            modifier = Modifier.padding(spacing.m),
            style = LocalTypographySpecification.current.subtitleGeneric
        )
    }
}
