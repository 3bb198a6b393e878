/*
 * Restartable composable body that calls one of two composables again with the arguments captured
 * at construction: variant 0 calls OrbitBanner and variant 1 calls TimesheetInfoBlock. Each
 * constructor fixes its own variant, and the generic fields primary, secondary and tertiary hold
 * different types per variant, which invoke casts back.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import planday.feature.timesheetapproval.view.components.TimesheetInfoBlockDate;
import planday.feature.timesheetapproval.view.components.TimesheetInfoBlockKt;
import planday.ui.components.orbit.OrbitBannerKt;
import planday.ui.components.orbit.OrbitBannerState;

public final class BannerContentLambda implements Function2 {
    public final int variant;
    /**
     * Holds the Modifier in variant 0 and the TimesheetInfoBlockDate in variant 1; secondary and
     * tertiary likewise switch between banner state and action or second and third text, so a
     * variant that does not match its constructor would fail with ClassCastException.
     */
    public final Object primary;
    public final String text;
    public final Object secondary;
    public final int number;
    public final Object tertiary;
    public final int changed;
    public final int defaults;

    public BannerContentLambda(Modifier modifier, String text, OrbitBannerState orbitBannerState, int number, Function0 tertiary, int changed, int defaults) {
        this.variant = 0;
        this.primary = modifier;
        this.text = text;
        this.secondary = orbitBannerState;
        this.number = number;
        this.tertiary = tertiary;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        int changedFlags;
        switch (this.variant) {
            case 0: {
                Modifier modifier = (Modifier) this.primary;
                String text = this.text;
                OrbitBannerState orbitBannerState = (OrbitBannerState) this.secondary;
                int number = this.number;
                Function0 action = (Function0) this.tertiary;
                // The lowest bit is set on the saved changed flags before updateChangedFlags
                // adjusts them, and this result, not the incoming changed argument, is what
                // OrbitBanner receives.
                changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                int defaults = this.defaults;
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                OrbitBannerKt.OrbitBanner(modifier, text, orbitBannerState, number, action, composer, changedFlags, defaults);
                return Unit.INSTANCE;
            }
            default: {
                TimesheetInfoBlockDate date = (TimesheetInfoBlockDate) this.primary;
                int number = this.number;
                String firstText = this.text;
                String secondText = (String) this.secondary;
                String thirdText = (String) this.tertiary;
                changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                int defaults = this.defaults;
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                // Argument order differs from field order here: number sits between the date and
                // the three texts.
                TimesheetInfoBlockKt.TimesheetInfoBlock(date, number, firstText, secondText, thirdText, composer, changedFlags, defaults);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The first text goes into the shared text field, and the other two are stored as Strings in
     * secondary and tertiary.
     */
    public BannerContentLambda(TimesheetInfoBlockDate date, int number, String firstText, String secondText, String thirdText, int changed, int defaults) {
        this.variant = 1;
        this.primary = date;
        this.number = number;
        this.text = firstText;
        this.secondary = secondText;
        this.tertiary = thirdText;
        this.changed = changed;
        this.defaults = defaults;
    }
}
