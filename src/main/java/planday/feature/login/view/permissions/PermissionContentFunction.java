/*
 * Builds the Compose content for the location and notification permission screens, choosing by
 * caseIndex and casting the held fragment to match. Both branches run the same sequence: read the
 * view model's events flow, remember a handler bound to the fragment, and remember an observer
 * built from that flow, the LocalLifecycleOwner, Lifecycle.State.STARTED and the handler. They
 * then hand the observer to EffectsKt.e, remember a fragment callback and a reference to
 * onPermissionRequestFinished, and pass both to the screen's composable. Remembered values are
 * read back in call order, so these blocks must keep this order on every pass.
 */
package planday.feature.login.view.permissions;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import kotlinx.coroutines.flow.SharedFlow;

import planday.feature.login.viewmodel.permissions.LocationPermissionViewModel;
import planday.feature.login.viewmodel.permissions.NotificationPermissionViewModel;

import unnamed.SwitchFunction0;
import unnamed.SwitchSupplier;

/**
 * Compose content of the permission screens: case 0 renders {@link LocationPermissionFragment},
 * any other index renders {@link NotificationPermissionFragment}.
 */
public final class PermissionContentFunction implements Function2 {
    /**
     * 0 selects the location screen; every other value selects the notification screen.
     */
    public final int caseIndex;
    /**
     * Must be a LocationPermissionFragment when caseIndex is 0 and a
     * NotificationPermissionFragment otherwise; a mismatch throws ClassCastException at the cast
     * in invoke.
     */
    public final Fragment fragment;

