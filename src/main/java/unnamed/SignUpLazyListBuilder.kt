/*
 * Fills the sign-up user details LazyColumn by passing items to LazyListScope.d in a fixed order.
 * The order is: a header, first name, email and phone text fields, a password field, a spacer, and
 * an actions section. Every field item captures the enabled flag, the view state and the same
 * focusedIndex MutableIntState, so all fields share one focus value. The header and spacer come
 * from shared ComposableSingletons instances. The other items are built on every call and wrapped
 * in ComposableLambdaImpl, each with its own constant key.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.focus.FocusManager
import planday.feature.login.view.signup.screens.`ComposableSingletons$SignUpUserDetailsScreenKt`
import planday.feature.login.viewmodel.signup.SignUpScreenViewState

class SignUpLazyListBuilder(
    val `$isEnabled`: Boolean,
    val `$viewState`: SignUpScreenViewState.SignUpUserDetailsViewState,
    val `$focusManager`: FocusManager,
    val `$onFirstNameChanged`: Function1<*, *>,
    val `$focusedIndex`: MutableIntState,
    val `$onEmailChanged`: Function1<*, *>,
    val `$onPhoneChanged`: Function1<*, *>,
    val `$onPasswordChanged`: Function1<*, *>,
    val `$showPassword`: Function0<*>,
    val `$onSignUpClicked`: Function0<*>,
    val `$onTermsClicked`: Function0<*>,
    val `$onPrivacyClicked`: Function0<*>,
    val `$onBackPressed`: Function0<*>,
    val `$onSignInClicked`: Function0<*>,
    val `$isLoading`: Boolean,
    val `$onRetryClicked`: Function0<*>,
) : Function1<LazyListScope, Unit> {
  override fun invoke(`$this$LazyColumn`: LazyListScope) {
    LazyListScope.d(
        `$this$LazyColumn`,
        null,
        null,
        `ComposableSingletons$SignUpUserDetailsScreenKt`.headerItem,
        3
    )
    // Three text field items share one lambda class, selected by the last argument.
    val firstNameItem = SignUpTextFieldItem(
        `$isEnabled`, `$viewState`, `$focusManager`, `$onFirstNameChanged`, `$focusedIndex`, 0
    )
    // The email and phone items below repeat this pattern with their own callback and index, 1 and
    // 2.
    LazyListScope.d(`$this$LazyColumn`, null, null, ComposableLambdaImpl(firstNameItem, true, 1526530337), 3)
    val emailItem = SignUpTextFieldItem(
        `$isEnabled`, `$viewState`, `$focusManager`, `$onEmailChanged`, `$focusedIndex`, 1
    )
    LazyListScope.d(`$this$LazyColumn`, null, null, ComposableLambdaImpl(emailItem, true, -666608414), 3)
    val phoneItem = SignUpTextFieldItem(
        `$isEnabled`, `$viewState`, `$focusManager`, `$onPhoneChanged`, `$focusedIndex`, 2
    )
    LazyListScope.d(`$this$LazyColumn`, null, null, ComposableLambdaImpl(phoneItem, true, 1435220131), 3)
    // The password item takes showPassword instead of the focus manager.
    val passwordItem = SignUpPasswordItem(
        `$isEnabled`, `$viewState`, `$onPasswordChanged`, `$focusedIndex`, `$showPassword`
    )
    LazyListScope.d(`$this$LazyColumn`, null, null, ComposableLambdaImpl(passwordItem, true, -757918620), 3)
    // Like the header, the spacer is a shared instance and is not rebuilt on each call.
    LazyListScope.d(
        `$this$LazyColumn`,
        null,
        null,
        `ComposableSingletons$SignUpUserDetailsScreenKt`.spacerItem,
        3
    )
    // isLoading and onRetryClicked reach only this actions item.
    val actionsItem = SignUpActionsItem(
        `$onSignUpClicked`,
        `$onTermsClicked`,
        `$onPrivacyClicked`,
        `$onBackPressed`,
        `$viewState`,
        `$onSignInClicked`,
        `$isLoading`,
        `$onRetryClicked`
    )
    LazyListScope.d(`$this$LazyColumn`, null, null, ComposableLambdaImpl(actionsItem, true, -849228826), 3)
  }
}
