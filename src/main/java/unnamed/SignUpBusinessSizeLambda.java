/*
 * Stores a sign-up view state, an enabled flag, six callbacks and one change mask. On each invoke
 * it passes them, together with the given Composer, to SignUpBusinessSizeAndLocation, after
 * forcing bit 0 of the mask and running it through updateChangedFlags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import planday.feature.login.view.signup.screens.SignUpBusinessSizeAndLocationKt;
import planday.feature.login.viewmodel.signup.SignUpScreenViewState;

/**
 * Replays SignUpBusinessSizeAndLocationKt.SignUpBusinessSizeAndLocation with the captured
 * arguments. All fields are final, so each replay passes the same instances.
 */
public final class SignUpBusinessSizeLambda implements Function2 {
    public final SignUpScreenViewState.SignUpBusinessSizeAndLocationViewState viewState;
    public final boolean enabled;
    public final Function0 onNext;
    public final Function0 onSkip;
    public final Function1 onSizeSelected;
    public final Function0 onLocationClick;
    public final Function1 onLocationChanged;
    public final Function0 onContinue;
    public final Function1 onSubmit;
    /**
     * The only mask kept; there is none for defaults, so SignUpBusinessSizeAndLocation receives
     * just this adjusted value after the Composer.
     */
    public final int changedBits;

    /**
     * Adjacent callbacks share types (onNext and onSkip are both Function0, onLocationChanged and
     * onSubmit both Function1), so swapped arguments would compile; the parameter order must match
     * the field order used in invoke.
     */
    public SignUpBusinessSizeLambda(SignUpScreenViewState.SignUpBusinessSizeAndLocationViewState signUpBusinessSizeAndLocationViewState, boolean enabled, Function0 onNext, Function0 onSkip, Function1 onSizeSelected, Function0 onLocationClick, Function1 onLocationChanged, Function0 onContinue, Function1 onSubmit, int changedBits) {
        this.viewState = signUpBusinessSizeAndLocationViewState;
        this.enabled = enabled;
        this.onNext = onNext;
        this.onSkip = onSkip;
        this.onSizeSelected = onSizeSelected;
        this.onLocationClick = onLocationClick;
        this.onLocationChanged = onLocationChanged;
        this.onContinue = onContinue;
        this.onSubmit = onSubmit;
        this.changedBits = changedBits;
    }

    /**
     * The Integer argument is unboxed only for its type check and then dropped; the stored mask
     * alone decides the flags passed on.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).intValue();
        // OR-ing 1 forces bit 0 before the adjustment; for example, a stored 0 becomes 1 and a
        // stored 5 stays 5.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        // Arguments follow the field order, with the Composer placed just before the adjusted
        // mask.
        SignUpBusinessSizeAndLocationKt.SignUpBusinessSizeAndLocation(this.viewState, this.enabled, this.onNext, this.onSkip, this.onSizeSelected, this.onLocationClick, this.onLocationChanged, this.onContinue, this.onSubmit, (Composer)composer, changedFlags);
        return Unit.INSTANCE;
    }
}
