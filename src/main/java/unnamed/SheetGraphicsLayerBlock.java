/*
 * Builds a graphics-layer block from a sheet state by measuring how far one float read from the
 * state falls below another. When that gap is positive it passes the ratio (base + gap) / base to
 * the layer scope, or the inverse in mode 0; otherwise it passes 1.0. base is the low 32 bits of
 * the scope's f() value, read as a float.
 */
package unnamed;

import androidx.compose.material3.SheetState;
import androidx.compose.runtime.SnapshotMutableFloatStateImpl;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.TransformOriginKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SheetGraphicsLayerBlock implements Function1 {
    /**
     * 0 selects the inverse ratio; any other value selects the direct ratio.
     */
    public final int mode;
    public final SheetState sheetState;

    public SheetGraphicsLayerBlock(SheetState sheetState, int i) {
        this.mode = i;
        this.sheetState = sheetState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        GraphicsLayerScope graphicsLayerScope = (GraphicsLayerScope) obj;
        switch (this.mode) {
            case 0:
                SheetState sheetState = this.sheetState;
                float a = ((SnapshotMutableFloatStateImpl) sheetState.d.j).a();
                float e = sheetState.d.e().e();
                float f = 0.0f;
                // The gap stays 0 unless a is below e, so it is never negative; e.g. a = 80 and e
                // = 100 give a gap of 20.
                if (a < e) {
                    f = e - a;
                }
                // inverse of the stretch factor applied in the other mode
                graphicsLayerScope.C(f > 0.0f ? 1 / ((Float.intBitsToFloat((int) (graphicsLayerScope.f() & 4294967295L)) + f) / Float.intBitsToFloat((int) (graphicsLayerScope.f() & 4294967295L))) : 1.0f);
                graphicsLayerScope.P0(TransformOriginKt.a(0.5f, 0.0f));
                return Unit.INSTANCE;
            default:
                SheetState sheetState2 = this.sheetState;
                float a2 = ((SnapshotMutableFloatStateImpl) sheetState2.d.j).a();
                float e2 = sheetState2.d.e().e();
                float f4 = 0.0f;
                if (a2 < e2) {
                    f4 = e2 - a2;
                }
                // With base 100 and gap 20 this passes 120 / 100 = 1.2, and mode 0 passes 1 / 1.2
                // ≈ 0.83. A zero gap passes 1.0 in both modes, and a zero base with a positive gap
                // gives Infinity here and 0 in mode 0, without an exception.
                graphicsLayerScope.C(f4 > 0.0f ? (f4 + Float.intBitsToFloat((int) (4294967295L & graphicsLayerScope.f()))) / Float.intBitsToFloat((int) (graphicsLayerScope.f() & 4294967295L)) : 1.0f);
                graphicsLayerScope.P0(TransformOriginKt.a(0.5f, 0.0f));
                return Unit.INSTANCE;
        }
    }
}
