/*
 * Exposes three MagnifierNode operations as no-argument functions, chosen by classId. Case 0 calls
 * E2() and returns Unit. Case 1 wraps the node's packed Y value in an Offset. Any other value
 * reads the layout coordinates held in the node's W state and converts the zero offset through d0.
 */
package unnamed;

import androidx.compose.foundation.MagnifierNode;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.layout.LayoutCoordinates;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MagnifierNodeAction implements Function0 {
    public final int classId;
    public final MagnifierNode node;

    public MagnifierNodeAction(MagnifierNode node, int classId) {
        this.classId = classId;
        this.node = node;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                this.node.E2();
                break;
            case 1:
                return new Offset(this.node.Y);
            default:
                LayoutCoordinates layoutCoordinates = (LayoutCoordinates) ((SnapshotMutableStateImpl) this.node.W).getValue();
                // 9205357640488583168L is the packed Offset.Unspecified
                return new Offset(layoutCoordinates != null ? layoutCoordinates.d0(0L) : 9205357640488583168L);
        }
        return Unit.INSTANCE;
    }
}
