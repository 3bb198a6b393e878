/*
 * Wraps a caller-supplied Function0 and a HandoverColleagueListViewModel in one Function0, for
 * callers that need the callback followed by a colleague-list refresh. Each invoke makes both
 * calls and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import planday.feature.transactions.handover.colleagues.viewmodel.HandoverColleagueListViewModel;

public final class HandoverColleagueRefreshAction implements Function0 {
    public final Function0 action;
    public final HandoverColleagueListViewModel viewModel;
    /**
     * Any int is accepted. The value 0, the value 1 and every other value each select a separate
     * switch case.
     */
    public final int variant;

    public HandoverColleagueRefreshAction(Function0 action, HandoverColleagueListViewModel viewModel, int variant) {
        this.variant = variant;
        this.action = action;
        this.viewModel = viewModel;
    }

    /**
     * All three variants behave the same. action runs first, then colleagues reload, so whatever
     * action changes is in place before fetchEmployeeList is called.
     */
    @Override
    public final Object invoke() {
        int variant = this.variant;
        Function0 action = this.action;
        HandoverColleagueListViewModel viewModel = this.viewModel;
        switch (variant) {
            case 0:
                // The two calls run in sequence with no exception handling, so if action throws,
                // fetchEmployeeList is not reached and the exception propagates to the caller.
                action.invoke();
                viewModel.fetchEmployeeList();
                return Unit.INSTANCE;
            case 1:
                action.invoke();
                viewModel.fetchEmployeeList();
                return Unit.INSTANCE;
            default:
                action.invoke();
                viewModel.fetchEmployeeList();
                return Unit.INSTANCE;
        }
    }
}
