/*
 * Writes employee-group load results into an EmployeeGroupSelectorViewModel's fields and live
 * data. A separate instance is created for each outcome and passed wherever a Function1 is
 * expected.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import planday.features.employeegroupselector.viewmodel.EmployeeGroupSelectorViewModel;
import planday.util.logger.TLog;

public final class EmployeeGroupsCallback implements Function1 {
    public final int kind;
    public final EmployeeGroupSelectorViewModel viewModel;

    public EmployeeGroupsCallback(EmployeeGroupSelectorViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // kind 0 receives the loaded groups, any other kind receives a load error
        switch (kind) {
            case 0:
                List list = (List) obj;
                EmployeeGroupSelectorViewModel employeeGroupSelectorViewModel = viewModel;
                // Both fields receive the same list reference, so they share one list until
                // visibleItems is reassigned.
                employeeGroupSelectorViewModel.allItems = list;
                employeeGroupSelectorViewModel.visibleItems = list;
                // The stored selection is re-applied before the list is published, so observers of
                // the groups live data see the list only after the selection state is set.
                Long l = employeeGroupSelectorViewModel.selectedGroupId;
                if (l != null) {
                    employeeGroupSelectorViewModel.selectGroup(l);
                }
                employeeGroupSelectorViewModel.getGroupsLiveData().i(list);
                return Unit.INSTANCE;
            default:
                Throwable th = (Throwable) obj;
                // Only the error path clears loadingState; the success path leaves it unchanged.
                viewModel.loadingState.i(Boolean.FALSE);
                TLog.logThrowable(th);
                return Unit.INSTANCE;
        }
    }
}
