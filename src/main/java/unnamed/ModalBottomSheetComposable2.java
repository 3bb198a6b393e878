/*
 * Records fifteen values for one ModalBottomSheetKt.c call and, whenever invoked with a Composer,
 * passes them on in constructor order, followed by the Composer and a flag value derived from a
 * fixed constant. Stored objects such as the Animatable, CoroutineScope and SheetState are shared
 * by reference, so each invocation works with their current state. Nothing is computed at
 * construction; invoke always returns Unit.
 */
package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ModalBottomSheetComposable2 implements Function2 {
    /**
     * The Animatable and CoroutineScope are passed on as they are; this class never reads or
     * changes them itself.
     */
    public final Animatable sheetOffset;
    public final CoroutineScope scope;
    public final Function0 onDismissRequest;
    public final Function1 onStateChange;
    public final Modifier modifier;
    public final SheetState sheetState;
    public final float sheetMaxWidth;
    public final boolean showDragHandle;
    public final Shape shape;
    public final long containerColor;
    public final long contentColor;
    public final float tonalElevation;
    public final Function2 dragHandle;
    /**
     * Also a Function2, and passed immediately after dragHandle, so swapping the two at
     * construction would swap them in the call without any type error.
     */
    public final Function2 windowInsets;
    public final ComposableLambdaImpl content;

    public ModalBottomSheetComposable2(Animatable animatable, CoroutineScope coroutineScope, Function0 function0, Function1 function1, Modifier modifier, SheetState sheetState, float f, boolean z, Shape shape, long j, long j2, float f2, Function2 function2, Function2 function22, ComposableLambdaImpl composableLambdaImpl, int i) {
        this.sheetOffset = animatable;
        this.scope = coroutineScope;
        this.onDismissRequest = function0;
        this.onStateChange = function1;
        this.modifier = modifier;
        this.sheetState = sheetState;
        this.sheetMaxWidth = f;
        this.showDragHandle = z;
        this.shape = shape;
        this.containerColor = j;
        this.contentColor = j2;
        this.tonalElevation = f2;
        this.dragHandle = function2;
        this.windowInsets = function22;
        this.content = composableLambdaImpl;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast checks that the second argument is an Integer and throws on null; the value
        // itself is ignored.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The constant is fixed, so every instance passes updateChangedFlags(71) whatever int was
        // given at construction.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(71);
        // Booleans, floats and longs are stored and passed as primitives, so no boxing happens on
        // each invocation.
        ModalBottomSheetKt.c(this.sheetOffset, this.scope, this.onDismissRequest, this.onStateChange, this.modifier, this.sheetState, this.sheetMaxWidth, this.showDragHandle, this.shape, this.containerColor, this.contentColor, this.tonalElevation, this.dragHandle, this.windowInsets, this.content, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
