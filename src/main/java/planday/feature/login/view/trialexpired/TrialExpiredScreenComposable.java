/*
 * Renders the switch-account screen for an expired trial and connects the view model's one-off
 * events to a handler. It obtains a SnackbarHostState, reads the current view state, and builds an
 * event handler over the fragment and that snackbar state. A lifecycle-aware observer is then
 * built from the events flow, the local LifecycleOwner, STARTED and the handler, and passed to
 * EffectsKt.e. Finally three fragment-bound actions are created or reused and handed, with the
 * state, to the fragment's renderSwitchAccountContent.
 */
package planday.feature.login.view.trialexpired;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer$Companion$Empty$1;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.SharedFlow;

import planday.feature.login.view.viewdata.TrialExpiredSwitchAccountViewState;
import planday.feature.login.viewmodel.trialexpired.TrialExpiredSwitchAccountViewModel;

import unnamed.MiscHelpers;
import unnamed.SwitchingLambda2;
import unnamed.TrialExpiredSwitchAccountAction;

public final class TrialExpiredScreenComposable implements Function2 {
    public final TrialExpiredSwitchAccountFragment fragment;

    public TrialExpiredScreenComposable(TrialExpiredSwitchAccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object composerObj, Object change) {
        TrialExpiredSwitchAccountFragment fragment = this.fragment;
        Object viewModelDelegate = fragment.viewModel$delegate;
        Composer composer = (Composer) composerObj;
        int flags = (int) change;
        if (composer.q(flags & 1, (flags & 3) != 2)) {
            Object remembered = composer.y();
            Composer$Companion$Empty$1 empty = Composer.Companion.a;
            // If y returns the Empty marker, the helper supplies a SnackbarHostState from the
            // composer; otherwise the object already read is cast and used. Either way, the same
            // state goes to both the event handler and the content.
            SnackbarHostState snackbarHostState = (SnackbarHostState) (remembered == empty ? MiscHelpers.rememberSnackbarHostState(composer) : remembered);
            TrialExpiredSwitchAccountViewState viewState = (TrialExpiredSwitchAccountViewState) SnapshotStateKt.b(((TrialExpiredSwitchAccountViewModel) ((Lazy) viewModelDelegate)
                    .getValue()).viewState.flow, composer, 0).getValue();
            // The events flow is only taken here, not collected; collection is left to the
            // observer built below.
            SharedFlow events = ((TrialExpiredSwitchAccountViewModel) ((Lazy) viewModelDelegate).getValue()).events.flow;
            boolean update = composer.A(fragment);
            Object updateValue = composer.y();

            // The handler is rebuilt only when the A check on the fragment is true, so until then
            // it holds the snackbarHostState it captured when it was built.
            if (update || updateValue == empty) {
                updateValue = new TrialExpiredSwitchAccountFragment$onCreateView$1$1$1$1(fragment, snackbarHostState, null);
                composer.r(updateValue);
            }
            Function2 eventHandler = (Function2) updateValue;

            // Collects the view model events while the lifecycle is at least STARTED.
            LifecycleOwner lifecycleOwner = (LifecycleOwner) composer.l(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner());
            Lifecycle.State minActiveState = Lifecycle.State.STARTED;
            Unit unit = Unit.INSTANCE;
            // The non-short-circuit | makes all four checks run on every pass, whatever the
            // earlier ones return. The lifecycle state enters d as its ordinal int.
            boolean observerChanged = composer.A(events) | composer.A(lifecycleOwner) | composer.d(minActiveState.ordinal()) | composer.A(eventHandler);
            Object observerValue = composer.y();
            if (observerChanged || observerValue == empty) {
                TrialExpiredSwitchAccountFragment$onCreateView$lambda$0$0$$inlined$observeWithLifecycle$1 observer = new TrialExpiredSwitchAccountFragment$onCreateView$lambda$0$0$$inlined$observeWithLifecycle$1(events,
                        lifecycleOwner, minActiveState, eventHandler, null);
                composer.r(observer);
                observerValue = observer;
            }
            // Unit is a constant, so e receives the same second argument on every pass and only
            // the observer object can differ.
            EffectsKt.e(composer, unit, (Function2) observerValue);

            boolean firstActionChanged = composer.A(fragment);
            Object firstActionValue = composer.y();
            if (firstActionChanged || firstActionValue == empty) {
                // The same action class is used with selectors 0 and 1 to give two distinct
                // Function0 callbacks, each checked against the fragment.
                firstActionValue = new TrialExpiredSwitchAccountAction(fragment, 0);
                composer.r(firstActionValue);
            }
            Function0 firstAction = (Function0) firstActionValue;

            boolean switchActionChanged = composer.A(fragment);
            Object switchActionValue = composer.y();
            if (switchActionChanged || switchActionValue == empty) {
                switchActionValue = new SwitchingLambda2(fragment, 0);
                composer.r(switchActionValue);
            }
            // SwitchingLambda2 is used as a Function1, so the screen passes one argument back
            // through it.
            Function1 swipeStartAction = (Function1) switchActionValue;

            boolean secondActionChanged = composer.A(fragment);
            Object secondActionValue = composer.y();
            if (secondActionChanged || secondActionValue == empty) {
                secondActionValue = new TrialExpiredSwitchAccountAction(fragment, 1);
                composer.r(secondActionValue);
            }
            // The arguments go in this order: snackbar state, view state, the selector-0 action,
            // the Function1, then the selector-1 action. The 6 is passed unchanged.
            fragment.renderSwitchAccountContent(snackbarHostState, viewState, firstAction, swipeStartAction, (Function0) secondActionValue, composer, 6);
        } else {
            composer.F();
        }

        return Unit.INSTANCE;
    }
}
