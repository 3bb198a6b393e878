/*
 * A Function1 bound to a TextFieldSelectionManager, with behaviour set by mode. Mode 0 ignores its
 * argument and returns a new onDispose helper object built around the manager. Mode 1 ignores the
 * Offset it receives and calls u() on the manager. Any other mode takes LayoutCoordinates, builds
 * a rectangle spanning both selection handles in the field's coordinates, and maps it into the
 * given coordinates, returning that Rect, Rect.e, or null when the field state or its coordinates
 * are absent.
 */
package unnamed;

import androidx.compose.foundation.text.CoreTextFieldKt$CoreTextField$lambda$21$0$$inlined$onDispose$1;
import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.TextLayoutResultProxy;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.geometry.RectKt;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.LayoutCoordinatesKt;
import androidx.compose.ui.text.TextRange;
import androidx.compose.ui.text.input.OffsetMapping;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TextFieldSelectionLambda implements Function1 {
    public final int mode;
    public final TextFieldSelectionManager manager;

    public TextFieldSelectionLambda(final TextFieldSelectionManager manager, final int mode) {
        this.mode = mode;
        this.manager = manager;
    }

    @Override
    public final Object invoke(final Object arg) {
        final int mode = this.mode;
        final TextFieldSelectionManager manager = this.manager;
        switch (mode) {
            default: {
                final LayoutCoordinates layoutCoordinates = (LayoutCoordinates)arg;
                final LegacyTextFieldState state = manager.d;
                // Rect.e is the fallback box. It is kept when the state is null or state.p is
                // true, and the mapping below still runs on it.
                Rect rect = Rect.e;
                if (state != null) {
                    if (!state.p) {
                        final OffsetMapping offsetMapping = manager.b;
                        // The selection is one packed long, with start in the high 32 bits and end
                        // in the low 32. For example, 0x0000000300000007 gives start 3 and end 7,
                        // and both go through the offset mapping b before any layout lookup.
                        final long selection = manager.q().b;
                        final int i = TextRange.c;
                        final int startOffset = offsetMapping.b((int)(selection >> 32));
                        final int endOffset = manager.b.b((int)(manager.q().b & 4294967295L));
                        final LegacyTextFieldState startState = manager.d;
                        long startHandle;
                        // Each lookup below reads manager.d again and checks it and its
                        // coordinates for null. A missing one leaves the handle at 0L, which
                        // unpacks to the point (0.0, 0.0).
                        if (startState != null) {
                            final LayoutCoordinates startCoordinates = startState.c();
                            if (startCoordinates != null) {
                                // The result of d0 is read as a packed Offset, with x in the high
                                // 32 float bits and y in the low 32.
                                startHandle = startCoordinates.d0(manager.o(true));
                            }
                            else {
                                startHandle = 0L;
                            }
                        }
                        else {
                            startHandle = 0L;
                        }
                        final LegacyTextFieldState endState = manager.d;
                        long endHandle = 0L;
                        if (endState != null) {
                            final LayoutCoordinates endCoordinates = endState.c();
                            if (endCoordinates != null) {
                                endHandle = endCoordinates.d0(manager.o(false));
                            }
                        }
                        final LegacyTextFieldState topState = manager.d;
                        float endTop = 0.0f;
                        float startTop = 0.0f;
                        computeStartTop: {
                            if (topState != null) {
                                final LayoutCoordinates topCoordinates = topState.c();
                                if (topCoordinates != null) {
                                    final TextLayoutResultProxy startLayout = state.d();
                                    float startCursorTop;
                                    if (startLayout != null) {
                                        startCursorTop = startLayout.a.c(startOffset).b;
                                    }
                                    else {
                                        startCursorTop = 0.0f;
                                    }
                                    // Builds the packed point (0, startCursorTop) from raw float
                                    // bits, passes it through d0 and keeps only the y half of the
                                    // result.
                                    startTop = Float.intBitsToFloat((int)(topCoordinates.d0(((long)Float.floatToRawIntBits(0.0f) << 32) | (Float.floatToRawIntBits(startCursorTop) & 0xFFFFFFFFL)) & 0xFFFFFFFFL));
                                    break computeStartTop;
                                }
                            }
                            startTop = 0.0f;
                        }
                        final LegacyTextFieldState bottomState = manager.d;
                        if (bottomState != null) {
                            final LayoutCoordinates bottomCoordinates = bottomState.c();
                            if (bottomCoordinates != null) {
                                final TextLayoutResultProxy endLayout = state.d();
                                float endCursorTop;
                                if (endLayout != null) {
                                    endCursorTop = endLayout.a.c(endOffset).b;
                                }
                                else {
                                    endCursorTop = 0.0f;
                                }
                                // Same as for the start but with endOffset; if the coordinates are
                                // missing, endTop stays 0.0.
                                endTop = Float.intBitsToFloat((int)(bottomCoordinates.d0(((long)Float.floatToRawIntBits(0.0f) << 32) | (Float.floatToRawIntBits(endCursorTop) & 0xFFFFFFFFL)) & 0xFFFFFFFFL));
                            }
                        }
                        // Left and right are the smaller and larger handle x, top is the smaller
                        // of the two tops, and bottom is the larger handle y plus 25 times the
                        // density. Example: handles (10, 40) and (60, 80), tops 20 and 50 and
                        // density 2 give Rect(10, 20, 60, 130).
                        rect = new Rect(Math.min(Float.intBitsToFloat((int)(startHandle >> 32)), Float.intBitsToFloat((int)(endHandle >> 32))), Math.min(startTop, endTop), Math.max(Float.intBitsToFloat((int)(startHandle >> 32)), Float.intBitsToFloat((int)(endHandle >> 32))), state.a.g.getDensity() * 25 + Math.max(Float.intBitsToFloat((int)(startHandle & 0xFFFFFFFFL)), Float.intBitsToFloat((int)(endHandle & 0xFFFFFFFFL))));
                    }
                }
                final LegacyTextFieldState currentState = manager.d;
                if (currentState != null) {
                    final LayoutCoordinates fieldCoordinates = currentState.c();
                    if (fieldCoordinates != null) {
                        // When d() is true for both coordinates, rect.f() is converted from the
                        // field's coordinates into the given ones with q and rebuilt with rect.e()
                        // through RectKt.b. Otherwise the fallback Rect.e is returned.
                        if (fieldCoordinates.d() && layoutCoordinates.d()) {
                            return RectKt.b(layoutCoordinates.q(LayoutCoordinatesKt.c(fieldCoordinates), rect.f()), rect.e());
                        }
                        return Rect.e;
                    }
                }
                // A null state or null field coordinates make the result null rather than Rect.e.
                return null;
            }
            case 1: {
                final Offset offset = (Offset)arg;
                // The Offset is not used; only the call to u() matters.
                manager.u();
                return Unit.INSTANCE;
            }
            case 0: {
                // The argument is ignored, and each call returns a new object holding the manager.
                return new CoreTextFieldKt$CoreTextField$lambda$21$0$$inlined$onDispose$1(manager);
            }
        }
    }
}
