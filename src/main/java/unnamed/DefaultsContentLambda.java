/*
 * Calls the a member of either a BottomSheetDefaults or a TabRowDefaults instance with the stored
 * start and end values, container color, modifier and shape, using the Composer passed to invoke.
 * The constructor fixes which one: the BottomSheetDefaults constructor sets kind 0 and the
 * TabRowDefaults one sets kind 1, ignoring their trailing int argument. The second invoke argument
 * is unboxed and discarded.
 */
package unnamed;

import androidx.compose.material3.BottomSheetDefaults;
import androidx.compose.material3.TabRowDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DefaultsContentLambda implements Function2 {
    public final int kind;
    /**
     * Typed Object so both targets fit. invoke casts it by kind, so it must hold the type its
     * constructor took.
     */
    public final Object defaults;
    public final float startValue;
    public final float endValue;
    public final Shape shape;
    public final long containerColor;
    public final Modifier modifier;

    public DefaultsContentLambda(BottomSheetDefaults defaults, Modifier modifier, float startValue, float endValue, Shape shape, long containerColor, int kind) {
        this.kind = 0;
        this.defaults = defaults;
        this.modifier = modifier;
        this.startValue = startValue;
        this.endValue = endValue;
        this.shape = shape;
        this.containerColor = containerColor;
    }

    /**
     * containerColor and shape arrive in the opposite order from the other constructor, though
     * both fill the same fields.
     */
    public DefaultsContentLambda(TabRowDefaults defaults, Modifier modifier, float startValue, float endValue, long containerColor, Shape shape, int kind) {
        this.kind = 1;
        this.defaults = defaults;
        this.modifier = modifier;
        this.startValue = startValue;
        this.endValue = endValue;
        this.containerColor = containerColor;
        this.shape = shape;
    }

    @Override
    public final Object invoke(Object obj, Object _changed) {
        // Kind 0 passes 196609 to updateChangedFlags and the tab-row path passes 196657; keep each
        // constant with its call.
        switch (this.kind) {
            case 0:
                BottomSheetDefaults bottomSheetDefaults = (BottomSheetDefaults) this.defaults;
                Composer $composer = (Composer) obj;
                ((Number) _changed).intValue();
                BottomSheetDefaults bottomSheetDefaultsInstance = BottomSheetDefaults.INSTANCE;
                BottomSheetDefaults bottomSheetDefaults2 = bottomSheetDefaults;
                // The call goes to the stored instance, not to the INSTANCE read just above.
                bottomSheetDefaults2.a(this.startValue, this.endValue, RecomposeScopeImplKt.updateChangedFlags(196609), this.containerColor, $composer, this.modifier, this.shape);
                return Unit.INSTANCE;
        }
        // Reached for any kind except 0, which with these constructors means kind 1.
        TabRowDefaults tabRowDefaults = (TabRowDefaults) this.defaults;
        Composer $composer2 = (Composer) obj;
        ((Number) _changed).intValue();
        TabRowDefaults tabRowDefaultsInstance = TabRowDefaults.INSTANCE;
        TabRowDefaults tabRowDefaults2 = tabRowDefaults;
        tabRowDefaults2.a(this.startValue, this.endValue, RecomposeScopeImplKt.updateChangedFlags(196657), this.containerColor, $composer2, this.modifier, this.shape);
        return Unit.INSTANCE;
    }
}