    public PermissionContentFunction(Fragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    /**
     * Unboxes the Composer and the Integer flags from plain Objects and returns Unit.INSTANCE from
     * every path.
     */
    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        int index = this.caseIndex;
        Fragment fragment = this.fragment;
        switch (index) {
            case 0:
                LocationPermissionFragment locationPermissionFragment = (LocationPermissionFragment) fragment;
                Object viewModelLazy = locationPermissionFragment.viewModel;
                Composer composer = (Composer) composerObj;
                // The guard gets flags & 1 and whether the low two bits differ from 2; for example
                // flags 2 gives 0 and false, and flags 3 gives 1 and true.
                int flags = (Integer) flagsObj;
                LocationPermissionFragment.Companion companion = LocationPermissionFragment.Companion;
                // skip the content when nothing changed since the last composition
                if (composer.q(flags & 1, (flags & 3) != 2)) {
                    // Only the events flow is read from the view model here; this screen composes
                    // no view state.
                    SharedFlow sharedFlow = ((LocationPermissionViewModel) ((Lazy) viewModelLazy).getValue()).events.flow;
                    // The event handler captures the fragment, so it is rebuilt only when a
                    // different fragment instance is seen.
                    boolean fragmentChanged = composer.A(locationPermissionFragment);
                    Object eventHandler = composer.rememberedValue();
                    if (fragmentChanged || eventHandler == Composer.Companion.a) {
                        eventHandler = new LocationPermissionFragment$onCreateView$1$1$1$1(locationPermissionFragment, null);
                        composer.updateRememberedValue(eventHandler);
                    }
                    Function2 function2 = (Function2) eventHandler;
                    // The owner is taken from the LocalLifecycleOwner composition local, and
                    // STARTED is passed beside it as the minimum state.
                    LifecycleOwner lifecycleOwner = (LifecycleOwner) composer.consume(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner());
                    Lifecycle.State minActiveState = Lifecycle.State.STARTED;
                    Unit unit = Unit.INSTANCE;
                    // Bitwise | makes all four checks run on each pass; any one reporting true, or
                    // an empty read, rebuilds the observer.
                    boolean observerChanged = composer.A(sharedFlow) | composer.A(lifecycleOwner) | composer.changed(minActiveState.ordinal())
                            | composer.A(function2);
                    Object observer = composer.rememberedValue();
                    if (observerChanged || observer == Composer.Companion.a) {
                        observer = new LocationPermissionFragment$onCreateView$lambda$0$0$$inlined$observeWithLifecycle$1(sharedFlow, lifecycleOwner, minActiveState, function2, null);
                        composer.updateRememberedValue(observer);
                    }
                    // The observer is handed to EffectsKt.e with Unit.INSTANCE.
                    EffectsKt.e(composer, unit, (Function2) observer);
                    // The fragment is checked again because this remember slot keeps its own
                    // comparison, separate from the handler's slot above.
                    boolean fragmentChanged2 = composer.A(locationPermissionFragment);
                    Object fragmentAction = composer.rememberedValue();
                    if (fragmentChanged2 || fragmentAction == Composer.Companion.a) {
                        fragmentAction = new SwitchFunction0(locationPermissionFragment, 21);
                        composer.updateRememberedValue(fragmentAction);
                    }
                    Function0 fragmentCallback = (Function0) fragmentAction;
                    // kotlin.Lazy returns the same instance after initialization, so this is the
                    // view model whose events flow was read above.
                    LocationPermissionViewModel locationPermissionViewModel = (LocationPermissionViewModel) ((Lazy) viewModelLazy).getValue();
                    boolean requestFinishedChanged = composer.A(locationPermissionViewModel);
                    Object requestFinishedAction = composer.rememberedValue();
                    if (requestFinishedChanged || requestFinishedAction == Composer.Companion.a) {
                        // The leading 0 matches the no-argument signature of
                        // onPermissionRequestFinished.
                        requestFinishedAction = new LocationPermissionFragment$onCreateView$1$1$3$1(0, locationPermissionViewModel, LocationPermissionViewModel.class, "onPermissionRequestFinished", "onPermissionRequestFinished()V", 0);
                        composer.updateRememberedValue(requestFinishedAction);
                    }
                    // The fragment callback comes first, then the request-finished callback.
                    locationPermissionFragment.LocationPermissionScreen(fragmentCallback, (Function0) ((KFunction) requestFinishedAction), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                NotificationPermissionFragment notificationPermissionFragment = (NotificationPermissionFragment) fragment;
                Object viewModelLazy2 = notificationPermissionFragment.viewModel;
                Composer composer2 = (Composer) composerObj;
                int flags2 = (Integer) flagsObj;
                // Same flag test as the location branch: flags 2 skips the content, flags 3
                // composes it.
                if (composer2.q(flags2 & 1, (flags2 & 3) != 2)) {
                    SharedFlow sharedFlow2 = ((NotificationPermissionViewModel) ((Lazy) viewModelLazy2).getValue()).events.flow;
                    boolean fragmentChanged3 = composer2.A(notificationPermissionFragment);
                    Object eventHandler2 = composer2.rememberedValue();
                    if (fragmentChanged3 || eventHandler2 == Composer.Companion.a) {
                        // Keyed on the fragment, as in the location branch.
                        eventHandler2 = new NotificationPermissionFragment$onCreateView$1$1$1$1(notificationPermissionFragment, null);
                        composer2.updateRememberedValue(eventHandler2);
                    }
                    Function2 function22 = (Function2) eventHandler2;
                    LifecycleOwner lifecycleOwner2 = (LifecycleOwner) composer2.consume(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner());
                    Lifecycle.State minActiveState2 = Lifecycle.State.STARTED;
                    Unit unit2 = Unit.INSTANCE;
                    // All four checks run because | does not short-circuit, so each key is
                    // compared on every pass.
                    boolean observerChanged2 = composer2.A(sharedFlow2) | composer2.A(lifecycleOwner2) | composer2.changed(minActiveState2.ordinal())
                            | composer2.A(function22);
                    Object observer2 = composer2.rememberedValue();
                    if (observerChanged2 || observer2 == Composer.Companion.a) {
                        observer2 = new NotificationPermissionFragment$onCreateView$lambda$0$0$$inlined$observeWithLifecycle$1(sharedFlow2, lifecycleOwner2, minActiveState2, function22, null);
                        composer2.updateRememberedValue(observer2);
                    }
                    EffectsKt.e(composer2, unit2, (Function2) observer2);
                    boolean fragmentChanged4 = composer2.A(notificationPermissionFragment);
                    Object fragmentAction2 = composer2.rememberedValue();
                    if (fragmentChanged4 || fragmentAction2 == Composer.Companion.a) {
                        // SwitchSupplier is stored here and cast to Function0 below; it is rebuilt
                        // only when the fragment instance changes.
                        fragmentAction2 = new SwitchSupplier(notificationPermissionFragment, 3);
                        composer2.updateRememberedValue(fragmentAction2);
                    }
                    Function0 fragmentCallback2 = (Function0) fragmentAction2;
                    NotificationPermissionViewModel notificationPermissionViewModel = (NotificationPermissionViewModel) ((Lazy) viewModelLazy2).getValue();
                    boolean requestFinishedChanged2 = composer2.A(notificationPermissionViewModel);
                    Object requestFinishedAction2 = composer2.rememberedValue();
                    if (requestFinishedChanged2 || requestFinishedAction2 == Composer.Companion.a) {
                        // A 0 first argument, matching the no-argument
                        // onPermissionRequestFinished.
                        requestFinishedAction2 = new NotificationPermissionFragment$onCreateView$1$1$3$1(0, notificationPermissionViewModel, NotificationPermissionViewModel.class, "onPermissionRequestFinished", "onPermissionRequestFinished()V", 0);
                        composer2.updateRememberedValue(requestFinishedAction2);
                    }
                    // Receives the fragment callback and the request-finished reference in the
                    // same order as the location screen.
                    notificationPermissionFragment.NotificationPermissionContent(fragmentCallback2, (Function0) ((KFunction) requestFinishedAction2), composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
