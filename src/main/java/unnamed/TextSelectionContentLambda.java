/*
 * Composes selection handle content inside a scope that supplies the captured ViewConfiguration,
 * bound through CompositionLocalsKt.s.b. The inner content is a SelectionHandlesComposable built
 * from the captured position, start-handle flag, modifier and offset provider. The usual flag
 * check decides whether the body runs or the group is skipped.
 */
package unnamed;

import androidx.compose.foundation.text.selection.OffsetProvider;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextSelectionContentLambda implements Function2 {
    public final ViewConfiguration viewConfiguration;
    public final long position;
    public final boolean isStartHandle;
    public final Modifier modifier;
    public final OffsetProvider offsetProvider;

    public TextSelectionContentLambda(ViewConfiguration viewConfiguration, long position, boolean isStartHandle, Modifier modifier, OffsetProvider offsetProvider) {
        this.viewConfiguration = viewConfiguration;
        this.position = position;
        this.isStartHandle = isStartHandle;
        this.modifier = modifier;
        this.offsetProvider = offsetProvider;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Unboxing throws if the second argument is null; only the low two bits matter to the
        // check below.
        int flags = (Integer) obj2;
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            // rememberComposableLambda keeps one lambda object under key 1260045569 across
            // recompositions and updates its block, so the inner content is not rebuilt as a new
            // composable each time.
            CompositionLocalKt.a(CompositionLocalsKt.s.b(this.viewConfiguration), ComposableLambdaKt.rememberComposableLambda(1260045569, true, new SelectionHandlesComposable(this.position, this.isStartHandle, this.modifier, this.offsetProvider), composer, 54), composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
