/*
 * Triggers a refresh on a news widget view model, passing false for variant 0 and true for any
 * other variant; the meaning of the flag lies in refresh itself.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import planday.feature.overview.view.widgets.news.viewmodel.NewsWidgetViewModel;

public final class NewsWidgetToggleAction implements Function0 {
    public final int variant;
    public final NewsWidgetViewModel viewModel;

    public NewsWidgetToggleAction(NewsWidgetViewModel viewModel, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.viewModel.refresh(false);
                return Unit.INSTANCE;
            default:
                this.viewModel.refresh(true);
                return Unit.INSTANCE;
        }
    }
}
