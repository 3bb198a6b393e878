/*
 * Function0 for the trial expired switch account screen. Id 0 calls the view model's goBackUseCase
 * with 1, and any other id asks the view model's router to navigate from the fragment's activity.
 * The view model comes from the fragment's Lazy, so the first invoke creates it and later calls
 * reuse it.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import planday.feature.login.view.trialexpired.TrialExpiredSwitchAccountFragment;
import planday.feature.login.viewmodel.trialexpired.TrialExpiredSwitchAccountViewModel;

public final class TrialExpiredSwitchAccountAction implements Function0 {
    public final int id;

    public final TrialExpiredSwitchAccountFragment fragment;

    public TrialExpiredSwitchAccountAction(TrialExpiredSwitchAccountFragment fragment, int id) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        if (this.id != 0) {
            TrialExpiredSwitchAccountFragment fragment = this.fragment;
            TrialExpiredSwitchAccountViewModel viewModel = (TrialExpiredSwitchAccountViewModel) ((Lazy) fragment.viewModel).getValue();
            // requireActivity throws IllegalStateException when the fragment is not attached to an
            // activity. In that case the action fails before navigate is reached.
            FragmentActivity activity = fragment.requireActivity();
            if (activity != null) {
                viewModel.router.navigate(activity);
            }
            return Unit.INSTANCE;
        }
        ((TrialExpiredSwitchAccountViewModel) ((Lazy) this.fragment.viewModel).getValue()).goBackUseCase.invoke(1);
        return Unit.INSTANCE;
    }
}
