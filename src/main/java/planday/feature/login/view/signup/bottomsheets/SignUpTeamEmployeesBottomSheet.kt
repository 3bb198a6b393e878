/*
 * Shows the modal sheet where a team member being added or edited during sign-up gets a first
 * name, a last name and roles. It feeds the current employee from the view state into the shared
 * bottom-sheet layout. Every edit leaves through the caller's callbacks. The only state kept here
 * is a remembered flag that the layout's delete button raises to put a confirmation dialog on
 * screen. Confirming that dialog runs the delete callback.
 */
package planday.feature.login.view.signup.bottomsheets

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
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
import planday.ui.components.theming.LocalSpacing
import planday.ui.components.theming.OrbitTheme


/**
 * Apart from the dialog flag this is stateless: the fields show whatever viewState.currentEmployee
 * holds, so typed text appears only once the caller passes the changed name back in a new view
 * state.
 */
@Composable
@ExperimentalMaterial3Api
public fun signUpTeamEmployeesBottomSheet(
  bottomSheetState: SheetState,
  viewState: SignUpScreenViewState.SignUpTeamEmployeesViewState,
  onEmployeeCreationCancelClicked: () -> Unit,
  onEmployeeCreationDeleteClicked: () -> Unit,
  onEmployeeCreationAddClicked: () -> Unit,
  onEmployeeFirstNameTextChanged: (String) -> Unit,
  onEmployeeLastNameTextChanged: (String) -> Unit,
  onEmployeeSelectRolesClicked: () -> Unit
) {
  // Kept with remember, so it survives recomposition but falls back to false if this composable
  // leaves the composition or the activity is recreated.
  val showDeleteDialog = remember { mutableStateOf(false) }
  // Reading the flag here means that the delete button setting it to true recomposes this function
  // and adds the dialog next to the sheet.
  if (showDeleteDialog.value) {
    OrbitTheme {
      // The dialog gets the flag object itself, so it works on the same state that opened it.
      DeleteConfirmationDialog(onConfirm = onEmployeeCreationDeleteClicked, dialogState = showDeleteDialog)
    }
  }

  // Swiping the sheet away and pressing cancel both call onEmployeeCreationCancelClicked. Add is
  // enabled only once roles is non-empty, so names alone are not enough. Delete-only mode applies
  // when currentMode is EDIT.
  ModalBottomSheet(
    onDismissRequest = onEmployeeCreationCancelClicked,
    modifier = Modifier.padding(top = LocalSpacing.current.l),
    sheetState = bottomSheetState,
    containerColor = LocalOrbitColor.current.sheetBackground,
    content = {
      SignUpBottomSheetCommonContentLayout(
        title = stringResource(id = R.string.SignUp_AddTeamMembers),
        message = stringResource(id = R.string.SignUp_TeamMembersBottomSheetDescription),
        messageAdditional = stringResource(id = R.string.SignUp_MinimumSize),
        actionButtonAdditional = null,
        actionButtonAlternative = null,
        actionButtonPrimary = { Modifier },
        onCancelClicked = onEmployeeCreationCancelClicked,
        itemModifier = null,
        itemLabel = stringResource(id = R.string.EmployeesTextFieldLabel_Add),
        itemIndex = 0,
        itemText = viewState.currentEmployee.firstName,
        onItemTextChanged = onEmployeeFirstNameTextChanged,
        itemStateValidator = { forEmployees ->
          viewState.validateEmployeeItemEmpty(forEmployees)
        },
        itemValidationMessage = stringResource(id = R.string.SignUp_NamesMandatory),
        itemOptionalMessage = stringResource(id = R.string.SignUp_Optional),
        itemHint = null,
        itemAdditionalTitle = stringResource(id = R.string.SignUp_Lastname),
        itemAdditionalValue = viewState.currentEmployee.lastName,
        onItemAdditionalChanged = onEmployeeLastNameTextChanged,
        itemAdditionalSecondTitle = stringResource(id = R.string.SignUp_RolesForThisPerson),
        onItemAdditionalSecondClicked = onEmployeeSelectRolesClicked,
        bottomSectionModifier = null,
        topHeaderSectionModifier = { Modifier },
        showDeleteButton = { showDeleteDialog.value = true },
        onCreateClicked = onEmployeeCreationAddClicked,
        addButtonEnabled = viewState.currentEmployee.roles.isNotEmpty(),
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
        suggestionsUiModel = null
      )
    }
  )
}
