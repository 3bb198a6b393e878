/*
 * Renders the team-roles step of sign-up from a SignUpTeamRolesViewState: a header with an
 * add-role button, the first role pinned as the manager role, and the remaining roles in a
 * scrolling list. Every user action goes out through a callback, and the screen keeps no state of
 * its own apart from the bottom sheet state. When the view state's showRolesBottomSheet flag is
 * set, a role-editing bottom sheet is composed over the screen. Role clicks report an index into
 * the full roles list, so callers can use it directly against the view state's roles.
 */
package planday.feature.login.view.signup.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Divider
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import planday.feature.login.R
import planday.feature.login.view.signup.bottomsheets.signUpTeamRolesBottomSheet
import planday.feature.login.viewmodel.signup.SignUpScreenViewState.SignUpTeamRolesViewState
import planday.ui.components.buttons.IconType
import planday.ui.components.buttons.OrbitButton
import planday.ui.components.buttons.OrbitButtonSize
import planday.ui.components.orbit.OrbitButtonType
import planday.ui.components.theming.LocalOrbitColor
import planday.ui.components.theming.LocalOrbitTypography
import planday.ui.components.theming.LocalSpacing

/**
 * The roles list must contain at least one entry, because roles.first() throws
 * NoSuchElementException on an empty list.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SignUpTeamRolesScreen(
    signUpTeamRolesViewState: SignUpTeamRolesViewState,
    onRoleItemClicked: (Int) -> Unit,
    onAddRoleClicked: () -> Unit,
    onRoleCreationSaveClicked: () -> Unit,
    onRoleCreationCancelClicked: () -> Unit,
    onRoleCreationDeleteConfirmClicked: () -> Unit,
    onRoleTextChange: (String) -> Unit,
    onRoleSuggestionClicked: (String) -> Unit
) {

    // The sheet exists only while the flag is true, so dismissing it depends on the view state
    // clearing the flag. Because rememberModalBottomSheetState sits inside this branch, a fresh
    // sheet state is created each time the sheet appears and is discarded when it goes away.
    if (signUpTeamRolesViewState.showRolesBottomSheet) {
        val state = rememberModalBottomSheetState()
        // The screen's save callback is passed as the sheet's onRoleCreationAddClicked, so the
        // sheet's add action saves the role.
        signUpTeamRolesBottomSheet(
            bottomSheetState = state,
            viewState = signUpTeamRolesViewState,
            onRoleCreationCancelClicked = onRoleCreationCancelClicked,
            onRoleCreationDeleteConfirmClicked = onRoleCreationDeleteConfirmClicked,
            onRoleCreationAddClicked = onRoleCreationSaveClicked,
            onRoleTextChange = onRoleTextChange,
            onRoleSuggestionClicked = onRoleSuggestionClicked
        )
    }

    val spacing = LocalSpacing.current
    val typography = LocalOrbitTypography.current
    val colors = LocalOrbitColor.current
    // For example, roles ["Manager", "Waiter", "Chef"] give managerRole "Manager" and
    // rolesFilteredWithoutManagerRole ["Waiter", "Chef"].
    val roles = signUpTeamRolesViewState.roles
    val managerRole = roles.first()
    val rolesFilteredWithoutManagerRole = roles.drop(1)

    // Only the inner header column gets horizontal padding, so the manager row and the list rows
    // below can stretch their click areas across the full width.
    Column(
        modifier = Modifier
            .padding(vertical = spacing.m)
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Column(
            modifier = Modifier.padding(horizontal = spacing.m),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                modifier = Modifier.padding(bottom = spacing.xs),
                text = stringResource(R.string.step_3_your_team),
                color = colors.textSecondary,
                style = typography.bodyS
            )

            Text(
                modifier = Modifier.padding(bottom = spacing.xs),
                text = stringResource(R.string.SignUp_RoleFormTitle),
                color = colors.textPrimary,
                style = typography.titleM
            )

            Text(
                text = stringResource(R.string.SignUp_RoleExplainer),
                color = colors.textSecondary,
                style = typography.bodyL
            )

            Text(
                modifier = Modifier.padding(top = spacing.xl, bottom = spacing.xs),
                text = stringResource(R.string.SignUp_AddRoleViewTittle),
                style = typography.headlineXXS
            )

            OrbitButton(
                size = OrbitButtonSize.MEDIUM,
                label = stringResource(R.string.SignUp_AddRole),
                orbitButtonType = OrbitButtonType.Primary,
                onButtonClick = onAddRoleClicked,
                iconType = IconType.IconResource(R.drawable.plus)
            )
        }

        // Modifier order matters here. The top padding comes before clickable, so that gap does
        // not respond to taps. The padding after clickable lies inside the tap target. Index 0 is
        // hardcoded to match roles.first().
        Row(
            modifier = Modifier
                .padding(top = spacing.xs)
                .clickable { onRoleItemClicked(0) }
                .padding(spacing.m)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A weight of 1f with fill set to true makes this column take all the width the
            // chevron leaves, which pushes the icon to the end of the row.
            Column(
                modifier = Modifier.weight(1f, true),
                verticalArrangement = Arrangement.spacedBy(spacing.xxs),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = managerRole,
                    color = colors.textPrimary,
                    style = typography.labelL,
                )
                Text(
                    text = stringResource(R.string.SignUp_ManagerDefaultRole),
                    color = colors.textSecondary,
                    style = typography.bodyM,
                )
            }
            // The chevron is decorative, so it has a null content description; the row's click
            // handler carries the action.
            Icon(
                painter = painterResource(id = R.drawable.ic_chevron_right),
                contentDescription = null,
                tint = colors.textSecondary,
            )
        }
        // The divider appears only when at least one role follows the manager row, so a screen
        // with only the manager role shows no separator.
        if (rolesFilteredWithoutManagerRole.isNotEmpty()) Divider(
            modifier = Modifier
                .padding(horizontal = spacing.m, vertical = spacing.xs)
                .fillMaxWidth()
        )

        LazyColumn {
            // With the example roles, tapping "Chef" gives list index 1, and the callback receives
            // 2, which is Chef's position in the full roles list.
            itemsIndexed(rolesFilteredWithoutManagerRole) { index, s ->
                Row(
                    modifier = Modifier
                        // The manager role is shown separately at index 0, so list indices are shifted by one
                        .clickable { onRoleItemClicked(index + 1) }
                        .padding(spacing.m)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // With softWrap false, a role name stays on one line unless it contains
                    // explicit line breaks. Text wider than the space is cut off with an ellipsis,
                    // and maxLines limits it to two lines at most.
                    Text(
                        modifier = Modifier
                            .weight(1f, true)
                            .padding(end = spacing.xs),
                        text = s,
                        color = colors.textPrimary,
                        style = typography.bodyL,
                        overflow = TextOverflow.Ellipsis,
                        softWrap = false,
                        maxLines = 2
                    )
                    Icon(
                        painter = painterResource(id = R.drawable.ic_chevron_right),
                        contentDescription = null,
                        tint = colors.textSecondary,
                    )
                }
            }
        }
    }
}
