/*
 * Kotlin Function0 that asks the bound requests widget view model to refresh and returns Unit,
 * with the refresh argument chosen by the variant.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import planday.feature.overview.view.widgets.request.viewmodel.RequestsWidgetViewModel;

public final class RequestsWidgetToggleAction implements Function0 {
    // Selects which action invoke() performs
    public final int variant;
    public final RequestsWidgetViewModel viewModel;

    public RequestsWidgetToggleAction(RequestsWidgetViewModel requestsWidgetViewModel, int variant) {
        this.variant = variant;
        this.viewModel = requestsWidgetViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        RequestsWidgetViewModel requestsWidgetViewModel = this.viewModel;
        switch (this.variant) {
            case 0:
                // Variant 0 passes false and every other variant passes true. The view model is
                // captured at construction, so each call refreshes the same instance.
                requestsWidgetViewModel.refresh(false);
                return Unit.INSTANCE;
            default:
                requestsWidgetViewModel.refresh(true);
                return Unit.INSTANCE;
        }
    }
}
