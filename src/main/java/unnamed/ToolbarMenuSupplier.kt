/*
 * Supplies the pieces the Android text context-menu toolbar asks for, selected by kind. Kinds 0
 * and 1 run a named block, "dataBuilder" or "positioner", through provider.e.e. The result is
 * captured in a Ref.ObjectRef and returned cast to TextContextMenuData or Rect. Kind 1's block is
 * itself an instance of this class with kind 2, so kind 2 does the actual work of the positioner.
 */
package unnamed

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuData
import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import kotlin.jvm.internal.Ref

class ToolbarMenuSupplier(
    private val toolbarProvider: AndroidTextContextMenuToolbarProvider,
    private val dataProvider: TextContextMenuDataProvider,
    private val kind: Int
) : () -> Any {

    override fun invoke(): Any = when (kind) {
        0 -> {
            val provider = toolbarProvider
            val objectRef = Ref.ObjectRef<Any?>()
            // If the block never sets objectRef.element, the next line throws
            // UninitializedPropertyAccessException, just as an unset lateinit property would.
            provider.e.e("dataBuilder", provider.f, DispatchingAction(1, objectRef, ChatDistinctEnabler(dataProvider, 7)))
            (objectRef.element
                ?: throw UninitializedPropertyAccessException("lateinit property result has not been initialized")) as TextContextMenuData
        }

        1 -> {
            val provider = toolbarProvider
            val objectRef = Ref.ObjectRef<Any?>()
            provider.e.e("positioner", provider.g, DispatchingAction(1, objectRef, ToolbarMenuSupplier(provider, dataProvider, 2)))
            (objectRef.element
                ?: throw UninitializedPropertyAccessException("lateinit property result has not been initialized")) as Rect
        }

        else -> {
            // The coordinates come from toolbarProvider.c when invoked. They are passed both to U1
            // and, through d0 at Offset.Zero, to k.
            val layoutCoordinates = toolbarProvider.c.invoke() as LayoutCoordinates
            dataProvider.U1(layoutCoordinates).k(layoutCoordinates.d0(Offset.Zero))
        }
    }
}
