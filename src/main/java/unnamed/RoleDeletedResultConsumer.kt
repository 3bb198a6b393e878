package unnamed

import com.dorvofen.ninetofiveapp.core.events.EventManager
import com.dorvofen.ninetofiveapp.core.events.EventType
import com.dorvofen.ninetofiveapp.core.events.RoleEvents
import com.dorvofen.ninetofiveapp.ui.fragments.people.BPEditRoleFragment

import io.reactivex.functions.Consumer

/**
 * Result of deleting a role from the edit role screen: sends the role event (TaggedDispatcher's
 * accept, kind 2, in a class of its own).
 */
class RoleDeletedResultConsumer(
	val target: BPEditRoleFragment,
	val payload: RoleEvents,
	val extra: EventManager,
) : Consumer<Any?> {

	override fun accept(payloadB: Any?) {
				val instance = this.target
				val payloadA = this.payload
				val payloadC = this.extra
				// true gives result code 0 with the fragment's role attached; false gives -1 with
				// no role. The event is sent in both cases.
				if (payloadB as Boolean) {
					payloadA.setResultCode(0)
					payloadA.setRole(instance.role)
				} else {
					payloadA.setResultCode(-1)
				}
				payloadA.setEventType(EventType.ROLE_DELETED_ROLE_FINISHED)
				payloadC.sendEvent(payloadA)
	}
}
