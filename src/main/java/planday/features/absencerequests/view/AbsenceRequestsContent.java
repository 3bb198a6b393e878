/*
 * Builds the Compose content for the absence requests fragment. Each call turns the view model's
 * view-state flow into a State, creates a snackbar host, and sets up an event collector tied to
 * the fragment's lifecycle. It also wraps each view-model action as a function reference and
 * passes all of this to AbsenceRequestsScreen. Every new object is built only when a composer
 * check returns true or the value from composer2.y() is the Composer.Companion.a sentinel;
 * otherwise the stored instance is reused. The fragment reference is the only shared state, and
 * the view model is fetched from it again for the state, the events and each callback.
 */
package planday.features.absencerequests.view;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import kotlinx.coroutines.flow.SharedFlow;

import planday.features.absencerequests.viewmodel.AbsenceRequestsViewModel;
import planday.features.absencerequests.viewmodel.viewstate.AbsenceRequestsViewState;

import unnamed.MiscHelpers;

/**
 * Function2 whose invoke takes a Composer and a boxed Integer. It does all its work through calls
 * on that composer and the fragment's view model.
 */
public final class AbsenceRequestsContent implements Function2 {
    /**
     * Set once in the constructor and never reassigned. Every getViewModel() call in invoke goes
     * through this reference, so the fragment must be able to return its view model whenever the
     * content runs.
     */
    public final AbsenceRequestsFragment fragment;

    public AbsenceRequestsContent(AbsenceRequestsFragment absenceRequestsFragment) {
        this.fragment = absenceRequestsFragment;
    }

