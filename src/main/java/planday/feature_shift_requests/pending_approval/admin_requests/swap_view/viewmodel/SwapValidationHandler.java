/*
 * Turns the swap details view model into a Kotlin one-argument callback that takes the user's
 * answer about conflicts and forwards only a true one.
 */
package planday.feature_shift_requests.pending_approval.admin_requests.swap_view.viewmodel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SwapValidationHandler implements Function1 {

    public final AdminSwapRequestDetailsViewModel viewModel;

    public SwapValidationHandler(AdminSwapRequestDetailsViewModel adminSwapRequestDetailsViewModel) {
        this.viewModel = adminSwapRequestDetailsViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object confirmed) {
        // False leaves the view model untouched; null or a non-Boolean argument throws here.
        if (((Boolean) confirmed).booleanValue()) {
            this.viewModel.onConflictsConfirmed();
        }
        return Unit.INSTANCE;
    }
}
