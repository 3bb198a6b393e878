/*
 * Turns a CreateTicketViewModel and a variant number into a one-argument Kotlin function over the
 * form's Content state. On invoke, the argument is cast to Content and passed with the view model
 * to one of two static CreateTicketViewModel methods, and that method's result is returned.
 */
package unnamed;

import io.intercom.android.sdk.tickets.create.model.CreateTicketViewModel;

import kotlin.jvm.functions.Function1;

public final class CreateTicketStateHandler implements Function1 {
    /**
     * Selects the target method: 0 calls u, and every other value calls t.
     */
    public final int type;
    public final CreateTicketViewModel viewModel;

    public CreateTicketStateHandler(CreateTicketViewModel viewModel, int type) {
        this.type = type;
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object state) {
        int variant = this.type;
        // A state that is not Content throws ClassCastException before either method runs.
        CreateTicketViewModel.CreateTicketFormUiState.Content content = (CreateTicketViewModel.CreateTicketFormUiState.Content) state;
        switch (variant) {
            case 0:
                return CreateTicketViewModel.u(this.viewModel, content);
            default:
                return CreateTicketViewModel.t(this.viewModel, content);
        }
    }
}
