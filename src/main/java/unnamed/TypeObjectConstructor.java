/*
 * Gson object constructor that builds an instance for the stored type on each construct call,
 * using ConstructorConstructor.m for kind 0 and ConstructorConstructor.f for any other kind.
 */
package unnamed;

import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;

import java.lang.reflect.Type;

public final class TypeObjectConstructor implements ObjectConstructor {
    // Selects which construction strategy is used.
    public final int kind;
    public final Type type;

    public TypeObjectConstructor(int i, Type type) {
        this.kind = i;
        this.type = type;
    }

    @Override
    public final Object construct() {
        switch (this.kind) {
            case 0:
                // The type is whatever was given at construction and is passed unchanged to the
                // helper.
                return ConstructorConstructor.m(this.type);
            default:
                return ConstructorConstructor.f(this.type);
        }
    }
}
