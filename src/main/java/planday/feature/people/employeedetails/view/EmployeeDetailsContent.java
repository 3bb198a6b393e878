/*
 * Supplies the composable content of the employee details screen as a two-argument function that
 * receives a Composer and a change mask. Each composition reads the view model's state holder and
 * keeps a snackbar host state. It builds or reuses one remembered function reference per callback,
 * each bound to a method on the fragment's view model. It also remembers an observer over the view
 * model's events flow, built from the lifecycle owner, the STARTED state and a remembered action
 * on the fragment and compose view, and hands it to EffectsKt.e. Finally it calls
 * EmployeeDetailsScreen with the current state, fourteen callbacks and the snackbar host state.
 */
package planday.feature.people.employeedetails.view;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.SharedFlow;

import planday.feature.people.employeedetails.viewmodel.EmployeeDetailsViewModel;
import planday.feature.people.employeedetails.viewmodel.EmployeeDetailsViewState;

import unnamed.MiscHelpers;

public final class EmployeeDetailsContent implements Function2 {
    /**
     * The view model is fetched from the fragment again in every callback block rather than held
     * here, so each block checks whatever instance the fragment returns at that moment.
     */
    public final EmployeeDetailsFragment fragment;
    /**
     * composeView is one of the two inputs of the remembered event action, so a different instance
     * leads to a new action on the next composition.
     */
    public final ComposeView composeView;

