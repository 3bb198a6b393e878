/*
 * Calls either NavigationDrawerKt.c or the b member of a captured SliderDefaults, chosen by
 * caseIndex, with arguments captured at construction. The two constructors fix the index at 0 and
 * 1 and share the slots. stateOrColors holds a DrawerState or a SliderColors, and longArg holds
 * what the constructors call scrimColor or stopIndicatorSize. invoke ignores the incoming changed
 * value and rebuilds the mask from changedBits.
 */
package unnamed;

import androidx.compose.material3.DrawerState;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.material3.SliderColors;
import androidx.compose.material3.SliderDefaults;
import androidx.compose.material3.SliderState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DrawerSliderSlotLambda implements Function2 {
    public final Object firstSlot;
    public final Object secondSlot;
    public final Modifier modifier;
    public final int changedBits;
    public final Object stateOrColors;
    public final boolean enabled;
    /**
     * A single long slot carries scrimColor in case 0 and stopIndicatorSize in case 1.
     */
    public final long longArg;
    public final int caseIndex;

    /**
     * Fixes case 0; drawerContent is stored in firstSlot and content in secondSlot.
     */
    public DrawerSliderSlotLambda(ComposableLambdaImpl drawerContent, Modifier modifier, DrawerState drawerState, boolean gesturesEnabled, long scrimColor, ComposableLambdaImpl content, int changed) {
        this.caseIndex = 0;
        this.firstSlot = drawerContent;
        this.modifier = modifier;
        this.stateOrColors = drawerState;
        this.enabled = gesturesEnabled;
        this.longArg = scrimColor;
        this.secondSlot = content;
        this.changedBits = changed;
    }

    /**
     * Fixes case 1; the SliderDefaults receiver itself is captured in firstSlot so that invoke can
     * call its member.
     */
    public DrawerSliderSlotLambda(SliderDefaults sliderDefaults, SliderState state, Modifier modifier, SliderColors colors, boolean enabled, long stopIndicatorSize, int changedBits) {
        this.caseIndex = 1;
        this.firstSlot = sliderDefaults;
        this.secondSlot = state;
        this.modifier = modifier;
        this.stateOrColors = colors;
        this.enabled = enabled;
        this.longArg = stopIndicatorSize;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object primary, Object index) {
        switch (this.caseIndex) {
            case 0: {
                ComposableLambdaImpl drawerContent = (ComposableLambdaImpl)this.firstSlot;
                Modifier modifier = this.modifier;
                DrawerState drawerState = (DrawerState)this.stateOrColors;
                boolean enabled = this.enabled;
                long longArg = this.longArg;
                ComposableLambdaImpl content = (ComposableLambdaImpl)this.secondSlot;
                Composer composer = (Composer)primary;
                ((Number)index).intValue();
                // The incoming changed value above is only unboxed, then dropped; bit 0 is set
                // before updateChangedFlags, so a stored 0 becomes 1.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                NavigationDrawerKt.c(drawerContent, modifier, drawerState, enabled, longArg, content, composer, changed);
                return Unit.INSTANCE;
            }
            // Any index other than 0 falls through to the slider path.
            default: 
        }
        SliderDefaults defaults = (SliderDefaults)this.firstSlot;
        SliderState sliderState = (SliderState)this.secondSlot;
        Modifier modifier = this.modifier;
        SliderColors stateOrColors = (SliderColors)this.stateOrColors;
        boolean enabled = this.enabled;
        long longArg = this.longArg;
        Composer composer = (Composer)primary;
        ((Number)index).intValue();
        SliderDefaults sliderDefaults = SliderDefaults.INSTANCE;
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        // The call goes through the SliderDefaults captured in firstSlot, with the mask built the
        // same way as in case 0.
        defaults.b(sliderState, modifier, stateOrColors, enabled, longArg, composer, changed);
        return Unit.INSTANCE;
    }
}
