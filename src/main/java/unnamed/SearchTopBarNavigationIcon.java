/*
 * A composable lambda that takes a Boolean, a Composer and a change mask, and draws one icon
 * button. When the Boolean is true, the click runs a DualFunctionAction built from the first two
 * callbacks and the icon is searchBarSlotTwo. Otherwise, the click runs a FunctionAction wrapping
 * onBackClick and the icon is a remembered SearchTopBarIconContent built from flags and
 * otherFlags. Each click action is stored in the Composer and rebuilt only when a callback it
 * wraps has changed or nothing is stored yet. The whole body is skipped when shouldExecute says it
 * need not run.
 */
package unnamed;

import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer$Companion$Empty$1;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.dorvofen.ui.compose.ComposableSingletons$PDSearchTopBarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class SearchTopBarNavigationIcon implements Function3 {
    public final Function0 onFirstClick;
    public final Function0 onSecondClick;
    public final Function0 onBackClick;
    public final int flags;
    public final int otherFlags;

    public SearchTopBarNavigationIcon(Function0 onFirstClick, Function0 onSecondClick, Function0 onBackClick,
            int flags, int otherFlags) {
        this.onFirstClick = onFirstClick;
        this.onSecondClick = onSecondClick;
        this.onBackClick = onBackClick;
        this.flags = flags;
        this.otherFlags = otherFlags;
    }

    @Override
    public final Object invoke(final Object o, final Object o1, final Object o2) {
        final boolean booleanValue = (boolean)o;
        Composer composer = (Composer)o1;
        int intValue = (int)o2;
        // If neither state bit for the Boolean is set, its state is computed here: 4 when the
        // Composer sees a changed value, 2 when it does not.
        if ((intValue & 0x6) == 0x0) {
            intValue |= (composer.changed(booleanValue) ? 4 : 2);
        }
        // The result 0x12 under mask 0x13 marks the Boolean as unchanged. In that case skipping is
        // allowed, and skipToGroupEnd keeps the Composer's position consistent.
        if (composer.shouldExecute((intValue & 0x13) != 0x12, intValue & 0x1)) {
            final Composer$Companion$Empty$1 empty = Composer.Companion.getEmpty();
            if (booleanValue) {
                // Each branch opens its own replace group, so the value remembered in one branch
                // is not read back in the other.
                composer.startReplaceGroup(-55236466);
                final Function0 onFirstClick = this.onFirstClick;
                final boolean firstChanged = composer.changed(onFirstClick);
                final Function0 onSecondClick = this.onSecondClick;
                final boolean changed = firstChanged | composer.changed(onSecondClick);
                Object iconClick = composer.rememberedValue();
                // Comparing with the Composer's Empty marker detects that nothing has been
                // remembered yet in this group, as on first composition.
                if (changed || iconClick == empty) {
                    iconClick = new DualFunctionAction(23, onFirstClick, onSecondClick);
                    composer.updateRememberedValue(iconClick);
                }
                IconButtonKt.b((Function0)iconClick, null, false, null, null, null, ComposableSingletons$PDSearchTopBarKt.searchBarSlotTwo, composer, 1572864, 62);
                composer.endReplaceGroup();
            }
            else {
                composer.startReplaceGroup(-54659835);
                final Function0 onBackClick = this.onBackClick;
                final boolean changed = composer.changed(onBackClick);
                Object iconClick2 = composer.rememberedValue();
                if (changed || iconClick2 == empty) {
                    // Rebuilt only when onBackClick changes, so the button keeps the same click
                    // object across recompositions.
                    iconClick2 = new FunctionAction(26, onBackClick);
                    composer.updateRememberedValue(iconClick2);
                }
                IconButtonKt.b((Function0)iconClick2, null, false, null, null, null, ComposableLambdaKt.rememberComposableLambda(1586399726, true, new SearchTopBarIconContent(this.flags, this.otherFlags), composer, 54), composer, 1572864, 62);
                composer.endReplaceGroup();
            }
        }
        else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
