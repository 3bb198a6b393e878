/*
 * Turns a menu-item click into one of two actions chosen by kind. Kind 0 runs a boolean handler
 * and signals a producer scope when the handler accepts the click. Any other kind fires a text
 * classification's intent through an activity PendingIntent. The returned Boolean tells Android
 * whether the click was handled.
 */
package unnamed

class MenuItemClickHandler(
    val kind: Int,
    val target: Any?,
    val payload: Any?,
) : android.view.MenuItem.OnMenuItemClickListener {
    override fun onMenuItemClick(item: android.view.MenuItem?): Boolean {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val handler = target as (android.view.MenuItem) -> Boolean
                @Suppress("UNCHECKED_CAST")
                val scope = payload as kotlinx.coroutines.channels.ProducerScope<Unit>
                // item!! throws on a null item. A Unit is offered to the scope only when the
                // handler returns true, and trySend's result is ignored.
                return if (handler.invoke(item!!)) {
                    scope.trySend(Unit)
                    true
                } else {
                    false
                }
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val context = target as android.content.Context
                @Suppress("UNCHECKED_CAST")
                val classification = payload as android.view.textclassifier.TextClassification
                val label = classification.text
                // The request code is the hash of the classified text, or 0 when there is no text.
                // This branch always reports the click as handled.
                androidx.compose.foundation.text.contextmenu.internal.TextClassificationHelperApi28.sendPendingIntent(
                    android.app.PendingIntent.getActivity(
                        context,
                        label?.hashCode() ?: 0,
                        classification.intent,
                        201326592
                    )
                )
                return true
            }
        }
    }
}
