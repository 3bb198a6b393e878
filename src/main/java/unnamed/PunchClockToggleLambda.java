/*
 * Calls showPunchClocks on the given view model when invoked, passing false for kind 0 and true
 * for any other kind, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import planday.feature.overview.view.widgets.punchclock.viewmodel.PunchClockWidgetViewModel;

public final class PunchClockToggleLambda implements Function0 {
    public final int kind;

    public final PunchClockWidgetViewModel model;

    public PunchClockToggleLambda(PunchClockWidgetViewModel punchClockWidgetViewModel, int kind) {
        this.kind = kind;
        this.model = punchClockWidgetViewModel;
    }

    @Override
    public final Object invoke() {
        // Any kind other than 0, not only 1, takes the true branch.
        switch (kind) {
            case 0: {
                model.showPunchClocks(false);
                return Unit.INSTANCE;
            }
            default: {
                model.showPunchClocks(true);
                return Unit.INSTANCE;
            }
        }
    }
}
