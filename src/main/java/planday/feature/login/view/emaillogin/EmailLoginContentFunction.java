/*
 * Builds the Compose content for two e-mail screens, choosing the branch by caseIndex and casting
 * the held fragment to match. On each pass a branch reads the view model's state, then wraps
 * view-model methods as callbacks and keeps them with rememberedValue/updateRememberedValue, so
 * later passes reuse them until their key changes. The check-email branch hands its state and
 * three callbacks to CheckEmailContent. The login branch also sets up a snackbar host and a
 * lifecycle-bound observer of the view model's events before calling renderContent. Remembered
 * values are read back in call order, so the remember blocks must run in the same sequence on
 * every pass.
 */
package planday.feature.login.view.emaillogin;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import kotlinx.coroutines.flow.SharedFlow;

import planday.feature.login.view.viewdata.CheckEmailViewState;
import planday.feature.login.view.viewdata.EmailLoginViewState;
import planday.feature.login.viewmodel.emaillogin.CheckEmailViewModel;
import planday.feature.login.viewmodel.emaillogin.EmailLoginViewModel;

import unnamed.EmailLoginLambda;
import unnamed.MiscHelpers;

/**
 * Compose content of the e-mail screens: case 0 renders {@link CheckEmailFragment},
 * any other index renders {@link EmailLoginFragment}.
 */
public final class EmailLoginContentFunction implements Function2 {
    /**
     * Picks the branch in invoke: 0 renders the check-email screen, and every other value,
     * negative ones included, falls to the default login branch.
     */
    public final int caseIndex;
    /**
     * Must be a CheckEmailFragment when caseIndex is 0 and an EmailLoginFragment otherwise; a
     * mismatch throws ClassCastException at the cast in invoke, before anything is composed.
     */
    public final Fragment fragment;

