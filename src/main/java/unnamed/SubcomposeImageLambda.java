/*
 * Replays the default image content of a subcomposed async image, for either the older coil
 * library or coil3, with the same captured arguments. The scope is stored as a BoxScope and cast
 * to the library's own subcompose scope in each branch, so the scope given at construction must
 * match the kind or the cast throws ClassCastException.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;

import coil.compose.SubcomposeAsyncImageKt;
import coil.compose.SubcomposeAsyncImageScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SubcomposeImageLambda implements Function2 {
    // 0 targets the coil scope, anything else the coil3 scope.
    public final int kind;
    public final String contentDescription;
    public final BoxScope scope;
    public final Modifier modifier;
    public final Painter painter;
    public final Alignment alignment;
    public final ContentScale contentScale;
    /**
     * The opacity passed straight through to the image call.
     */
    public final float alpha;
    public final ColorFilter colorFilter;
    /**
     * Passed through to the image call unchanged.
     */
    public final boolean clipToBounds;
    public final int changed;

    /**
     * i is the changed mask and i2 is the kind. The remaining arguments are stored as given and
     * reused on every replay.
     */
    public SubcomposeImageLambda(BoxScope boxScope, Modifier modifier, Painter painter, String str, Alignment alignment, ContentScale contentScale, float f, ColorFilter colorFilter, boolean z, int i, int i2) {
        this.kind = i2;
        this.scope = boxScope;
        this.modifier = modifier;
        this.painter = painter;
        this.contentDescription = str;
        this.alignment = alignment;
        this.contentScale = contentScale;
        this.alpha = f;
        this.colorFilter = colorFilter;
        this.clipToBounds = z;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                SubcomposeAsyncImageScope subcomposeAsyncImageScope = (SubcomposeAsyncImageScope) this.scope;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Setting the low bit before updateChangedFlags marks the replay as forced. The
                // incoming int is ignored.
                int a = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SubcomposeAsyncImageKt.c(subcomposeAsyncImageScope, this.modifier, this.painter, this.contentDescription, this.alignment, this.contentScale, this.alpha, this.colorFilter, this.clipToBounds, composer, a);
                return Unit.INSTANCE;
            default:
                coil3.compose.SubcomposeAsyncImageScope subcomposeAsyncImageScope2 = (coil3.compose.SubcomposeAsyncImageScope) this.scope;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int a2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Same arguments and the same computed mask as kind 0, passed to coil3's version
                // of the function.
                coil3.compose.SubcomposeAsyncImageKt.b(subcomposeAsyncImageScope2, this.modifier, this.painter, this.contentDescription, this.alignment, this.contentScale, this.alpha, this.colorFilter, this.clipToBounds, composer2, a2);
                return Unit.INSTANCE;
        }
    }
}
