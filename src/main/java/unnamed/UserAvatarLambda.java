/*
 * Repeats a UserAvatarKt.b call with the arguments captured at construction, for the Compose
 * runtime to invoke with a Composer. The boxed int it also passes is read and discarded.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;

import io.getstream.chat.android.compose.state.OnlineIndicatorAlignment;
import io.getstream.chat.android.compose.ui.components.avatar.UserAvatarKt;
import io.getstream.chat.android.models.User;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class UserAvatarLambda implements Function2 {
    public final User user;
    public final Modifier modifier;
    public final Shape shape;
    public final TextStyle textStyle;
    public final String text;
    public final boolean showOnlineIndicator;
    public final OnlineIndicatorAlignment onlineIndicatorAlignment;
    /**
     * Forwarded unchanged as the long argument between onlineIndicatorAlignment and content.
     */
    public final long packedValue;
    public final Function3 content;
    public final Function0 onClick;
    /**
     * Of the three flag words, only changed gets bit 0 set before use.
     */
    public final int changed;
    public final int changedHigh;
    public final int defaults;

    public UserAvatarLambda(User user, Modifier modifier, Shape shape, TextStyle textStyle, String text, boolean showOnlineIndicator, OnlineIndicatorAlignment onlineIndicatorAlignment, long packedValue, Function3 content, Function0 onClick, int changed, int changedHigh, int defaults) {
        this.user = user;
        this.modifier = modifier;
        this.shape = shape;
        this.textStyle = textStyle;
        this.text = text;
        this.showOnlineIndicator = showOnlineIndicator;
        this.onlineIndicatorAlignment = onlineIndicatorAlignment;
        this.packedValue = packedValue;
        this.content = content;
        this.onClick = onClick;
        this.changed = changed;
        this.changedHigh = changedHigh;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a Composer. The second argument's value is unused, but calling intValue on
        // it throws if it is null.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        User user = this.user;
        Modifier modifier = this.modifier;
        Shape shape = this.shape;
        TextStyle textStyle = this.textStyle;
        String text = this.text;
        boolean showOnlineIndicator = this.showOnlineIndicator;
        OnlineIndicatorAlignment onlineIndicatorAlignment = this.onlineIndicatorAlignment;
        long packedValue = this.packedValue;
        Function3 content = this.content;
        Function0 onClick = this.onClick;
        // Bit 0 is set in the first flag word before updateChangedFlags, e.g. a stored changed of
        // 4 becomes 5.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // changedHigh goes through updateChangedFlags without the extra bit, and defaults is
        // forwarded exactly as stored.
        UserAvatarKt.b(user, modifier, shape, textStyle, text, showOnlineIndicator, onlineIndicatorAlignment, packedValue, content, onClick, composer, updatedChanged, RecomposeScopeImplKt.updateChangedFlags(this.changedHigh), this.defaults);
        return Unit.INSTANCE;
    }
}
