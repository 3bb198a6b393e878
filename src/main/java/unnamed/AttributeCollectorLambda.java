/*
 * Holds the arguments for one attribute-collector composable and, when invoked with a Composer and
 * an int, forwards them to either a boolean or a list collector. Both paths receive the same
 * captured values in the same order, so the two constructor flags and both masks mean the same to
 * either callee.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import io.intercom.android.sdk.m5.conversation.states.AttributeData;
import io.intercom.android.sdk.views.compose.BooleanAttributeCollectorKt;
import io.intercom.android.sdk.views.compose.ListAttributeCollectorKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AttributeCollectorLambda implements Function2 {
    public final int kind;
    public final Modifier modifier;
    public final AttributeData attributeData;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final Function1 onChange;
    public final int changed;
    public final int defaults;

    /**
     * Kind is the final argument, after the two int masks, so the changed and defaults values are
     * easy to swap with it by mistake.
     */
    public AttributeCollectorLambda(Modifier modifier, AttributeData attributeData, boolean z, boolean z2, Function1 function1, int i, int i2, int i3) {
        this.kind = i3;
        this.modifier = modifier;
        this.attributeData = attributeData;
        this.firstFlag = z;
        this.secondFlag = z2;
        this.onChange = function1;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // The second argument is cast to Integer and unboxed, so a null or non-Integer
                // value throws before the collector runs.
                return BooleanAttributeCollectorKt.a(this.modifier, this.attributeData, this.firstFlag, this.secondFlag, this.onChange, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            // Every kind other than 0 takes the list collector path.
            default:
                return ListAttributeCollectorKt.a(this.modifier, this.attributeData, this.firstFlag, this.secondFlag, this.onChange, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
