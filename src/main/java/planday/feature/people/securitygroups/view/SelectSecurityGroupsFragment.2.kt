package planday.feature.people.securitygroups.view

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import planday.feature.people.securitygroups.viewmodel.PeopleSelectedSecurityGroupViewState
import planday.feature.people.securitygroups.viewmodel.SelectSecurityGroupsViewState
import planday.ui.components.theming.LocalSpacing
import planday.ui.components.theming.LocalTypographySpecification
import planday.ui.components.theming.OrbitTheme

/**
 * Tapping the row or the checkbox both pass this row's current state to the callback. The row
 * never flips isSelected itself; the caller must supply a new state.
 */
@Composable
fun SecurityGroupRow(
    securityGroup: PeopleSelectedSecurityGroupViewState,
    onSecurityGroupClicked: (PeopleSelectedSecurityGroupViewState) -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onSecurityGroupClicked(securityGroup) },
        verticalAlignment = Alignment.CenterVertically
    ) {

        // The new checked value is ignored, so tapping the box behaves exactly like tapping the
        // row.
        Checkbox(
            checked = securityGroup.isSelected,
            onCheckedChange = { onSecurityGroupClicked(securityGroup) },
            modifier = Modifier.padding(LocalSpacing.current.s)
        )
        Text(
            text = securityGroup.name,
            modifier = Modifier.padding(LocalSpacing.current.m),
            style = LocalTypographySpecification.current.subtitleGeneric
        )
    }
}

@Composable
fun SecurityGroupsScreen(
    viewState: SelectSecurityGroupsViewState,
    onBackPressed: () -> Unit,
    onTryAgainClicked: () -> Unit,
    onSecurityGroupClicked: (PeopleSelectedSecurityGroupViewState) -> Unit,
) {

    // System back goes to the same callback as the screen's navigate-back action, so both exits
    // take one path.
    BackHandler(onBack = onBackPressed)
    OrbitTheme {
        ScreenContent(
            onNavigateBack = onBackPressed,
            state = viewState,
            onTryAgainClicked = onTryAgainClicked,
            onSecurityGroupClicked = onSecurityGroupClicked
        )
    }
}
