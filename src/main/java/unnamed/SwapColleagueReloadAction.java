/*
 * On invocation, runs the stored callback first, then asks the SwapColleagueListViewModel to
 * refresh, and returns Unit. All three variant branches run these same two steps, so the variant
 * does not change the behavior.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import planday.feature.transactions.swap.colleagues.viewmodel.SwapColleagueListViewModel;

public final class SwapColleagueReloadAction implements Function0 {
    public final int variant;
    public final Function0 callback;
    public final SwapColleagueListViewModel viewModel;

    public SwapColleagueReloadAction(Function0 callback, SwapColleagueListViewModel swapColleagueListViewModel, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.viewModel = swapColleagueListViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        SwapColleagueListViewModel swapColleagueListViewModel = this.viewModel;
        Function0 function0 = this.callback;
        switch (this.variant) {
            case 0:
                // The callback runs before refresh; if it throws, the exception leaves invoke and
                // refresh is skipped.
                function0.invoke();
                swapColleagueListViewModel.refresh();
                return unit;
            case 1:
                function0.invoke();
                swapColleagueListViewModel.refresh();
                return unit;
            default:
                function0.invoke();
                swapColleagueListViewModel.refresh();
                return unit;
        }
    }
}
