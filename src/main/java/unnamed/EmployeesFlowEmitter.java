/*
 * On invoke, emits Unit into one of the fragment's flows: refreshFlow when type is 0, and
 * loadMoreFlow for any other value. The flow is read through the fragment at call time, not at
 * construction, and both paths return Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import planday.feature.people.employeesingroupordepartment.view.EmployeesInGroupOrDepartmentFragment;

public final class EmployeesFlowEmitter implements Function0 {

    public final int type;
    public final EmployeesInGroupOrDepartmentFragment fragment;

    public EmployeesFlowEmitter(EmployeesInGroupOrDepartmentFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                this.fragment.refreshFlow.a(Unit.INSTANCE);
                break;
            default:
                this.fragment.loadMoreFlow.a(Unit.INSTANCE);
                break;
        }
        return Unit.INSTANCE;
    }
}
