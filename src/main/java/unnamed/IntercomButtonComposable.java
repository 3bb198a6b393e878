/*
 * Replays an Intercom primary-button composable with its captured text, modifier, optional icon
 * and click action when Compose invokes it as a two-argument function. classId 0 selects
 * IntercomPrimaryButtonKt.d and any other value selects c. Both receive the stored changed and
 * defaults integers plus the unboxed flag value, and invoke() returns their result directly.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import io.intercom.android.sdk.m5.components.IntercomPrimaryButtonKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class IntercomButtonComposable implements Function2 {
    public final int changed;
    public final int defaults;
    // selects which button composable invoke() calls
    public final int classId;
    /**
     * Boxed, so it can hold null. invoke() passes it on without checking.
     */
    public final Integer icon;
    public final Function0 onClick;
    public final Modifier modifier;
    public final String text;

    public IntercomButtonComposable(String text, Modifier modifier, Integer icon, Function0 onClick, int changed, int defaults, int classId) {
        this.classId = classId;
        this.text = text;
        this.modifier = modifier;
        this.icon = icon;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changedFlags) {
        switch (this.classId) {
            case 0:
                return IntercomPrimaryButtonKt.d(this.text, this.modifier, this.icon, this.onClick, this.changed, this.defaults, (Composer) composer, ((Integer) changedFlags).intValue());
            default:
                return IntercomPrimaryButtonKt.c(this.text, this.modifier, this.icon, this.onClick, this.changed, this.defaults, (Composer) composer, ((Integer) changedFlags).intValue());
        }
    }
}
