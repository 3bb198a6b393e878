/*
 * Wraps one EmployeesFragment and, when invoked, calls a with Unit on the fragment's
 * refreshTrigger if caseIndex is 0, or on its retryTrigger for any other index, then returns that
 * same Unit. The flow field is read at each call, not when the emitter is built.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.SharedFlowImpl;

import planday.feature.people.employees.view.EmployeesFragment;

public final class UnitEmitter implements Function0 {
    public final EmployeesFragment fragment;
    public final int caseIndex;

    public UnitEmitter(EmployeesFragment employeesFragment, int i) {
        this.caseIndex = i;
        this.fragment = employeesFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                SharedFlowImpl refreshTrigger = this.fragment.refreshTrigger;
                Unit unit = Unit.INSTANCE;
                refreshTrigger.a(unit);
                return unit;
            default:
                SharedFlowImpl retryTrigger = this.fragment.retryTrigger;
                Unit unit2 = Unit.INSTANCE;
                retryTrigger.a(unit2);
                return unit2;
        }
    }
}
