/*
 * Stores the arguments of one UserAvatarRowKt.a call and replays it with a Composer on each
 * invoke. The arguments are the user list, modifier, two int settings, a float, a shape, a text
 * style and a colour packed as a long. Both variant branches make the same call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;

import io.getstream.chat.android.compose.ui.components.avatar.UserAvatarRowKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class UserAvatarRowContent implements Function2 {
    public final Modifier modifier;
    public final int avatarSize;
    public final float overlap;
    public final TextStyle textStyle;
    public final int maxVisible;
    public final Shape shape;
    public final long borderColor;
    public final List users;
    /**
     * 0 and any other value lead to the same call.
     */
    public final int variant;
    public final int changedFlags;
    public final int changedFlags2;

    /**
     * The parameters arrive in call order, except variant, which comes last but is stored first. i
     * becomes maxVisible and i2 becomes avatarSize.
     */
    public UserAvatarRowContent(List list, Modifier modifier, int i, float f, int i2, Shape shape, TextStyle textStyle, long j, int i3, int i4, int i5) {
        this.variant = i5;
        this.users = list;
        this.modifier = modifier;
        this.maxVisible = i;
        this.overlap = f;
        this.avatarSize = i2;
        this.shape = shape;
        this.textStyle = textStyle;
        this.borderColor = j;
        this.changedFlags = i3;
        this.changedFlags2 = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (this.variant) {
            case 0:
                ((Integer) obj2).getClass();
                // The first flags word is replayed with its lowest bit set, and the second word is
                // passed on unchanged.
                int changeFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                UserAvatarRowKt.a(this.users, this.modifier, this.maxVisible, this.overlap, this.avatarSize, this.shape, this.textStyle, this.borderColor, composer, changeFlags, this.changedFlags2);
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).getClass();
                int changeFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                UserAvatarRowKt.a(this.users, this.modifier, this.maxVisible, this.overlap, this.avatarSize, this.shape, this.textStyle, this.borderColor, composer, changeFlags2, this.changedFlags2);
                return Unit.INSTANCE;
        }
    }
}
