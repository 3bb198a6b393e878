/*
 * Serves two unrelated Compose callbacks behind one Function1, chosen by variant, and reuses
 * target and the two flags. Variant 0 writes selection-handle semantics: it reads an offset from
 * an OffsetProvider and records which handle it is, its anchor side and whether the offset is
 * specified. Any other variant fills swipe-to-dismiss anchors from an IntSize. That branch always
 * adds a Settled anchor at zero and adds one anchor for each direction whose flag is set.
 */
package unnamed;

import androidx.compose.foundation.gestures.DraggableAnchorsConfig;
import androidx.compose.foundation.text.Handle;
import androidx.compose.foundation.text.selection.OffsetProvider;
import androidx.compose.foundation.text.selection.SelectionHandleAnchor;
import androidx.compose.foundation.text.selection.SelectionHandleInfo;
import androidx.compose.foundation.text.selection.SelectionHandlesKt;
import androidx.compose.material3.SwipeToDismissBoxKt;
import androidx.compose.material3.SwipeToDismissBoxValue;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.unit.IntSize;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SwipeOrSelectionHandleAction implements Function1 {
    public final int variant;
    public final Object target;
    public final boolean startFlag;
    public final boolean endFlag;

    public SwipeOrSelectionHandleAction(int variant, Object target, boolean startFlag,
                                         boolean endFlag) {
        this.variant = variant;
        this.target = target;
        this.startFlag = startFlag;
        this.endFlag = endFlag;
    }

    @Override
    public final Object invoke(Object receiver) {
        switch (this.variant) {
            case 0:
                OffsetProvider offsetProvider = (OffsetProvider) this.target;
                long offset = offsetProvider.a();
                // startFlag picks SelectionStart over SelectionEnd, and endFlag picks the Left
                // anchor over Right; the two choices are independent.
                SelectionHandleInfo selectionHandleInfo = new SelectionHandleInfo(
                        this.startFlag ? Handle.SelectionStart : Handle.SelectionEnd,
                        offset,
                        this.endFlag ? SelectionHandleAnchor.Left : SelectionHandleAnchor.Right,
                        // true unless the packed offset is the unspecified (NaN) value
                        (0x7fffffff7fffffffL & offset) != 9205357640488583168L
                );
                SemanticsPropertyReceiver receiver1 = (SemanticsPropertyReceiver) receiver;
                receiver1.set(SelectionHandlesKt.c, selectionHandleInfo);
                return Unit.INSTANCE;
            default:
                IntSize size = (IntSize) this.target;
                DraggableAnchorsConfig anchors = (DraggableAnchorsConfig) receiver;
                float thresholdFraction = SwipeToDismissBoxKt.a;
                // The upper 32 bits of size.a, converted to float, become the distance; an upper
                // half of 300 puts StartToEnd at 300 and EndToStart at -300.
                float width = (int) (size.a >> 32);
                anchors.at(SwipeToDismissBoxValue.Settled, 0.0F);
                if (this.startFlag) {
                    anchors.at(SwipeToDismissBoxValue.StartToEnd, width);
                }
                if (this.endFlag) {
                    anchors.at(SwipeToDismissBoxValue.EndToStart, -width);
                }
                return Unit.INSTANCE;
        }
    }
}
