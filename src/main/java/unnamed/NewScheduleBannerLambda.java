/*
 * invoke is the only entry point. It unboxes the composer and the change flags and passes them to
 * showNewScheduleBanner, which either draws the banner again or skips its group. bannerData is
 * fixed at construction and handed to Banner on every run.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import planday.ui.components.R;
import planday.ui.components.feedbacks.BannerKt;

/**
 * Restart lambda drawing the "try the new schedule" banner (BannerComposableLambda's kind 1 in a
 * class of its own).
 */
public final class NewScheduleBannerLambda implements Function2 {

    public final Function0 bannerData;

    public NewScheduleBannerLambda(Function0 bannerData) {
        this.bannerData = bannerData;
    }

    private void showNewScheduleBanner(Composer composer, int changed) {
        // The first argument of shouldExecute is (changed & 3) != 2. For example, changed = 2
        // gives false and lets the composer skip, while 0 or 1 gives true.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            String description = StringResources_androidKt.stringResource(R.string.Schedule_ProductUpdate_NewSchedule_Description, composer, 0);
            String label = StringResources_androidKt.stringResource(R.string.Schedule_ProductUpdate_NewSchedule_TryNewScheduleButtonLabel, composer, 0);

            BannerKt.Banner(
                    null,
                    description,
                    null,
                    R.drawable.calendar_sparkle,
                    null,
                    label,
                    null,
                    this.bannerData,
                    null,
                    composer,
                    0,
                    341);
        } else {
            // Skipping keeps this group's earlier output, so the banner stays as it was last
            // drawn.
            composer.skipToGroupEnd();
        }

    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Both casts are unchecked, so a non-Composer or non-Integer argument throws
        // ClassCastException.
        this.showNewScheduleBanner((Composer)composer, ((Integer)changed).intValue());
        return Unit.INSTANCE;
    }
}