    public EmailLoginContentFunction(Fragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    /**
     * Takes the Composer and a boxed Integer of flags as plain Objects, unboxes them, and returns
     * Unit.INSTANCE from both branches, including the skipped path.
     */
    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        int index = this.caseIndex;
        Fragment fragment = this.fragment;
        switch (index) {
            case 0:
                CheckEmailFragment checkEmailFragment = (CheckEmailFragment) fragment;
                Object viewModelLazy = checkEmailFragment.viewModel;
                Composer composer = (Composer) composerObj;
                // The guard below gets flags & 1 and whether the low two bits differ from 2: flags
                // 2 gives 0 and false, while flags 3 gives 1 and true.
                int flags = (Integer) flagsObj;
                CheckEmailFragment.Companion companion = CheckEmailFragment.Companion;
                // skip the content when nothing changed since the last composition
                if (composer.q(flags & 1, (flags & 3) != 2)) {
                    // The state is read here, before any callback is built, so CheckEmailContent
                    // always receives the value current at this pass.
                    CheckEmailViewState checkEmailViewState = (CheckEmailViewState) SnapshotStateKt.b(((CheckEmailViewModel) ((Lazy) viewModelLazy).getValue()).viewState.flow, composer, 0).getValue();
                    CheckEmailViewModel checkEmailViewModel = (CheckEmailViewModel) ((Lazy) viewModelLazy).getValue();
                    // A new reference to onOpenEmailClicked is made only when the view-model check
                    // reports true or the read slot equals Composer.Companion.a; otherwise the
                    // stored reference is reused, so CheckEmailContent sees the same callback
                    // object while the view model stays the same.
                    boolean openEmailChanged = composer.A(checkEmailViewModel);
                    Object openEmailAction = composer.rememberedValue();
                    if (openEmailChanged || openEmailAction == Composer.Companion.a) {
                        openEmailAction = new CheckEmailFragment$onCreateView$1$1$1$1(0, checkEmailViewModel, CheckEmailViewModel.class, "onOpenEmailClicked", "onOpenEmailClicked()V", 0);
                        composer.updateRememberedValue(openEmailAction);
                    }
                    Function0 onOpenEmail = (Function0) ((KFunction) openEmailAction);
                    // kotlin.Lazy yields one instance once initialized, so all three reads give
                    // the same view model, yet each callback slot runs its own check against it.
                    CheckEmailViewModel checkEmailViewModel2 = (CheckEmailViewModel) ((Lazy) viewModelLazy).getValue();
                    boolean backToLoginChanged = composer.A(checkEmailViewModel2);
                    Object backToLoginAction = composer.rememberedValue();
                    if (backToLoginChanged || backToLoginAction == Composer.Companion.a) {
                        backToLoginAction = new CheckEmailFragment$onCreateView$1$1$2$1(0, checkEmailViewModel2, CheckEmailViewModel.class, "onBackToLoginClicked", "onBackToLoginClicked()V", 0);
                        composer.updateRememberedValue(backToLoginAction);
                    }
                    Function0 onBackToLogin = (Function0) ((KFunction) backToLoginAction);
                    CheckEmailViewModel checkEmailViewModel3 = (CheckEmailViewModel) ((Lazy) viewModelLazy).getValue();
                    boolean dismissDialogChanged = composer.A(checkEmailViewModel3);
                    Object dismissDialogAction = composer.rememberedValue();
                    if (dismissDialogChanged || dismissDialogAction == Composer.Companion.a) {
                        dismissDialogAction = new CheckEmailFragment$onCreateView$1$1$3$1(0, checkEmailViewModel3, CheckEmailViewModel.class, "onDismissNoMailDialog", "onDismissNoMailDialog()V", 0);
                        composer.updateRememberedValue(dismissDialogAction);
                    }
                    // The state and the three callbacks go in a fixed order: open e-mail, back to
                    // login, dismiss the no-mail dialog.
                    checkEmailFragment.CheckEmailContent(checkEmailViewState, onOpenEmail, onBackToLogin, (Function0) ((KFunction) dismissDialogAction), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                EmailLoginFragment emailLoginFragment = (EmailLoginFragment) fragment;
                Composer composer2 = (Composer) composerObj;
                int flags2 = (Integer) flagsObj;
                EmailLoginFragment.Companion companion2 = EmailLoginFragment.Companion;
                if (composer2.q(flags2 & 1, (flags2 & 3) != 2)) {
                    // Unlike the check-email branch, the State object is kept and its value is
                    // read only after the event observer is set up.
                    State viewState = SnapshotStateKt.b(emailLoginFragment.getViewModel().viewState.flow, composer2, 0);
                    Object rememberedSnackbar = composer2.rememberedValue();
                    // When the read slot equals Composer.Companion.a, the host state comes from
                    // MiscHelpers.rememberSnackbarHostState; otherwise the stored host is reused.
                    if (rememberedSnackbar == Composer.Companion.a) {
                        rememberedSnackbar = MiscHelpers.rememberSnackbarHostState(composer2);
                    }
                    SnackbarHostState snackbarHostState = (SnackbarHostState) rememberedSnackbar;
                    // The connection-error message is resolved on every pass, so the handler below
                    // can be compared against the current text.
                    String stringResource = StringResources_androidKt.b(composer2, planday.ui.components.R.string.MobileCommonTermsInternetConnectionErrorTryAgain);
                    SharedFlow sharedFlow = emailLoginFragment.getViewModel().events.flow;
                    // The handler is keyed only on the message text: it is rebuilt when the
                    // resolved string differs, for example after a language change, while
                    // snackbarHostState is captured but not checked.
                    boolean messageChanged = composer2.M(stringResource);
                    Object eventHandler = composer2.rememberedValue();
                    if (messageChanged || eventHandler == Composer.Companion.a) {
                        eventHandler = new EmailLoginFragment$onCreateView$1$1$1$1(snackbarHostState, stringResource, null);
                        composer2.updateRememberedValue(eventHandler);
                    }
                    Function2 function2 = (Function2) eventHandler;
                    // The lifecycle owner comes from the LocalLifecycleOwner composition local,
                    // not from the fragment object.
                    LifecycleOwner lifecycleOwner = (LifecycleOwner) composer2.consume(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner());
                    Lifecycle.State minActiveState = Lifecycle.State.STARTED;
                    Unit unit = Unit.INSTANCE;
                    // Bitwise | runs all four checks on each pass instead of stopping at the first
                    // true one; a change in the flow, the owner, the minimum state or the handler
                    // rebuilds the observer.
                    boolean observerChanged = composer2.A(sharedFlow) | composer2.A(lifecycleOwner) | composer2.changed(minActiveState.ordinal())
                            | composer2.A(function2);
                    Object observer = composer2.rememberedValue();
                    if (observerChanged || observer == Composer.Companion.a) {
                        observer = new EmailLoginFragment$onCreateView$lambda$0$0$$inlined$observeWithLifecycle$1(sharedFlow, lifecycleOwner, minActiveState, function2, null);
                        composer2.updateRememberedValue(observer);
                    }
                    // The remembered observer is handed to EffectsKt.e with Unit.INSTANCE.
                    EffectsKt.e(composer2, unit, (Function2) observer);
                    EmailLoginViewState emailLoginViewState = (EmailLoginViewState) viewState.getValue();
                    EmailLoginViewModel viewModel = emailLoginFragment.getViewModel();
                    boolean emailTextChanged = composer2.A(viewModel);
                    Object emailTextAction = composer2.rememberedValue();
                    if (emailTextChanged || emailTextAction == Composer.Companion.a) {
                        // The first constructor argument matches the parameter count of the
                        // referenced method: 1 for onEmailTextChanged(String) and 0 for every
                        // no-argument method here.
                        emailTextAction = new EmailLoginFragment$onCreateView$1$1$2$1(1, viewModel, EmailLoginViewModel.class, "onEmailTextChanged", "onEmailTextChanged(Ljava/lang/String;)V", 0);
                        composer2.updateRememberedValue(emailTextAction);
                    }
                    Function1 onEmailTextChanged = (Function1) ((KFunction) emailTextAction);
                    EmailLoginViewModel viewModel2 = emailLoginFragment.getViewModel();
                    boolean continueChanged = composer2.A(viewModel2);
                    Object continueAction = composer2.rememberedValue();
                    if (continueChanged || continueAction == Composer.Companion.a) {
                        continueAction = new EmailLoginFragment$onCreateView$1$1$3$1(0, viewModel2, EmailLoginViewModel.class, "onContinueClicked", "onContinueClicked()V", 0);
                        composer2.updateRememberedValue(continueAction);
                    }
                    Function0 onContinue = (Function0) ((KFunction) continueAction);
                    // This callback is keyed on the fragment, not the view model, so it is rebuilt
                    // only when the fragment instance changes.
                    boolean fragmentChanged = composer2.A(emailLoginFragment);
                    Object fragmentAction = composer2.rememberedValue();
                    if (fragmentChanged || fragmentAction == Composer.Companion.a) {
                        fragmentAction = new EmailLoginLambda(emailLoginFragment, 1);
                        composer2.updateRememberedValue(fragmentAction);
                    }
                    Function0 fragmentCallback = (Function0) fragmentAction;
                    EmailLoginViewModel viewModel3 = emailLoginFragment.getViewModel();
                    boolean backPressedChanged = composer2.A(viewModel3);
                    Object backPressedAction = composer2.rememberedValue();
                    if (backPressedChanged || backPressedAction == Composer.Companion.a) {
                        backPressedAction = new EmailLoginFragment$onCreateView$1$1$5$1(0, viewModel3, EmailLoginViewModel.class, "onBackPressed", "onBackPressed()V", 0);
                        composer2.updateRememberedValue(backPressedAction);
                    }
                    // All six values are passed together: state, snackbar host, text-change,
                    // continue, the fragment callback and back-press.
                    emailLoginFragment.renderContent(emailLoginViewState, snackbarHostState, onEmailTextChanged, onContinue, fragmentCallback, (Function0) ((KFunction) backPressedAction), composer2, 48);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
