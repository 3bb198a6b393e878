/*
 * Packs the arguments for one of three composable calls into a single Function2 so the call can be
 * run later with a Composer and a flags value. Each constructor fixes variant and stores its
 * arguments in the shared dimension, first, second and third slots, plus the changed and defaults
 * masks. invoke() switches on variant, casts the slots back to the types that constructor stored,
 * and forwards them. Variants 0 and 1 hand over the raw flags and return the callee's result,
 * while variant 2 rebuilds the changed mask and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import io.intercom.android.sdk.m5.components.AvatarTriangleGroupKt;
import io.intercom.android.sdk.m5.home.states.HomeUiState;
import io.intercom.android.sdk.m5.home.ui.header.HomeHeaderBackdropKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import planday.feature.schedule.view.components.ScheduleShiftBlockKt;
import planday.feature.schedule.viewmodel.viewstate.ShiftBlockViewState;

public final class BlockComposeLambda implements Function2 {
    // Selects which composable invoke() calls
    public final int variant;
    /**
     * Float argument: variant 0 passes it fourth, after the shape, while variants 1 and 2 pass it
     * first.
     */
    public final float dimension;
    /**
     * Meaning depends on variant: a List for 0, a HeaderBackdropStyle for 1 and a Modifier for 2.
     * invoke() casts it to match, so a slot holding another type throws ClassCastException.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Changed and defaults masks captured at construction and handed on as they are, except that
     * variant 2 ORs in 1 first.
     */
    public final int changed;
    public final int defaults;

    /**
     * Variant 1 holds two header backdrop styles and a Function0 alongside the float.
     */
    public BlockComposeLambda(float dimension, HomeUiState.Content.ContentHeader.HeaderBackdropStyle first, HomeUiState.Content.ContentHeader.HeaderBackdropStyle second, Function0 third, int changed, int defaults) {
        this.variant = 1;
        this.dimension = dimension;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
        this.defaults = defaults;
    }

    public BlockComposeLambda(float dimension, Modifier first, ShiftBlockViewState second, Function2 third, int changed, int defaults) {
        this.variant = 2;
        this.dimension = dimension;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Variant 0 takes the list first and the float last, matching the argument order
     * AvatarTriangleGroupKt.b is called with.
     */
    public BlockComposeLambda(List first, Modifier second, Shape third, float dimension, int changed, int defaults) {
        this.variant = 0;
        this.first = first;
        this.second = second;
        this.third = third;
        this.dimension = dimension;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        Object result;
        switch(this.variant) {
            case 0:
                // Variants 0 and 1 pass the captured masks with the raw composer and flags, and
                // return whatever the callee returns rather than Unit. flags must be an Integer or
                // the cast throws.
                result = AvatarTriangleGroupKt.b((List)this.first, (Modifier)this.second, (Shape)this.third, this.dimension, this.changed, this.defaults, (Composer)composer, (Integer)flags);
                break;
            case 1:
                result = HomeHeaderBackdropKt.d(this.dimension, (HomeUiState.Content.ContentHeader.HeaderBackdropStyle)this.first, (HomeUiState.Content.ContentHeader.HeaderBackdropStyle)this.second, (Function0)this.third, this.changed, this.defaults, (Composer)composer, (Integer)flags);
                break;
            default:
                // Variant 2 ORs 1 into the captured changed mask and runs it through
                // updateChangedFlags before the call. The incoming flags argument is not used
                // here, and Unit is returned.
                ScheduleShiftBlockKt.ScheduleShiftBlock(this.dimension, (Modifier)this.first, (ShiftBlockViewState)this.second, (Function2)this.third, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                result = Unit.INSTANCE;
        }

        return result;
    }
}
