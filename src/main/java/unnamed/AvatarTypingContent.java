/*
 * Bundles the arguments for one of three composable calls into a function that takes a Composer
 * and an Integer. Two of the calls draw an avatar icon from an AvatarWrapper, and the third draws
 * the typing indicator from a CurrentlyTypingState. Each constructor stores the shared modifier,
 * size and two flag ints, and invoke passes them on together with the composer and the incoming
 * int.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import io.intercom.android.sdk.m5.components.avatar.AvatarIconKt;
import io.intercom.android.sdk.m5.components.avatar.AvatarWrapper;
import io.intercom.android.sdk.m5.conversation.states.CurrentlyTypingState;
import io.intercom.android.sdk.m5.conversation.ui.components.row.TypingIndicatorKt;

import kotlin.jvm.functions.Function2;

public final class AvatarTypingContent implements Function2 {
    // 0 and 1 render an avatar icon, 2 renders the typing indicator
    public final int kind;
    public final Object content;
    public final Modifier modifier;
    public final float size;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * Always sets kind to 2, so an instance built here can only draw the typing indicator.
     */
    public AvatarTypingContent(Modifier modifier, CurrentlyTypingState currentlyTypingState, float f, int i, int i2) {
        this.kind = 2;
        this.modifier = modifier;
        this.content = currentlyTypingState;
        this.size = f;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    /**
     * The caller supplies kind. It must be 0 or 1, because any other value reaches the default
     * branch, which casts content to CurrentlyTypingState.
     */
    public AvatarTypingContent(AvatarWrapper avatarWrapper, Modifier modifier, float f, int i, int i2, int i3) {
        this.kind = i3;
        this.content = avatarWrapper;
        this.modifier = modifier;
        this.size = f;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument must be an Integer. It is unboxed and passed as the last argument of
        // whichever call runs.
        int intValue = ((Integer) obj2).intValue();
        int i = this.changedFlags;
        Modifier modifier = this.modifier;
        Object obj3 = this.content;
        float f = this.size;
        int i2 = this.defaultFlags;
        switch (this.kind) {
            case 0:
                return AvatarIconKt.d((AvatarWrapper) obj3, modifier, f, i, i2, (Composer) obj, intValue);
            case 1:
                return AvatarIconKt.g((AvatarWrapper) obj3, modifier, f, i, i2, (Composer) obj, intValue);
            default:
                return TypingIndicatorKt.a(modifier, (CurrentlyTypingState) obj3, f, i, i2, (Composer) obj, intValue);
        }
    }
}
