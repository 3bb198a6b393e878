/*
 * Stores the arguments of a top app bar call and replays them when invoked as a Function2 with a
 * Composer and changed flags. invoke forwards them to AppBarKt.b in constructor order, followed by
 * the composer and two flag words derived from the stored ones.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.TopAppBarColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TopAppBarContent implements Function2 {
    public final ComposableLambdaImpl title;
    public final TextStyle titleStyle;
    public final TextStyle subtitleStyle;
    public final BiasAlignment.Horizontal titleAlignment;
    public final ComposableLambdaImpl navigationIcon;
    public final Function3 actions;
    public final float height;
    public final WindowInsets windowInsets;
    public final TopAppBarColors colors;
    /**
     * First flag word; unlike the second, it has its lowest bit forced on before conversion.
     */
    public final int changedFlags;
    public final int changedFlags2;
    public final Modifier modifier;

    /**
     * invoke follows constructor order, not field declaration order: modifier comes first here
     * even though its field is declared last. Keep this order aligned with AppBarKt.b, because
     * swapping the two TextStyle arguments or the two ComposableLambdaImpl arguments would still
     * compile.
     */
    public TopAppBarContent(Modifier modifier, ComposableLambdaImpl title, TextStyle titleStyle, TextStyle subtitleStyle, BiasAlignment.Horizontal titleAlignment, ComposableLambdaImpl navigationIcon, Function3 actions, float height, WindowInsets windowInsets, TopAppBarColors colors, int changedFlags, int changedFlags2) {
        this.modifier = modifier;
        this.title = title;
        this.titleStyle = titleStyle;
        this.subtitleStyle = subtitleStyle;
        this.titleAlignment = titleAlignment;
        this.navigationIcon = navigationIcon;
        this.actions = actions;
        this.height = height;
        this.windowInsets = windowInsets;
        this.colors = colors;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        TopAppBarContent topAppBarContent = this;
        Composer composer = (Composer)composerObject;
        int i = ((Integer)changedObject).intValue();
        // The lowest bit of the first flag word is forced on before updateChangedFlags, so a
        // stored 4 becomes 5. The second word is converted unchanged, and the caller's changed
        // value is dropped.
        i = RecomposeScopeImplKt.updateChangedFlags(topAppBarContent.changedFlags | 0x1);
        int j = RecomposeScopeImplKt.updateChangedFlags(topAppBarContent.changedFlags2);
        AppBarKt.b(topAppBarContent.modifier, topAppBarContent.title, topAppBarContent.titleStyle, topAppBarContent.subtitleStyle, topAppBarContent.titleAlignment, topAppBarContent.navigationIcon, topAppBarContent.actions, topAppBarContent.height, topAppBarContent.windowInsets, topAppBarContent.colors, composer, i, j);
        return Unit.INSTANCE;
    }
}
