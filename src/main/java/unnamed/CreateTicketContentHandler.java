/*
 * Binds an AnswerClickData and a CreateTicketViewModel to a one-argument function. The function
 * takes a form Content state and returns the result of CreateTicketViewModel.q (kind 0) or
 * CreateTicketViewModel.o (any other kind). The two constructors take the same types and differ
 * only in parameter order, which alone selects the kind.
 */
package unnamed;

import io.intercom.android.sdk.survey.ui.questiontype.AnswerClickData;
import io.intercom.android.sdk.tickets.create.model.CreateTicketViewModel;

import kotlin.jvm.functions.Function1;

public final class CreateTicketContentHandler implements Function1 {
    public final int kind;
    public final AnswerClickData answerClickData;
    public final CreateTicketViewModel viewModel;

    /**
     * The order (AnswerClickData, CreateTicketViewModel) gives kind 1 and so routes to o; swapping
     * the arguments silently picks the other constructor and q.
     */
    public CreateTicketContentHandler(AnswerClickData answerClickData, CreateTicketViewModel viewModel) {
        this.kind = 1;
        this.answerClickData = answerClickData;
        this.viewModel = viewModel;
    }

    /**
     * The order (CreateTicketViewModel, AnswerClickData) gives kind 0, which routes to q.
     */
    public CreateTicketContentHandler(CreateTicketViewModel viewModel, AnswerClickData answerClickData) {
        this.kind = 0;
        this.viewModel = viewModel;
        this.answerClickData = answerClickData;
    }

    @Override
    public final Object invoke(Object object) {
        CreateTicketViewModel.CreateTicketFormUiState.Content content;
        switch (this.kind) {
            default: {
                AnswerClickData answerClickData = this.answerClickData;
                content = (CreateTicketViewModel.CreateTicketFormUiState.Content)object;
                return CreateTicketViewModel.o(answerClickData, this.viewModel, content);
            }
            // Case 0 leaves the switch and reaches the call to q below; any other kind, not only
            // 1, takes the default branch to o.
            case 0: 
        }
        AnswerClickData answerClickData = this.answerClickData;
        content = (CreateTicketViewModel.CreateTicketFormUiState.Content)object;
        return CreateTicketViewModel.q(answerClickData, this.viewModel, content);
    }
}
