/*
 * Holds every argument of a CreateShiftHeader call so the call can be run again later as a
 * two-argument function that takes a Composer and an Integer of changed flags. The constructor
 * stores each value once. invoke casts the composer, checks that the Integer is not null, and
 * builds two flag values from the stored fields. It then passes all stored values, in constructor
 * order, to CreateShiftHeaderKt.CreateShiftHeader, followed by the composer, the two flag values
 * and index. The Integer passed to invoke is used only for that null check.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import planday.feature.schedule.fullcreate.view.components.CreateShiftHeaderKt;
import planday.ui.components.theming.colors.ComposeColor;

public final class CreateShiftHeaderComposable implements Function2 {
    public final Modifier modifier;
    public final String title;
    public final String subtitle;
    public final String label;
    public final String hint;
    public final String text;
    public final boolean selected;
    public final boolean enabled;
    public final boolean visible;
    public final String contentDescription;
    public final String tag;
    public final boolean expanded;
    public final boolean checked;
    public final ComposeColor color;
    public final int flags;
    public final int count;
    public final int index;

    public CreateShiftHeaderComposable(Modifier modifier, ComposeColor color, String title, String subtitle, String label, String hint, String text, boolean selected, boolean enabled, boolean visible, String contentDescription, String tag, boolean expanded, boolean checked, int flags, int count, int index) {
        this.modifier = modifier;
        this.color = color;
        this.title = title;
        this.subtitle = subtitle;
        this.label = label;
        this.hint = hint;
        this.text = text;
        this.selected = selected;
        this.enabled = enabled;
        this.visible = visible;
        this.contentDescription = contentDescription;
        this.tag = tag;
        this.expanded = expanded;
        this.checked = checked;
        this.flags = flags;
        this.count = count;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composer, Object changedValue) {
        Composer composerInstance = (Composer) composer;
        Integer changedParam = (Integer) changedValue;
        // The call throws NullPointerException when the Integer is null, before anything is
        // composed; its value is not read after that.
        changedParam.getClass();
        // OR-ing 1 sets the lowest bit of the stored flags before updateChangedFlags, so a stored
        // 6 goes in as 7 and a stored 7 stays 7.
        int changedNext = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        // count goes through updateChangedFlags without that extra bit, so the second flag
        // argument keeps the caller's low bit as it was.
        int forceReplace = RecomposeScopeImplKt.updateChangedFlags(this.count);
        // index is the one trailing int handed over unchanged, with no updateChangedFlags step.
        CreateShiftHeaderKt.CreateShiftHeader(this.modifier, this.color, this.title, this.subtitle, this.label, this.hint, this.text, this.selected, this.enabled, this.visible, this.contentDescription, this.tag, this.expanded, this.checked, composerInstance, changedNext, forceReplace, this.index);
        return Unit.INSTANCE;
    }
}
