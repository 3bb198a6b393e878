/*
 * Bundles several library callback types behind one object tagged with an int: a Firebase
 * component factory, a media3 extractors factory, Tink serialization and parsing function types,
 * and a failable two-argument consumer. The kind is set once at construction and read only when
 * building extractors. The component factory hands its container straight to AbtRegistrar, and the
 * two-argument method appends an object's string form to a builder.
 */
package unnamed;

import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.amr.AmrExtractor;
import androidx.media3.extractor.ts.Ac3Extractor;
import androidx.media3.extractor.ts.Ac4Extractor;
import androidx.media3.extractor.ts.AdtsExtractor;

import com.google.crypto.tink.internal.KeyParser;
import com.google.crypto.tink.internal.KeySerializer;
import com.google.crypto.tink.internal.ParametersParser;
import com.google.crypto.tink.internal.ParametersSerializer;
import com.google.crypto.tink.internal.PrimitiveConstructor;
import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import java.io.IOException;

import org.apache.commons.lang3.function.FailableBiConsumer;

/**
 * The library interfaces of RxFunctionAdapter in a class of their own. Only i() switches on kind.
 */
public final class RxLibraryCallbacks implements ComponentFactory, ExtractorsFactory, PrimitiveConstructor.PrimitiveConstructionFunction, ParametersSerializer.ParametersSerializationFunction, ParametersParser.ParametersParsingFunction, KeySerializer.KeySerializationFunction, KeyParser.KeyParsingFunction, FailableBiConsumer {
    /**
     * Fixed by the constructor; it picks the extractor in i() and has no effect on the other
     * methods.
     */
    public final int kind;

    public RxLibraryCallbacks(int i) {
        this.kind = i;
    }

    @Override
    public void a(Object obj, StringBuilder sb) throws IOException {
        // String.valueOf writes "null" for a null object rather than throwing.
        sb.append((CharSequence) String.valueOf(obj));
    }

    /**
     * The container is passed through unchanged, and AbtRegistrar's result is returned as is.
     */
    @Override
    public Object c(ComponentContainer componentContainer) {
        return AbtRegistrar.a(componentContainer);
    }

    /**
     * Each call builds a new one-element array with a fresh extractor. For example, kind 6 gives a
     * single AdtsExtractor created with flags 0.
     */
    @Override
    public Extractor[] i() {
        // Only kinds 1, 2 and 6 pick a specific extractor. Every other kind gets AmrExtractor.
        switch (this.kind) {
            case 1:
                return new Extractor[]{new Ac3Extractor()};
            case 2:
                return new Extractor[]{new Ac4Extractor()};
            case 6:
                return new Extractor[]{new AdtsExtractor(0)};
            default:
                return new Extractor[]{new AmrExtractor(0)};
        }
    }
}
