/*
 * RxJava Action for an EditAvailabilityViewModel: it hands descriptionLiveData an Event wrapping a
 * SUCCESS EventData with null data, then gives events Boolean.FALSE.
 */
package unnamed;

import com.dorvofen.ninetofiveapp.ui.activities.availability.EditAvailabilityViewModel;
import com.dorvofen.ninetofiveapp.ui.base.Event;
import com.dorvofen.ninetofiveapp.ui.base.EventData;
import com.dorvofen.ninetofiveapp.ui.base.EventResult;

import io.reactivex.functions.Action;

public final class EditAvailabilityAction implements Action {
    public final EditAvailabilityViewModel $viewModel;
    public final int $case;

    public EditAvailabilityAction(final EditAvailabilityViewModel $viewModel, final int $case) {
        this.$case = $case;
        this.$viewModel = $viewModel;
    }

    @Override
    public final void run() {
        // Both branches run the same two steps, so the value of $case does not change the result.
        switch (this.$case) {
            default: {
                final EditAvailabilityViewModel viewModel = this.$viewModel;
                // Each run builds a fresh Event around a new EventData.
                viewModel.descriptionLiveData.k(new Event<>(new EventData(EventResult.SUCCESS, null)));
                viewModel.events.k(Boolean.FALSE);
                return;
            }
            case 0: {
                final EditAvailabilityViewModel viewModel2 = this.$viewModel;
                viewModel2.descriptionLiveData.k(new Event<>(new EventData(EventResult.SUCCESS, null)));
                viewModel2.events.k(Boolean.FALSE);
                return;
            }
        }
    }
}
