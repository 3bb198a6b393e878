/*
 * Handles one of two clicks on the trial expired screen, chosen by kind. Kind 0 asks the view
 * model to switch account; any other kind runs its pre-login use case with a false flag. Both
 * reach the view model through the fragment's Lazy and take the Context from the ComposeView when
 * invoked.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.ComposeView;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import planday.feature.login.view.trialexpired.TrialExpiredFragment;
import planday.feature.login.viewmodel.trialexpired.TrialExpiredViewModel;

public final class TrialExpiredLambda implements Function0 {
    public final int kind;
    public final TrialExpiredFragment fragment;
    public final ComposeView composeView;

    public TrialExpiredLambda(TrialExpiredFragment trialExpiredFragment, ComposeView composeView, int index) {
        this.kind = index;
        this.fragment = trialExpiredFragment;
        this.composeView = composeView;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // The first getValue creates the view model, and later calls reuse the same
                // instance.
                TrialExpiredViewModel trialExpiredViewModel = (TrialExpiredViewModel)((Lazy)this.fragment.viewModel).getValue();
                Context context = this.composeView.getContext();
                trialExpiredViewModel.onSwitchAccountClicked(context);
                return Unit.INSTANCE;
            }
        }
        TrialExpiredViewModel trialExpiredViewModel = (TrialExpiredViewModel)((Lazy)this.fragment.viewModel).getValue();
        Context context = this.composeView.getContext();
        trialExpiredViewModel.goToPreLoginUseCase.invoke(context, false);
        return Unit.INSTANCE;
    }
}
