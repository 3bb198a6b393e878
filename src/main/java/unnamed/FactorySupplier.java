/*
 * Supplies either a freshly built MediaSource.Factory or a boolean, chosen by variant. Variant 0
 * treats value as a Class and reflectively calls its no-argument constructor on every get. Any
 * other variant reads value as an AtomicBoolean and returns its current state boxed.
 */
package unnamed;

import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import androidx.media3.exoplayer.source.MediaSource;

import com.google.common.base.Supplier;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicBoolean;

public final class FactorySupplier implements Supplier {
    public final int variant;
    public final Serializable value;

    public FactorySupplier(int variant, Serializable value) {
        this.variant = variant;
        this.value = value;
    }

    @Override
    public final Object get() {
        switch (this.variant) {
            case 0:
                {
                    Class factoryClass = (Class) this.value;
                    Class<?> factoryHost = DefaultMediaSourceFactory.class; // the shrunk code read a synthetic static of this class here
                    try {
                        return (MediaSource.Factory) factoryClass.getConstructor(null).newInstance(null);
                    } catch (Exception e) {
                        // Reflection failures end up here, as does a class that is not a
                        // MediaSource.Factory, because the cast sits inside the try.
                        throw new IllegalStateException(e);
                    }
                }
            default:
                // Reads the flag on each call, so later changes to the AtomicBoolean show up.
                return Boolean.valueOf(((AtomicBoolean) this.value).get());
        }
    }
}
