/*
 * Callback that emits Unit into one of the fragment's two click flows and then returns Unit. Kind
 * 0 uses the select-department flow and any other kind uses the primary-department toggle flow.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.SharedFlowImpl;

import planday.feature.people.selectdepartments.view.SelectDepartmentsFragment;

public final class SelectDepartmentsFlowEmitter implements Function0 {
    // Selects which click flow receives the event.
    public final int kind;
    public final SelectDepartmentsFragment fragment;

    /**
     * The fragment's flow fields must be set by the time invoke runs. A null field makes the call
     * throw NullPointerException.
     */
    public SelectDepartmentsFlowEmitter(SelectDepartmentsFragment selectDepartmentsFragment, int i) {
        this.kind = i;
        this.fragment = selectDepartmentsFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.fragment.searchSelectDepartmentClicks.a(Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.fragment.searchTogglePrimaryDepartmentClicks.a(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
