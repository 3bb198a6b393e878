/*
 * Composable content for the pre-login activity, chosen by variant. Variant 0 shows the deeplink
 * login error screen with two activity actions. Any other variant shows the welcome screen with
 * the activity's back-press count and one action. Both branches follow one pattern: skip when the
 * composer allows it, otherwise remember PreLoginActivityAction callbacks keyed on the activity
 * instance, then emit the screen.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.dorvofen.ninetofiveapp.ui.activities.PreLoginActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import planday.feature.login.view.loginerror.DeeplinkLoginErrorScreenKt;
import planday.feature.login.view.welcome.WelcomeScreenViewKt;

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
        // Sentinel that rememberedValue returns for an unset slot; it is compared by identity to
        // detect the first composition.
        Object empty = Composer.Companion.getEmpty();
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) composerObj;
                    int intValue = (Integer) flagsObj;
                    // The second argument is false only when the low two flag bits equal 2: flags
                    // 2 give false, flags 3 give true. In the false case the else branch calls
                    // composer.skipToGroupEnd() and no screen is emitted.
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        PreLoginActivity activity = this.activity;
                        // Remembered callbacks are recreated only when the activity instance changes
                        boolean firstChanged = composer.changedInstance(activity);
                        Object firstRemembered = composer.rememberedValue();
                        if (firstChanged || firstRemembered == empty) {
                            // Action 1 becomes the first callback of DeeplinkLoginErrorScreen, and
                            // action 2, below, becomes the second.
                            firstRemembered = new PreLoginActivityAction(activity, 1);
                            composer.updateRememberedValue(firstRemembered);
                        }
                        Function0 function = (Function0) firstRemembered;
                        boolean secondChanged = composer.changedInstance(activity);
                        Object secondRemembered = composer.rememberedValue();
                        if (secondChanged || secondRemembered == empty) {
                            secondRemembered = new PreLoginActivityAction(activity, 2);
                            composer.updateRememberedValue(secondRemembered);
                        }
                        DeeplinkLoginErrorScreenKt.DeeplinkLoginErrorScreen(function, (Function0) secondRemembered,
                                composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerObj;
                    int intValue = (Integer) flagsObj;
                    // Same skip rule as variant 0.
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        PreLoginActivity activity = this.activity;
                        // Read only when this branch executes, so a new count reaches the screen
                        // only when this lambda runs again.
                        int backPressCount = activity.backPressCount;
                        boolean activityChanged = composer.changedInstance(activity);
                        Object remembered = composer.rememberedValue();
                        if (activityChanged || remembered == empty) {
                            // Action 3 is the welcome screen's callback; the activity itself is
                            // also passed as a plain argument.
                            remembered = new PreLoginActivityAction(activity, 3);
                            composer.updateRememberedValue(remembered);
                        }
                        // The last argument marks the view model as not passed, so its default is used.
                        WelcomeScreenViewKt.WelcomeScreenAsComposableView(backPressCount, null, activity,
                                (Function0) remembered, composer, 0, 2);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
