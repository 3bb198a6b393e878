/*
 * Draws a privacy consent screen as one column: a heading, a scrolling list of consent options, a
 * row that opens the privacy policy, an agreement checkbox, and sign-up and cancel buttons. All
 * state is held by the caller: checked and isLoading come in, and checkbox changes, policy taps,
 * sign-up and cancel go out through the callbacks. The options themselves are display-only, and
 * any option whose value equals primary is set in the title style.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import planday.feature.more.R
import planday.ui.components.buttons.LabeledButton
import planday.ui.components.buttons.LabeledButtonType
import planday.ui.components.buttons.OrbitButtonWidth
import planday.ui.components.contentstructure.GenericListItem
import planday.ui.components.contentstructure.ListItemType
import planday.ui.components.contentstructure.MetaData
import planday.ui.components.theming.OrbitTheme

@Composable
fun PrivacyConsentContent(
    primary: String,
    onClick: () -> Unit,
    checked: Boolean,
    isLoading: Boolean,
    onSignUp: () -> Unit,
    onCancel: () -> Unit,
    items: List<ConsentItem>,
    onCheckedChange: (Boolean) -> Unit
) {
    val spacing = OrbitTheme.spacing
    val typography = OrbitTheme.typography
    Column {
        Text(
            text = "Improve your experience",
            modifier = Modifier.padding(
                start = spacing.medium,
                top = spacing.medium,
                end = spacing.medium
            ),
            style = typography.title
        )

        // The weight lets the list take whatever height is left, so the rows and buttons below
        // stay on screen however many options there are; an empty list leaves only blank space.
        LazyColumn(Modifier.weight(1f)) {
            // Matching is by string equality, so every option equal to primary is emphasised and
            // none is when nothing matches.
            items(items = items) { item ->
                ConsentOption(item = item, isPrimary = item.value == primary)
            }
        }

        // The extra top padding sets the policy row apart from the list; both dividers leave the
        // start inset uncovered.
        Divider(modifier = Modifier.padding(start = spacing.medium, top = spacing.xLarge))
        GenericListItem(
            headline = ListItemType.SingleLineListItem("Privacy Policy"),
            leading = MetaData.Icon(
                R.drawable.arrow_chevron_right,
            ),
            onClick = onClick
        )
        Divider(modifier = Modifier.padding(start = spacing.medium))

        Row(
            Modifier.padding(start = spacing.medium, bottom = spacing.medium),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Text(
                text = "I agree to the Privacy Policy.",
                modifier = Modifier.padding(top = spacing.medium),
                color = OrbitTheme.colors.secondaryText,
                style = typography.body
            )

            // The spacer absorbs the free width, pushing the checkbox to the end of the row.
            Spacer(Modifier.weight(1f))

            // The box is controlled: it only changes when the caller passes a new checked value
            // after onCheckedChange fires.
            Checkbox(
                checked = checked,
                onCheckedChange = onCheckedChange,
                modifier = Modifier.padding(end = spacing.xSmall),
            )
        }

        // Signing up is only possible once the policy is accepted and nothing is in progress
        LabeledButton(
            text = "SIGN ME UP",
            type = LabeledButtonType.ContainedButton(null),
            onClick = onSignUp,
            isLoading = isLoading,
            enabled = checked && !isLoading,
            width = OrbitButtonWidth.FILL_MAX_WIDTH,
            modifier = Modifier.padding(horizontal = spacing.medium)
        )

        // Cancel has no enabled flag here, so it stays tappable while sign-up is loading.
        LabeledButton(
            modifier = Modifier.align(Alignment.CenterHorizontally).fillMaxWidth(),
            type = LabeledButtonType.TextButton(false),
            text = stringResource(R.string.Cancel),
            onClick = onCancel

        )
    }
}

@Composable
private fun ConsentOption(
    item: ConsentItem,
    isPrimary: Boolean
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // Passing null for onCheckedChange leaves the box non-interactive, so it only mirrors
        // item.checked.
        Checkbox(checked = item.checked, onCheckedChange = null)
        Text(
            text = item.value,
            style = if (isPrimary) OrbitTheme.typography.title else OrbitTheme.typography.body
        )
    }
}

data class ConsentItem(val checked: Boolean, val value: String)
