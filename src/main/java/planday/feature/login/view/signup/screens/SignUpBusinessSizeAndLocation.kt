/*
 * Renders the second sign-up step, where the user picks a business size and a business location,
 * along with the two modal sheets that list the choices as radio rows. The screen composable shows
 * each sheet only while its view-state flag is set. It sends every tap and dismissal to the
 * caller's callbacks, so the caller owns the real selection. Each sheet keeps its own remembered
 * selection, so the radio mark moves as soon as a row is tapped, without waiting for new state
 * from the caller. Locations are matched by localisedName and sizes by their string value.
 */
package planday.feature.login.view.signup.screens

import androidx.compose.foundation.background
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
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import planday.feature.login.R
import planday.feature.login.viewmodel.signup.SignUpBusinessLocationViewState
import planday.feature.login.viewmodel.signup.SignUpScreenViewState
import planday.ui.components.orbit.SelectionField
import planday.ui.components.theming.LocalOrbitColor
import planday.ui.components.theming.LocalSpacing
import planday.ui.components.theming.LocalOrbitTypography
import planday.ui.components.theming.LocalShapes

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun SignUpBusinessLocationBottomSheet(
    bottomSheetState: SheetState,
    selectedBusinessLocation: SignUpBusinessLocationViewState,
    businessLocations: List<SignUpBusinessLocationViewState>,
    businessLocationSearchInput: String,
    onBusinessLocationSearchTextChanged: (String) -> Unit,
    onBusinessLocationSelected: (SignUpBusinessLocationViewState) -> Unit,
    onBusinessLocationCanceled: () -> Unit
) {
    val keyboard = LocalSoftwareKeyboardController.current
    // Dismissing the sheet, by swiping it down or tapping outside it, calls
    // onBusinessLocationCanceled. The sheet stays open only while the caller keeps composing it,
    // that is, while showBusinessLocationBottomSheet remains true.
    ModalBottomSheet(
        onDismissRequest = onBusinessLocationCanceled,
        modifier = Modifier
            .fillMaxHeight()
            // to avoid having the bottom sheets height at Full Screen
            .padding(top = 24.dp),
        sheetState = bottomSheetState,
        containerColor = LocalOrbitColor.current.surface
    ) {
        // The remember has no key, so it takes selectedBusinessLocation only on the first
        // composition of the sheet's content. Later changes to that parameter do not reset it
        // while the sheet stays composed. If the sheet is removed and shown again, it starts from
        // the caller's current value.
        var selectedLocation by remember { mutableStateOf(selectedBusinessLocation) }
        LazyColumn {
            // LazyColumn requires unique keys, so two locations sharing a localisedName would make
            // it reject the list. Because contentType is null for every row, all rows share one
            // content type for reuse.
            itemsIndexed(
                items = businessLocations,
                key = { _, location -> location.localisedName },
                contentType = { _, _ -> null }
            ) { _, location ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable {
                            // Local state is updated before the callback, so the radio mark moves
                            // on this tap even if the caller only records the choice and leaves
                            // the sheet open.
                            selectedLocation = location
                            onBusinessLocationSelected(location)
                        },
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The radio button repeats the row's click action, so a tap on either one
                    // gives the same result. Rows are compared by localisedName rather than by
                    // object equality. A row with the same name as the current selection but
                    // different other fields therefore still shows as selected.
                    RadioButton(
                        selected = selectedLocation.localisedName == location.localisedName,
                        onClick = {
                            selectedLocation = location
                            onBusinessLocationSelected(location)
                        }
                    )
                    Text(
                        modifier = Modifier.padding(LocalSpacing.current.xs),
                        text = location.localisedName,
                        style = LocalOrbitTypography.current.bodyM
                    )
                }
            }
        }
    }
}

