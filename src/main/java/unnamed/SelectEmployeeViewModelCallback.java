/*
 * Routes a value into SelectEmployeeToCreateShiftViewModel according to variant. Lists go to
 * availableEmployees (0), workingEmployees (1), unavailableEmployees (3) or randstadEmployees (any
 * other value), each through its k method. Variant 2 takes a Throwable, logs it with TLog and sets
 * dataLoaded to false.
 */
package unnamed;

import com.dorvofen.ninetofiveapp.ui.fragments.schedule.shifts.selectemployee.SelectEmployeeToCreateShiftViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import planday.util.logger.TLog;

public final class SelectEmployeeViewModelCallback implements Function1 {
    public final int variant;
    public final SelectEmployeeToCreateShiftViewModel viewModel;

    public SelectEmployeeViewModelCallback(SelectEmployeeToCreateShiftViewModel viewModel, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument type depends on the variant: a Throwable for 2 and a List otherwise, and
        // the wrong type fails its cast with ClassCastException. Every branch returns Unit.
        switch (variant) {
            case 0:
                {
                    List list = (List) obj;
                    viewModel.availableEmployees.k(list);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    List list = (List) obj;
                    viewModel.workingEmployees.k(list);
                    return Unit.INSTANCE;
                }
            case 2:
                TLog.logThrowable((Throwable) obj);
                viewModel.dataLoaded = false;
                return Unit.INSTANCE;
            case 3:
                {
                    List list = (List) obj;
                    viewModel.unavailableEmployees.k(list);
                    return Unit.INSTANCE;
                }
            default:
                {
                    List list = (List) obj;
                    viewModel.randstadEmployees.k(list);
                    return Unit.INSTANCE;
                }
        }
    }
}
