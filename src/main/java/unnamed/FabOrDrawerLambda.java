/*
 * Restart lambda shared by two Compose components. One constructor builds variant 0, which calls
 * FloatingActionButtonKt.b, and the other builds variant 1, which calls NavigationDrawerKt.a. Both
 * variants keep their values in the same fields, several of them typed as Object or Function so
 * that either variant fits. Invoke casts these fields back according to the variant, passes them
 * on with the Composer and returns Unit.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.DrawerPredictiveBackState;
import androidx.compose.material3.FloatingActionButtonElevation;
import androidx.compose.material3.FloatingActionButtonKt;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.material3.internal.FloatProducer;
import androidx.compose.material3.tokens.FabBaselineTokens;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class FabOrDrawerLambda implements Function2 {
    public final int variant;
    /**
     * Holds a Function0 in variant 0 and a DrawerPredictiveBackState in variant 1; the cast in
     * invoke works because each constructor fixes the variant and the types together.
     */
    public final Object source;
    /**
     * Holds a TextStyle in variant 0 and a WindowInsets in variant 1.
     */
    public final Object styleOrInsets;
    public final Modifier modifier;
    public final Shape shape;
    public final long containerColor;
    public final long contentColor;
    public final float dimension;
    /**
     * Holds a FloatingActionButtonElevation in variant 0 and a FloatProducer in variant 1.
     */
    public final Object elevationOrProducer;
    /**
     * Cast back to Function2 in variant 0 and to Function3 in variant 1.
     */
    public final Function content;
    public final int changed;
    /**
     * Second mask, kept next to changed so that both can be handed to the called function.
     */
    public final int changedExtra;

    public FabOrDrawerLambda(DrawerPredictiveBackState drawerPredictiveBackState, WindowInsets windowInsets, Modifier modifier, Shape shape, long j, long j2, float f, FloatProducer floatProducer, Function3 function3, int i, int i2) {
        this.variant = 1;
        this.source = drawerPredictiveBackState;
        this.styleOrInsets = windowInsets;
        this.modifier = modifier;
        this.shape = shape;
        this.containerColor = j;
        this.contentColor = j2;
        this.dimension = f;
        this.elevationOrProducer = floatProducer;
        this.content = function3;
        this.changed = i;
        this.changedExtra = i2;
    }

    /**
     * Takes the float third and the modifier fourth, unlike the drawer constructor, but stores
     * them in the same fields, so invoke reads them by field name rather than by position.
     */
    public FabOrDrawerLambda(Function0 function0, TextStyle textStyle, float f, Modifier modifier, Shape shape, long j, long j2, FloatingActionButtonElevation floatingActionButtonElevation, Function2 function2, int i, int i2) {
        this.variant = 0;
        float fabBaseline = FabBaselineTokens.a;
        this.source = function0;
        this.styleOrInsets = textStyle;
        this.dimension = f;
        this.modifier = modifier;
        this.shape = shape;
        this.containerColor = j;
        this.contentColor = j2;
        this.elevationOrProducer = floatingActionButtonElevation;
        this.content = function2;
        this.changed = i;
        this.changedExtra = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        int changedFlags = this.changed;
        Function function = this.content;
        Object obj5 = this.elevationOrProducer;
        Object obj4 = this.styleOrInsets;
        Object obj3 = this.source;
        switch (i) {
            case 0:
                {
                    Function0 function0 = (Function0) obj3;
                    TextStyle textStyle = (TextStyle) obj4;
                    float fabBaseline = FabBaselineTokens.a;
                    FloatingActionButtonElevation floatingActionButtonElevation = (FloatingActionButtonElevation) obj5;
                    Function2 function2 = (Function2) function;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    // ORing 1 into the first mask sets the force bit so the button is called
                    // rather than skipped; only the first mask carries that bit.
                    int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                    int updatedChangedExtra = RecomposeScopeImplKt.updateChangedFlags(this.changedExtra);
                    // The argument order must match the parameters of FloatingActionButtonKt.b,
                    // because each mask encodes per-parameter bits by position.
                    FloatingActionButtonKt.b(function0, textStyle, this.dimension, this.modifier, this.shape, this.containerColor, this.contentColor, floatingActionButtonElevation, function2, composer, updatedChanged, updatedChangedExtra);
                    return Unit.INSTANCE;
                }
            default:
                {
                    DrawerPredictiveBackState drawerPredictiveBackState = (DrawerPredictiveBackState) obj3;
                    WindowInsets windowInsets = (WindowInsets) obj4;
                    FloatProducer floatProducer = (FloatProducer) obj5;
                    Function3 function3 = (Function3) function;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                    // changedExtra is passed on as stored, with no updateChangedFlags call, unlike
                    // in variant 0.
                    NavigationDrawerKt.a(drawerPredictiveBackState, windowInsets, this.modifier, this.shape, this.containerColor, this.contentColor, this.dimension, floatProducer, function3, composer, updatedChanged, this.changedExtra);
                    return Unit.INSTANCE;
                }
        }
    }
}
