/*
 * Wraps an EmployeeSelectorViewModel as a Function0 so a UI callback can trigger an employee
 * reload on that view model.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import planday.feature.schedule.quickcreate.viewmodel.EmployeeSelectorViewModel;

/**
 * Zero-argument action that reloads employees. Types 1 and 2 call loadEmployees$ninetofiveapp(true); type 0 and
 * every other value call loadEmployees$ninetofiveapp(false). Always returns Unit.INSTANCE.
 */
public final class EmployeeSelectorAction implements Function0 {
    /**
     * Fixed at construction, so every invoke of one instance passes the same boolean.
     */
    public final int type;
    public final EmployeeSelectorViewModel viewModel;

    public EmployeeSelectorAction(EmployeeSelectorViewModel employeeSelectorViewModel, int type) {
        this.type = type;
        this.viewModel = employeeSelectorViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        EmployeeSelectorViewModel employeeSelectorViewModel = this.viewModel;
        // The view model is held by reference, so each invoke reloads on the same instance that
        // was captured.
        switch (this.type) {
            case 0:
                employeeSelectorViewModel.loadEmployees$ninetofiveapp(false);
                return Unit.INSTANCE;
            case 1:
                employeeSelectorViewModel.loadEmployees$ninetofiveapp(true);
                return Unit.INSTANCE;
            case 2:
                employeeSelectorViewModel.loadEmployees$ninetofiveapp(true);
                return Unit.INSTANCE;
            default:
                employeeSelectorViewModel.loadEmployees$ninetofiveapp(false);
                return Unit.INSTANCE;
        }
    }
}
