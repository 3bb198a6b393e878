/*
 * Adds the rows of the sign-up steps to a LazyColumn through LazyListScope extensions, and each
 * function emits one lazy item per field or action. None of them holds state: text, errors and
 * selections are read from a step's view state, and every edit or click is passed out through a
 * callback. The user details rows also share one FocusManager, so the keyboard's Next and Done
 * keys move focus between fields or drop it. They also share a MutableIntState that records which
 * field last gained focus.
 */
package planday.feature.login.view.signup.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import planday.feature.login.R
import planday.feature.login.viewmodel.signup.SignUpScreenViewState
import planday.ui.components.orbit.SelectionField

// The rows of the sign-up step screens, each built into the screen's LazyColumn.

/**
 * User details: first and last name, email and password (with its show/hide eye), the agreement
 * links, then the agree-and-continue and go-back actions. A focused field's index goes into
 * scrollPosition so the screen scrolls it into view; Next on the keyboard moves to the next field.
 */
internal fun LazyListScope.signUpUserDetailsContent(
    isEnabled: Boolean,
    viewState: SignUpScreenViewState.SignUpUserDetailsViewState,
    focusManager: FocusManager,
    onFirstNameTextChanged: (String) -> Unit,
    scrollPosition: MutableIntState,
    onLastNameTextChanged: (String) -> Unit,
    onEmailTextChanged: (String) -> Unit,
    onPasswordTextChanged: (String) -> Unit,
    onPasswordEyeClicked: () -> Unit,
    trackDataProAgreementURL: () -> Unit,
    trackPrivacyPolicyURL: () -> Unit,
    trackTrialTermsURL: () -> Unit,
    trackGeneralTermsURL: () -> Unit,
    onAgreeAndContinueClicked: () -> Unit,
    isPasswordShowing: Boolean,
    onGoBackClicked: () -> Unit,
) {
    // The first three fields share this one KeyboardActions. Next moves focus down to the
    // following focusable field, so pressing it walks first name, last name, email and then
    // password, in list order.
    val next = KeyboardActions(onNext = { focusManager.moveFocus(FocusDirection.Down) })
    // Each field is its own lazy item. On gaining focus the first name field writes 0 into
    // scrollPosition, and last name, email and password write 1, 2 and 3.
    item {
        OutlinedTextField(
            value = viewState.firstNameText,
            onValueChange = onFirstNameTextChanged,
            enabled = isEnabled,
            label = { Text(text = stringResource(R.string.FirstName)) },
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
            keyboardActions = next,
            modifier = Modifier.fillMaxWidth().onFocusChanged { if (it.isFocused) scrollPosition.intValue = 0 },
        )
    }
    // While isEnabled is false, this field and the other three user detail fields cannot be
    // edited.
    item {
        OutlinedTextField(
            value = viewState.lastNameText,
            onValueChange = onLastNameTextChanged,
            enabled = isEnabled,
            label = { Text(text = stringResource(R.string.LastName)) },
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
            keyboardActions = next,
            modifier = Modifier.fillMaxWidth().onFocusChanged { if (it.isFocused) scrollPosition.intValue = 1 },
        )
    }
    // isEmailError alone turns the field red. The text under it comes only from emailErrorText, a
    // string resource id resolved here. If that id is null, no message appears even when
    // isEmailError is true.
    item {
        OutlinedTextField(
            value = viewState.emailText,
            onValueChange = onEmailTextChanged,
            enabled = isEnabled,
            label = { Text(text = stringResource(R.string.Email)) },
            isError = viewState.isEmailError,
            supportingText = viewState.emailErrorText?.let { error -> { Text(text = stringResource(error)) } },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Next),
            keyboardActions = next,
            modifier = Modifier.fillMaxWidth().onFocusChanged { if (it.isFocused) scrollPosition.intValue = 2 },
        )
    }
    // Password is the last field, so its IME action is Done, which clears focus instead of moving
    // on. PasswordVisualTransformation only masks what is drawn, so onPasswordTextChanged still
    // receives the real characters.
    item {
        OutlinedTextField(
            value = viewState.passwordText,
            onValueChange = onPasswordTextChanged,
            enabled = isEnabled,
            label = { Text(text = stringResource(R.string.Password)) },
            isError = viewState.isPasswordError,
            supportingText = viewState.passwordErrorText?.let { error -> { Text(text = stringResource(error)) } },
            visualTransformation = if (isPasswordShowing) VisualTransformation.None else PasswordVisualTransformation(),
            trailingIcon = {
                IconButton(onClick = onPasswordEyeClicked) {
                    // The crossed-out eye shows while the password is visible and the open eye
                    // while it is masked. A tap only calls onPasswordEyeClicked, so nothing
                    // changes until the caller flips isPasswordShowing.
                    Icon(
                        painter = painterResource(if (isPasswordShowing) R.drawable.ic_eye_off else R.drawable.ic_eye),
                        contentDescription = null,
                    )
                }
            },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
            modifier = Modifier.fillMaxWidth().onFocusChanged { if (it.isFocused) scrollPosition.intValue = 3 },
        )
    }
    // Each legal link is plain clickable text that only calls its track callback. Nothing here
    // opens a page itself.
    item {
        Row {
            Text(text = stringResource(R.string.SignUp_TrialTerms), modifier = Modifier.clickable(onClick = trackTrialTermsURL))
            Text(text = stringResource(R.string.SignUp_GeneralTerms), modifier = Modifier.clickable(onClick = trackGeneralTermsURL))
        }
    }
    item {
        Row {
            Text(text = stringResource(R.string.SignUp_PrivacyPolicy), modifier = Modifier.clickable(onClick = trackPrivacyPolicyURL))
            Text(text = stringResource(R.string.SignUp_DataProcessingAgreement), modifier = Modifier.clickable(onClick = trackDataProAgreementURL))
        }
    }
    // Agree and continue is enabled only when isEnabled and the view state's isFormComplete are
    // both true.
    item {
        androidx.compose.material3.Button(
            onClick = onAgreeAndContinueClicked,
            enabled = isEnabled && viewState.isFormComplete,
            modifier = Modifier.fillMaxWidth(),
        ) { Text(text = stringResource(R.string.SignUp_AgreeAndContinue)) }
    }
    // Go back ignores isEnabled, so it stays usable while the fields are disabled.
    item {
        androidx.compose.material3.TextButton(onClick = onGoBackClicked, modifier = Modifier.fillMaxWidth()) {
            Text(text = stringResource(R.string.Back))
        }
    }
}

