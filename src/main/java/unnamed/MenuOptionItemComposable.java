/*
 * Captures the arguments of a single MenuOptionItemKt.a call so the call can be repeated with a
 * new Composer. Invoke forwards the seven stored values in constructor order, then the Composer
 * and an adjusted change mask, and returns Unit.INSTANCE.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.Arrangement$Start$1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import io.getstream.chat.android.compose.ui.components.common.MenuOptionItemKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MenuOptionItemComposable implements Function2 {
    public final Modifier modifier;
    public final Function0 onClick;
    public final ComposableLambdaImpl leadingIcon;
    public final String title;
    /**
     * Colour held as a packed long value, forwarded as is.
     */
    public final long titleColor;
    public final TextStyle textStyle;
    public final float spacing;
    /**
     * Change mask recorded at the original call. Invoke sets bit 0 and passes the result through
     * updateChangedFlags.
     */
    public final int changed;

    public MenuOptionItemComposable(Modifier modifier, Function0 onClick, ComposableLambdaImpl leadingIcon, String title, long titleColor, TextStyle textStyle, float spacing, int changed) {
        Arrangement$Start$1 start = Arrangement.a;
        this.modifier = modifier;
        this.onClick = onClick;
        this.leadingIcon = leadingIcon;
        this.title = title;
        this.titleColor = titleColor;
        this.textStyle = textStyle;
        this.spacing = spacing;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        Arrangement$Start$1 start = Arrangement.a;
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).intValue();
        // leadingIcon is forwarded as the ComposableLambdaImpl it was stored as, and the Composer
        // is placed after the seven stored values and before the mask.
        MenuOptionItemKt.a(this.modifier, this.onClick, this.leadingIcon, this.title, this.titleColor, this.textStyle, this.spacing, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
