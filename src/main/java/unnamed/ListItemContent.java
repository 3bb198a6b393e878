/*
 * Holds the arguments of one of two list-row composable calls and replays that call when invoked
 * with a Composer. Variant 0 calls SwipeToDismissBoxKt.a, and variant 1 calls
 * SwitchListItemKt.switchSingleLineItem. The constructor used fixes the variant. The shared fields
 * value, extra and content hold different types depending on the variant, so invoke casts them
 * back according to it. In both branches the Integer argument is ignored, and the captured flags
 * are normalized with bit 0 set.
 */
package unnamed;

import androidx.compose.material3.SwipeToDismissBoxKt;
import androidx.compose.material3.SwipeToDismissBoxState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import planday.ui.components.contentstructure.SwitchListItemKt;

public final class ListItemContent implements kotlin.jvm.functions.Function2 {
    public final int variant;
    /**
     * SwipeToDismissBoxState in variant 0, option String in variant 1.
     */
    public final Object value;
    /**
     * ComposableLambdaImpl in variant 0, Integer in variant 1.
     */
    public final Object extra;
    public final androidx.compose.ui.Modifier modifier;
    public final boolean checked;
    public final boolean enabled;
    public final boolean showDivider;
    public final kotlin.jvm.functions.Function1 onChange;
    /**
     * Typed as kotlin.Function so it can hold either a ComposableLambdaImpl in variant 0 or a
     * Function0 in variant 1.
     */
    public final kotlin.Function content;
    public final int changedFlags;

    /**
     * Variant 0 constructor; its booleans and onChange go into the same fields the switch row uses
     * and reach SwipeToDismissBoxKt.a in the order given here.
     */
    public ListItemContent(androidx.compose.material3.SwipeToDismissBoxState value,
                                    androidx.compose.runtime.internal.ComposableLambdaImpl extra,
                                    androidx.compose.ui.Modifier modifier,
                                    boolean checked,
                                    boolean enabled,
                                    boolean showDivider,
                                    kotlin.jvm.functions.Function1 onChange,
                                    androidx.compose.runtime.internal.ComposableLambdaImpl content,
                                    int changedFlags) {
        this.variant = 0;
        this.value = value;
        this.extra = extra;
        this.modifier = modifier;
        this.checked = checked;
        this.enabled = enabled;
        this.showDivider = showDivider;
        this.onChange = onChange;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    public ListItemContent(androidx.compose.ui.Modifier modifier,
                                    boolean checked,
                                    boolean enabled,
                                    String value,
                                    Integer extra,
                                    kotlin.jvm.functions.Function0 content,
                                    kotlin.jvm.functions.Function1 onChange,
                                    boolean showDivider,
                                    int changedFlags) {
        // The assignments run in a different order from the first constructor but fill the same
        // fields; only the variant and the runtime types of value, extra and content change.
        this.variant = 1;
        this.modifier = modifier;
        this.checked = checked;
        this.enabled = enabled;
        this.value = value;
        this.extra = extra;
        this.content = content;
        this.onChange = onChange;
        this.showDivider = showDivider;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (variant) {

            case 0: {
                // These casts succeed because variant 0 is set only by the constructor that takes
                // exactly these types.
                SwipeToDismissBoxState swipeState = (SwipeToDismissBoxState) value;
                ComposableLambdaImpl bodyContent = (ComposableLambdaImpl) extra;
                ComposableLambdaImpl backgroundContent = (ComposableLambdaImpl) content;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
                int forcedFlags = ((Integer) p1).intValue();
                // Bit 0 is set on a copy of the captured mask, so for example 4 becomes 5 before
                // updateChangedFlags.
                int realFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                SwipeToDismissBoxKt.a(swipeState, bodyContent, modifier, checked, enabled, showDivider, onChange, backgroundContent, composer, realFlags);
                return kotlin.Unit.INSTANCE;
            }


            // Reached for variant 1, the only other value the constructors assign.
            default: {
                String optionText = (String) value;
                Integer optionX = (Integer) extra;
                kotlin.jvm.functions.Function0 optionContent = (kotlin.jvm.functions.Function0) content;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
                int forcedFlags = ((Integer) p1).intValue();
                int realFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                // The positional order mirrors the second constructor, so the Integer and the
                // Function0 land right after the option text.
                SwitchListItemKt.switchSingleLineItem(modifier, checked, enabled, optionText, optionX, optionContent, onChange, showDivider, composer, realFlags);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
