/*
 * Captures the arguments of one FlowLayoutKt.b call and makes that same call each time it is
 * invoked with a Composer. The arguments are a modifier, horizontal and vertical arrangements, a
 * cross-axis alignment, a per-row item limit, a line limit and the content. The returned object is
 * always Unit.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FlowLayoutLambda implements Function2 {
    public final int $changed;
    public final ComposableLambdaImpl $content;
    public final Alignment.Vertical $crossAxisAlignment;
    public final Arrangement.Horizontal $horizontalArrangement;
    public final int $maxItemsInEachRow;
    public final int $maxLines;
    public final Modifier $modifier;
    /**
     * This is the flag word that gets 1 ORed in and passes through updateChangedFlags. $changed
     * goes to the final parameter exactly as stored.
     */
    public final int $readableCount;
    public final Arrangement.Vertical $verticalArrangement;

    /**
     * The constructor's parameter order differs from the field declaration order; invoke sends the
     * fields out in constructor order.
     */
    public FlowLayoutLambda(Modifier modifier, Arrangement.Horizontal horizontalArrangement, Arrangement.Vertical verticalArrangement, Alignment.Vertical crossAxisAlignment, int maxItemsInEachRow, int maxLines, ComposableLambdaImpl content, int readableCount, int changed) {
        this.$modifier = modifier;
        this.$horizontalArrangement = horizontalArrangement;
        this.$verticalArrangement = verticalArrangement;
        this.$crossAxisAlignment = crossAxisAlignment;
        this.$maxItemsInEachRow = maxItemsInEachRow;
        this.$maxLines = maxLines;
        this.$content = content;
        this.$readableCount = readableCount;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // For example, a stored $readableCount of 6 becomes 7 before updateChangedFlags. $changed
        // reaches FlowLayoutKt.b as captured. The Composer is the only value taken from the invoke
        // arguments.
        FlowLayoutKt.b(this.$modifier, this.$horizontalArrangement, this.$verticalArrangement, this.$crossAxisAlignment, this.$maxItemsInEachRow, this.$maxLines, this.$content, composer, RecomposeScopeImplKt.updateChangedFlags(this.$readableCount | 1), this.$changed);
        return Unit.INSTANCE;
    }
}
