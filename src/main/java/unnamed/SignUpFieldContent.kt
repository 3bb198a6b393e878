/*
 * Supplies the lazy-list item content for the sign-up form's first-name, last-name and email
 * fields, with kind 0, 1 and any other value selecting which one. Each branch takes the same path:
 * a focus listener tied to focusedIndex, a keyboard next action built from focusManager, then a
 * label and text from details. It ends in one OrbitTextField call that receives the shared
 * onChange. Every branch inverts readOnly into the field's editable argument.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.res.StringResources_androidKt
import planday.feature.login.R
import planday.feature.login.viewmodel.signup.SignUpScreenViewState
import planday.ui.components.orbit.OrbitTextField

class SignUpFieldContent(
    val readOnly: Boolean,
    val details: SignUpScreenViewState.SignUpUserDetailsViewState,
    val focusManager: FocusManager,
    val onChange: (String) -> Unit,
    val focusedIndex: MutableIntState,
    val kind: Int
) : (LazyItemScope, Composer, Int) -> Unit {
    /**
     * Every branch reads its inputs from the constructor fields only; the scope parameter is never
     * used.
     */
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // changed = 16 makes the second argument false, since 16 and 0x11 is exactly 16;
                // any other pattern of bits 0 and 4 makes it true.
                if (composer.q(changed and 1, (changed and 0x11) != 16)) {
                    var focusListener = composer.y()
                    val empty = Composer.Companion.a
                    // A new FocusedFieldTracker is built and passed to composer.r only when
                    // composer.y() returns the Composer.Companion.a object itself. Any other
                    // returned object is reused as the listener.
                    if (focusListener === empty) {
                        // The tracker's second argument differs per field: 1 here, 0 for last name
                        // and 3 for email.
                        focusListener = FocusedFieldTracker(focusedIndex, 1)
                        composer.r(focusListener)
                    }
                    val modifier = Modifier.onFocusEvent(focusListener as (FocusState) -> Unit)
                    val canEditFirstName = !readOnly
                    val label = StringResources_androidKt.b(composer, R.string.FirstName)
                    // details.firstNameText goes into the same OrbitTextField argument position
                    // where the email branch passes details.emailText.
                    val errorText = details.firstNameText
                    val options = KeyboardOptions(2, 1, 6, 114)
                    val focusHandler = focusManager
                    val managerChanged = composer.A(focusHandler)
                    var onNext = composer.y()
                    // A new FocusManagerAction is built when composer.A(focusManager) returns true
                    // or when y() returned the Composer.Companion.a object. Otherwise the earlier
                    // action is reused.
                    if (managerChanged || onNext === empty) {
                        onNext = FocusManagerAction(focusHandler, 5)
                        composer.r(onNext)
                    }
                    OrbitTextField(
                        modifier,
                        options,
                        KeyboardActions(null, onNext as (KeyboardActionScope) -> Unit, null, 59),
                        null,
                        errorText,
                        null,
                        null,
                        null,
                        null,
                        label,
                        false,
                        false,
                        true,
                        canEditFirstName,
                        255,
                        0,
                        null,
                        null,
                        onChange,
                        null,
                        composer,
                        0,
                        24960,
                        1805800
                    )
                } else {
                    // Reached when composer.q returns false; no text field is emitted on this
                    // path.
                    composer.F()
                }
            }
            1 -> {
                if (composer.q(changed and 1, (changed and 0x11) != 16)) {
                    var focusListener = composer.y()
                    val empty = Composer.Companion.a
                    if (focusListener === empty) {
                        // This branch has the same structure as the first-name branch; only the
                        // tracker value 0, the LastName label, details.lastNameText and the action
                        // value 4 differ.
                        focusListener = FocusedFieldTracker(focusedIndex, 0)
                        composer.r(focusListener)
                    }
                    val modifier = Modifier.onFocusEvent(focusListener as (FocusState) -> Unit)
                    val canEditLastName = !readOnly
                    val label = StringResources_androidKt.b(composer, R.string.LastName)
                    val errorText = details.lastNameText
                    val options = KeyboardOptions(2, 1, 6, 114)
                    val focusHandler = focusManager
                    val managerChanged = composer.A(focusHandler)
                    var onNext = composer.y()
                    if (managerChanged || onNext === empty) {
                        onNext = FocusManagerAction(focusHandler, 4)
                        composer.r(onNext)
                    }
                    OrbitTextField(
                        modifier,
                        options,
                        KeyboardActions(null, onNext as (KeyboardActionScope) -> Unit, null, 59),
                        null,
                        errorText,
                        null,
                        null,
                        null,
                        null,
                        label,
                        false,
                        false,
                        true,
                        canEditLastName,
                        255,
                        0,
                        null,
                        null,
                        onChange,
                        null,
                        composer,
                        0,
                        24960,
                        1805800
                    )
                } else {
                    composer.F()
                }
            }
            else -> {
                if (composer.q(changed and 1, (changed and 0x11) != 16)) {
                    var focusListener = composer.y()
                    val empty = Composer.Companion.a
                    if (focusListener === empty) {
                        focusListener = FocusedFieldTracker(focusedIndex, 3)
                        composer.r(focusListener)
                    }
                    val modifier = Modifier.onFocusEvent(focusListener as (FocusState) -> Unit)
                    val canEditEmail = !readOnly
                    // isEmailError drives both the error flag argument and the circle_alert icon,
                    // whether or not emailErrorText is null. A set flag with null text still shows
                    // the icon.
                    val isEmailError = details.isEmailError
                    val emailErrorRes = details.emailErrorText
                    // emailError stays null when details.emailErrorText is null, and otherwise
                    // holds the resolved string.
                    val emailError: String?
                    // Replace groups keep the slot table stable whether or not an error is shown
                    if (emailErrorRes == null) {
                        composer.N(243877636)
                        composer.H()
                        emailError = null
                    } else {
                        composer.N(243877637)
                        // emailErrorRes is converted with toInt() before the lookup, and the
                        // lookup runs only inside the 243877637 group.
                        emailError = StringResources_androidKt.b(composer, emailErrorRes.toInt())
                        composer.H()
                    }
                    val errorIconRes = if (details.isEmailError) R.drawable.circle_alert else null
                    val label = StringResources_androidKt.b(composer, R.string.Email)
                    val enteredEmail = details.emailText
                    // Unlike the name fields, the email field also passes a suggestion string and
                    // fills the error-text and icon positions that those fields leave null.
                    val suggestion = StringResources_androidKt.b(composer, R.string.SignUp_EmailSuggestion)
                    val options = KeyboardOptions(0, 6, 6, 115)
                    val focusHandler = focusManager
                    val managerChanged = composer.A(focusHandler)
                    var onNext = composer.y()
                    if (managerChanged || onNext === empty) {
                        onNext = FocusManagerAction(focusHandler, 6)
                        composer.r(onNext)
                    }
                    // Apart from the extra arguments, this call passes 48 and 1804360 where the
                    // name branches pass 0 and 1805800; 24960 is shared by all three.
                    OrbitTextField(
                        modifier,
                        options,
                        KeyboardActions(null, onNext as (KeyboardActionScope) -> Unit, null, 59),
                        null,
                        enteredEmail,
                        suggestion,
                        null,
                        emailError,
                        errorIconRes,
                        label,
                        isEmailError,
                        false,
                        true,
                        canEditEmail,
                        255,
                        0,
                        null,
                        null,
                        onChange,
                        null,
                        composer,
                        48,
                        24960,
                        1804360
                    )
                } else {
                    composer.F()
                }
            }
        }
    }
}
