/*
 * Recompose-scope lambda that replays ChipKt.a with the content, text style, three long values,
 * elevation and padding captured at construction.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ChipKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChipContentLambda implements Function2
{
    public final PaddingValues padding;
    public final long background;
    public final float elevation;
    public final ComposableLambdaImpl content;
    public final TextStyle textStyle;
    public final long contentColor;
    public final long border;
    
    /**
     * The changed argument is accepted but not kept. Every replay therefore passes
     * updateChangedFlags(1), the force bit alone, and each stored argument is compared again.
     */
    public ChipContentLambda(final ComposableLambdaImpl content, final TextStyle textStyle, final long background, final long contentColor, final long border, final float elevation, final PaddingValues padding, final int changed) {
        this.content = content;
        this.textStyle = textStyle;
        this.background = background;
        this.contentColor = contentColor;
        this.border = border;
        this.elevation = elevation;
        this.padding = padding;
    }
    
    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        final Composer composer = (Composer)composerArg;
        ((Integer)changedArg).intValue();
        // Content comes first here, as in the constructor. The three longs background,
        // contentColor and border must stay in this order, because swapping two values of the same
        // type still compiles.
        ChipKt.a(this.content, this.textStyle, this.background, this.contentColor, this.border, this.elevation, this.padding, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
