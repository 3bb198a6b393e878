/*
 * Renders the sign-up screen. On each pass it reads the current SignUpViewState from the view
 * model's view-state flow, builds or reuses one callback per user action, and hands the state and
 * callbacks to SignUpFragmentKt.SignUpScreen. Five callbacks are bound method references to the
 * fragment's SignUpViewModel, and one is a DispatchLambda5 over the fragment itself. Every
 * callback follows the same order of calls: a check with A, a read with y, and construction
 * followed by r only when the check is true or y returns the Empty marker. When the first q check
 * is false, nothing is built and F is called instead.
 */
package planday.feature.login.view.signup;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer$Companion$Empty$1;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import planday.feature.login.viewmodel.signup.SignUpViewModel;
import planday.feature.login.viewmodel.signup.SignUpViewState;

import unnamed.DispatchLambda5;

/**
 * Holds only the fragment, so each view model that the callbacks bind to is fetched from it
 * through getViewModel on every pass.
 */
public final class SignUpScreenComposable implements Function2 {
    public final SignUpFragment fragment;

    public SignUpScreenComposable(SignUpFragment signUpFragment) {
        this.fragment = signUpFragment;
    }

    @Override
    public final Object invoke(Object composerObj, Object change) {
        Composer composer = (Composer) composerObj;
        // The flags arrive boxed as an Object and are unboxed here. q receives the lowest bit and
        // whether the two low bits differ from 2, so flags 2 gives (0, false) and flags 3 gives
        // (1, true).
        int flags = (int) change;
        if (composer.q(flags & 1, (flags & 3) != 2)) {
            SignUpFragment fragment = this.fragment;
            // The state is read through b from the flow and then taken with getValue, so
            // SignUpScreen receives a plain SignUpViewState value rather than the flow.
            SignUpViewState viewState = (SignUpViewState) SnapshotStateKt.b(fragment.getViewModel().viewState.flow, composer, 0).getValue();
            // Each callback is remembered and only recreated when its receiver changes.
            SignUpViewModel nextViewModel = fragment.getViewModel();
            // getViewModel is called again for each callback, so each reference is checked
            // against, and bound to, the instance returned at that point.
            boolean nextChanged = composer.A(nextViewModel);
            Object value = composer.y();
            Composer$Companion$Empty$1 empty = Composer.Companion.a;
            if (nextChanged || value == empty) {
                // The constructor arguments are the arity, the receiver, the owning class, the
                // method name and its JVM descriptor; arity 0 matches the empty parameter list of
                // onNextClicked()V.
                SignUpFragment$onCreateView$1$1$1$1 onNext = new SignUpFragment$onCreateView$1$1$1$1(0, nextViewModel, SignUpViewModel.class, "onNextClicked", "onNextClicked()V", 0);
                composer.r(onNext);
                value = onNext;
            }
            KFunction onNextClicked = (KFunction) value;
            SignUpViewModel backViewModel = fragment.getViewModel();
            boolean backChanged = composer.A(backViewModel);
            Object value2 = composer.y();
            if (backChanged || value2 == empty) {
                SignUpFragment$onCreateView$1$1$2$1 onBack = new SignUpFragment$onCreateView$1$1$2$1(0, backViewModel, SignUpViewModel.class, "onBackClicked", "onBackClicked()V", 0);
                composer.r(onBack);
                value2 = onBack;
            }
            KFunction onBackClicked = (KFunction) value2;
            SignUpViewModel interactableViewModel = fragment.getViewModel();
            boolean interactableChanged = composer.A(interactableViewModel);
            Object value3 = composer.y();
            if (interactableChanged || value3 == empty) {
                // Arity 2 matches the two parameters in the descriptor, a SignUpInteractionElement
                // and an Object, which is why this reference is later cast to Function2 and not
                // Function0.
                SignUpFragment$onCreateView$1$1$3$1 onInteractable = new SignUpFragment$onCreateView$1$1$3$1(2, interactableViewModel, SignUpViewModel.class, "onInteractableClicked", "onInteractableClicked(Lplanday/feature/login/viewmodel/signup/SignUpInteractionElement;Ljava/lang/Object;)V", 0);
                composer.r(onInteractable);
                value3 = onInteractable;
            }
            KFunction onInteractableClicked = (KFunction) value3;
            SignUpViewModel tryAgainViewModel = fragment.getViewModel();
            boolean tryAgainChanged = composer.A(tryAgainViewModel);
            Object modeValue = composer.y();
            if (tryAgainChanged || modeValue == empty) {
                SignUpFragment$onCreateView$1$1$4$1 onTryAgain = new SignUpFragment$onCreateView$1$1$4$1(0, tryAgainViewModel, SignUpViewModel.class, "onTryAgainClicked", "onTryAgainClicked()V", 0);
                composer.r(onTryAgain);
                modeValue = onTryAgain;
            }
            KFunction onTryAgainClicked = (KFunction) modeValue;
            SignUpViewModel cancelViewModel = fragment.getViewModel();
            boolean cancelChanged = composer.A(cancelViewModel);
            Object cancelValue = composer.y();
            if (cancelChanged || cancelValue == empty) {
                // Unlike the other references, this one is assigned straight into cancelValue
                // before r, which gives the same result without a separate local.
                cancelValue = new SignUpFragment$onCreateView$1$1$5$1(0, cancelViewModel, SignUpViewModel.class, "onCancelClicked", "onCancelClicked()V", 0);
                composer.r(cancelValue);
            }
            KFunction onCancelClicked = (KFunction) cancelValue;
            Function0 onNext = (Function0) onNextClicked;
            Function0 onBack = (Function0) onBackClicked;
            Function0 onTryAgain = (Function0) onTryAgainClicked;
            Function0 onCancel = (Function0) onCancelClicked;
            // This callback is checked with A on the fragment, not a view model, because
            // DispatchLambda5 is built from the fragment and the selector 28.
            boolean isUpdate = composer.A(fragment);
            Object update = composer.y();
            if (isUpdate || update == empty) {
                update = new DispatchLambda5(fragment, 28);
                composer.r(update);
            }
            // Argument order matters. The interactable callback, built third, is passed last,
            // after the fragment-based update callback, and the trailing 0 is passed unchanged.
            SignUpFragmentKt.SignUpScreen(viewState, onNext, onBack, onTryAgain, onCancel,
                    (Function2) update, (Function2) onInteractableClicked,
                    composer, 0);
        } else {
            composer.F();
        }

        // Unit is returned because Function2.invoke must yield an object, even though this call
        // only renders.
        return Unit.INSTANCE;
    }
}
