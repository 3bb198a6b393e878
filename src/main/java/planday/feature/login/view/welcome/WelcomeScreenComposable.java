/*
 * Renders the welcome screen from a view model, a portal-URL result listener and a caller-supplied
 * Function0, all fixed at construction. Each pass reads the current WelcomeScreenViewState, then
 * builds or reuses five callbacks: three bound references to WelcomeScreenViewModel methods, a
 * SwitchableCallback over the listener and the view model, and a DispatchingCallback3 that wraps
 * the supplied callback. Each callback is created only when its check is true or y returns the
 * Empty marker. All of them are then passed with the state to WelcomeScreenKt.WelcomeScreen.
 */
package planday.feature.login.view.welcome;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer$Companion$Empty$1;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import planday.domain.discovery.PortalUrlFragmentResultListener;
import planday.feature.login.viewmodel.welcome.WelcomeScreenViewModel;
import planday.feature.login.viewmodel.welcome.WelcomeScreenViewState;

import unnamed.DispatchingCallback3;
import unnamed.SwitchableCallback;

/**
 * The view model is held directly rather than fetched through a fragment, so every reference below
 * binds to this same instance.
 */
public final class WelcomeScreenComposable implements Function2 {
    public final PortalUrlFragmentResultListener portalUrlListener;
    public final WelcomeScreenViewModel viewModel;
    public final Function0 callback;

    public WelcomeScreenComposable(WelcomeScreenViewModel welcomeScreenViewModel, PortalUrlFragmentResultListener portalUrlFragmentResultListener, Function0 callback) {
        this.viewModel = welcomeScreenViewModel;
        this.portalUrlListener = portalUrlFragmentResultListener;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object composerObj, Object composedBoolean) {
        // q gets the lowest flag bit and whether the two low bits are not 2; for flags 1 that is
        // (1, true), and for flags 2 it is (0, false).
        int flags = (int) composedBoolean;
        Composer composer = (Composer) composerObj;
        if (composer.q(flags & 1, (flags & 3) != 2)) {
            WelcomeScreenViewModel viewModel = this.viewModel;
            WelcomeScreenViewState viewState = (WelcomeScreenViewState) SnapshotStateKt.b(viewModel.viewState.flow, composer, 0).getValue();
            // Each callback is remembered and only recreated when its receivers change.
            boolean signUpChanged = composer.A(viewModel);
            Object signUpValue = composer.y();
            Composer$Companion$Empty$1 empty = Composer.Companion.a;
            if (signUpChanged || signUpValue == empty) {
                // Arity 0 matches onSignUpClicked()V, so this reference can later be cast to
                // Function0.
                WelcomeScreenViewKt$WelcomeScreenAsComposableView$2$1$1 onSignUp = new WelcomeScreenViewKt$WelcomeScreenAsComposableView$2$1$1(0, viewModel, WelcomeScreenViewModel.class, "onSignUpClicked", "onSignUpClicked()V", 0);
                composer.r(onSignUp);
                signUpValue = onSignUp;
            }
            KFunction onSignUpClicked = (KFunction) signUpValue;

            boolean stagingChanged = composer.A(viewModel);
            Object stagingValue = composer.y();
            if (stagingChanged || stagingValue == empty) {
                // Arity 1 matches setSignUpStaging(Z), so the reference is later cast to Function1
                // and takes a boolean; toggleLeakCanary below has the same shape.
                WelcomeScreenViewKt$WelcomeScreenAsComposableView$2$2$1 onStaging = new WelcomeScreenViewKt$WelcomeScreenAsComposableView$2$2$1(1, viewModel, WelcomeScreenViewModel.class, "setSignUpStaging", "setSignUpStaging(Z)V", 0);
                composer.r(onStaging);
                stagingValue = onStaging;
            }
            KFunction setSignUpStaging = (KFunction) stagingValue;

            boolean leakCanaryChanged = composer.A(viewModel);
            Object leakCanaryValue = composer.y();
            if (leakCanaryChanged || leakCanaryValue == empty) {
                WelcomeScreenViewKt$WelcomeScreenAsComposableView$2$3$1 onLeakCanary = new WelcomeScreenViewKt$WelcomeScreenAsComposableView$2$3$1(1, viewModel, WelcomeScreenViewModel.class, "toggleLeakCanary", "toggleLeakCanary(Z)V", 0);
                composer.r(onLeakCanary);
                leakCanaryValue = onLeakCanary;
            }
            KFunction toggleLeakCanary = (KFunction) leakCanaryValue;
            Function1 onSignUpStagingChanged = (Function1) setSignUpStaging;
            Function1 onLeakCanaryToggled = (Function1) toggleLeakCanary;

            PortalUrlFragmentResultListener portalUrlListener = this.portalUrlListener;
            // Both receivers are checked with a non-short-circuit |, so both checks run on each
            // pass and the callback is rebuilt when either one is true.
            boolean portalChanged = composer.A(portalUrlListener) | composer.A(viewModel);
            Object item = composer.y();
            if (portalChanged || item == empty) {
                item = new SwitchableCallback(0, portalUrlListener, viewModel);
                composer.r(item);
            }
            Function0 onPortalUrl = (Function0) item;
            Function0 onSignUp = (Function0) onSignUpClicked;

            Function0 callback = this.callback;
            // The wrapped callback is checked through M instead of A, and DispatchingCallback3 is
            // built from the selector 18 and that callback.
            boolean callbackChanged = composer.M(callback);
            Object callbackObj = composer.y();

            if (callbackChanged || callbackObj == empty) {
                callbackObj = new DispatchingCallback3(18, callback);
                composer.r(callbackObj);
            }

            // onSignUp, built first, is passed fifth, after the portal-URL callback. Since several
            // parameters share the type Function0, swapping them would still compile, so this
            // order must follow WelcomeScreen's parameters; the trailing 0 is passed unchanged.
            WelcomeScreenKt.WelcomeScreen(viewState, onSignUpStagingChanged, onLeakCanaryToggled, onPortalUrl, onSignUp, (Function0) callbackObj, composer, 0);
        } else {
            composer.F();
        }

        return Unit.INSTANCE;
    }

}