    /**
     * Always returns Unit.a. The result of composer.q decides whether the screen is built or the
     * else branch runs. The sequence of composer calls inside the first branch is fixed, with
     * every check and every callback built in the same order on each pass.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The arguments come in untyped. Passing anything other than a Composer first and an
        // Integer second fails here with a ClassCastException.
        Composer composer = (Composer) obj;
        Composer composer2 = composer;
        int intValue = ((Integer) obj2).intValue();
        AbsenceRequestsFragment.Companion companion = AbsenceRequestsFragment.Companion;
        // Only the low two bits of intValue feed this test. For intValue 2 the arguments are 0 and
        // false; for intValue 3 they are 1 and true; for intValue 0 they are 0 and true.
        if (composer.q(1 & intValue, (intValue & 3) != 2)) {
            // The State built from the view-state flow is only read at the getValue() call further
            // down, after the snackbar, messages and event collector are set up.
            State viewStateState = SnapshotStateKt.b(this.fragment.getViewModel().viewState.flow, composer2, 0);
            Object stored = composer2.y();
            // Reference sentinel. Every reuse check below compares a value from composer2.y()
            // against it with ==, so a null slot value does not count as empty.
            Object empty = Composer.Companion.a;
            // A SnackbarHostState is created through MiscHelpers only when the value from
            // composer2.y() is the sentinel. Otherwise that value is cast and reused.
            SnackbarHostState snackbarHostState = (SnackbarHostState) (stored == empty ? MiscHelpers.rememberSnackbarHostState(composer2) : stored);
            // Four error messages are looked up from resource ids on every pass. They are captured
            // by the event handler so event handling can show them without a Composer.
            String listLoadError = StringResources_androidKt.b(composer2, com.dorvofen.absencerequests.R.string.CommonTermListLoadErrorState);
            String connectionError = StringResources_androidKt.b(composer2, com.dorvofen.absencerequests.R.string.MobileCommonTermsInternetConnectionErrorTryAgain);
            String approveError = StringResources_androidKt.b(composer2, com.dorvofen.absencerequests.R.string.ApproveTimeOff_Approve_SomethingWentWrong);
            String rejectError = StringResources_androidKt.b(composer2, com.dorvofen.absencerequests.R.string.ApproveTimeOff_Reject_SomethingWentWrong);
            SharedFlow eventFlow = this.fragment.getViewModel().events.flow;
            // Uses non-short-circuit | so all four composer2.M calls run on every pass, in the
            // same order, even once one of them returns true. Note that the argument order here,
            // reject before approve, differs from the constructor order below.
            boolean messagesChanged = composer2.M(listLoadError) | composer2.M(connectionError) | composer2.M(rejectError) | composer2.M(approveError);
            Object eventHandler = composer2.y();
            // A new handler is built when any message check is true or the slot holds the
            // sentinel. It captures the snackbar host and the four messages, so a handler kept
            // across passes holds the messages from the pass that built it.
            if (messagesChanged || eventHandler == empty) {
                eventHandler = new AbsenceRequestsFragment$onCreateView$1$1$1$1(snackbarHostState, listLoadError, connectionError, rejectError, approveError, null);
                composer2.r(eventHandler);
            }
            // The lifecycle owner comes from the local composition value for
            // getLocalLifecycleOwner and is cast to LifecycleOwner. It is both a change key below
            // and an argument to the observer.
            LifecycleOwner lifecycleOwner = (LifecycleOwner) composer2.l(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner());
            // STARTED is the state given to the observer. It is also fed to composer2.d as its
            // ordinal, which is 3 in the Lifecycle.State enum order.
            Lifecycle.State state = Lifecycle.State.STARTED;
            Unit unit = Unit.a;
            // These two checks are kept in separate locals and run before the other two. The order
            // of composer2.A and composer2.d calls stays the same on every pass.
            boolean flowChanged = composer2.A(eventFlow);
            boolean ownerChanged = composer2.A(lifecycleOwner);
            // Four checks feed the rebuild flag: the event flow, the lifecycle owner, the target
            // state's ordinal and the event handler. Because the handler is one of them,
            // rebuilding it above can also lead to a new observer.
            boolean effectChanged = flowChanged | ownerChanged | composer2.d(state.ordinal()) | composer2.A((Function2) eventHandler);
            Object observer = composer2.y();
            // The observer gets the same flow, owner, state and handler that the checks above
            // used, so the checks and the object it holds stay consistent.
            if (effectChanged || observer == empty) {
                // Collects one-off events while the lifecycle is at least STARTED
                observer = new AbsenceRequestsFragment$onCreateView$lambda$0$0$$inlined$observeWithLifecycle$1(eventFlow, lifecycleOwner, state, (Function2) eventHandler, null);
                composer2.r(observer);
            }
            // Unit is the first argument here, and it never changes between passes. The only thing
            // that varies from pass to pass is the observer object, which is rebuilt under the
            // condition above.
            EffectsKt.e(composer2, unit, (Function2) observer);
            // Reads the current value once for this pass. The State's type comes from
            // SnapshotStateKt.b and is cast to AbsenceRequestsViewState, so any other value type
            // fails here.
            AbsenceRequestsViewState absenceRequestsViewState = (AbsenceRequestsViewState) viewStateState.getValue();

            // Each block from here on follows one pattern. It fetches the view model again, runs
            // composer2.A on it, and builds a new bound function reference only when that check is
            // true or the slot holds the sentinel. The result is then cast to KFunction.
            AbsenceRequestsViewModel viewModel = this.fragment.getViewModel();
            boolean changed = composer2.A(viewModel);
            Object remembered = composer2.y();
            if (changed || remembered == empty) {
                // The leading int is the number of parameters the reference takes. A value of 0
                // matches the "()V" descriptor, and the reference is later cast to Function0.
                remembered = new AbsenceRequestsFragment$onCreateView$1$1$2$1(0, viewModel, AbsenceRequestsViewModel.class, "onBackPressed", "onBackPressed()V", 0);
                composer2.r(remembered);
            }
            KFunction onBackPressed = (KFunction) remembered;

            viewModel = this.fragment.getViewModel();
            changed = composer2.A(viewModel);
            remembered = composer2.y();
            if (changed || remembered == empty) {
                remembered = new AbsenceRequestsFragment$onCreateView$1$1$3$1(0, viewModel, AbsenceRequestsViewModel.class, "onTryAgainClicked", "onTryAgainClicked()V", 0);
                composer2.r(remembered);
            }
            KFunction onTryAgainClicked = (KFunction) remembered;

            viewModel = this.fragment.getViewModel();
            changed = composer2.A(viewModel);
            remembered = composer2.y();
            if (changed || remembered == empty) {
                remembered = new AbsenceRequestsFragment$onCreateView$1$1$4$1(0, viewModel, AbsenceRequestsViewModel.class, "onPullToRefresh", "onPullToRefresh()V", 0);
                composer2.r(remembered);
            }
            KFunction onPullToRefresh = (KFunction) remembered;

            viewModel = this.fragment.getViewModel();
            changed = composer2.A(viewModel);
            remembered = composer2.y();
            if (changed || remembered == empty) {
                remembered = new AbsenceRequestsFragment$onCreateView$1$1$5$1(0, viewModel, AbsenceRequestsViewModel.class, "onScrolledToEndOfList", "onScrolledToEndOfList()V", 0);
                composer2.r(remembered);
            }
            KFunction onScrolledToEndOfList = (KFunction) remembered;

            viewModel = this.fragment.getViewModel();
            changed = composer2.A(viewModel);
            remembered = composer2.y();
            if (changed || remembered == empty) {
                remembered = new AbsenceRequestsFragment$onCreateView$1$1$6$1(0, viewModel, AbsenceRequestsViewModel.class, "onTryAgainBottomLoadClicked", "onTryAgainBottomLoadClicked()V", 0);
                composer2.r(remembered);
            }
            KFunction onTryAgainBottomLoadClicked = (KFunction) remembered;

            viewModel = this.fragment.getViewModel();
            changed = composer2.A(viewModel);
            remembered = composer2.y();
            if (changed || remembered == empty) {
                // Here the leading 1 matches the single long parameter in the "(J)V" descriptor.
                // The reference is later cast to Function1, which hands the long in boxed.
                remembered = new AbsenceRequestsFragment$onCreateView$1$1$7$1(1, viewModel, AbsenceRequestsViewModel.class, "onApproveClicked", "onApproveClicked(J)V", 0);
                composer2.r(remembered);
            }
            KFunction onApproveClicked = (KFunction) remembered;

            viewModel = this.fragment.getViewModel();
            changed = composer2.A(viewModel);
            remembered = composer2.y();
            if (changed || remembered == empty) {
                remembered = new AbsenceRequestsFragment$onCreateView$1$1$8$1(1, viewModel, AbsenceRequestsViewModel.class, "onRejectClicked", "onRejectClicked(J)V", 0);
                composer2.r(remembered);
            }
            KFunction onRejectClicked = (KFunction) remembered;

            viewModel = this.fragment.getViewModel();
            changed = composer2.A(viewModel);
            remembered = composer2.y();
            if (changed || remembered == empty) {
                remembered = new AbsenceRequestsFragment$onCreateView$1$1$9$1(1, viewModel, AbsenceRequestsViewModel.class, "onExpectedBalanceAfterClicked", "onExpectedBalanceAfterClicked(J)V", 0);
                composer2.r(remembered);
            }
            KFunction onExpectedBalanceAfterClicked = (KFunction) remembered;

            viewModel = this.fragment.getViewModel();
            changed = composer2.A(viewModel);
            remembered = composer2.y();
            if (changed || remembered == empty) {
                remembered = new AbsenceRequestsFragment$onCreateView$1$1$10$1(1, viewModel, AbsenceRequestsViewModel.class, "onAmountClicked", "onAmountClicked(J)V", 0);
                composer2.r(remembered);
            }
            KFunction onAmountClicked = (KFunction) remembered;

            viewModel = this.fragment.getViewModel();
            changed = composer2.A(viewModel);
            remembered = composer2.y();
            if (changed || remembered == empty) {
                remembered = new AbsenceRequestsFragment$onCreateView$1$1$11$1(0, viewModel, AbsenceRequestsViewModel.class, "onDismissHandleRequestDialogClicked", "onDismissHandleRequestDialogClicked()V", 0);
                composer2.r(remembered);
            }
            KFunction onDismissHandleRequestDialogClicked = (KFunction) remembered;

            viewModel = this.fragment.getViewModel();
            changed = composer2.A(viewModel);
            remembered = composer2.y();
            if (changed || remembered == empty) {
                // The "(Z)V" descriptor means one boolean parameter, so the arity is 1 and the
                // reference is passed on as a Function1.
                remembered = new AbsenceRequestsFragment$onCreateView$1$1$12$1(1, viewModel, AbsenceRequestsViewModel.class, "onNotifyRequestHandledClicked", "onNotifyRequestHandledClicked(Z)V", 0);
                composer2.r(remembered);
            }
            KFunction onNotifyRequestHandledClicked = (KFunction) remembered;

            viewModel = this.fragment.getViewModel();
            changed = composer2.A(viewModel);
            remembered = composer2.y();
            if (changed || remembered == empty) {
                remembered = new AbsenceRequestsFragment$onCreateView$1$1$13$1(0, viewModel, AbsenceRequestsViewModel.class, "onApproveConfirmed", "onApproveConfirmed()V", 0);
                composer2.r(remembered);
            }
            KFunction onApproveConfirmed = (KFunction) remembered;

            viewModel = this.fragment.getViewModel();
            changed = composer2.A(viewModel);
            remembered = composer2.y();
            if (changed || remembered == empty) {
                remembered = new AbsenceRequestsFragment$onCreateView$1$1$14$1(0, viewModel, AbsenceRequestsViewModel.class, "onConfirmRejectRequestClicked", "onConfirmRejectRequestClicked()V", 0);
                composer2.r(remembered);
            }
            KFunction onConfirmRejectRequestClicked = (KFunction) remembered;

            viewModel = this.fragment.getViewModel();
            changed = composer2.A(viewModel);
            remembered = composer2.y();
            if (changed || remembered == empty) {
                // This reference takes one String, per its descriptor, so the arity is 1 and it is
                // cast to Function1 when passed on.
                remembered = new AbsenceRequestsFragment$onCreateView$1$1$15$1(1, viewModel, AbsenceRequestsViewModel.class, "onHandleRequestMessageChanged", "onHandleRequestMessageChanged(Ljava/lang/String;)V", 0);
                composer2.r(remembered);
            }
            KFunction onHandleRequestMessageChanged = (KFunction) remembered;

            viewModel = this.fragment.getViewModel();
            changed = composer2.A(viewModel);
            remembered = composer2.y();
            if (changed || remembered == empty) {
                remembered = new AbsenceRequestsFragment$onCreateView$1$1$16$1(1, viewModel, AbsenceRequestsViewModel.class, "onAnimationDone", "onAnimationDone(J)V", 0);
                composer2.r(remembered);
            }
            KFunction onAnimationDone = (KFunction) remembered;

            viewModel = this.fragment.getViewModel();
            changed = composer2.A(viewModel);
            remembered = composer2.y();
            if (changed || remembered == empty) {
                remembered = new AbsenceRequestsFragment$onCreateView$1$1$17$1(1, viewModel, AbsenceRequestsViewModel.class, "onBottomSheetValueChanged", "onBottomSheetValueChanged(Z)V", 0);
                composer2.r(remembered);
            }
            KFunction onBottomSheetValueChanged = (KFunction) remembered;

            viewModel = this.fragment.getViewModel();
            changed = composer2.A(viewModel);
            remembered = composer2.y();
            if (changed || remembered == empty) {
                remembered = new AbsenceRequestsFragment$onCreateView$1$1$18$1(0, viewModel, AbsenceRequestsViewModel.class, "onDoNotCreateCoverShiftsClicked", "onDoNotCreateCoverShiftsClicked()V", 0);
                composer2.r(remembered);
            }
            KFunction onDoNotCreateCoverShiftsClicked = (KFunction) remembered;

            viewModel = this.fragment.getViewModel();
            changed = composer2.A(viewModel);
            remembered = composer2.y();
            if (changed || remembered == empty) {
                remembered = new AbsenceRequestsFragment$onCreateView$1$1$19$1(0, viewModel, AbsenceRequestsViewModel.class, "onDeleteShiftClicked", "onDeleteShiftClicked()V", 0);
                composer2.r(remembered);
            }
            KFunction onDeleteShiftClicked = (KFunction) remembered;

            viewModel = this.fragment.getViewModel();
            changed = composer2.A(viewModel);
            remembered = composer2.y();
            if (changed || remembered == empty) {
                // The single int parameter comes from the "(I)V" descriptor. The arity is 1,
                // matching the Function1 cast at the screen call.
                remembered = new AbsenceRequestsFragment$onCreateView$1$1$20$1(1, viewModel, AbsenceRequestsViewModel.class, "onShiftTypeChanged", "onShiftTypeChanged(I)V", 0);
                composer2.r(remembered);
            }
            KFunction onShiftTypeChanged = (KFunction) remembered;

            viewModel = this.fragment.getViewModel();
            changed = composer2.A(viewModel);
            remembered = composer2.y();
            if (changed || remembered == empty) {
                remembered = new AbsenceRequestsFragment$onCreateView$1$1$21$1(0, viewModel, AbsenceRequestsViewModel.class, "onCreateCoverShiftsClicked", "onCreateCoverShiftsClicked()V", 0);
                composer2.r(remembered);
            }
            KFunction onCreateCoverShiftsClicked = (KFunction) remembered;

            viewModel = this.fragment.getViewModel();
            changed = composer2.A(viewModel);
            remembered = composer2.y();
            if (changed || remembered == empty) {
                remembered = new AbsenceRequestsFragment$onCreateView$1$1$22$1(0, viewModel, AbsenceRequestsViewModel.class, "onKeepAndChangeShiftTypeClicked", "onKeepAndChangeShiftTypeClicked()V", 0);
                composer2.r(remembered);
            }
            KFunction onKeepAndChangeShiftTypeClicked = (KFunction) remembered;

            viewModel = this.fragment.getViewModel();
            changed = composer2.A(viewModel);
            remembered = composer2.y();
            if (changed || remembered == empty) {
                remembered = new AbsenceRequestsFragment$onCreateView$1$1$23$1(0, viewModel, AbsenceRequestsViewModel.class, "onOverlappingShiftsApproveConfirmed", "onOverlappingShiftsApproveConfirmed()V", 0);
                composer2.r(remembered);
            }
            KFunction onOverlappingShiftsApproveConfirmed = (KFunction) remembered;

            viewModel = this.fragment.getViewModel();
            changed = composer2.A(viewModel);
            remembered = composer2.y();
            if (changed || remembered == empty) {
                remembered = new AbsenceRequestsFragment$onCreateView$1$1$24$1(0, viewModel, AbsenceRequestsViewModel.class, "onCancelOverlappingShifts", "onCancelOverlappingShifts()V", 0);
                composer2.r(remembered);
            }
            KFunction onCancelOverlappingShifts = (KFunction) remembered;

            viewModel = this.fragment.getViewModel();
            changed = composer2.A(viewModel);
            remembered = composer2.y();
            if (changed || remembered == empty) {
                remembered = new AbsenceRequestsFragment$onCreateView$1$1$25$1(0, viewModel, AbsenceRequestsViewModel.class, "onBottomSheetTryAgainClicked", "onBottomSheetTryAgainClicked()V", 0);
                composer2.r(remembered);
            }
            KFunction onBottomSheetTryAgainClicked = (KFunction) remembered;

            // Arguments are positional and follow a different order from the blocks above. For
            // example, onCancelOverlappingShifts comes before onOverlappingShiftsApproveConfirmed,
            // and onBottomSheetValueChanged comes last. Each Function0 or Function1 cast must
            // match the arity given when the reference was built.
            AbsenceRequestsScreenKt.AbsenceRequestsScreen(snackbarHostState, absenceRequestsViewState,
                    (Function0) onBackPressed, (Function0) onTryAgainClicked, (Function0) onPullToRefresh,
                    (Function0) onScrolledToEndOfList, (Function0) onTryAgainBottomLoadClicked,
                    (Function1) onApproveClicked, (Function1) onRejectClicked,
                    (Function1) onExpectedBalanceAfterClicked, (Function1) onAmountClicked,
                    (Function0) onDismissHandleRequestDialogClicked, (Function1) onNotifyRequestHandledClicked,
                    (Function0) onApproveConfirmed, (Function0) onConfirmRejectRequestClicked,
                    (Function1) onHandleRequestMessageChanged, (Function1) onAnimationDone,
                    (Function0) onCancelOverlappingShifts, (Function0) onOverlappingShiftsApproveConfirmed,
                    (Function0) onCreateCoverShiftsClicked, (Function0) onDoNotCreateCoverShiftsClicked,
                    (Function0) onKeepAndChangeShiftTypeClicked, (Function0) onDeleteShiftClicked,
                    (Function1) onShiftTypeChanged, (Function0) onBottomSheetTryAgainClicked,
                    (Function1) onBottomSheetValueChanged, composer, 6);
        } else {
            // Taken when composer.q returns false. No state, effect or callback is created or read
            // on this path.
            composer.F();
        }
        // Both branches return the same Unit value.
        return Unit.a;
    }
}
