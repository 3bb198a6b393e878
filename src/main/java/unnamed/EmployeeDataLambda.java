/*
 * Acts as a Function1 over a Long that, in every mode, passes the stored EmployeeViewData to the
 * fragment's searchQueries.a and returns Unit. The Long is cast to check its type and then
 * ignored, so the caller's value has no effect; a null argument throws NullPointerException.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import planday.feature.people.employees.view.EmployeesFragment;
import planday.feature.people.employees.viewmodel.EmployeeViewData;

public final class EmployeeDataLambda implements Function1 {
    public final int mode;

    public final EmployeesFragment fragment;

    public final EmployeeViewData viewData;

    public EmployeeDataLambda(EmployeesFragment employeesFragment, EmployeeViewData employeeViewData, int i) {
        this.mode = i;
        this.fragment = employeesFragment;
        this.viewData = employeeViewData;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.mode;
        ((Long) obj).getClass();
        switch (i) {
            case 0:
                this.fragment.searchQueries.a(this.viewData);
                return Unit.INSTANCE;
            default:
                this.fragment.searchQueries.a(this.viewData);
                return Unit.INSTANCE;
        }
    }
}
