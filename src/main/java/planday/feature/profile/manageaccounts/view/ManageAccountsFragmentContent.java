/*
 * Builds the Compose content for the manage-accounts screen from the fragment's view model. Each
 * pass turns the view-state flow into a State and gets a snackbar host. It sets up an events
 * observer tied to the lifecycle owner and prepares six callbacks that point at view-model
 * methods. The observer and each callback are taken from the object the composer returns. A new
 * one is built only when a key changed or that object is the empty marker. The current view state
 * and all callbacks are then handed to ManageAccountsContent.
 */
package planday.feature.profile.manageaccounts.view;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer$Companion$Empty$1;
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

import planday.feature.profile.manageaccounts.viewmodel.ManageAccountViewState;
import planday.feature.profile.manageaccounts.viewmodel.ManageAccountsViewModel;

import unnamed.MiscHelpers;

public final class ManageAccountsFragmentContent implements Function2 {
    /**
     * Supplies the view model on every pass and is itself one of the keys for the events effect
     * block.
     */
    public final ManageAccountsFragment fragment;

    public ManageAccountsFragmentContent(ManageAccountsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Worked example: changed = 3 gives (3 & 3) != 2 true and changed & 1 = 1, while changed =
        // 2 gives false and 0. When the composer check with these values returns false, the whole
        // body is skipped.
        if (composer.q(changed & 1, (changed & 3) != 2)) {
            ManageAccountsFragment fragment = this.fragment;
            // Converted to a State here but read only further down, after the effects are set up.
            State viewState = SnapshotStateKt.b(fragment.getViewModel().viewState.stateFlow, composer, 0);
            String generalErrorDetails = StringResources_androidKt.b(composer, planday.feature.profile.R.string.GeneralErrorDetails);
            Object snackbarCache = composer.y();
            Composer$Companion$Empty$1 empty = Composer.Companion.a;
            // A new snackbar host is created only when the returned object is the empty marker.
            // Otherwise that object is cast and reused, and the same host is passed to both the
            // effect block and the screen.
            SnackbarHostState snackbarHostState = (SnackbarHostState) (snackbarCache == empty ? MiscHelpers.rememberSnackbarHostState(composer) : snackbarCache);
            SharedFlow eventsFlow = fragment.getViewModel().events.sharedFlow;
            // The single | does not short-circuit, so both keys are checked on every pass. A
            // different fragment or a changed error string leads to a new effect block.
            boolean keysChanged = composer.A(fragment) | composer.M(generalErrorDetails);
            Object effectBlock = composer.y();
            if (keysChanged || effectBlock == empty) {
                // The block captures the fragment, the snackbar host and the resolved error text.
                // Its last argument is null.
                effectBlock = new ManageAccountsFragment$onCreateView$1$1$1$1(fragment, snackbarHostState, generalErrorDetails, null);
                composer.r(effectBlock);
            }
            Function2 effectFunction = (Function2) effectBlock;
            LifecycleOwner owner = (LifecycleOwner) composer.l(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner());
            // STARTED is passed to the observer as the lifecycle threshold. Its ordinal, not the
            // enum, joins the change check.
            Lifecycle.State minState = Lifecycle.State.STARTED;
            Unit unit = Unit.INSTANCE;
            // A change to the event flow, lifecycle owner, threshold or effect block produces a
            // new observer. So a rebuilt effect block from above always reaches the observer.
            boolean observerKeysChanged = composer.A(eventsFlow) | composer.A(owner) | composer.d(minState.ordinal()) | composer.A(effectFunction);
            Object observerCache = composer.y();
            if (observerKeysChanged || observerCache == empty) {
                ManageAccountsFragment$onCreateView$lambda$0$0$$inlined$observeWithLifecycle$1 observer = new ManageAccountsFragment$onCreateView$lambda$0$0$$inlined$observeWithLifecycle$1(eventsFlow,
                        owner, minState, effectFunction, null);
                composer.r(observer);
                observerCache = observer;
            }
            // Unit is a constant key, so only the observer object passed here can differ between
            // passes.
            EffectsKt.e(composer, unit, (Function2) observerCache);
            // The current view-state value is read once per pass and passed down unchanged.
            ManageAccountViewState viewStateValue = (ManageAccountViewState) viewState.getValue();
            ManageAccountsViewModel viewModelBack = fragment.getViewModel();
            // Each callback is keyed only on the view-model instance. The same callback object is
            // reused as long as getViewModel returns the same instance.
            boolean changedBack = composer.A(viewModelBack);
            Object onBackCache = composer.y();
            if (changedBack || onBackCache == empty) {
                // The leading argument is the method's parameter count, matching its descriptor: 0
                // for onBackPressed()V, 1 for onSwitchAccount(String), 2 for
                // showLogoutDialog(String, String). The casts to Function0, Function1 and
                // Function2 further down follow the same counts.
                ManageAccountsFragment$onCreateView$1$1$2$1 backCallback = new ManageAccountsFragment$onCreateView$1$1$2$1(0,
                        viewModelBack, ManageAccountsViewModel.class, "onBackPressed", "onBackPressed()V", 0);
                composer.r(backCallback);
                onBackCache = backCallback;
            }
            KFunction onBack = (KFunction) onBackCache;
            ManageAccountsViewModel viewModelAdd = fragment.getViewModel();
            boolean changedAdd = composer.A(viewModelAdd);
            Object onAddCache = composer.y();
            if (changedAdd || onAddCache == empty) {
                ManageAccountsFragment$onCreateView$1$1$3$1 addCallback = new ManageAccountsFragment$onCreateView$1$1$3$1(0,
                        viewModelAdd, ManageAccountsViewModel.class, "onAddAccount", "onAddAccount()V", 0);
                composer.r(addCallback);
                onAddCache = addCallback;
            }
            KFunction onAddAccount = (KFunction) onAddCache;
            ManageAccountsViewModel viewModelSwitch = fragment.getViewModel();
            boolean changedSwitch = composer.A(viewModelSwitch);
            Object onSwitchCache = composer.y();
            if (changedSwitch || onSwitchCache == empty) {
                ManageAccountsFragment$onCreateView$1$1$4$1 switchCallback = new ManageAccountsFragment$onCreateView$1$1$4$1(1,
                        viewModelSwitch, ManageAccountsViewModel.class, "onSwitchAccount",
                        "onSwitchAccount(Ljava/lang/String;)V", 0);
                composer.r(switchCallback);
                onSwitchCache = switchCallback;
            }
            KFunction onSwitchAccount = (KFunction) onSwitchCache;
            ManageAccountsViewModel viewModelLogout = fragment.getViewModel();
            boolean changedLogout = composer.A(viewModelLogout);
            Object onLogoutCache = composer.y();
            if (changedLogout || onLogoutCache == empty) {
                ManageAccountsFragment$onCreateView$1$1$5$1 logoutCallback = new ManageAccountsFragment$onCreateView$1$1$5$1(2,
                        viewModelLogout, ManageAccountsViewModel.class, "showLogoutDialog",
                        "showLogoutDialog(Ljava/lang/String;Ljava/lang/String;)V", 0);
                composer.r(logoutCallback);
                onLogoutCache = logoutCallback;
            }
            KFunction onShowLogout = (KFunction) onLogoutCache;
            ManageAccountsViewModel viewModelDismiss = fragment.getViewModel();
            boolean changedDismiss = composer.A(viewModelDismiss);
            Object onDismissCache = composer.y();
            if (changedDismiss || onDismissCache == empty) {
                ManageAccountsFragment$onCreateView$1$1$6$1 dismissCallback = new ManageAccountsFragment$onCreateView$1$1$6$1(0,
                        viewModelDismiss, ManageAccountsViewModel.class, "onDismissDialogClicked", "onDismissDialogClicked()V", 0);
                composer.r(dismissCallback);
                onDismissCache = dismissCallback;
            }
            KFunction onDismiss = (KFunction) onDismissCache;
            ManageAccountsViewModel viewModelRemove = fragment.getViewModel();
            boolean changedRemove = composer.A(viewModelRemove);
            Object onRemoveCache = composer.y();
            if (changedRemove || onRemoveCache == empty) {
                // Unlike the other branches, the new callback is assigned straight into the cache
                // variable before being handed to the composer.
                onRemoveCache = new ManageAccountsFragment$onCreateView$1$1$7$1(0, viewModelRemove, ManageAccountsViewModel.class,
                        "onRemoveAccountClicked", "onRemoveAccountClicked()V", 0);
                composer.r(onRemoveCache);
            }
            KFunction onRemove = (KFunction) onRemoveCache;
            // The argument order differs from the order of construction: logout comes before
            // switch and add, and remove comes before dismiss.
            planday.feature.profile.manageaccounts.view.ManageAccountsContent(viewStateValue, snackbarHostState, (Function0) onBack, (Function2) onShowLogout, (Function1) onSwitchAccount,
                    (Function0) onAddAccount, (Function0) onRemove, (Function0) onDismiss, composer, 48);
        } else {
            // Reached when the check above fails. No state is read and no callbacks are built.
            composer.F();
        }
        return Unit.INSTANCE;
    }
}
