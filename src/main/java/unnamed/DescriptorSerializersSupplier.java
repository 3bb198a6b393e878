/*
 * Function0 that computes one of three values from a PluginGeneratedSerialDescriptor, chosen by
 * variant. Variant 0 gives the child serializers. Variant 1 gives a value built from the
 * descriptors of the type-parameter serializers. Any other variant gives a value built from the
 * descriptor and its SerialDescriptor array. Each call recomputes from the descriptor, and the
 * instance keeps no result of its own.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.Platform_commonKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptorKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class DescriptorSerializersSupplier implements Function0 {
    public final int variant;
    public final PluginGeneratedSerialDescriptor descriptor;

    public DescriptorSerializersSupplier(PluginGeneratedSerialDescriptor descriptor, int variant) {
        this.variant = variant;
        this.descriptor = descriptor;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                {
                    // Falls back to EMPTY_SERIALIZER_ARRAY when the descriptor has no generated
                    // serializer or childSerializers() returns null, so this case never returns
                    // null.
                    GeneratedSerializer generated = this.descriptor.b;
                    KSerializer[] serializers;
                    if (generated != null) {
                        serializers = generated.childSerializers();
                        if (serializers != null) {
                            return serializers;
                        }
                    }
                    serializers = PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
                    return serializers;
                }
            case 1:
                {
                    GeneratedSerializer generated = this.descriptor.b;
                    KSerializer[] serializers;
                    ArrayList list;
                    // Each type-parameter serializer contributes its descriptor, in order. With no
                    // generated serializer or a null array, null is passed on instead of an empty
                    // list.
                    if (generated != null && (serializers = generated.typeParametersSerializers()) != null) {
                        list = new ArrayList<>(serializers.length);
                        for (KSerializer serializer : serializers) {
                            list.add(serializer.getDescriptor());
                        }
                    } else {
                        list = null;
                    }
                    return Platform_commonKt.b(list);
                }
            default:
                {
                    PluginGeneratedSerialDescriptor descriptor = this.descriptor;
                    // descriptor.k is read as a Lazy and its value is cast to SerialDescriptor[];
                    // a value of any other type fails the cast.
                    return PluginGeneratedSerialDescriptorKt.a(descriptor,
                            (SerialDescriptor[]) ((Lazy) descriptor.k).getValue());
                }
        }
    }
}
