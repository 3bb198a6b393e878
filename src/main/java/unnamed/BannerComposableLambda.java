package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import planday.feature.schedule.view.components.ScheduleSettingsBannerKt;

/**
 * Restart lambda for the schedule banners. Kind 0 draws the settings banner, and any other kind
 * redraws the settings banner without a skip check (kind 1, the new schedule banner, stands in
 * NewScheduleBannerLambda).
 */
public final class BannerComposableLambda implements Function2 {

    public final int kind;
    public final Function0 bannerData;


    /**
     * The type argument is ignored, and kind is always 2.
     */
    public BannerComposableLambda(Function0 bannerData,int type) {
        this.kind = 2;
        this.bannerData = bannerData;

    }

    /**
     * The unused byte only keeps this signature apart from the two-argument constructor. origin
     * becomes kind directly.
     */
    public BannerComposableLambda(Function0 bannerData, int origin,byte unused) {
        this.kind = origin;
        this.bannerData = bannerData;
    }
    private void showSettingsBanner(Composer composer, int changed) {
        // Bit 0 and whether the low two bits differ from 2 are handed to shouldExecute. When it
        // returns false, skipToGroupEnd() runs instead of the banner.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            ScheduleSettingsBannerKt.ScheduleSettingsBanner(this.bannerData, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }

    }
    @Override
    public final Object invoke(Object composer, Object changed) {
        Unit result;
        switch (this.kind) {
            case 0:
                this.showSettingsBanner((Composer)composer, ((Integer)changed).intValue());
                result = Unit.INSTANCE;
                return result;
            default:
                // Only bit 0 is set in the flags passed on, and no q check guards this call.
                ScheduleSettingsBannerKt.ScheduleSettingsBanner(this.bannerData, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(1));
                result = Unit.INSTANCE;
                return result;
        }
    }

}
