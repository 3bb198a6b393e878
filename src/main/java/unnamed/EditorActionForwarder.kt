package unnamed

import android.view.KeyEvent
import android.widget.TextView
import kotlinx.coroutines.channels.ProducerScope
import reactivecircus.flowbinding.android.widget.EditorActionEvent

/**
 * Sends editor actions accepted by [onAction] to [producerScope] and reports them as handled;
 * other actions are left to the view.
 */
class EditorActionForwarder(
    val onAction: Function1<EditorActionEvent, Boolean>,
    val producerScope: ProducerScope<EditorActionEvent>,
) : TextView.OnEditorActionListener {
    /**
     * Returning true consumes the action, so the view skips its own handling. Only accepted events
     * are passed to trySend.
     */
    override fun onEditorAction(view: TextView, actionId: Int, keyEvent: KeyEvent?): Boolean {
        val event = EditorActionEvent(view, actionId, keyEvent)
        if (onAction.invoke(event)) {
            producerScope.trySend(event)
            return true
        }

        return false
    }
}
