/*
 * Builds the team step of sign-up: a fixed header with an add button, the signed-in user's own row
 * first, then the remaining employees in a scrolling list, plus an optional employee creation
 * bottom sheet. All data is read from SignUpTeamEmployeesViewState and every interaction is passed
 * straight to the caller's lambdas, so the screen itself keeps no state beyond the sheet's. Row
 * clicks report an employee id, with null standing for the first entry, the user. The sheet is
 * shown only while showEmployeesBottomSheet is true, so opening and closing it depends on the
 * caller updating that flag.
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
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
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
import planday.feature.login.view.signup.bottomsheets.signUpTeamEmployeesBottomSheet
import planday.feature.login.viewmodel.signup.SignUpScreenViewState
import planday.ui.components.buttons.IconType
import planday.ui.components.buttons.OrbitButton
import planday.ui.components.buttons.OrbitButtonSize
import planday.ui.components.orbit.OrbitButtonType
import planday.ui.components.theming.LocalOrbitColor
import planday.ui.components.theming.LocalOrbitTypography
import planday.ui.components.theming.LocalSpacing

/**
 * Stateless screen: each callback is called with the same arguments it receives, and what happens
 * next is decided by whoever rebuilds the view state.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun SignUpTeamEmployeesScreen(
    signUpTeamEmployeesViewState: SignUpScreenViewState.SignUpTeamEmployeesViewState,
    onEmployeeItemClicked: (Long?) -> Unit,
    onAddEmployeeClicked: () -> Unit,
    onEmployeeCreationAddClicked: () -> Unit,
    onEmployeeCreationCancelClicked: () -> Unit,
    onEmployeeCreationDeleteClicked: () -> Unit,
    onEmployeeCreationFirstNameTextChanged: (String) -> Unit,
    onEmployeeCreationLastNameTextChanged: (String) -> Unit,
    onEmployeeCreationSelectRolesClicked: () -> Unit,
) {
    // Position matters here: index 0 is rendered as the user with a "(you)" suffix, and every
    // later entry is rendered as a teammate.
    val employees = signUpTeamEmployeesViewState.employees

    if (signUpTeamEmployeesViewState.showEmployeesBottomSheet) {
        // The sheet state is remembered inside the if, so it is dropped when the flag turns false
        // and each reopening starts fresh; skipPartiallyExpanded makes the sheet open fully
        // expanded with no half-height stop.
        val employeeCreatorSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        // Each lambda only forwards to the matching screen parameter, and the sheet gets the whole
        // view state so it can read the employee being edited.
        signUpTeamEmployeesBottomSheet(
            bottomSheetState = employeeCreatorSheetState,
            viewState = signUpTeamEmployeesViewState,
            onEmployeeCreationCancelClicked = {
                onEmployeeCreationCancelClicked()
            },
            onEmployeeCreationDeleteClicked = {
                onEmployeeCreationDeleteClicked()
            },
            onEmployeeCreationAddClicked = {
                onEmployeeCreationAddClicked()
            },
            onEmployeeFirstNameTextChanged = {
                onEmployeeCreationFirstNameTextChanged(it)
            },
            onEmployeeLastNameTextChanged = {
                onEmployeeCreationLastNameTextChanged(it)
            },
            onEmployeeSelectRolesClicked = {
                onEmployeeCreationSelectRolesClicked()
            },
        )
    }

    // Vertical padding comes before fillMaxSize, so the m spacing sits inside the full screen area
    // rather than adding to it.
    Column(
        modifier = Modifier
            .padding(vertical = LocalSpacing.current.m)
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Only the header gets horizontal padding here, because the rows below apply their own
        // padding inside their clickable area.
        Column(
            modifier = Modifier
                .padding(horizontal = LocalSpacing.current.m),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(id = R.string.step_3_your_team),
                modifier = Modifier.padding(bottom = LocalSpacing.current.xs),
                color = LocalOrbitColor.current.textPrimary,
                style = LocalOrbitTypography.current.bodyS,
            )

            Text(
                text = stringResource(id = R.string.SignUp_EmployeeFormTitle),
                modifier = Modifier.padding(bottom = LocalSpacing.current.xs),
                color = LocalOrbitColor.current.textEmphasis,
                style = LocalOrbitTypography.current.titleM,
            )

            Text(
                text = stringResource(R.string.SignUp_AddEmployeeExplainer),
                color = LocalOrbitColor.current.textPrimary,
                style = LocalOrbitTypography.current.bodyL,
            )

            // The xl top padding separates the section title from the explainer text above it.
            Text(
                text = stringResource(id = R.string.SignUp_AddEmployeeViewTittle),
                modifier = Modifier
                    .padding(
                        top = LocalSpacing.current.xl,
                        bottom = LocalSpacing.current.xs,
                    ),
                style = LocalOrbitTypography.current.headlineXXS,
            )

            // Pressing this only calls onAddEmployeeClicked; the sheet appears only if the caller
            // then sets showEmployeesBottomSheet.
            OrbitButton(
                orbitButtonType = OrbitButtonType.Primary,
                size = OrbitButtonSize.MEDIUM,
                label = stringResource(id = R.string.AddEmployee),
                onButtonClick = { onAddEmployeeClicked() },
                iconType = IconType.IconResource(R.drawable.plus),
            )
        }

        // Modifier order sets the touch area: the xs top gap sits outside clickable and is not
        // tappable, while the m padding sits inside it and is. The click sends null, not the
        // user's id. employees.first() throws on an empty list, so the view state must always hold
        // at least one entry.
        Row(
            modifier = Modifier
                .padding(top = LocalSpacing.current.xs)
                .clickable { onEmployeeItemClicked(null) }
                .padding(LocalSpacing.current.m)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // We always assume there is at least one employee
            val employee = employees.first()
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(LocalSpacing.current.xxs),
                horizontalAlignment = Alignment.Start,
            ) {
                // The resource is lowercased before use, so a "You" string gives a label such as
                // "First Last (you)".
                val youLowercase = stringResource(R.string.You)
                Text(
                    text = "${employee.firstName} ${employee.lastName} (${youLowercase.lowercase()})",
                    color = LocalOrbitColor.current.textEmphasis,
                    style = LocalOrbitTypography.current.labelL,
                )

                // Roles are joined with the default ", " separator; unlike the teammate rows, an
                // empty role list leaves this line blank instead of showing fallback text.
                Text(
                    text = employee.roles.joinToString(),
                    color = LocalOrbitColor.current.textPrimary,
                    style = LocalOrbitTypography.current.bodyM,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    softWrap = false,
                )
            }

            Icon(
                painter = painterResource(id = R.drawable.ic_chevron_right),
                contentDescription = null,
                tint = LocalOrbitColor.current.textPrimary,
            )
        }

        // drop(1) gives every entry after the user; with a single employee it is empty, so no
        // divider is drawn and the list below has no items.
        val employeesWithoutUser = employees.drop(1)

        // The divider is drawn only when at least one teammate follows the user's row.
        if (employeesWithoutUser.isNotEmpty()) {
            HorizontalDivider(
                modifier = Modifier
                    .padding(
                        horizontal = LocalSpacing.current.m,
                        vertical = LocalSpacing.current.xs,
                    )
                    .fillMaxWidth(),
            )
        }

        // The lazy list takes the height left under the fixed header and user row, so only the
        // teammates scroll.
        LazyColumn {
            itemsIndexed(
                items = employeesWithoutUser,
            ) { index, item ->
                Row(
                    modifier = Modifier
                        .clickable { onEmployeeItemClicked(item.id) }
                        .padding(LocalSpacing.current.m)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.spacedBy(LocalSpacing.current.xxs),
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // With one line and softWrap off, a long name is cut with an ellipsis
                        // instead of wrapping and making the row taller.
                        Text(
                            text = "${item.firstName} ${item.lastName}",
                            color = LocalOrbitColor.current.textEmphasis,
                            style = LocalOrbitTypography.current.bodyL,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            softWrap = false,
                        )

                        // An empty role list shows the RoleNotAssigned text; otherwise the roles
                        // are joined, so two roles A and B render as "A, B", cut with an ellipsis
                        // if too long.
                        Text(
                            text = if (item.roles.isEmpty()) {
                                stringResource(R.string.RoleNotAssigned)
                            } else {
                                item.roles.joinToString()
                            },
                            color = LocalOrbitColor.current.textPrimary,
                            style = LocalOrbitTypography.current.bodyM,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            softWrap = false,
                        )
                    }


                    // The chevron is decorative, so its null contentDescription keeps
                    // accessibility services from reading it.
                    Icon(
                        painter = painterResource(id = R.drawable.ic_chevron_right),
                        contentDescription = null,
                        tint = LocalOrbitColor.current.textPrimary,
                    )
                }
            }
        }
    }
}
