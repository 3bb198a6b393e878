/*
 * Runnable that builds MultiParagraphIntrinsics for one AnnotatedString from the captured style,
 * layout direction, placeholders, density and font resolver, and calls its b() once. run() does
 * this inside a trace section named "BackgroundTextMeasurement" and inside a mutable snapshot
 * obtained from Snapshot.Companion.g. The snapshot calls run in a fixed order around the
 * measurement. The object holds no other state, so each run repeats the same work.
 */
package unnamed;

import android.os.Trace;

import androidx.compose.foundation.text.BasicText_androidKt;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.runtime.snapshots.MutableSnapshot;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.MultiParagraphIntrinsics;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.TextStyleKt;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;

public final class BackgroundTextMeasurer implements Runnable {
    public final TextStyle style;
    public final LayoutDirection layoutDirection;
    /**
     * May be null; run() passes EmptyList.INSTANCE in that case, so the intrinsics never receive a
     * null placeholder list.
     */
    public final List placeholders;
    public final AnnotatedString text;
    public final Density density;
    public final FontFamily.Resolver fontFamilyResolver;

    public BackgroundTextMeasurer(TextStyle style, LayoutDirection layoutDirection, List placeholders,
            AnnotatedString text, Density density, FontFamily.Resolver fontFamilyResolver) {
        this.style = style;
        this.layoutDirection = layoutDirection;
        this.placeholders = placeholders;
        this.text = text;
        this.density = density;
        this.fontFamilyResolver = fontFamilyResolver;
    }

    @Override
    public final void run() {
        TextStyle style = this.style;
        LayoutDirection layoutDirection = this.layoutDirection;
        AnnotatedString text = this.text;
        Density density = this.density;
        FontFamily.Resolver fontFamilyResolver = this.fontFamilyResolver;
        StaticProvidableCompositionLocal compositionLocal = BasicText_androidKt.a;
        // Ended in the outer finally, so the section is closed on this thread whether measuring
        // succeeds or throws.
        Trace.beginSection("BackgroundTextMeasurement");
        try {
            // Measure inside a separate mutable snapshot; it is applied on success and always disposed
            MutableSnapshot snapshot = Snapshot.Companion.g(null, null);
            try {
                // The value returned by j() is kept and handed to Snapshot.q in the inner finally,
                // so that call happens even when building the intrinsics throws.
                Snapshot previous = snapshot.j();
                try {
                    TextStyle resolvedStyle = TextStyleKt.a(style, layoutDirection);
                    List placeholders = this.placeholders;
                    List list = placeholders == null ? EmptyList.INSTANCE : placeholders;
                    new MultiParagraphIntrinsics(text, resolvedStyle, list, density, fontFamilyResolver).b();
                    Unit unit = Unit.INSTANCE;
                } finally {
                    Snapshot.q(previous);
                }
            } catch (Throwable error) {
                snapshot.c();
                throw error;
            }
            snapshot.w().a();
            snapshot.c();
        } finally {
            Trace.endSection();
        }
    }
}
