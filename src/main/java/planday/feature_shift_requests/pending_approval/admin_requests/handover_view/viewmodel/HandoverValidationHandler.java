/*
 * Adapts the handover details view model to a Kotlin one-argument callback that receives whether
 * the user confirmed conflicts, forwarding only a true answer.
 */
package planday.feature_shift_requests.pending_approval.admin_requests.handover_view.viewmodel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class HandoverValidationHandler implements Function1 {

    public final AdminHandoverRequestDetailsViewModel viewModel;

    public HandoverValidationHandler(AdminHandoverRequestDetailsViewModel adminHandoverRequestDetailsViewModel) {
        this.viewModel = adminHandoverRequestDetailsViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object confirmed) {
        // A false answer does nothing; a null argument throws while unboxing and a non-Boolean one
        // while casting.
        if (((Boolean) confirmed).booleanValue()) {
            this.viewModel.onConflictsConfirmed();
        }
        return Unit.INSTANCE;
    }
}
