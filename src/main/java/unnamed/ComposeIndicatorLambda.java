/*
 * Captures the arguments for one of two composables and replays them when invoked with a Composer
 * and an int. The constructor chosen fixes kind and what the shared content field holds, and
 * invoke casts content back to the matching type.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import io.getstream.chat.android.compose.ui.components.NetworkLoadingIndicatorKt;
import io.intercom.android.sdk.m5.components.AvatarGroupKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeIndicatorLambda implements Function2 {
    public final int kind;
    public final Modifier modifier;
    public final float size;
    /**
     * Holds a List when kind is 0 and a TextStyle when kind is 1; invoke relies on this pairing
     * for its casts.
     */
    public final Object content;
    public final long packedValue;
    public final int changed;
    public final int defaults;

    /**
     * This constructor always sets kind 1, so content is a TextStyle.
     */
    public ComposeIndicatorLambda(Modifier modifier, float f, TextStyle textStyle, long j, int i, int i2) {
        this.kind = 1;
        this.modifier = modifier;
        this.size = f;
        this.content = textStyle;
        this.packedValue = j;
        this.changed = i;
        this.defaults = i2;
    }

    /**
     * This constructor always sets kind 0, so content is a List.
     */
    public ComposeIndicatorLambda(List list, Modifier modifier, float f, long j, int i, int i2) {
        this.kind = 0;
        this.content = list;
        this.modifier = modifier;
        this.size = f;
        this.packedValue = j;
        this.changed = i;
        this.defaults = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (this.kind) {
            case 0:
                // Passes the captured changed and defaults values unmodified, followed by the int
                // given to invoke.
                return AvatarGroupKt.a((List) this.content, this.modifier, this.size, this.packedValue, this.changed, this.defaults, composer, ((Integer) obj2).intValue());
            default:
                // Sets the lowest bit of changed and runs it through updateChangedFlags, then
                // passes defaults as the last argument after the composer. This argument order
                // differs from the kind 0 call.
                NetworkLoadingIndicatorKt.a(this.modifier, this.size, (TextStyle) this.content, this.packedValue, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
        }
    }
}
