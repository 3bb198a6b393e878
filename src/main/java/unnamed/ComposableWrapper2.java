/*
 * Wraps one of three composable calls as a Function2 taking a Composer and an Integer, so the call
 * can be rerun later with the arguments captured now. Each constructor fixes mode and stores its
 * values in the shared fields first, second and third, with different types per mode. invoke casts
 * them back according to mode: 0 calls OrbitDurationPicker, 1 calls SwitchKt.a and 2 calls
 * TextInputField. The Integer argument is only type-checked; the flags passed on come from the
 * stored fields.
 */
package unnamed;

import androidx.compose.material3.SwitchColors;
import androidx.compose.material3.SwitchKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import planday.feature.people.createoreditemployee.view.customviews.inputfields.TextInputFieldKt;
import planday.ui.components.orbit.OrbitComponentWidth;
import planday.ui.components.orbit.OrbitDurationPickerKt;

public final class ComposableWrapper2 implements Function2 {
    /**
     * Set by whichever constructor ran (0, 1 or 2) and final, so the casts in invoke always match
     * the types that constructor stored.
     */
    public final int mode;
    public final int changedFlags;
    /**
     * Holds a Modifier in modes 0 and 1 and a String in mode 2.
     */
    public final Object first;
    /**
     * Holds an OrbitComponentWidth in mode 0, a Function2 in mode 1 and a String in mode 2.
     */
    public final Object second;
    public final boolean enabled;
    public final boolean selected;
    /**
     * Holds an Integer in mode 0, a SwitchColors in mode 1 and a String in mode 2.
     */
    public final Object third;
    public final Function1 onValueChange;
    public final int changedFlags1;

    public ComposableWrapper2(
            Modifier modifier,
            OrbitComponentWidth orbitComponentWidth,
            Integer value,
            Function1 onValueChange,
            boolean enabled,
            boolean selected,
            int changedFlags,
            int changedFlags1) {
        this.mode = 0;
        this.first = modifier;
        this.second = orbitComponentWidth;
        this.third = value;
        this.onValueChange = onValueChange;
        this.enabled = enabled;
        this.selected = selected;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
    }

    public ComposableWrapper2(boolean enabled, Function1 onValueChange, Modifier modifier, Function2 thumbContent, boolean selected, SwitchColors switchColors, int changedFlags, int changedFlags1) {
        this.mode = 1;
        this.enabled = enabled;
        this.onValueChange = onValueChange;
        this.first = modifier;
        this.second = thumbContent;
        this.selected = selected;
        this.third = switchColors;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
    }

    /**
     * In this mode the first int goes to TextInputField as an ordinary argument, and changedFlags1
     * carries the flags that invoke updates.
     */
    public ComposableWrapper2(int changedFlags, String firstText, String secondText, boolean enabled, boolean selected, String thirdText, Function1 onValueChange, int changedFlags1) {
        this.mode = 2;
        this.changedFlags = changedFlags;
        this.first = firstText;
        this.second = secondText;
        this.enabled = enabled;
        this.selected = selected;
        this.third = thirdText;
        this.onValueChange = onValueChange;
        this.changedFlags1 = changedFlags1;
    }

    @Override
    public final Object invoke(Object obj, Object changedArg) {
        switch (this.mode) {
            case 0: {
                Modifier modifier = (Modifier)this.first;
                OrbitComponentWidth width = (OrbitComponentWidth)this.second;
                Integer value = (Integer)this.third;
                Composer composer = (Composer)obj;
                ((Integer)changedArg).getClass();
                // The cast and getClass on the unused Integer argument fail on a null or
                // non-Integer value. The stored flags then get their lowest bit set before
                // updateChangedFlags, while changedFlags1 is passed on unchanged.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                OrbitDurationPickerKt.OrbitDurationPicker(modifier, width, value, this.onValueChange, this.enabled, this.selected, composer, changed, this.changedFlags1);
                return Unit.INSTANCE;
            }
            default:
                // Any mode other than 0 and 1 reaches the TextInputField branch; the constructors
                // produce only 2 here.
                if (this.mode != 1) {

                    Composer composer = (Composer)obj;
                    ((Integer)changedArg).getClass();
                    // Mode 2 updates changedFlags1 rather than changedFlags, matching its
                    // constructor, and passes only this one flags value.
                    int changed1 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1 | 1);
                    TextInputFieldKt.TextInputField(this.changedFlags, (String)this.first, (String)this.second, this.enabled, this.selected, (String)this.third, (Function1)this.onValueChange, composer, changed1);
                } else {

                    Modifier modifier = (Modifier)this.first;
                    final Function2 thumbContent = (Function2)this.second;
                    SwitchColors colors = (SwitchColors)this.third;
                    Composer composer = (Composer)obj;
                    ((Integer)changedArg).getClass();
                    int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                    SwitchKt.a(this.enabled, this.onValueChange, modifier, thumbContent, this.selected, colors, composer, changed, this.changedFlags1);
                }

                return Unit.INSTANCE;
        }
    }
}
