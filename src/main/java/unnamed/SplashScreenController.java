/*
 * Ties how long the splash screen stays to the splash activity's errorShown flag, and performs the
 * exit to the pre-login screen. Once navigateToPreLogin sets that flag, the splash is no longer
 * held. The same call resets shared dialog flags, clears cold-start timing events, saves the
 * not-first-time state and swaps activities.
 */
package unnamed;

import android.content.Intent;

import androidx.core.splashscreen.SplashScreen;

import com.dorvofen.ninetofiveapp.ui.activities.PreLoginActivity;
import com.dorvofen.ninetofiveapp.ui.activities.splash.PlandaySplashScreenActivity;
import com.dorvofen.ninetofiveapp.utils.view.PlandayUtils;
import com.dorvofen.openid.R;

import planday.repository.remoteconfig.RemoteConfigChangedListener;
import planday.shared.shared.tracking.domain.entity.TimingEventEntity;
import planday.shared.shared.tracking.domain.usecase.ClearTimeAnalyticsEventUseCase;

public final class SplashScreenController implements SplashScreen.KeepOnScreenCondition, RemoteConfigChangedListener {
    public final PlandaySplashScreenActivity activity;

    public SplashScreenController(PlandaySplashScreenActivity plandaySplashScreenActivity) {
        this.activity = plandaySplashScreenActivity;
    }

    @Override // androidx.core.splashscreen.SplashScreen.KeepOnScreenCondition
    public boolean shouldKeepOnScreen() {
        // Returns true, keeping the splash visible, for as long as errorShown is false.
        return !this.activity.errorShown;
    }

    public void navigateToPreLogin() {
        PlandaySplashScreenActivity plandaySplashScreenActivity = this.activity;
        // This is set first, so the splash condition stops holding the screen before the activity
        // switch begins.
        plandaySplashScreenActivity.errorShown = true;
        PlandayUtils.upgradeDialogShown = false;
        PlandayUtils.upgradeDialogSuppressed = false;
        PlandayUtils.messageDialogShown = false;
        ClearTimeAnalyticsEventUseCase useCase = plandaySplashScreenActivity.getClearTimeAnalyticsEventUseCase();
        useCase.clearEvent(TimingEventEntity.OverviewColdLoadedLegacy.INSTANCE);
        useCase.clearEvent(TimingEventEntity.OverviewColdLoaded.INSTANCE);
        useCase.clearEvent(TimingEventEntity.OverviewColdFirstFrame.INSTANCE);
        plandaySplashScreenActivity.basicInfo.setFirstTime(false);
        plandaySplashScreenActivity.basicInfo.save();
        plandaySplashScreenActivity.startActivity(new Intent(plandaySplashScreenActivity, (Class<?>) PreLoginActivity.class));
        plandaySplashScreenActivity.finish();
        // The custom enter and exit animations are applied after startActivity and finish for this
        // transition.
        plandaySplashScreenActivity.overridePendingTransition(R.anim.enter_left, R.anim.exit_left);
    }
}