    public EmployeeDetailsContent(EmployeeDetailsFragment fragment, ComposeView composeView) {
        this.fragment = fragment;
        this.composeView = composeView;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // Both arguments arrive as Object through Function2 and are cast; unboxing the Integer
        // throws if o1 is null.
        Composer composer = (Composer) o;
        int changed = (Integer) o1;
        EmployeeDetailsFragment.Companion companion = EmployeeDetailsFragment.Companion;
        // Composes only when the group is not skippable.
        if (composer.q(changed & 1, (changed & 3) != 2)) {
            EmployeeDetailsFragment fragment = this.fragment;
            // The returned State is read only once, after the effect is set up, to get the
            // EmployeeDetailsViewState passed to the screen.
            State viewState = SnapshotStateKt.b(fragment.getViewModel().viewStateHolder.state, composer, 0);
            // Remembered values are handed out by position in call order, so every rememberedValue
            // and updateRememberedValue pair below must run in the same order on each composition;
            // otherwise values land in the wrong slots.
            Object rememberedHostState = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // When the slot is still empty, the host state comes from
            // MiscHelpers.rememberSnackbarHostState; otherwise the stored instance is reused, so
            // the screen gets the same SnackbarHostState across recompositions.
            SnackbarHostState snackbarHostState = (SnackbarHostState) (rememberedHostState == empty
                    ? MiscHelpers.rememberSnackbarHostState(composer) : rememberedHostState);
            SharedFlow events = fragment.getViewModel().eventsHolder.state;
            boolean fragmentChanged = composer.A(fragment);
            ComposeView composeView = this.composeView;
            // Bitwise | rather than || makes both A checks run on every composition, even when the
            // first already returns true.
            boolean actionInputsChanged = fragmentChanged | composer.A(composeView);
            Object rememberedAction = composer.rememberedValue();
            // The action is rebuilt when either check returns true or nothing has been stored yet;
            // otherwise the stored action is reused.
            if (actionInputsChanged || rememberedAction == empty) {
                rememberedAction = new EmployeeDetailsFragment$onCreateView$2$1$1$1(fragment, composeView, null);
                composer.updateRememberedValue(rememberedAction);
            }
            Function2 action = (Function2) rememberedAction;
            LifecycleOwner lifecycleOwner = (LifecycleOwner) composer.consume(
                    AndroidCompositionLocals_androidKt.getLocalLifecycleOwner());
            // STARTED is an input of the observer; its ordinal goes through composer.changed, so
            // choosing another state would rebuild the observer.
            Lifecycle.State lifecycleState = Lifecycle.State.STARTED;
            // Unit.INSTANCE is a constant, so the key passed with the observer is the same on
            // every composition.
            Unit effectKey = Unit.INSTANCE;
            // The observer depends on four inputs: the events flow, the lifecycle owner, the
            // state's ordinal and the remembered action. A newly built action from the block above
            // therefore also yields a new observer.
            boolean observerInputsChanged = composer.A(events) | composer.A(lifecycleOwner)
                    | composer.changed(lifecycleState.ordinal()) | composer.A(action);
            Object observer = composer.rememberedValue();
            if (observerInputsChanged || observer == empty) {
                EmployeeDetailsFragment$onCreateView$lambda$0$0$$inlined$observeWithLifecycle$1 newObserver = new EmployeeDetailsFragment$onCreateView$lambda$0$0$$inlined$observeWithLifecycle$1(events,
                        lifecycleOwner, lifecycleState, action, null);
                composer.updateRememberedValue(newObserver);
                observer = newObserver;
            }
            EffectsKt.e(composer, effectKey, (Function2) observer);
            // The state value is read here, after the effect is registered, and cast to
            // EmployeeDetailsViewState.
            EmployeeDetailsViewState state = (EmployeeDetailsViewState) viewState.getValue();

            // Each following block fetches the view model, runs A on it, and builds a new function
            // reference to one method only when that returns true or the slot is empty. An
            // unchanged view model therefore keeps the same callback objects across compositions.
            EmployeeDetailsViewModel backViewModel = fragment.getViewModel();
            boolean backViewModelChanged = composer.A(backViewModel);
            Object backReference = composer.rememberedValue();
            if (backViewModelChanged || backReference == empty) {
                // The leading 0 is the arity: it matches the empty parameter list in the
                // descriptor onBackPressed()V and the Function0 cast below.
                backReference = new EmployeeDetailsFragment$onCreateView$2$1$2$1(0, backViewModel, EmployeeDetailsViewModel.class,
                        "onBackPressed", "onBackPressed()V", 0);
                composer.updateRememberedValue(backReference);
            }
            Function0 onBackPressed = (Function0) backReference;

            EmployeeDetailsViewModel tryAgainViewModel = fragment.getViewModel();
            boolean tryAgainViewModelChanged = composer.A(tryAgainViewModel);
            Object tryAgainReference = composer.rememberedValue();
            if (tryAgainViewModelChanged || tryAgainReference == empty) {
                tryAgainReference = new EmployeeDetailsFragment$onCreateView$2$1$3$1(0, tryAgainViewModel, EmployeeDetailsViewModel.class,
                        "onTryAgainClicked", "onTryAgainClicked()V", 0);
                composer.updateRememberedValue(tryAgainReference);
            }
            Function0 onTryAgain = (Function0) tryAgainReference;

            EmployeeDetailsViewModel editViewModel = fragment.getViewModel();
            boolean editViewModelChanged = composer.A(editViewModel);
            Object editReference = composer.rememberedValue();
            if (editViewModelChanged || editReference == empty) {
                editReference = new EmployeeDetailsFragment$onCreateView$2$1$4$1(0, editViewModel, EmployeeDetailsViewModel.class,
                        "onEditEmployeeClicked", "onEditEmployeeClicked()V", 0);
                composer.updateRememberedValue(editReference);
            }
            Function0 onEditEmployee = (Function0) editReference;

            EmployeeDetailsViewModel moreViewModel = fragment.getViewModel();
            boolean moreViewModelChanged = composer.A(moreViewModel);
            Object moreReference = composer.rememberedValue();
            if (moreViewModelChanged || moreReference == empty) {
                // Unlike its neighbours, this block stores through a separate local before
                // assigning moreReference; the outcome is the same.
                EmployeeDetailsFragment$onCreateView$2$1$5$1 newMoreReference = new EmployeeDetailsFragment$onCreateView$2$1$5$1(0,
                        moreViewModel, EmployeeDetailsViewModel.class, "onMoreClicked", "onMoreClicked()V", 0);
                composer.updateRememberedValue(newMoreReference);
                moreReference = newMoreReference;
            }
            Function0 onMore = (Function0) moreReference;

            EmployeeDetailsViewModel dismissMoreViewModel = fragment.getViewModel();
            boolean dismissMoreViewModelChanged = composer.A(dismissMoreViewModel);
            Object dismissMoreReference = composer.rememberedValue();
            if (dismissMoreViewModelChanged || dismissMoreReference == empty) {
                dismissMoreReference = new EmployeeDetailsFragment$onCreateView$2$1$6$1(0, dismissMoreViewModel, EmployeeDetailsViewModel.class,
                        "onDismissMoreClicked", "onDismissMoreClicked()V", 0);
                composer.updateRememberedValue(dismissMoreReference);
            }
            Function0 onDismissMore = (Function0) dismissMoreReference;

            EmployeeDetailsViewModel inviteViewModel = fragment.getViewModel();
            boolean inviteViewModelChanged = composer.A(inviteViewModel);
            Object inviteReference = composer.rememberedValue();
            if (inviteViewModelChanged || inviteReference == empty) {
                inviteReference = new EmployeeDetailsFragment$onCreateView$2$1$7$1(0, inviteViewModel, EmployeeDetailsViewModel.class,
                        "onInviteEmployeeClicked", "onInviteEmployeeClicked()V", 0);
                composer.updateRememberedValue(inviteReference);
            }
            Function0 onInviteEmployee = (Function0) inviteReference;

            EmployeeDetailsViewModel dismissInviteViewModel = fragment.getViewModel();
            boolean dismissInviteViewModelChanged = composer.A(dismissInviteViewModel);
            Object dismissInviteReference = composer.rememberedValue();
            if (dismissInviteViewModelChanged || dismissInviteReference == empty) {
                dismissInviteReference = new EmployeeDetailsFragment$onCreateView$2$1$8$1(0, dismissInviteViewModel, EmployeeDetailsViewModel.class,
                        "onDismissInviteEmployeeClicked", "onDismissInviteEmployeeClicked()V", 0);
                composer.updateRememberedValue(dismissInviteReference);
            }
            Function0 onDismissInviteEmployee = (Function0) dismissInviteReference;

            EmployeeDetailsViewModel confirmInviteViewModel = fragment.getViewModel();
            boolean confirmInviteViewModelChanged = composer.A(confirmInviteViewModel);
            Object confirmInviteReference = composer.rememberedValue();
            if (confirmInviteViewModelChanged || confirmInviteReference == empty) {
                confirmInviteReference = new EmployeeDetailsFragment$onCreateView$2$1$9$1(0, confirmInviteViewModel, EmployeeDetailsViewModel.class,
                        "onInviteEmployeeConfirmed", "onInviteEmployeeConfirmed()V", 0);
                composer.updateRememberedValue(confirmInviteReference);
            }
            Function0 onInviteEmployeeConfirmed = (Function0) confirmInviteReference;

            EmployeeDetailsViewModel messageViewModel = fragment.getViewModel();
            boolean messageViewModelChanged = composer.A(messageViewModel);
            Object messageReference = composer.rememberedValue();
            if (messageViewModelChanged || messageReference == empty) {
                messageReference = new EmployeeDetailsFragment$onCreateView$2$1$10$1(0, messageViewModel, EmployeeDetailsViewModel.class,
                        "onSendMessageClicked", "onSendMessageClicked()V", 0);
                composer.updateRememberedValue(messageReference);
            }
            Function0 onSendMessage = (Function0) messageReference;

            EmployeeDetailsViewModel emailViewModel = fragment.getViewModel();
            boolean emailViewModelChanged = composer.A(emailViewModel);
            Object emailReference = composer.rememberedValue();
            if (emailViewModelChanged || emailReference == empty) {
                // Arity 1 matches the single String parameter in
                // onEmailClicked(Ljava/lang/String;)V, which is why the result is cast to
                // Function1 rather than Function0.
                emailReference = new EmployeeDetailsFragment$onCreateView$2$1$11$1(1, emailViewModel, EmployeeDetailsViewModel.class,
                        "onEmailClicked", "onEmailClicked(Ljava/lang/String;)V", 0);
                composer.updateRememberedValue(emailReference);
            }
            Function1 onEmail = (Function1) emailReference;

            EmployeeDetailsViewModel phoneViewModel = fragment.getViewModel();
            boolean phoneViewModelChanged = composer.A(phoneViewModel);
            Object phoneReference = composer.rememberedValue();
            if (phoneViewModelChanged || phoneReference == empty) {
                // phoneClicked also takes one String, so this reference has arity 1 and is a
                // Function1.
                phoneReference = new EmployeeDetailsFragment$onCreateView$2$1$12$1(1, phoneViewModel, EmployeeDetailsViewModel.class,
                        "phoneClicked", "phoneClicked(Ljava/lang/String;)V", 0);
                composer.updateRememberedValue(phoneReference);
            }
            Function1 onPhone = (Function1) phoneReference;

            EmployeeDetailsViewModel smsViewModel = fragment.getViewModel();
            boolean smsViewModelChanged = composer.A(smsViewModel);
            Object smsReference = composer.rememberedValue();
            if (smsViewModelChanged || smsReference == empty) {
                // onSendSms takes no argument even though it sits between String-taking callbacks,
                // so it uses arity 0 and Function0.
                smsReference = new EmployeeDetailsFragment$onCreateView$2$1$13$1(0, smsViewModel, EmployeeDetailsViewModel.class,
                        "onSendSmsClicked", "onSendSmsClicked()V", 0);
                composer.updateRememberedValue(smsReference);
            }
            Function0 onSendSms = (Function0) smsReference;

            EmployeeDetailsViewModel downloadViewModel = fragment.getViewModel();
            boolean downloadViewModelChanged = composer.A(downloadViewModel);
            Object downloadReference = composer.rememberedValue();
            if (downloadViewModelChanged || downloadReference == empty) {
                // onDownloadImage takes one String, giving arity 1 and a Function1.
                downloadReference = new EmployeeDetailsFragment$onCreateView$2$1$14$1(1, downloadViewModel, EmployeeDetailsViewModel.class,
                        "onDownloadImage", "onDownloadImage(Ljava/lang/String;)V", 0);
                composer.updateRememberedValue(downloadReference);
            }
            Function1 onDownloadImage = (Function1) downloadReference;

            EmployeeDetailsViewModel dismissDialogViewModel = fragment.getViewModel();
            boolean dismissDialogViewModelChanged = composer.A(dismissDialogViewModel);
            Object dismissDialogReference = composer.rememberedValue();
            if (dismissDialogViewModelChanged || dismissDialogReference == empty) {
                // This last reference gets no named local; it is cast to Function0 directly in the
                // screen call.
                dismissDialogReference = new EmployeeDetailsFragment$onCreateView$2$1$15$1(0, dismissDialogViewModel, EmployeeDetailsViewModel.class,
                        "onDismissActivityNotFoundToOpenFileDialog", "onDismissActivityNotFoundToOpenFileDialog()V", 0);
                composer.updateRememberedValue(dismissDialogReference);
            }
            // Arguments must follow EmployeeDetailsScreen's parameter order exactly. Many
            // neighbours share the type Function0, so a swap still compiles but wires a click to
            // the wrong view model method.
            EmployeeDetailsFragmentKt.EmployeeDetailsScreen(state, onBackPressed, onTryAgain, onEditEmployee, onMore,
                    onDismissMore, onInviteEmployee, onDismissInviteEmployee, onInviteEmployeeConfirmed, onSendMessage,
                    onEmail, onPhone, onSendSms, onDownloadImage, (Function0) dismissDialogReference, snackbarHostState,
                    composer, 0, 196608);
        } else {
            // On this path nothing is read and no callback is rebuilt; the composer skips to the
            // end of the group and keeps what it produced last time.
            composer.skipToGroupEnd();
        }
        // Both branches return Unit.INSTANCE because Function2 must return a value.
        return Unit.INSTANCE;
    }
}
