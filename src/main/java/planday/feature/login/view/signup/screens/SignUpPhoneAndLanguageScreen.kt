/*
 * Renders a sign-up step where the user types a phone number and picks a phone prefix and a
 * language, each from a searchable modal bottom sheet. Everything shown comes from the view state:
 * whether each sheet is open, the filtered lists, the search text and the current selections.
 * Every user action leaves through a callback. No filtering happens here: the search fields report
 * their text, and the caller is expected to return a narrowed list through the view state. A sheet
 * stays on screen only while its flag is true, so closing it after a selection or cancel depends
 * on the caller clearing that flag.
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
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import planday.feature.login.viewmodel.signup.SignUpLanguageViewState
import planday.feature.login.viewmodel.signup.SignUpPhonePrefixesViewState
import planday.feature.login.viewmodel.signup.SignUpScreenViewState
import planday.ui.components.theming.LocalOrbitColor
import planday.ui.components.theming.LocalOrbitTypography
import planday.ui.components.theming.LocalShapes
import planday.ui.components.theming.LocalSpacing

/**
 * Stateless entry point for the step. It wires view-state fields into the two sheets and the form
 * list. The two sheet checks are independent, so if both flags were true both sheets would be
 * composed.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun SignUpPhoneAndLanguageScreen(
    viewState: SignUpScreenViewState.SignUpPhoneAndLanguageViewState,
    onPhoneNumberPrefixClicked: () -> Unit,
    onPhoneNumberTextChange: (String) -> Unit,
    onPhonePrefixSearchTextChange: (String) -> Unit,
    onPhonePrefixCanceled: () -> Unit,
    onPhonePrefixSelected: (SignUpPhonePrefixesViewState) -> Unit,
    onLanguageClicked: () -> Unit,
    onLanguageSelected: (SignUpLanguageViewState) -> Unit,
    onLanguageCanceled: () -> Unit,
    onLanguageSearchFieldTextChanged: (String) -> Unit,
) {
    Column {
        // Show bottom sheets if needed
        if (viewState.showPhonePrefixBottomSheet) {
            // Remembered inside the conditional, so a fresh sheet state is created each time the
            // sheet enters composition. Setting skipPartiallyExpanded makes it open straight to
            // full height with no half-expanded stop.
            val phonePrefixBottomSheetState =
                rememberModalBottomSheetState(skipPartiallyExpanded = true)

            SignUpPhoneInputBottomSheet(
                bottomSheetState = phonePrefixBottomSheetState,
                selectedPrefix = viewState.selectedPrefix,
                phonePrefixes = viewState.filteredPhonePrefixes,
                phonePrefixSearchInput = viewState.phonePrefixSearchInput,
                onPhonePrefixSearchFieldTextChanged = { newSearchText ->
                    onPhonePrefixSearchTextChange(newSearchText)
                },
                onPhonePrefixSelected = onPhonePrefixSelected,
                onPhonePrefixCanceled = onPhonePrefixCanceled,
            )
        }
        // Same pattern as the prefix sheet, driven by its own flag.
        if (viewState.showLanguageBottomSheet) {
            val languageBottomSheetState =
                rememberModalBottomSheetState(skipPartiallyExpanded = true)

            SignUpLanguageBottomSheet(
                bottomSheetState = languageBottomSheetState,
                selectedLanguage = viewState.selectedLanguage,
                languages = viewState.filteredLanguages,
                languageSearchInput = viewState.languageSearchInput,
                onLanguageSearchFieldTextChanged = { newSearchText ->
                    onLanguageSearchFieldTextChanged(newSearchText)
                },
                onLanguageSelected = onLanguageSelected,
                onLanguageCanceled = onLanguageCanceled,
            )
        }

        // Remembered at the Column level rather than inside a conditional, so the form keeps its
        // scroll position while sheets open and close above it.
        val listState = rememberLazyListState()
        // Captured here and handed to the section renderer, which receives the focus manager as a
        // parameter.
        val focusManager = LocalFocusManager.current
        LazyColumn(
            state = listState,
            modifier =
            Modifier
                .fillMaxSize()
                .padding(LocalSpacing.current.m),
            verticalArrangement = Arrangement.spacedBy(LocalSpacing.current.l)
        ) {
            // Called inside the LazyColumn content block, so it adds its items to this list. The
            // parameter name onlanguageSectionClicked is used as it stands.
            renderSignUpSignUpPhoneSection(
                viewState = viewState,
                onPhoneNumberTextChange = { onPhoneNumberTextChange(it) },
                onPhoneNumberSectionClicked = { onPhoneNumberPrefixClicked() },
                onlanguageSectionClicked = { onLanguageClicked() },
                focusManager = focusManager,
            )
        }
    }
}

/**
 * Searchable, single-choice list of phone prefixes. Dismissing the sheet, by swiping down or
 * tapping outside, calls onPhonePrefixCanceled, the same path as an explicit cancel.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun SignUpPhoneInputBottomSheet(
    bottomSheetState: SheetState,
    selectedPrefix: SignUpPhonePrefixesViewState?,
    phonePrefixes: List<SignUpPhonePrefixesViewState>,
    phonePrefixSearchInput: String?,
    onPhonePrefixSearchFieldTextChanged: (String) -> Unit,
    onPhonePrefixSelected: (SignUpPhonePrefixesViewState) -> Unit,
    onPhonePrefixCanceled: () -> Unit,
) {
    // Can be null when no software keyboard controller is available, which is why Done uses a safe
    // call.
    val keyboardController: SoftwareKeyboardController? = LocalSoftwareKeyboardController.current
    ModalBottomSheet(
        onDismissRequest = onPhonePrefixCanceled,
        modifier =
        Modifier
            .fillMaxHeight()
            .padding(top = 24.dp),
        sheetState = bottomSheetState,
        containerColor = LocalOrbitColor.current.background,
    ) {
        // Selection marked by the radio buttons of the list
        val selectedPrefixState = remember { mutableStateOf(selectedPrefix) }

        // The text comes back from the caller, so typing only shows up once the caller echoes it
        // in the view state. A null search input shows as an empty field.
        OutlinedTextField(
            value = phonePrefixSearchInput.orEmpty(),
            onValueChange = onPhonePrefixSearchFieldTextChanged,
            modifier = Modifier.fillMaxWidth(),
            singleLine = true,
            keyboardActions = KeyboardActions(onDone = { keyboardController?.hide() }),
        )
        // Rows are keyed by prefix name. LazyColumn requires unique keys, so two entries with the
        // same name would fail at composition.
        LazyColumn {
            itemsIndexed(
                items = phonePrefixes,
                key = { _, prefix -> prefix.name },
            ) { _, prefix ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable {
                            // The local selection is set before the callback so the radio mark
                            // moves at once. Because the state was remembered without a key, it
                            // keeps its first value, and a new selectedPrefix passed in while the
                            // sheet is open will not move the mark.
                            selectedPrefixState.value = prefix
                            onPhonePrefixSelected(prefix)
                        },
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The flag text sits in a rounded chip on the surface colour, padded small
                    // horizontally and extra-small vertically.
                    Text(
                        text = prefix.flag,
                        modifier = Modifier
                            .background(
                                color = LocalOrbitColor.current.surface,
                                shape = LocalShapes.current.cornerRadiusM,
                            )
                            .padding(
                                horizontal = LocalSpacing.current.s,
                                vertical = LocalSpacing.current.xs,
                            ),
                        style = LocalOrbitTypography.current.bodyL,
                    )
                    // This weighted row takes all width between the flag chip and the radio
                    // button. Inside it, the name uses fill = false, so it shrinks and ellipsizes
                    // while the dial code keeps its full width. For example, a long country name
                    // is cut with an ellipsis, but a code like "+45" stays whole.
                    Row(
                        modifier = Modifier.weight(weight = 1.0F, fill = true),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(
                            text = prefix.name,
                            modifier = Modifier
                                .weight(weight = 1.0F, fill = false)
                                .padding(all = LocalSpacing.current.s),
                            overflow = TextOverflow.Ellipsis,
                            style = LocalOrbitTypography.current.bodyL,
                        )
                        Text(
                            text = prefix.phonePrefix,
                            style = LocalOrbitTypography.current.headlineXS,
                        )
                    }

                    // Matching is by name, not object identity, so a new instance with the same
                    // name still shows as selected. When no prefix is selected (null), no radio is
                    // marked. Tapping the button has the same effect as tapping the row.
                    RadioButton(
                        selected = prefix.name == selectedPrefixState.value?.name,
                        onClick = {
                            selectedPrefixState.value = prefix
                            onPhonePrefixSelected(prefix)
                        },
                    )
                }
            }
        }
    }
}

/**
 * Language counterpart of the prefix sheet. The selection here is non-null, so one language is
 * always marked when its name appears in the list. Dismissal is routed to onLanguageCanceled.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun SignUpLanguageBottomSheet(
    bottomSheetState: SheetState,
    selectedLanguage: SignUpLanguageViewState,
    languages: List<SignUpLanguageViewState>,
    languageSearchInput: String?,
    onLanguageSearchFieldTextChanged: (String) -> Unit,
    onLanguageSelected: (SignUpLanguageViewState) -> Unit,
    onLanguageCanceled: () -> Unit,
) {
    // Nullable for the same reason as in the prefix sheet. Done only hides the keyboard.
    val keyboardController: SoftwareKeyboardController? = LocalSoftwareKeyboardController.current
    ModalBottomSheet(
        onDismissRequest = onLanguageCanceled,
        modifier =
        Modifier
            .fillMaxHeight()
            .padding(top = 24.dp),
        sheetState = bottomSheetState,
        containerColor = LocalOrbitColor.current.background,
    ) {
        // Selection marked by the radio buttons of the list
        val selectedLanguageState = remember { mutableStateOf(selectedLanguage) }

        // Controlled by the caller: the text shown is whatever languageSearchInput holds, with
        // null shown as empty.
        OutlinedTextField(
            value = languageSearchInput.orEmpty(),
            onValueChange = onLanguageSearchFieldTextChanged,
            modifier = Modifier.fillMaxWidth(),
            singleLine = true,
            keyboardActions = KeyboardActions(onDone = { keyboardController?.hide() }),
        )
        // Keyed by language name, so names must be unique within the list.
        LazyColumn {
            itemsIndexed(
                items = languages,
                key = { _, language -> language.name },
            ) { _, language ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable {
                            // Marks the row locally before notifying the caller. As with prefixes,
                            // the remembered selection ignores later changes to selectedLanguage
                            // while the sheet is open.
                            selectedLanguageState.value = language
                            onLanguageSelected(language)
                        },
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The radio button comes first in this row, unlike the prefix row. No safe
                    // call is needed because the remembered language is never null.
                    RadioButton(
                        selected = language.name == selectedLanguageState.value.name,
                        onClick = {
                            selectedLanguageState.value = language
                            onLanguageSelected(language)
                        },
                    )
                    // No weight or overflow handling is set here, so a long name simply wraps
                    // within the row.
                    Text(
                        text = language.name,
                        modifier = Modifier.padding(all = LocalSpacing.current.s),
                        style = LocalOrbitTypography.current.bodyL,
                    )
                }
            }
        }
    }
}
