package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer$Companion$Empty$1;

import com.dorvofen.ninetofiveapp.ui.activities.PreLoginActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import planday.feature.login.view.loginerror.DeeplinkLoginErrorScreenKt;
import planday.feature.login.view.welcome.WelcomeScreenViewKt;

/**
 * Pre-login content. Variant 0 shows the deeplink login error screen and any other variant shows
 * the welcome screen.
 */
public final class PreLoginContent implements Function2 {
    public final int variant;
    public final PreLoginActivity activity;

    public PreLoginContent(PreLoginActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        int variant = this.variant;
        Composer$Companion$Empty$1 empty = Composer.Companion.a;
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) composerObj;
                    int intValue = (Integer) flagsObj;
                    int page = PreLoginActivity.defaultPage;
                    // The second argument is false only when the low two flag bits equal 2: flags
                    // 2 give false, flags 3 give true. In the false case the else branch calls
                    // composer.F() and no screen is emitted.
                    if (composer.q(intValue & 1, (intValue & 3) != 2)) {
                        PreLoginActivity activity = this.activity;
                        // Remembered callbacks are recreated only when the activity instance changes
                        boolean firstChanged = composer.A(activity);
                        Object firstRemembered = composer.y();
                        // empty marks a slot with nothing stored yet, so the first pass always
                        // creates the action.
                        if (firstChanged || firstRemembered == empty) {
                            firstRemembered = new PreLoginAction(activity, 1);
                            composer.r(firstRemembered);
                        }
                        Function0 function = (Function0) firstRemembered;
                        boolean secondChanged = composer.A(activity);
                        Object secondRemembered = composer.y();
                        if (secondChanged || secondRemembered == empty) {
                            secondRemembered = new PreLoginAction(activity, 2);
                            composer.r(secondRemembered);
                        }
                        DeeplinkLoginErrorScreenKt.DeeplinkLoginErrorScreen(function, (Function0) secondRemembered,
                                composer, 0);
                    } else {
                        composer.F();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerObj;
                    int intValue = (Integer) flagsObj;
                    int page = PreLoginActivity.defaultPage;
                    if (composer.q(intValue & 1, (intValue & 3) != 2)) {
                        PreLoginActivity activity = this.activity;
                        // Read from the activity on every pass, not remembered.
                        int backPressCount = activity.backPressCount;
                        boolean activityChanged = composer.A(activity);
                        Object remembered = composer.y();
                        if (activityChanged || remembered == empty) {
                            // PreLoginAction variant 3 becomes the welcome screen's Function0
                            // argument.
                            remembered = new PreLoginAction(activity, 3);
                            composer.r(remembered);
                        }
                        WelcomeScreenViewKt.WelcomeScreenAsComposableView(backPressCount, null, activity,
                                (Function0) remembered, composer, 0);
                    } else {
                        composer.F();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
