/*
 * Wraps an EventWidgetViewModel refresh as a no-argument callback that returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import planday.feature.overview.view.widgets.events.viewmodel.EventWidgetViewModel;

public final class EventWidgetToggle implements Function0 {
    // Selects the flag passed to refresh()
    public final int variant;
    public final EventWidgetViewModel viewModel;

    public EventWidgetToggle(EventWidgetViewModel viewModel, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // Variant 0 refreshes with false. Any other variant value, not only 1, refreshes with
        // true.
        switch(this.variant) {
            case 0:
                this.viewModel.refresh(false);
                break;
            default:
                this.viewModel.refresh(true);
        }

        return Unit.INSTANCE;
    }
}
