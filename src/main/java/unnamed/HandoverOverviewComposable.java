/*
 * Renders a handover overview view state when invoked as a Function2 taking a Composer and changed
 * flags. Kind 0 draws HandoverOverviewContent, and any other kind draws HandoverOverviewCard.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import planday.feature.transactions.handover.overview.view.HandoverOverviewKtKt;
import planday.feature.transactions.handover.overview.viewmodel.HandoverOverviewViewState;

public final class HandoverOverviewComposable implements Function2 {
    public final int kind;
    public final HandoverOverviewViewState viewState;

    /**
     * The middle int is neither stored nor used; only the view state and the kind are kept.
     */
    public HandoverOverviewComposable(HandoverOverviewViewState viewState, int ignoredFlags, int kind) {
        this.kind = kind;
        this.viewState = viewState;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int kind = this.kind;
        HandoverOverviewViewState handoverOverviewViewState = this.viewState;
        Composer composer1 = (Composer)composer;
        int k = ((Integer)changed).intValue();
        // The flags handed on come from updateChangedFlags(9), not from the changed argument,
        // which is read and then replaced.
        k = RecomposeScopeImplKt.updateChangedFlags(9);
        switch (kind) {
            case 0:
                HandoverOverviewKtKt.HandoverOverviewContent(handoverOverviewViewState, composer1, k);
                return Unit.INSTANCE;
            default:
                HandoverOverviewKtKt.HandoverOverviewCard(handoverOverviewViewState, composer1, k);
                return Unit.INSTANCE;
        }
    }
}
