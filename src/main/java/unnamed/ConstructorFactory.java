/*
 * Adapts a Gson InstanceCreator and a target Type into an ObjectConstructor. construct delegates
 * to one of two static helpers on ConstructorConstructor, picked by kind.
 */
package unnamed;

import com.google.gson.InstanceCreator;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;

import java.lang.reflect.Type;

public final class ConstructorFactory implements ObjectConstructor {
    /**
     * 0 selects helper g; every other value, negative ones included, selects helper i.
     */
    public final int kind;
    public final InstanceCreator instanceCreator;
    public final Type type;

    public ConstructorFactory(InstanceCreator instanceCreator, Type type, int kind) {
        this.kind = kind;
        this.instanceCreator = instanceCreator;
        this.type = type;
    }

    @Override
    public final Object construct() {
        // Both branches pass the same stored creator and type, so kind alone decides which helper
        // builds the returned object.
        return switch (this.kind) {
            case 0 -> {
                final InstanceCreator instanceCreator = this.instanceCreator;
                final Type type = this.type;
                final Object obj = ConstructorConstructor.g(instanceCreator, type);
                yield obj;
            }
            default -> {
                final InstanceCreator instanceCreator = this.instanceCreator;
                final Type type = this.type;
                final Object obj = ConstructorConstructor.i(instanceCreator, type);
                yield obj;
            }
        };
    }
}
