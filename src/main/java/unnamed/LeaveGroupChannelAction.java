/*
 * Holds a ChannelListViewModel and a LeaveGroup action. When invoked, it passes the action's
 * channel, read from field a, to the view model's z method and returns Unit. Both variant branches
 * run identical steps, so the variant value has no effect on the outcome.
 */
package unnamed;

import io.getstream.chat.android.compose.viewmodel.channels.ChannelListViewModel;
import io.getstream.chat.android.models.Channel;
import io.getstream.chat.android.ui.common.state.channels.actions.LeaveGroup;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LeaveGroupChannelAction implements Function0 {
    public final int variant;
    public final ChannelListViewModel viewModel;
    public final LeaveGroup leaveGroup;

    public LeaveGroupChannelAction(ChannelListViewModel channelListViewModel, LeaveGroup leaveGroup, int i) {
        this.variant = i;
        this.viewModel = channelListViewModel;
        this.leaveGroup = leaveGroup;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                // The channel is read from the LeaveGroup at call time rather than captured in the
                // constructor, so the call sees that object's field as it stands when the action
                // fires.
                Channel channel = this.leaveGroup.a;
                ChannelListViewModel channelListViewModel = this.viewModel;
                channelListViewModel.z(channel);
                return unit;
            default:
                Channel channel2 = this.leaveGroup.a;
                ChannelListViewModel channelListViewModel2 = this.viewModel;
                channelListViewModel2.z(channel2);
                return unit;
        }
    }
}
