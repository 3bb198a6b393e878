/*
 * Holds every argument of one avatar icon composable call so Compose can replay it. invoke
 * receives the Composer and changed mask and forwards them, with the stored modifier, wrapper,
 * shape, badge flag, background colour, border colour and two int masks, to AvatarIconKt.e for
 * kind 0 or AvatarIconKt.j otherwise. It returns that method's result.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.Shape;

import io.intercom.android.sdk.m5.components.avatar.AvatarIconKt;
import io.intercom.android.sdk.m5.components.avatar.AvatarWrapper;

import kotlin.jvm.functions.Function2;

public final class AvatarIconContent implements Function2 {
    public final int kind;
    public final Modifier modifier;
    public final AvatarWrapper avatarWrapper;
    public final Shape shape;
    public final boolean showBadge;
    public final long backgroundColor;
    public final Color borderColor;
    public final int flags;
    public final int changedBits;

    /**
     * Parameter order alone picks the target: wrapper first sets kind 0 and modifier first sets
     * kind 1. Both constructors store the same eight values.
     */
    public AvatarIconContent(AvatarWrapper avatarWrapper, Modifier modifier, Shape shape, boolean z, long j, Color color, int i, int i2) {
        this.kind = 0;
        this.avatarWrapper = avatarWrapper;
        this.modifier = modifier;
        this.shape = shape;
        this.showBadge = z;
        this.backgroundColor = j;
        this.borderColor = color;
        this.flags = i;
        this.changedBits = i2;
    }

    public AvatarIconContent(Modifier modifier, AvatarWrapper avatarWrapper, Shape shape, boolean z, long j, Color color, int i, int i2) {
        this.kind = 1;
        this.modifier = modifier;
        this.avatarWrapper = avatarWrapper;
        this.shape = shape;
        this.showBadge = z;
        this.backgroundColor = j;
        this.borderColor = color;
        this.flags = i;
        this.changedBits = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // Both targets receive the stored ints unchanged and the Integer argument unboxed,
                // so the caller's mask passes straight through with no low-bit adjustment.
                return AvatarIconKt.e(this.modifier, this.avatarWrapper, this.shape, this.showBadge, this.backgroundColor, this.borderColor, this.flags, this.changedBits, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return AvatarIconKt.j(this.modifier, this.avatarWrapper, this.shape, this.showBadge, this.backgroundColor, this.borderColor, this.flags, this.changedBits, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
