/*
 * Groups several no-argument actions on one text field decorator node into a single Function0, and
 * the variant chooses the action at each invoke. Some variants return values read from the node,
 * such as the receive-content configuration found from it, while others act on the node and return
 * Unit.
 */
package unnamed;

import androidx.compose.foundation.content.internal.ReceiveContentConfigurationKt;
import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierKt;
import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode;
import androidx.compose.foundation.text.input.internal.TransformedTextFieldState;
import androidx.compose.foundation.text.input.internal.selection.TextToolbarState;
import androidx.compose.ui.node.DelegatableNodeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TextFieldDecoratorAction implements Function0 {
    public final TextFieldDecoratorModifierNode node;
    public final int variant;

    public TextFieldDecoratorAction(TextFieldDecoratorModifierNode textFieldDecoratorModifierNode, int i) {
        this.variant = i;
        this.node = textFieldDecoratorModifierNode;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                TransformedTextFieldState state = this.node.M;
                throw null;
            case 1:
                TextFieldDecoratorModifierNode textFieldDecoratorModifierNode = this.node;
                // Applies I2 to the value read from the node's R field at call time, so the result
                // reflects the node's state at that moment.
                return textFieldDecoratorModifierNode.I2(textFieldDecoratorModifierNode.R.b());
            case 2:
                // Variants 2 and 3 behave the same.
                DelegatableNodeKt.d(this.node);
                return Unit.INSTANCE;
            case 3:
                DelegatableNodeKt.d(this.node);
                return Unit.INSTANCE;
            case 4:
                return ReceiveContentConfigurationKt.a(this.node);
            case 5:
                // Chooses between two fixed values in TextFieldDecoratorModifierKt, depending on
                // whether a receive-content configuration is found from this node.
                return ReceiveContentConfigurationKt.a(this.node) == null ? TextFieldDecoratorModifierKt.a : TextFieldDecoratorModifierKt.b;
            case 6:
                TextFieldDecoratorModifierNode textFieldDecoratorModifierNode2 = this.node;
                // Which call runs depends on whether f0 is set when the action fires, not when
                // this object was built.
                if (textFieldDecoratorModifierNode2.f0 != null) {
                    textFieldDecoratorModifierNode2.J2().a();
                } else {
                    textFieldDecoratorModifierNode2.K2(true);
                }
                return Unit.INSTANCE;
            default:
                // Any variant above 6 sets the node's toolbar state to Selection.
                this.node.O.u(TextToolbarState.Selection);
                return Unit.INSTANCE;
        }
    }
}
