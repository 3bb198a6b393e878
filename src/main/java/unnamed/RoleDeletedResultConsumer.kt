/*
 * Fills the given RoleEvents from the delete result and sends it: true gives code 0 with the
 * fragment's role, and false gives -1.
 */
package unnamed

import com.dorvofen.ninetofiveapp.core.events.EventManager
import com.dorvofen.ninetofiveapp.core.events.EventType
import com.dorvofen.ninetofiveapp.core.events.RoleEvents
import com.dorvofen.ninetofiveapp.ui.fragments.people.BPEditRoleFragment

import io.reactivex.functions.Consumer

/**
 * Result of deleting a role from the edit role screen: sends the role event.
 */
class RoleDeletedResultConsumer(
	val target: BPEditRoleFragment,
	val payload: RoleEvents,
	val extra: EventManager,
) : Consumer<Any?> {

	override fun accept(success: Any?) {
				// A null or non-Boolean result throws here, and then no event is sent.
				if (success as Boolean) {
					payload.setResultCode(0)
					payload.setRole(target.role)
				} else {
					payload.setResultCode(-1)
				}
				payload.setEventType(EventType.ROLE_DELETED_ROLE_FINISHED)
				extra.sendEvent(payload)
	}
}
