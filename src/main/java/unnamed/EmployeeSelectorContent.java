/*
 * Holds every argument for one EmployeeSelectorKt.EmployeeSelector call and replays it when
 * invoked with a Composer and a boxed Integer, whose value is ignored.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.time.LocalTime;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import planday.feature.schedule.quickcreate.view.picker.components.EmployeeSelectorKt;
import planday.feature.schedule.quickcreate.viewmodel.EmployeeSelectorViewModel;

public final class EmployeeSelectorContent implements Function2 {
    public final Modifier modifier;
    public final Long firstId;
    public final Long secondId;
    public final Long thirdId;
    public final String firstText;
    public final LocalTime startTime;
    public final LocalTime endTime;
    public final String secondText;
    public final Long fourthId;
    public final Function1 selectionCallback;
    public final Function0 primaryCallback;
    public final Function0 secondaryCallback;
    public final EmployeeSelectorViewModel viewModel;
    public final int changed;
    public final int changed1;
    public final int defaults;

    /**
     * Arguments are stored in the order they are later passed, so the first Long given here fills
     * EmployeeSelector's second parameter slot after the modifier, and the three trailing ints are
     * the changed, changed1 and defaults masks.
     */
    public EmployeeSelectorContent(Modifier modifier, Long firstId, Long secondId, Long thirdId, String firstText, LocalTime startTime, LocalTime endTime, String secondText, Long fourthId, Function1 selectionCallback, Function0 primaryCallback, Function0 secondaryCallback, EmployeeSelectorViewModel employeeSelectorViewModel, int changed, int changed1, int defaults) {
        this.modifier = modifier;
        this.firstId = firstId;
        this.secondId = secondId;
        this.thirdId = thirdId;
        this.firstText = firstText;
        this.startTime = startTime;
        this.endTime = endTime;
        this.secondText = secondText;
        this.fourthId = fourthId;
        this.selectionCallback = selectionCallback;
        this.primaryCallback = primaryCallback;
        this.secondaryCallback = secondaryCallback;
        this.viewModel = employeeSelectorViewModel;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String str = this.secondText;
        ((Integer) obj2).intValue();
        // Only the first mask has its lowest bit set before updateChangedFlags; changed1 is
        // converted as stored, so changed 4 becomes 5 before conversion while changed1 4 stays 4.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int changedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        // The defaults mask is passed through untouched, and the composer comes from the first
        // invoke argument, which must be a Composer or the cast throws ClassCastException.
        EmployeeSelectorKt.EmployeeSelector(this.modifier, this.firstId, this.secondId, this.thirdId, this.firstText, this.startTime, this.endTime, str, this.fourthId, this.selectionCallback, this.primaryCallback, this.secondaryCallback, this.viewModel, (Composer) obj, changedFlags, changedFlags1, this.defaults);
        return Unit.INSTANCE;
    }
}
