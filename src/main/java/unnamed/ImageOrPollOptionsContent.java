/*
 * Replays one of two composable calls with stored arguments: kind 0 draws through ImageKt.Image,
 * kind 1 calls PollOptionListKt.a. The two constructors fill the same four Object fields with
 * different types and invoke casts them back by kind, so a field's meaning depends on which
 * constructor built the object. Both paths set the lowest bit of the stored changed value before
 * updateChangedFlags and pass the stored flags unchanged.
 */
package unnamed;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;

import io.getstream.chat.android.compose.ui.messages.attachments.poll.PollOptionListKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ImageOrPollOptionsContent implements Function2 {
    public final float alpha;
    public final int changed;
    public final int flags;
    /**
     * Fixed by the constructor: 0 from the image constructor, 1 from the poll constructor; invoke
     * treats every nonzero value as the poll path.
     */
    public final int kind;
    public final Modifier modifier;
    /**
     * A Painter when kind is 0, a LazyListState when kind is 1.
     */
    public final Object painterOrListState;
    /**
     * An Alignment when kind is 0, a List when kind is 1.
     */
    public final Object alignmentOrOptions;
    /**
     * ContentScale for kind 0, Function1 for kind 1.
     */
    public final Object contentScaleOrCallback;
    /**
     * ColorFilter for kind 0, PaddingValues for kind 1.
     */
    public final Object colorFilterOrPadding;
    public final String contentDescription;

    public ImageOrPollOptionsContent(Painter painter, String contentDescription, Modifier modifier, Alignment alignment, ContentScale contentScale, float alpha, ColorFilter colorFilter, int changed, int flags) {
        this.kind = 0;
        this.painterOrListState = painter;
        this.contentDescription = contentDescription;
        this.modifier = modifier;
        this.alignmentOrOptions = alignment;
        this.contentScaleOrCallback = contentScale;
        this.alpha = alpha;
        this.colorFilterOrPadding = colorFilter;
        this.changed = changed;
        this.flags = flags;
    }

    /**
     * Takes the modifier first, unlike the image constructor; the overloads are told apart by
     * their parameter types.
     */
    public ImageOrPollOptionsContent(Modifier modifier, LazyListState lazyListState, String contentDescription, List list, Function1 function1, float alpha, PaddingValues paddingValues, int changed, int flags) {
        this.kind = 1;
        this.modifier = modifier;
        this.painterOrListState = lazyListState;
        this.contentDescription = contentDescription;
        this.alignmentOrOptions = list;
        this.contentScaleOrCallback = function1;
        this.alpha = alpha;
        this.colorFilterOrPadding = paddingValues;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object value, Object changedValue) {
        switch (this.kind) {
            default: {
                LazyListState lazyListState = (LazyListState)this.painterOrListState;
                List list = (List)this.alignmentOrOptions;
                Function1 function1 = (Function1)this.contentScaleOrCallback;
                PaddingValues paddingValues = (PaddingValues)this.colorFilterOrPadding;
                Composer composer = (Composer)value;
                ((Number)changedValue).intValue();
                // OR-ing 1 sets the lowest bit of the stored flags, so a stored 6 becomes 7 before
                // updateChangedFlags.
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                PollOptionListKt.a(this.modifier, lazyListState, this.contentDescription, list, function1, this.alpha, paddingValues, composer, updatedChanged, this.flags);
                return Unit.INSTANCE;
            }
            case 0:
                break;
        } 
        // Image path: the Object fields are cast back to the types the image constructor stored.
        Painter painter = (Painter)this.painterOrListState;
        Alignment alignment = (Alignment)this.alignmentOrOptions;
        ContentScale contentScale = (ContentScale)this.contentScaleOrCallback;
        ColorFilter colorFilter = (ColorFilter)this.colorFilterOrPadding;
        Composer composer = (Composer)value;
        ((Number)changedValue).intValue();
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ImageKt.Image(painter, this.contentDescription, this.modifier, alignment, contentScale, this.alpha, colorFilter, composer, updatedChanged, this.flags);
        return Unit.INSTANCE;
    }
}
