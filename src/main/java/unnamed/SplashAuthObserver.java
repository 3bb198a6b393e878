/*
 * Observes LiveData values for the splash screen activity and, depending on kind, reacts to
 * authentication results, to errors, or to the proceed flag. Each branch either moves the activity
 * forward or shows a login failure.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.dorvofen.ninetofiveapp.ui.activities.splash.PlandaySplashScreenActivity;
import com.dorvofen.ninetofiveapp.ui.activities.splash.SplashAuthViewModel;

public final class SplashAuthObserver implements Observer {
    // 0 observes authentication results, 1 errors, anything else the proceed flag
    public final int kind;
    public final PlandaySplashScreenActivity activity;

    public SplashAuthObserver(PlandaySplashScreenActivity plandaySplashScreenActivity, int kind) {
        this.kind = kind;
        this.activity = plandaySplashScreenActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                SplashAuthViewModel.AuthenticationResult result = (SplashAuthViewModel.AuthenticationResult) obj;
                PlandaySplashScreenActivity plandaySplashScreenActivity = this.activity;
                // Both Success and TransientFailure post SplashProceedRunnable to the activity's
                // handler, so proceeding runs on a later turn of its message loop. Any result
                // other than these and Unauthorized does nothing.
                if ((result instanceof SplashAuthViewModel.AuthenticationResult.Success) || (result instanceof SplashAuthViewModel.AuthenticationResult.TransientFailure)) {
                    plandaySplashScreenActivity.handler.post(new SplashProceedRunnable(plandaySplashScreenActivity));
                } else if (result instanceof SplashAuthViewModel.AuthenticationResult.Unauthorized) {
                    plandaySplashScreenActivity.showLoginFailure();
                }
                return;
            case 1:
                SplashAuthViewModel.Errors errors = (SplashAuthViewModel.Errors) obj;
                // Only InvalidToken shows the login failure. Other errors are ignored.
                if (errors instanceof SplashAuthViewModel.Errors.InvalidToken) {
                    this.activity.showLoginFailure();
                }
                return;
            default:
                Boolean bool = (Boolean) obj;
                PlandaySplashScreenActivity plandaySplashScreenActivity3 = this.activity;
                boolean booleanValue = bool.booleanValue();
                // canProceed is stored before branching, so both calls below run with the new
                // value already set.
                plandaySplashScreenActivity3.canProceed = booleanValue;
                // false triggers fetchRemoteConfig, and true triggers proceedIfOnline.
                if (!booleanValue) {
                    plandaySplashScreenActivity3.fetchRemoteConfig();
                } else {
                    plandaySplashScreenActivity3.proceedIfOnline();
                }
                return;
        }
    }
}
