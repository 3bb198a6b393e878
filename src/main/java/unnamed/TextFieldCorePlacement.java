/*
 * Placement lambda holding a text field core modifier node and a measure scope, selected by kind.
 * On each call, kind 0 and every other kind read the node's P field in the same way.
 */
package unnamed;

import androidx.compose.foundation.text.input.internal.TextFieldCoreModifierNode;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;

import kotlin.jvm.functions.Function1;

public final class TextFieldCorePlacement implements Function1 {
    public final int kind;
    public final TextFieldCoreModifierNode coreNode;
    public final MeasureScope measureScope;

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        // The argument must be a Placeable.PlacementScope; any other type fails with
        // ClassCastException before the switch is reached.
        Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;
        switch (i) {
            case 0:
                coreNode.P.getClass();
                throw null;
            default:
                coreNode.P.getClass();
                throw null;
        }
    }

    public TextFieldCorePlacement(TextFieldCoreModifierNode textFieldCoreModifierNode, int i, Placeable placeable, MeasureScope measureScope, int kind) {
        this.kind = kind;
        this.coreNode = textFieldCoreModifierNode;
        this.measureScope = measureScope;
    }
}
