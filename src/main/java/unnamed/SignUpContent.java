/*
 * Composable body for the sign-up screen, with two behaviours picked by mode. Mode 0 installs a
 * back handler, draws an extra themed section when the form is enabled, and lays out a scaffold
 * with a top bar and a body. Mode 1 only calls SignUpFragmentKt.SignUpScreen with all stored
 * values. The constructor used sets the mode, and the two constructors take their first two
 * parameters in opposite order.
 */
package unnamed;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.material3.ScaffoldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import planday.feature.login.view.signup.SignUpFragmentKt;
import planday.feature.login.viewmodel.signup.SignUpViewState;
import planday.ui.components.theming.OrbitThemeKt;

public final class SignUpContent implements Function2 {
    /**
     * Set to 0 by the first constructor and 1 by the second. invoke treats any value other than 0
     * as mode 1.
     */
    public final int mode;
    public final Function0 onBack;
    public final SignUpViewState viewState;
    public final Function0 onSubmit;
    public final Function0 onCancel;
    public final Function0 onTermsClick;
    public final Function2 onSuccessContent;
    public final Function2 onFooterContent;

    public SignUpContent(Function0 onBack, SignUpViewState viewState, Function0 onSubmit, Function0 onCancel, Function0 onTermsClick, Function2 onSuccessContent, Function2 onFooterContent) {
        this.mode = 0;
        this.onBack = onBack;
        this.viewState = viewState;
        this.onSubmit = onSubmit;
        this.onCancel = onCancel;
        this.onTermsClick = onTermsClick;
        this.onSuccessContent = onSuccessContent;
        this.onFooterContent = onFooterContent;
    }

    /**
     * Takes the view state before onBack, the reverse of the mode 0 constructor.
     */
    public SignUpContent(SignUpViewState viewState, Function0 onBack, Function0 onSubmit, Function0 onCancel, Function0 onTermsClick, Function2 onSuccessContent, Function2 onFooterContent, int i) {
        this.mode = 1;
        this.viewState = viewState;
        this.onBack = onBack;
        this.onSubmit = onSubmit;
        this.onCancel = onCancel;
        this.onTermsClick = onTermsClick;
        this.onSuccessContent = onSuccessContent;
        this.onFooterContent = onFooterContent;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // Runs the body unless the low two bits of changed equal 2. For example, changed =
                // 2 goes to skipToGroupEnd, while changed = 0 or 3 draws.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Function0 onBack = this.onBack;
                    // Reuse the remembered back callback unless onBack changed
                    boolean backChanged = composer.changed(onBack);
                    Object backCallback = composer.rememberedValue();
                    // A new DispatchingCallback3 is built when onBack changed or the remembered
                    // value equals Composer.Companion.getEmpty(). This way the back handler never keeps an
                    // older onBack.
                    if (backChanged || backCallback == Composer.Companion.getEmpty()) {
                        backCallback = new DispatchingCallback3(2, onBack);
                        composer.updateRememberedValue(backCallback);
                    }
                    // BackHandlerKt.a receives the remembered callback, not onBack itself.
                    BackHandlerKt.a(false, (Function0) backCallback, composer, 0, 1);
                    // Each branch opens a replace group with its own key, and the single
                    // endReplaceGroup below closes whichever one was opened. When the form is
                    // enabled, OrbitTheme wraps a ScheduleSettingsContent holding onSubmit and
                    // onCancel.
                    if (this.viewState.isFormEnabled) {
                        composer.startReplaceGroup(-1116741170);
                        OrbitThemeKt.OrbitTheme(48, 1, composer, ComposableLambdaKt.rememberComposableLambda(1784264773, true, new ScheduleSettingsContent(this.onSubmit, this.onCancel, 8, (byte) 0), composer, 54));
                    } else {
                        composer.startReplaceGroup(-1120550047);
                    }
                    composer.endReplaceGroup();
                    // The top bar lambda gets the view state with onBack and onTermsClick. The
                    // body lambda gets the view state with onSuccessContent and onFooterContent.
                    ScaffoldKt.a(null, null, ComposableLambdaKt.rememberComposableLambda(-736952986, true, new ScreenContentLambda(this.viewState, this.onBack, this.onTermsClick, 11), composer, 54), null, null, 0, 0L, 0L, null, ComposableLambdaKt.rememberComposableLambda(1114130736, true, new AttendanceDepartmentBodyContent(this.viewState, this.onSuccessContent, this.onFooterContent, 12), composer, 54), composer, 805306752, 507);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Mode 1 does nothing with the incoming changed value beyond unboxing it. It calls
            // SignUpScreen with the seven stored values and updateChangedFlags(1) in its place.
            default:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                SignUpFragmentKt.SignUpScreen(this.viewState, this.onBack, this.onSubmit, this.onCancel, this.onTermsClick, this.onSuccessContent, this.onFooterContent, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
