/*
 * Holds every argument of AvatarKt.a so that invoke, given a Composer as its first argument, can
 * repeat that composable call. The second argument of invoke is never read. Before the call, bit 0
 * of the stored changedBits is set and the result goes through
 * RecomposeScopeImplKt.updateChangedFlags, while otherChangedBits is passed as stored.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;

import io.getstream.chat.android.compose.ui.components.avatar.AvatarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AvatarContent implements Function2 {
    public final String imageUrl;
    public final String initials;
    public final Modifier modifier;
    public final Shape shape;
    public final TextStyle textStyle;
    public final String contentDescription;
    public final long backgroundColor;
    public final Function0 onClick;
    /**
     * Change mask for the leading parameters of AvatarKt.a. It is copied from the constructor and
     * only adjusted inside invoke, so the stored value stays the one the caller supplied.
     */
    public final int changedBits;
    public final int otherChangedBits;

    public AvatarContent(String imageUrl, String initials, Modifier modifier, Shape shape, TextStyle textStyle,
            String contentDescription, long backgroundColor, Function0 onClick, int changedBits,
            int otherChangedBits) {
        this.imageUrl = imageUrl;
        this.initials = initials;
        this.modifier = modifier;
        this.shape = shape;
        this.textStyle = textStyle;
        this.contentDescription = contentDescription;
        this.backgroundColor = backgroundColor;
        this.onClick = onClick;
        this.changedBits = changedBits;
        this.otherChangedBits = otherChangedBits;
    }

    @Override
    public final Object invoke(final Object o, final Object o1) {
        // The return value of AvatarKt.a is discarded and Unit is returned, because Function2 must
        // return an Object.
        AvatarKt.a(this.imageUrl, this.initials, this.modifier, this.shape, this.textStyle, this.contentDescription, this.backgroundColor, this.onClick, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 0x1), this.otherChangedBits);
        return Unit.INSTANCE;
    }
}
