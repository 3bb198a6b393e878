/*
 * Adapts five composable calls to the two-argument Function2 shape, which takes a Composer and an
 * Integer flags value. The variant fixed at construction selects ChannelOptionsKt.a,
 * FileAttachmentPreviewContentKt.b or one of three QuickRepliesKt functions. Each receives the
 * same stored modifier, item list, callback and two ints.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import io.getstream.chat.android.compose.ui.attachments.content.FileAttachmentPreviewContentKt;
import io.getstream.chat.android.compose.ui.components.channels.ChannelOptionsKt;
import io.intercom.android.sdk.m5.conversation.ui.components.row.QuickRepliesKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableDelegate implements Function2 {
    /**
     * 0 and 1 select the calls that end in Unit, and 2 and 3 select QuickRepliesKt.g and h. Any
     * other value, including a negative one, falls through to QuickRepliesKt.d.
     */
    public final int variant;
    public final Modifier modifier;
    public final List items;
    public final Function1 callback;
    public final int changed;
    public final int defaultFlags;

    public ComposableDelegate(Modifier modifier, List list, Function1 function1, int changed, int defaultFlags, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.items = list;
        this.callback = function1;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Stores the same fields as the first constructor but takes the list and callback before the
     * modifier, so invoke behaves the same whichever constructor built the object.
     */
    public ComposableDelegate(List list, Function1 function1, Modifier modifier, int changed, int defaultFlags, int variant) {
        this.variant = variant;
        this.items = list;
        this.callback = function1;
        this.modifier = modifier;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        switch (this.variant) {
            case 0:
                // Bit 0 of the stored flags is set before updateChangedFlags, e.g. changed 0x30
                // becomes 0x31. The incoming Integer is not read on this path.
                ChannelOptionsKt.a(this.modifier, this.items, this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultFlags);
                return Unit.INSTANCE;
            case 1:
                FileAttachmentPreviewContentKt.b(this.modifier, this.items, this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultFlags);
                return Unit.INSTANCE;
            case 2:
                // Paths 2 to 4 return the callee's own result and pass the raw changed value plus
                // the incoming Integer, not recomputed flags.
                return QuickRepliesKt.g(this.modifier, this.items, this.callback, this.changed, this.defaultFlags, composer, intValue);
            case 3:
                return QuickRepliesKt.h(this.modifier, this.items, this.callback, this.changed, this.defaultFlags, composer, intValue);
            default:
                return QuickRepliesKt.d(this.modifier, this.items, this.callback, this.changed, this.defaultFlags, composer, intValue);
        }
    }
}
