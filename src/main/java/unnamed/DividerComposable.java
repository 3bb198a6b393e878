/*
 * Replays one of three composable calls for Compose, picked by kind: two divider variants from
 * DividerKt that take a modifier, size and color, and a circular avatar component that takes an
 * avatar. The shared modifierOrAvatar field holds a Modifier for kinds 0 and 1 and an Avatar for
 * kind 2, so the cast in invoke must match the constructor used.
 */
package unnamed;

import androidx.compose.material3.DividerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import io.intercom.android.sdk.models.Avatar;
import io.intercom.android.sdk.survey.ui.components.CircularAvatarComponentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DividerComposable implements Function2 {
    public final int kind;
    public final Object modifierOrAvatar;
    public final float size;
    public final long color;
    public final int changed;
    /**
     * Default-argument bit mask from the first call, passed on unchanged in every kind.
     */
    public final int defaults;

    /**
     * Callers must pass kind 0 or 1 here; any other value sends invoke to the avatar branch, where
     * casting the Modifier to Avatar throws.
     */
    public DividerComposable(Modifier modifier, float size, long color, int changed, int defaults, int kind) {
        this.kind = kind;
        this.modifierOrAvatar = modifier;
        this.size = size;
        this.color = color;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Always kind 2; color comes before size here, the reverse of the Modifier constructor's
     * order.
     */
    public DividerComposable(Avatar avatar, long color, float size, int changed, int defaults) {
        this.kind = 2;
        this.modifierOrAvatar = avatar;
        this.color = color;
        this.size = size;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Modifier modifier = (Modifier) this.modifierOrAvatar;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Bit 0 is set on the stored flags before the update, while defaults is passed as
                // is.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                DividerKt.c(modifier, this.size, this.color, composer, flags, this.defaults);
                return Unit.INSTANCE;
            }
            case 1: {
                Modifier modifier = (Modifier) this.modifierOrAvatar;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Same steps as kind 0; only the DividerKt method differs, b instead of c.
                DividerKt.b(modifier, this.size, this.color, composer, flags, this.defaults);
                return Unit.INSTANCE;
            }
            default: {
                Avatar avatar = (Avatar) this.modifierOrAvatar;
                Composer composer = (Composer) obj;
                // Unlike the divider kinds, the avatar branch passes the stored flags and the
                // incoming Integer to d unchanged and returns whatever d returns.
                int intValue = ((Integer) obj2).intValue();
                return CircularAvatarComponentKt.d(avatar, this.color, this.size, this.changed, this.defaults, composer, intValue);
            }
        }
    }
}