/**
 * Stateless step screen: every change goes out through the callbacks, and the sheets it shows and
 * the values it displays come only from viewState. The enabled flag applies to both selection
 * fields at once.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun SignUpBusinessSizeAndLocation(
    viewState: SignUpScreenViewState.SignUpBusinessSizeAndLocationViewState,
    enabled: Boolean,
    onBusinessSizeClicked: () -> Unit,
    onBusinessLocationClicked: () -> Unit,
    onBusinessSizeSelected: (String) -> Unit,
    onBusinessSizeCanceled: () -> Unit,
    onBusinessLocationSelected: (SignUpBusinessLocationViewState) -> Unit,
    onBusinessLocationCanceled: () -> Unit,
    onBusinessLocationSearchTextChanged: (String) -> Unit,
) {
    val spacing = LocalSpacing.current
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(spacing.m),
        verticalArrangement = Arrangement.spacedBy(spacing.l)
    ) {
        // The sheet state is created inside the if block. Each time the sheet appears it gets a
        // fresh SheetState, and skipPartiallyExpanded makes it open fully rather than stopping at
        // half height.
        if (viewState.showBusinessSizeBottomSheet) {
            SignUpBusinessSizeBottomSheet(
                bottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
                businessSizes = viewState.businessSizes,
                selectedBusinessSize = viewState.selectedBusinessSize,
                onBusinessSizeSelected = onBusinessSizeSelected,
                onBusinessSizeCanceled = onBusinessSizeCanceled
            )
        }
        if (viewState.showBusinessLocationBottomSheet) {
            // The sheet receives filteredBusinessLocations rather than a full list. Whatever
            // filtering the view state applies decides which rows appear, and an empty list gives
            // an empty sheet.
            SignUpBusinessLocationBottomSheet(
                bottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
                selectedBusinessLocation = viewState.selectedBusinessLocation,
                businessLocations = viewState.filteredBusinessLocations,
                businessLocationSearchInput = viewState.businessLocationSearchInput,
                onBusinessLocationSearchTextChanged = onBusinessLocationSearchTextChanged,
                onBusinessLocationSelected = onBusinessLocationSelected,
                onBusinessLocationCanceled = onBusinessLocationCanceled
            )
        }

        Column(
            verticalArrangement = Arrangement.spacedBy(spacing.s)
        ) {
            Text(
                text = stringResource(R.string.step_2_your_business),
                color = LocalOrbitColor.current.textSecondary,
                style = LocalOrbitTypography.current.bodyS
            )
            Text(
                text = stringResource(R.string.SignUp_BusinessFormTitle),
                color = LocalOrbitColor.current.textPrimary,
                style = LocalOrbitTypography.current.headlineM
            )
            Text(
                text = stringResource(R.string.SignUp_BusinessDetails_step2_2),
                color = LocalOrbitColor.current.textSecondary,
                style = LocalOrbitTypography.current.bodyM
            )
        }

        // weight(1f) lets this column take all the height left over in the outer column, which
        // pushes the banner below it to the bottom of the screen.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(spacing.l)
        ) {
            SelectionField(
                title = viewState.selectedBusinessSize,
                label = stringResource(R.string.SignUp_BusinessEmployeesNumber),
                enabled = enabled,
                onClick = onBusinessSizeClicked
            )
            // The field's title is the selected location's localisedName. The hint and label come
            // from string resources, and the click opens the location sheet through the caller.
            SelectionField(
                title = viewState.selectedBusinessLocation.localisedName,
                hint = stringResource(R.string.SignUp_BusinessLocationHint),
                label = stringResource(R.string.SignUp_BusinessLocation),
                enabled = enabled,
                onClick = onBusinessLocationClicked
            )
        }

        val spacing = LocalSpacing.current
        // Clipping comes before the background, so the rectangular fill is cut to the rounded
        // corner shape. Padding comes after the background, so the banner text is inset inside the
        // coloured area instead of the colour being inset.
        Column(
            modifier = Modifier
                .clip(LocalShapes.current.cornerRadiusM)
                .fillMaxWidth()
                .background(LocalOrbitColor.current.selectedBackground, RectangleShape)
                .padding(spacing.m),
            verticalArrangement = Arrangement.spacedBy(spacing.xxs)
        ) {
            Text(
                text = stringResource(R.string.SignUp_CreateAccountBannerTitle),
                style = LocalOrbitTypography.current.titleS
            )
            Text(
                text = stringResource(R.string.SignUp_CreateAccountBannerBody),
                style = LocalOrbitTypography.current.bodyS
            )
        }
    }
}

/**
 * Public sheet for picking a business size. Unlike the location sheet, it has no fillMaxHeight, so
 * its height follows its content. Dismissing it calls onBusinessSizeCanceled.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SignUpBusinessSizeBottomSheet(
    bottomSheetState: SheetState,
    businessSizes: List<String>,
    selectedBusinessSize: String,
    onBusinessSizeSelected: (String) -> Unit,
    onBusinessSizeCanceled: () -> Unit
) {
    ModalBottomSheet(
        onDismissRequest = onBusinessSizeCanceled,
        sheetState = bottomSheetState,
        containerColor = LocalOrbitColor.current.surface
    ) {
        // This works like the location sheet's remembered selection. It is seeded from
        // selectedBusinessSize once per appearance of the sheet and then changed only by taps
        // inside the sheet.
        var selectedSize by remember { mutableStateOf(selectedBusinessSize) }
        LazyColumn {
            // Each size string is its own key, so the list must not contain the same string twice.
            // For example, ["1-10", "1-10"] would be rejected by LazyColumn.
            itemsIndexed(
                items = businessSizes,
                key = { _, size -> size },
                contentType = { _, _ -> null }
            ) { _, size ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable {
                            selectedSize = size
                            onBusinessSizeSelected(size)
                        },
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Selection is plain string equality. If selectedBusinessSize does not match
                    // any entry, for instance an empty placeholder, no radio button starts out
                    // selected.
                    RadioButton(
                        selected = size == selectedSize,
                        onClick = {
                            selectedSize = size
                            onBusinessSizeSelected(size)
                        }
                    )
                    Text(
                        modifier = Modifier.padding(LocalSpacing.current.xs),
                        text = size,
                        style = LocalOrbitTypography.current.bodyM
                    )
                }
            }
        }
    }
}
