/*
 * Defers one of two attribute-collector calls on the captured AttributeData until it is invoked,
 * then returns that call's result. A $type of 0 picks the ListAttributeCollectorKt call, and any
 * other value, including a negative one, falls to TextAttributeCollectorKt.
 */
package unnamed;

import io.intercom.android.sdk.m5.conversation.states.AttributeData;
import io.intercom.android.sdk.views.compose.ListAttributeCollectorKt;
import io.intercom.android.sdk.views.compose.TextAttributeCollectorKt;

import kotlin.jvm.functions.Function0;

public final class AttributeCollectorInvoker implements Function0 {
    public final int $type;
    public final AttributeData $data;

    public AttributeCollectorInvoker(AttributeData attributeData, int i2) {
        this.$type = i2;
        this.$data = attributeData;
    }

    @Override
    public final Object invoke() {
        switch (this.$type) {
            case 0:
                return ListAttributeCollectorKt.f(this.$data);
            default:
                return TextAttributeCollectorKt.i(this.$data);
        }
    }
}
