/*
 * Dispatches callbacks for one TextFieldDecoratorModifierNode, choosing the branch by a kind
 * number fixed at construction. Kind 0 takes an Offset and moves the cursor handle, kinds 1, 2, 4
 * and 5 take a DragAndDropEvent, and kind 3 and the default take a Boolean. Kinds 1, 4 and 5 read
 * the node's receive-content configuration. Kinds 1 and 5 also call its listener when one exists,
 * casting it to the dynamic configuration's listener class.
 */
package unnamed;

import androidx.compose.foundation.content.internal.DynamicReceiveContentConfiguration$receiveContentListener$1;
import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode;
import androidx.compose.ui.layout.LayoutCoordinates;

public final class TextFieldDecoratorCallback implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final TextFieldDecoratorModifierNode node;

    public TextFieldDecoratorCallback(TextFieldDecoratorModifierNode node, int kind) {
        this.kind = kind;
        this.node = node;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 0: {
                // The Offset is unwrapped to its packed long form, which is kept as the fallback
                // value.
                long rawOffset = ((androidx.compose.ui.geometry.Offset) arg).a;
                long relOffset = rawOffset;
                androidx.compose.foundation.text.input.internal.TextLayoutState textLayout = node.N;
                LayoutCoordinates innerCoords = textLayout.a();
                // innerCoords.E converts the offset only when coordinates exist and d() returns
                // true; otherwise the raw offset goes to the cursor handle unchanged.
                if (innerCoords != null && innerCoords.d()) {
                    relOffset = innerCoords.E(rawOffset);
                }
                node.N.b();
                node.O.y(androidx.compose.foundation.text.Handle.Cursor, relOffset);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.ui.draganddrop.DragAndDropEvent dragEvent = (androidx.compose.ui.draganddrop.DragAndDropEvent) arg;
                // The event object is not read; G2 runs first, then O.c, and only then the
                // listener's b, when both a configuration and a listener exist.
                node.G2();
                node.O.c();
                androidx.compose.foundation.content.internal.ReceiveContentConfiguration receiveContentConfig = androidx.compose.foundation.content.internal.ReceiveContentConfigurationKt.a(node);
                // A missing configuration or listener skips the notification without error; a
                // listener of any other class would fail the cast.
                if (receiveContentConfig != null) {
                    androidx.compose.foundation.content.ReceiveContentListener listener = receiveContentConfig.a();
                    if (listener != null) {
                        ((DynamicReceiveContentConfiguration$receiveContentListener$1) listener).b();
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                androidx.compose.ui.draganddrop.DragAndDropEvent dragEvent = (androidx.compose.ui.draganddrop.DragAndDropEvent) arg;
                // Only G2 runs; unlike kind 1, neither O.c nor the listener is touched.
                node.G2();
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                boolean focused = ((Boolean) arg).booleanValue();
                boolean prevFocus = node.Q;
                if (!focused) {
                    node.F2();
                    throw null;
                }
                // When node.Q was already true, K2(false) is called before a new observer built
                // from c(node) is registered on the node.
                if (prevFocus) {
                    node.K2(false);
                }
                androidx.compose.ui.node.ObserverModifierNodeKt.a(node, new androidx.compose.foundation.text.input.internal.c(node));
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                androidx.compose.ui.draganddrop.DragAndDropEvent dragEvent = (androidx.compose.ui.draganddrop.DragAndDropEvent) arg;
                androidx.compose.foundation.content.internal.ReceiveContentConfiguration receiveContentConfig = androidx.compose.foundation.content.internal.ReceiveContentConfigurationKt.a(node);
                if (receiveContentConfig != null) {
                    // The event is forwarded only when the node has a receive-content
                    // configuration; the listener itself is not consulted in this branch.
                    androidx.compose.foundation.content.internal.DragAndDropRequestPermission_androidKt.a(node, dragEvent);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                androidx.compose.ui.draganddrop.DragAndDropEvent dragEvent = (androidx.compose.ui.draganddrop.DragAndDropEvent) arg;
                androidx.compose.foundation.interaction.HoverInteraction.Enter hoverEnter = new androidx.compose.foundation.interaction.HoverInteraction.Enter();
                // The same Enter instance is emitted through node.U and kept in node.Z, so both
                // refer to one interaction object.
                node.U.b(hoverEnter);
                node.Z = hoverEnter;
                androidx.compose.foundation.content.internal.ReceiveContentConfiguration rConfig = androidx.compose.foundation.content.internal.ReceiveContentConfigurationKt.a(node);
                // Listener a is called here, where kind 1 calls b.
                if (rConfig != null) {
                    androidx.compose.foundation.content.ReceiveContentListener rListener = rConfig.a();
                    if (rListener != null) {
                        ((DynamicReceiveContentConfiguration$receiveContentListener$1) rListener).a();
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                boolean exitFocus = ((Boolean) arg).booleanValue();
                node.O.getClass();
                throw null;
            }
        }
    }
}
