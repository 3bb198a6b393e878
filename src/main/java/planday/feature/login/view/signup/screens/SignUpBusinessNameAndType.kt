/*
 * Renders the sign-up step where a user enters a business name and picks a business type from a
 * searchable modal list. The screen holds no sign-up data of its own: every edit, tap, search and
 * cancel goes back through callbacks, and the view state decides what is listed, what is selected
 * and whether the picker is open. The form items are built by signUpBusinessTypeContent inside a
 * scrolling list. While showBusinessBottomSheet is true, a full-height sheet is composed above it
 * with radio rows for filteredBusinessTypes. The sheet keeps a local copy of the selection so the
 * radio moves at once on a tap.
 */
package planday.feature.login.view.signup.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.RadioButton
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.unit.dp
import planday.feature.login.viewmodel.signup.SignUpBusinessTypeViewState
import planday.feature.login.viewmodel.signup.SignUpScreenViewState
import planday.ui.components.theming.LocalOrbitColor
import planday.ui.components.theming.LocalOrbitTypography
import planday.ui.components.theming.LocalSpacing

/**
 * Lays out the optional picker sheet and then the form list in one column, passing each view-state
 * field and callback through unchanged.
 */
@Suppress("LongMethod")
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SignUpBusinessNameAndTypeScreen(
    viewState: SignUpScreenViewState.SignUpBusinessNameAndTypeViewState,
    onBusinessNameTextChange: (String) -> Unit,
    onBusinessTypeClicked: () -> Unit,
    onBusinessSelected: (SignUpBusinessTypeViewState) -> Unit,
    onBusinessCanceled: () -> Unit,
    onBusinessSearchTextChanged: (String) -> Unit,
) {
    Column {
        // The sheet and its remembered state exist only while this flag is true. Reopening it
        // creates a fresh sheet state and a fresh local selection seeded from
        // selectedBusinessType.
        if (viewState.showBusinessBottomSheet) {
            // With skipPartiallyExpanded set, the sheet opens straight to full height and has no
            // half-open stop.
            val state =
                rememberModalBottomSheetState(
                    skipPartiallyExpanded = true,
                )

            // Swiping away or tapping outside calls onBusinessCanceled. The sheet stays in
            // composition until the caller sets showBusinessBottomSheet to false.
            SignUpBusinessTypeBottomSheet(
                bottomSheetState = state,
                selectedBusiness = viewState.selectedBusinessType,
                businessTypes = viewState.filteredBusinessTypes,
                businessSearchInput = viewState.businessSearchInput,
                onBusinessTypeSearchTextChanged = onBusinessSearchTextChanged,
                onBusinessTypeSelected = onBusinessSelected,
                onBusinessTypeCanceled = onBusinessCanceled,
            )
        }

        // Composition locals are read here because the LazyColumn content builder is not a
        // composable scope, so it cannot read them itself.
        val focusManager = LocalFocusManager.current
        // Remembered so the scroll position survives recomposition when the name text or selection
        // changes.
        val lazyListState = rememberLazyListState()

        LazyColumn(
            modifier =
                Modifier
                    .fillMaxSize(1f)
                    .padding(LocalSpacing.current.m),
            state = lazyListState,
            verticalArrangement = Arrangement.spacedBy(space = LocalSpacing.current.l),
            content = {
                signUpBusinessTypeContent(
                    viewState = viewState,
                    updateBusinessName = onBusinessNameTextChange,
                    onBusinessTypeClicked = onBusinessTypeClicked,
                    focusManager = focusManager,
                )
            },
        )
    }
}

/**
 * Shows businessTypes as radio rows under a search field. Items are keyed and matched by name, so
 * names should be distinct: the lazy list rejects duplicate keys, and two types with the same name
 * would both show as selected.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SignUpBusinessTypeBottomSheet(
    bottomSheetState: SheetState,
    selectedBusiness: SignUpBusinessTypeViewState,
    businessTypes: List<SignUpBusinessTypeViewState>,
    businessSearchInput: String,
    onBusinessTypeSearchTextChanged: (String) -> Unit,
    onBusinessTypeSelected: (SignUpBusinessTypeViewState) -> Unit,
    onBusinessTypeCanceled: () -> Unit,
) {
    // Read outside the list builder for the same reason as the focus manager, then handed to the
    // search content so it can control the keyboard.
    val softwareKeyboardController = LocalSoftwareKeyboardController.current

    // The sheet fills the height minus 24dp at the top. containerColor uses the theme surface so
    // it matches the screen behind it.
    ModalBottomSheet(
        modifier =
            Modifier
                .fillMaxHeight(1f)
                .padding(
                    top = 24.dp,
                ),
        sheetState = bottomSheetState,
        containerColor = LocalOrbitColor.current.surface,
        onDismissRequest = onBusinessTypeCanceled,
        content = {
            // Selection shown in the sheet, updated on every tap before the callback fires
            var selectedBusinessType by remember { mutableStateOf(selectedBusiness) }

            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
                content = {
                    LazyColumn(
                        modifier =
                            Modifier
                                .padding(
                                    horizontal = LocalSpacing.current.m,
                                    vertical = LocalSpacing.current.l,
                                ).fillMaxSize(),
                        verticalArrangement = Arrangement.spacedBy(space = LocalSpacing.current.m),
                        content = {
                            businessTypesSearchContent(
                                searchInput = businessSearchInput,
                                onTextChanged = onBusinessTypeSearchTextChanged,
                                keyboardController = softwareKeyboardController,
                            )

                            itemsIndexed(
                                items = businessTypes,
                                key = { _, businessType -> businessType.name },
                            ) { _, businessType ->
                                Row(
                                    modifier =
                                        Modifier
                                            .fillMaxWidth(1f)
                                            .clickable {
                                                // The remember call has no key, so a new
                                                // selectedBusiness passed in while the sheet is open
                                                // does not reset the local state. Only this
                                                // assignment moves the radio. For example, with A
                                                // selected, tapping C sets the local value to C, and
                                                // C's radio matches by name.
                                                selectedBusinessType = businessType
                                                // The row and the radio button run the same two
                                                // steps, so tapping either one gives the same
                                                // result. Whether the sheet closes after a choice
                                                // depends on how the caller handles this callback.
                                                onBusinessTypeSelected(businessType)
                                            },
                                    verticalAlignment = Alignment.CenterVertically,
                                    horizontalArrangement = Arrangement.Start,
                                    content = {
                                        RadioButton(
                                            selected = businessType.name == selectedBusinessType.name,
                                            onClick = {
                                                selectedBusinessType = businessType
                                                onBusinessTypeSelected(businessType)
                                            },
                                        )

                                        Text(
                                            modifier = Modifier.padding(LocalSpacing.current.s),
                                            text = businessType.name,
                                            style = LocalOrbitTypography.current.bodyL,
                                        )
                                    },
                                )
                            }
                        },
                    )
                },
            )
        },
    )
}
