/*
 * Function2 that holds every argument of one ChannelAvatarKt.ChannelAvatar call plus two change
 * masks and a default mask, and reissues that call with a given Composer. The boxed invoke unpacks
 * its arguments and forwards to the typed invoke. The fields are final, so every invocation passes
 * the same channel, user, styles and callbacks.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;

import io.getstream.chat.android.compose.state.OnlineIndicatorAlignment;
import io.getstream.chat.android.compose.ui.components.avatar.ChannelAvatarKt;
import io.getstream.chat.android.models.Channel;
import io.getstream.chat.android.models.User;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ChannelAvatarLambda implements Function2 {
    public final Channel channel;
    public final User user;
    public final Modifier modifier;
    public final Shape shape;
    public final TextStyle titleStyle;
    public final TextStyle subtitleStyle;
    public final boolean showIndicator;
    public final OnlineIndicatorAlignment indicatorAlignment;
    public final Function3 content;
    public final String text;
    public final Function0 onClick;
    public final int $changed;
    public final int $changed1;
    public final int $default;

    /**
     * Arguments are stored in the order ChannelAvatar expects them, with the three trailing ints
     * being the first change mask, the second change mask and the default mask; the composable
     * parameter becomes content.
     */
    public ChannelAvatarLambda(Channel channel, User user, Modifier modifier, Shape shape, TextStyle textStyle, TextStyle textStyle2, boolean z, OnlineIndicatorAlignment onlineIndicatorAlignment, Function3 composable, String str, Function0 onClick, int i, int i2, int i3) {
        this.channel = channel;
        this.user = user;
        this.modifier = modifier;
        this.shape = shape;
        this.titleStyle = textStyle;
        this.subtitleStyle = textStyle2;
        this.showIndicator = z;
        this.indicatorAlignment = onlineIndicatorAlignment;
        this.content = composable;
        this.text = str;
        this.onClick = onClick;
        this.$changed = i;
        this.$changed1 = i2;
        this.$default = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        invoke((Composer)obj, ((Integer)obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // Bit 0 is ORed into the first mask only, so a stored 0 becomes 1 before
        // updateChangedFlags; the second mask goes in as stored, and the i parameter is ignored.
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        int iUpdateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.$changed1);
        int i2 = this.$default;
        ChannelAvatarKt.ChannelAvatar(this.channel, this.user, this.modifier, this.shape, this.titleStyle, this.subtitleStyle, this.showIndicator, this.indicatorAlignment, this.content, this.text, this.onClick, composer, iUpdateChangedFlags, iUpdateChangedFlags2, i2);
    }
}
