/*
 * Calls one of two input composables with stored arguments: DropDownInputField for kind 0 (first
 * constructor) and OrbitIconButton for kind 1 (second constructor). Five Object fields are shared
 * between the two shapes and cast back in invoke, so each branch depends on the constructor that
 * filled them. Both branches set the low bit of the stored changed flags, pass them through
 * updateChangedFlags, and pass the default flags on unchanged.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import planday.feature.people.createoreditemployee.view.customviews.inputfields.DropDownInputFieldKt;
import planday.ui.components.buttons.IconType;
import planday.ui.components.buttons.OrbitButtonSize;
import planday.ui.components.buttons.OrbitButtonWidth;
import planday.ui.components.buttons.OrbitIconButtonKt;
import planday.ui.components.orbit.OrbitButtonType;

public final class DropDownOrbitButtonComposable implements Function2 {
    public final int kind;
    public final Modifier modifier;
    /**
     * Holds the String text for kind 0 and an IconType for kind 1.
     */
    public final Object content;
    /**
     * Holds the List of items for kind 0 and the Function0 click handler for kind 1.
     */
    public final Object items;
    /**
     * Holds the Integer selection for kind 0 and an OrbitButtonWidth for kind 1.
     */
    public final Object selectedValue;
    /**
     * Holds a String for kind 0 and an OrbitButtonType for kind 1.
     */
    public final Object style;
    /**
     * Holds the Function1 value listener for kind 0 and an OrbitButtonSize for kind 1.
     */
    public final Object sizeOrListener;
    public final boolean enabled;
    public final boolean loading;
    public final int changedFlags;
    public final int defaultFlags;

    public DropDownOrbitButtonComposable(Modifier modifier, String content, List items, Integer selectedValue, boolean enabled, boolean loading, String style, Function1 onValueSelected, int changedFlags, int defaultFlags) {
        this.kind = 0;
        this.modifier = modifier;
        this.content = content;
        this.items = items;
        this.selectedValue = selectedValue;
        this.enabled = enabled;
        this.loading = loading;
        this.style = style;
        this.sizeOrListener = onValueSelected;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    public DropDownOrbitButtonComposable(IconType iconType, OrbitButtonType orbitButtonType, Function0 onClick, Modifier modifier, OrbitButtonWidth orbitButtonWidth, OrbitButtonSize orbitButtonSize, boolean enabled, boolean loading, int changedFlags, int defaultFlags) {
        this.kind = 1;
        this.content = iconType;
        this.style = orbitButtonType;
        this.items = onClick;
        this.modifier = modifier;
        this.selectedValue = orbitButtonWidth;
        this.sizeOrListener = orbitButtonSize;
        this.enabled = enabled;
        this.loading = loading;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            // The default label is written first but matches only kinds other than 1, so kind 0
            // lands here. The empty case 1 falls out of the switch to the button code below.
            default: {
                Composer composer = (Composer)composerArg;
                ((Integer)changedArg).intValue();
                Modifier modifier = this.modifier;
                int defaults = this.defaultFlags;
                // ORing in 1 sets the lowest bit; for example, stored flags of 4 become 5 before
                // updateChangedFlags.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                DropDownInputFieldKt.DropDownInputField(modifier, (String)this.content, (List)this.items, (Integer)this.selectedValue, this.enabled, this.loading, (String)this.style, (Function1)this.sizeOrListener, composer, changed, defaults);
                return Unit.INSTANCE;
            }
            case 1: 
        }
        // Only kind 1 reaches this point. The second argument is unboxed the same way here, so a
        // null value throws.
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).intValue();
        IconType iconType = (IconType)this.content;
        OrbitButtonType orbitButtonType = (OrbitButtonType)this.style;
        Function0 function0 = (Function0)this.items;
        Modifier modifier = this.modifier;
        OrbitButtonWidth orbitButtonWidth = (OrbitButtonWidth)this.selectedValue;
        OrbitButtonSize orbitButtonSize = (OrbitButtonSize)this.sizeOrListener;
        int defaults = this.defaultFlags;
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // Arguments follow the second constructor's order, so width and size come from
        // selectedValue and sizeOrListener.
        OrbitIconButtonKt.OrbitIconButton(iconType, orbitButtonType, function0, modifier, orbitButtonWidth, orbitButtonSize, this.enabled, this.loading, composer, changed, defaults);
        return Unit.INSTANCE;
    }
}
