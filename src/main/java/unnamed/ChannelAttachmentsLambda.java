/*
 * Runs one of two actions on a captured ChannelAttachmentsViewModel, with the action picked by the
 * variant given at construction.
 */
package unnamed;

import io.getstream.chat.android.compose.viewmodel.channel.ChannelAttachmentsViewModel;
import io.getstream.chat.android.ui.common.feature.channel.attachments.ChannelAttachmentsViewController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ChannelAttachmentsLambda implements Function0 {
    public final ChannelAttachmentsViewModel $viewModel;
    public final int variant;

    public ChannelAttachmentsLambda(ChannelAttachmentsViewModel channelAttachmentsViewModel,
            int variant) {
        this.variant = variant;
        this.$viewModel = channelAttachmentsViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                ChannelAttachmentsViewModel channelAttachmentsViewModel = this.$viewModel;
                // Calls the view model's d function with the view model itself and returns its
                // result, which must be a ChannelAttachmentsViewController or the cast throws
                // ClassCastException.
                return (ChannelAttachmentsViewController) channelAttachmentsViewModel.d.invoke(channelAttachmentsViewModel);
            case 1:
                this.$viewModel.p();
                return Unit.INSTANCE;
            // Variant 1 and every other value reach the same p() call and return Unit.
            default:
                this.$viewModel.p();
                return Unit.INSTANCE;
        }
    }
}
