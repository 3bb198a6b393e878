/*
 * Builds the user-details sign-up step as one full-screen scrolling list, passing the view state
 * and every callback to signUpUserDetailsContent, which adds the list items. A remembered int
 * holder, scrollPosition, is also handed to that content. Whenever its value changes, the effect
 * at the end waits briefly and then jumps the list to the item index it holds. isEnabled and
 * isPasswordShowing default to false.
 */
package planday.feature.login.view.signup.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import kotlinx.coroutines.delay
import planday.feature.login.viewmodel.signup.SignUpScreenViewState
import planday.ui.components.theming.LocalSpacing

@Composable
fun SignUpUserDetailsScreen(
    viewState: SignUpScreenViewState.SignUpUserDetailsViewState,
    isEnabled: Boolean = false,
    isPasswordShowing: Boolean = false,
    onFirstNameTextChanged: (String) -> Unit,
    onLastNameTextChanged: (String) -> Unit,
    onEmailTextChanged: (String) -> Unit,
    onPasswordTextChanged: (String) -> Unit,
    onPasswordEyeClicked: () -> Unit,
    onAgreeAndContinueClicked: () -> Unit,
    onGoBackClicked: () -> Unit,
    trackDataProAgreementURL: () -> Unit,
    trackPrivacyPolicyURL: () -> Unit,
    trackTrialTermsURL: () -> Unit,
    trackGeneralTermsURL: () -> Unit
) {
    // Remembered so the value survives recomposition; the effect below is keyed on it, so each new
    // value scrolls the list to that index, and the initial 0 targets the first item.
    val scrollPosition = remember { mutableIntStateOf(0) }
    // Kept outside the LazyColumn so the effect below can drive its scroll position.
    val lazyListState = rememberLazyListState()
    // Read here in composable scope and passed down, so the content receives the focus manager as
    // a plain argument.
    val focusManager = LocalFocusManager.current
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .padding(LocalSpacing.current.m),
        state = lazyListState,
        verticalArrangement = Arrangement.spacedBy(LocalSpacing.current.l),
        content = { signUpUserDetailsContent(
            isEnabled = isEnabled,
            viewState = viewState,
            focusManager = focusManager,
            onFirstNameTextChanged = onFirstNameTextChanged,
            scrollPosition = scrollPosition,
            onLastNameTextChanged = onLastNameTextChanged,
            onEmailTextChanged = onEmailTextChanged,
            onPasswordTextChanged = onPasswordTextChanged,
            onPasswordEyeClicked = onPasswordEyeClicked,
            trackDataProAgreementURL = trackDataProAgreementURL,
            trackPrivacyPolicyURL = trackPrivacyPolicyURL,
            trackTrialTermsURL = trackTrialTermsURL,
            trackGeneralTermsURL = trackGeneralTermsURL,
            onAgreeAndContinueClicked = onAgreeAndContinueClicked,
            isPasswordShowing = isPasswordShowing,
            onGoBackClicked = onGoBackClicked
        ) }
    )

    // Scroll to the requested item after a short delay
    LaunchedEffect(scrollPosition.intValue) {
        // Changing the key cancels a pending run. For example, setting 2 and then 5 within 100 ms
        // leaves only the scroll to item 5, and setting the same index again does not restart the
        // effect.
        delay(100)
        // scrollToItem jumps without animation and places the item at the top of the viewport
        // where the list can scroll that far.
        lazyListState.scrollToItem(scrollPosition.intValue)
    }
}
