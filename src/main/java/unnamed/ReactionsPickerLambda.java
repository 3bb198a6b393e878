/*
 * Restart lambda that redraws the reactions picker. The constructor stores each argument, and
 * invoke passes them to ReactionsPickerKt.a in the same order, followed by the composer and two
 * flag words. Only the first flag word is updated; the second goes through as stored.
 */
package unnamed;

import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import io.getstream.chat.android.compose.ui.components.reactionpicker.ReactionsPickerKt;
import io.getstream.chat.android.models.Message;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ReactionsPickerLambda implements Function2 {
    public final Message message;
    public final Modifier modifier;
    public final Shape shape;
    /**
     * Kept as a primitive long and passed unchanged to the picker.
     */
    public final long color;
    public final GridCells gridCells;
    public final Function0 onDismiss;
    public final Map reactionsMap;
    public final Function3 reactionIcon;
    public final Function3 reactionContent;
    public final Function1 onReactionPicked;
    /**
     * Changed bits for the call. On each invoke, bit 0 is set and the result goes through
     * updateChangedFlags.
     */
    public final int updateFlags;
    /**
     * Second flag word, handed to the picker exactly as stored, without updateChangedFlags.
     */
    public final int updateFlagsExtra;

    /**
     * The parameter order here differs from the call order in invoke: onReactionPicked comes
     * second, and color sits between shape and gridCells.
     */
    public ReactionsPickerLambda(Message message, Function1 onReactionPicked, Modifier modifier, Shape shape, long color, GridCells gridCells, Function0 onDismiss, Map reactionsMap, Function3 reactionIcon, Function3 reactionContent, int updateFlags, int updateFlagsExtra) {
        this.message = message;
        this.onReactionPicked = onReactionPicked;
        this.modifier = modifier;
        this.shape = shape;
        this.color = color;
        this.gridCells = gridCells;
        this.onDismiss = onDismiss;
        this.reactionsMap = reactionsMap;
        this.reactionIcon = reactionIcon;
        this.reactionContent = reactionContent;
        this.updateFlags = updateFlags;
        this.updateFlagsExtra = updateFlagsExtra;
    }




    @Override
    public final Object invoke(Object composer, Object changed) {

        ((Integer)changed).intValue();

        // ORing with 1 sets bit 0, so stored flags of 4 become 5 before updateChangedFlags.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(updateFlags | 1);

        ReactionsPickerKt.a((Message)this.message, (Function1)this.onReactionPicked, (Modifier)this.modifier, (Shape)this.shape, (long)this.color, (GridCells)this.gridCells, (Function0)this.onDismiss, (Map)this.reactionsMap, (Function3)this.reactionIcon, (Function3)this.reactionContent, (Composer)composer, (int)changedFlags, (int)updateFlagsExtra);


        return Unit.INSTANCE;
    }

}
