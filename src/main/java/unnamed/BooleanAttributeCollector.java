/*
 * Zero-argument callback that forwards its captured change handler, attribute data and mutable
 * state to one of two functions in BooleanAttributeCollectorKt, and returns that function's result
 * unchanged.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import io.intercom.android.sdk.m5.conversation.states.AttributeData;
import io.intercom.android.sdk.views.compose.BooleanAttributeCollectorKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BooleanAttributeCollector implements Function0 {

    /**
     * Branch selector: 0 calls f, and every other value calls h with the same three arguments.
     */
    public final int kind;

    public final Function1 onChange;
    public final AttributeData attribute;
    /**
     * The same state object is handed to f or h on each invoke, so changes either one makes
     * persist between calls.
     */
    public final MutableState state;

    public BooleanAttributeCollector(Function1 function, AttributeData data, MutableState state, int kind) {
        this.kind = kind;
        this.onChange = function;
        this.attribute = data;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                AttributeData attributeData = this.attribute;
                MutableState mutableState = this.state;
                return BooleanAttributeCollectorKt.f(this.onChange, attributeData, mutableState);
            }

            default: {
                AttributeData attributeData = this.attribute;
                MutableState mutableState = this.state;
                return BooleanAttributeCollectorKt.h(this.onChange, attributeData, mutableState);
            }
        }
    }
}
