/*
 * Restart lambda that calls one of nine composables taking a Modifier, picked by variant, with the
 * Composer supplied to invoke. The captured flags int plays two roles. Variants 1, 2 and 6 fold it
 * into the changed bits. The other variants pass a fixed updateChangedFlags(1) and hand flags over
 * as a separate argument.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.text.AndroidCursorHandle_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import io.getstream.chat.android.compose.ui.components.LoadingFooterKt;
import io.getstream.chat.android.compose.ui.components.ShimmerProgressIndicatorKt;
import io.getstream.chat.android.compose.ui.components.channels.MessageReadStatusIconKt;
import io.getstream.chat.android.compose.ui.pinned.PinnedMessageListKt;
import io.getstream.chat.android.compose.ui.threads.ThreadListKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableDispatcher2 implements Function2 {
    public final int variant;
    public final Modifier modifier;
    public final int flags;

    /**
     * Fixes variant 3; the middle int is discarded.
     */
    public ComposableDispatcher2(int flags, int ignored, Modifier modifier) {
        this.variant = 3;
        this.modifier = modifier;
        this.flags = flags;
    }

    /**
     * The byte only tells this signature apart from the other four-argument constructor and is not
     * stored.
     */
    public ComposableDispatcher2(Modifier modifier, int flags, int variant, byte marker) {
        this.variant = variant;
        this.modifier = modifier;
        this.flags = flags;
    }

    /**
     * The second parameter is ignored and the third becomes flags.
     */
    public ComposableDispatcher2(Modifier modifier, int ignored, int flags, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Unit result = Unit.INSTANCE;
        ((Integer) changedObject).intValue();
        // The changed argument was only unboxed above and plays no further part, so a non-Integer
        // fails the cast before any case runs; each case computes its own changed value.
        switch (this.variant) {
            case 0: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                Modifier modifier = this.modifier;
                Composer composer = (Composer) composerObject;
                AndroidCursorHandle_androidKt.b(modifier, composer, changed, this.flags);
                return result;
            }
            case 1: {
                // Here flags is OR'd with 1 before updateChangedFlags, so its bits become the
                // changed value itself; example: flags 6 becomes 7 before adjustment.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                Modifier modifier = this.modifier;
                Composer composer = (Composer) composerObject;
                BoxKt.Box(modifier, composer, changed);
                return result;
            }
            case 2: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                Modifier modifier = this.modifier;
                Composer composer = (Composer) composerObject;
                LoadingFooterKt.a(modifier, composer, changed);
                return result;
            }
            case 3: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                Modifier modifier = this.modifier;
                Composer composer = (Composer) composerObject;
                // Variant 3 reverses the order, passing flags before the changed value, unlike
                // variants 0, 4, 5, 7 and the default.
                MessageReadStatusIconKt.c(modifier, composer, this.flags, changed);
                return result;
            }
            case 4: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                Modifier modifier = this.modifier;
                Composer composer = (Composer) composerObject;
                // Variants 4 and 5 both call into PinnedMessageListKt, b and a respectively, with
                // the same argument order as variant 0.
                PinnedMessageListKt.b(modifier, composer, changed, this.flags);
                return result;
            }
            case 5: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                Modifier modifier = this.modifier;
                Composer composer = (Composer) composerObject;
                PinnedMessageListKt.a(modifier, composer, changed, this.flags);
                return result;
            }
            case 6: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                Modifier modifier = this.modifier;
                Composer composer = (Composer) composerObject;
                ShimmerProgressIndicatorKt.a(modifier, composer, changed);
                return result;
            }
            case 7: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                Modifier modifier = this.modifier;
                Composer composer = (Composer) composerObject;
                ThreadListKt.a(modifier, composer, changed, this.flags);
                return result;
            }
            default: {
                // Any variant outside 0 to 7 lands here and calls ThreadListKt.b.
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                Modifier modifier = this.modifier;
                Composer composer = (Composer) composerObject;
                ThreadListKt.b(modifier, composer, changed, this.flags);
                return result;
            }
        }
    }
}
