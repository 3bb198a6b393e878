/*
 * Replays a channel-info screen composable for a captured view model whenever it is called with a
 * Composer and an Integer. The kind field picks the screen: 0 calls the direct-channel screen and
 * every other value calls the group-channel screen. Both calls pass updateChangedFlags(1) as the
 * changed mask, so no mask from construction is carried over.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import io.getstream.chat.android.compose.ui.channel.info.DirectChannelInfoScreenKt;
import io.getstream.chat.android.compose.ui.channel.info.GroupChannelInfoScreenKt;
import io.getstream.chat.android.compose.viewmodel.channel.ChannelInfoViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChannelInfoComposableLambda implements Function2 {
    public final int kind;
    public final ChannelInfoViewModel model;

    public ChannelInfoComposableLambda(ChannelInfoViewModel channelInfoViewModel, int i, int i2) {
        this.kind = i2;
        this.model = channelInfoViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (i) {
            case 0:
                DirectChannelInfoScreenKt.g(this.model, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                GroupChannelInfoScreenKt.i(this.model, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
