/*
 * Shows the modal sheet for adding or editing a role during sign-up. The role name from the view
 * state goes into the shared bottom-sheet layout, and typing is reported through onRoleTextChange.
 * The layout's suggestions slot is filled by signUpSuggestedRoles, which lists suggested role
 * names as chips that hand the tapped name to the caller. A remembered flag, raised by the
 * layout's delete button, puts a confirmation dialog on screen whose confirm action runs the
 * delete callback. Dismissing the sheet and pressing cancel both end in the cancel callback.
 */
package planday.feature.login.view.signup.bottomsheets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.SuggestionChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import planday.feature.login.R
import planday.feature.login.viewmodel.signup.SignUpBottomSheetTeamMode
import planday.feature.login.viewmodel.signup.SignUpScreenViewState
import planday.ui.components.theming.LocalOrbitColor
import planday.ui.components.theming.LocalOrbitTypography
import planday.ui.components.theming.LocalSpacing
import planday.ui.components.theming.OrbitTheme


/**
 * The add button depends only on roleNameText.isNotBlank(). For example, "   " keeps it disabled,
 * while " Chef " enables it. The validator hands whatever the layout passes straight to
 * viewState.validateRoleItem. canDeleteOnly is true only in EDIT mode.
 */
@Composable
@ExperimentalMaterial3Api
public fun signUpTeamRolesBottomSheet(
  bottomSheetState: SheetState,
  viewState: SignUpScreenViewState.SignUpTeamRolesViewState,
  onRoleCreationCancelClicked: () -> Unit,
  onRoleCreationDeleteConfirmClicked: () -> Unit,
  onRoleCreationAddClicked: () -> Unit,
  onRoleTextChange: (String) -> Unit,
  onRoleSuggestionClicked: (String) -> Unit
) {
  // This flag is separate from the one in the employee sheet. Because it is held with remember, it
  // resets to false if this sheet leaves the composition or the activity is recreated.
  val showDeleteDialog = remember { mutableStateOf(false) }
  if (showDeleteDialog.value) {
    // Wrapping the dialog in OrbitTheme gives it the theme's values.
    OrbitTheme {
      // The dialog receives the flag object itself, so it reads and writes the same state the
      // delete button set.
      DeleteConfirmationDialog(onConfirm = onRoleCreationDeleteConfirmClicked, dialogState = showDeleteDialog)
    }
  }

  // The cancel lambda in the layout only forwards to onRoleCreationCancelClicked, so it behaves
  // the same as dismissing the sheet.
  ModalBottomSheet(
    onDismissRequest = onRoleCreationCancelClicked,
    modifier = Modifier.padding(top = LocalSpacing.current.l),
    sheetState = bottomSheetState,
    containerColor = LocalOrbitColor.current.sheetBackground,
    content = {
      SignUpBottomSheetCommonContentLayout(
        title = stringResource(id = R.string.SignUp_AddRolesBottomSheetTitle),
        message = stringResource(id = R.string.SignUp_AddRolesBottomSheetDescription),
        messageAdditional = stringResource(id = R.string.SignUp_MinimumSize),
        actionButtonAdditional = null,
        actionButtonAlternative = null,
        actionButtonPrimary = { Modifier },
        onCancelClicked = {
          onRoleCreationCancelClicked()
        },
        itemModifier = null,
        itemLabel = stringResource(id = R.string.SignUp_Roles),
        itemText = viewState.roleNameText,
        onItemTextChanged = onRoleTextChange,
        itemStateValidator = {
          viewState.validateRoleItem(it)
        },
        itemValidationMessage = stringResource(id = R.string.SignUp_RoleTextFieldErrorMessage),
        itemOptionalMessage = stringResource(id = R.string.SignUp_Optional),
        itemAdditionalValue = null,
        onItemAdditionalChanged = null,
        itemHint = stringResource(id = R.string.SignUp_RoleHintDescription),
        itemAdditionalTitle = null,
        itemAdditionalSecondTitle = null,
        onItemAdditionalSecondClicked = null,
        bottomSectionModifier = null,
        topHeaderSectionModifier = null,
        showDeleteButton = {
          showDeleteDialog.value = true
        },
        onCreateClicked = {
          onRoleCreationAddClicked()
        },
        addButtonEnabled = viewState.roleNameText.isNotBlank(),
        canDeleteOnly = viewState.currentMode == SignUpBottomSheetTeamMode.EDIT,
        canCreate = false,
        onMovePreviousPageClicked = null,
        shouldShowDeleteConfirmDialog = null,
        dismissDeleteConfirmDialog = null,
        message2 = null,
        checkboxChecked = false,
        checkboxLabel = null,
        onCheckboxClicked = null,
        additionalSecondaryButtonLabel = null,
        isFullHeight = false,
        headerIcon = painterResource(id = R.drawable.ic_ulp_done),
        suggestionsUiModel = {
          signUpSuggestedRoles(viewState, onRoleSuggestionClicked)
        }
      )
    }
  )
}

// Shown only while creating a role and when there are suggested roles left.
@OptIn(ExperimentalLayoutApi::class)
@Composable
public fun signUpSuggestedRoles(
  viewState: SignUpScreenViewState.SignUpTeamRolesViewState,
  onRoleSuggestionClicked: (String) -> Unit
) {
  // Both conditions are checked again on every recomposition. Switching the mode to EDIT or
  // emptying shownSuggestedRoles therefore drops the whole block, and the slot then emits nothing.
  if (viewState.currentMode == SignUpBottomSheetTeamMode.CREATE && viewState.shownSuggestedRoles.isNotEmpty()) {
    // The outer column separates the heading from the chips with m spacing.
    Column(verticalArrangement = Arrangement.spacedBy(LocalSpacing.current.m)) {
      // The inner column uses the smaller xxs spacing so the title and subtitle read as one
      // heading.
      Column(verticalArrangement = Arrangement.spacedBy(LocalSpacing.current.xxs)) {
        // The title uses the primary text colour and titleM.
        Text(
          text = stringResource(id = R.string.SignUp_SuggestedRoles),
          color = LocalOrbitColor.current.textPrimary,
          style = LocalOrbitTypography.current.titleM
        )
        // The subtitle uses the secondary colour and bodyM to rank below the title.
        Text(
          text = stringResource(id = R.string.SignUp_BasedOnYourIndustry),
          color = LocalOrbitColor.current.textSecondary,
          style = LocalOrbitTypography.current.bodyM
        )
      }
      // FlowRow wraps chips onto a new line when a row fills, with xs between them.
      FlowRow(horizontalArrangement = Arrangement.spacedBy(LocalSpacing.current.xs)) {
        // Chips follow the order of shownSuggestedRoles, and each passes its own string unchanged
        // to onRoleSuggestionClicked. If the same string appears twice, it gives two chips.
        viewState.shownSuggestedRoles.forEach { role ->
          SuggestionChip(
            onClick = { onRoleSuggestionClicked(role) },
            label = { Text(text = role) }
          )
        }
      }
    }
  }
}
