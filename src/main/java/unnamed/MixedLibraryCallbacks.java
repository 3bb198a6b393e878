/*
 * Implements several single-method interfaces in one class, with kind fixed at construction. The
 * interfaces come from Compose text, Material text fields, Intercom, Guava, Firebase components,
 * Media3 extractors and Apache Commons Lang. Only the component factory, the text inclusion test,
 * the extractor list and the type appender switch on kind. The length counter, clock, track group
 * function and schedule callback behave the same for every kind. kind is the only field, so an
 * instance carries no state beyond it.
 */
package unnamed;

import android.text.Editable;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.text.TextInclusionStrategy;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.util.TimestampAdjuster;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.text.SubtitleParser;
import androidx.media3.extractor.ts.DefaultTsPayloadReaderFactory;
import androidx.media3.extractor.ts.TsExtractor;
import androidx.media3.extractor.wav.WavExtractor;

import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.material.textfield.TextInputLayout;
import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.datatransport.TransportRegistrar;
import com.dorvofen.ninetofiveapp.ui.customs.viewcomp.quickactionview.QuickActionView;

import io.intercom.android.sdk.utilities.commons.TimeProvider;

import java.io.IOException;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

import org.apache.commons.lang3.function.FailableBiConsumer;
import org.apache.commons.lang3.reflect.TypeUtils;

/**
 * One class implementing many single-method library interfaces (the library parts of
 * MixedFunctionHandler in a class of their own). Kind picks the behaviour only in methods that
 * switch on it; the other methods ignore it.
 */
public final class MixedLibraryCallbacks
        implements
        TextInclusionStrategy,
        TextInputLayout.LengthCounter,
        TimeProvider,
        Function,
        TransportScheduleCallback,
        ComponentFactory,
        ExtractorsFactory,
        FailableBiConsumer,
        QuickActionView.OnActionHoverChangedListener {

    /**
     * The switch cases below test 0, 6, 7, 9, 10 and 11, and every switch has a default that takes
     * any other value.
     */
    public final int kind;

    public MixedLibraryCallbacks(int kind) {
        this.kind = kind;
    }

    // LengthCounter (TextInputLayout.LengthCounter)
    @Override
    public int b(Editable editable) {
        // A null editable counts as zero characters, the same as an empty field.
        return editable != null ? editable.length() : 0;
    }

    // TimeProvider
    @Override
    public long currentTimeMillis() {
        // Wall-clock time, so the value jumps if the device clock is changed.
        return System.currentTimeMillis();
    }

    // Function
    @Override
    public Object apply(Object trackGroup) {
        // The argument must be a TrackGroup, or the cast throws ClassCastException.
        return ((TrackGroup) trackGroup).c;
    }

    // ComponentFactory
    @Override
    public Object c(ComponentContainer container) {
        // Kinds 6 and 7 each pick their own TransportRegistrar factory, and every other kind, 0
        // included, uses TransportRegistrar.a.
        switch (this.kind) {
            case 6:
                return TransportRegistrar.c(container);
            case 7:
                return TransportRegistrar.b(container);
            default:
                return TransportRegistrar.a(container);
        }
    }

    // TextInclusionStrategy
    @Override
    public boolean f(Rect r1, Rect r2) {
        // Kind 0 calls a test on r1 with r2. Any other kind calls a test on r2 with a value taken
        // from r1, so the roles of the two rectangles swap.
        switch (this.kind) {
            case 0:
                return r1.i(r2);
            default:
                return r2.a(r1.d());
        }
    }

    // Extractors factory
    @Override
    public Extractor[] i() {
        switch (this.kind) {
            case 9:
                // A new adjuster, payload reader factory and extractor are built on each call, so
                // extractors from separate calls share no state.
                TimestampAdjuster timestampAdjuster = new TimestampAdjuster(0L);
                ImmutableList empty = ImmutableList.of();
                DefaultTsPayloadReaderFactory defaultTsPayloadReaderFactory = new DefaultTsPayloadReaderFactory(empty);
                SubtitleParser.Factory factory = SubtitleParser.Factory.a;
                int mode = 1;
                return new Extractor[]{
                        new TsExtractor(mode, factory, timestampAdjuster, defaultTsPayloadReaderFactory)
                };
            default:
                // Any kind other than 9 yields a single new WAV extractor.
                return new Extractor[]{
                        new WavExtractor()
                };
        }
    }

    // FailableBiConsumer: appends a type to the StringBuilder
    @Override
    public void a(Object typeObj, StringBuilder stringBuilder) throws IOException {
        // Kinds 11 and 10 cast typeObj without checking, so a wrong object throws
        // ClassCastException. The default case accepts any object: it formats Type values with
        // TypeUtils and uses toString for the rest.
        switch (this.kind) {
            case 11:
                // TypeVariable
                String typeVariableName;
                TypeVariable typeVariable = (TypeVariable) typeObj;
                if (typeVariable != null) {
                    typeVariableName = TypeUtils.p(typeVariable);
                } else {
                    typeVariableName = typeVariable.toString();
                }
                stringBuilder.append(typeVariableName);
                break;
            case 10:
                // Type
                stringBuilder.append(TypeUtils.p((Type) typeObj));
                break;
            default:
                // For example, a String argument is not a Type, so its own text is appended.
                String typeName = typeObj instanceof Type ? TypeUtils.p((Type) typeObj) : typeObj.toString();
                stringBuilder.append(typeName);
                break;
        }
    }

    // TransportScheduleCallback
    @Override
    public void e(Exception exception) {
    }
}