/**
 * Business name and type: the name field, then the business type field that opens the type sheet.
 */
internal fun LazyListScope.signUpBusinessTypeContent(
    viewState: SignUpScreenViewState.SignUpBusinessNameAndTypeViewState,
    updateBusinessName: (String) -> Unit,
    onBusinessTypeClicked: () -> Unit,
    focusManager: FocusManager,
) {
    // Unlike the user details fields, the business name shows no error state, and Done simply
    // clears focus.
    item {
        OutlinedTextField(
            value = viewState.businessName,
            onValueChange = updateBusinessName,
            label = { Text(text = stringResource(R.string.SignUp_BusinessName)) },
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
            modifier = Modifier.fillMaxWidth(),
        )
    }
    // The field shows the name of the currently selected business type. A new choice reaches this
    // row only through a new view state.
    item {
        SelectionField(
            label = stringResource(R.string.SignUp_BusinessDetails),
            title = viewState.selectedBusinessType.name,
            onClick = onBusinessTypeClicked,
        )
    }
}

/**
 * The search field on top of the business type sheet; Search on the keyboard hides the keyboard.
 */
internal fun LazyListScope.businessTypesSearchContent(
    searchInput: String,
    onTextChanged: (String) -> Unit,
    keyboardController: SoftwareKeyboardController?,
) {
    // keyboardController may be null, and then the safe call makes Search do nothing. Every
    // keystroke already reaches onTextChanged, so the caller has the input before Search is
    // pressed.
    item {
        OutlinedTextField(
            value = searchInput,
            onValueChange = onTextChanged,
            label = { Text(text = stringResource(R.string.Search)) },
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
            keyboardActions = KeyboardActions(onSearch = { keyboardController?.hide() }),
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

/**
 * Phone and language: the dial code field (opens the prefix sheet), the phone number and the
 * language field (opens the language sheet).
 */
internal fun LazyListScope.renderSignUpSignUpPhoneSection(
    viewState: SignUpScreenViewState.SignUpPhoneAndLanguageViewState,
    onPhoneNumberTextChange: (String) -> Unit,
    onPhoneNumberSectionClicked: () -> Unit,
    onlanguageSectionClicked: () -> Unit,
    focusManager: FocusManager,
) {
    // The dial code is shown and chosen apart from the number, so phoneNumber holds only the
    // digits the user types.
    item {
        SelectionField(
            label = stringResource(R.string.SignUp_PhoneExtensionViewTitle),
            title = viewState.selectedPrefix.phonePrefix,
            onClick = onPhoneNumberSectionClicked,
        )
    }
    // KeyboardType.Phone only chooses which keyboard appears. It does not limit the characters, so
    // pasted text of any kind still reaches onPhoneNumberTextChange.
    item {
        OutlinedTextField(
            value = viewState.phoneNumber,
            onValueChange = onPhoneNumberTextChange,
            label = { Text(text = stringResource(R.string.Cellphone)) },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone, imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
            modifier = Modifier.fillMaxWidth(),
        )
    }
    // The language row shows the selected language's name and reports taps through
    // onlanguageSectionClicked.
    item {
        SelectionField(
            label = stringResource(R.string.Language),
            title = viewState.selectedLanguage.name,
            onClick = onlanguageSectionClicked,
        )
    }
}
