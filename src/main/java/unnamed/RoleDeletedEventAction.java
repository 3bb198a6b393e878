package unnamed;

import com.dorvofen.ninetofiveapp.core.events.EventManager;
import com.dorvofen.ninetofiveapp.core.events.PlandayEvent;
import com.dorvofen.ninetofiveapp.core.events.RoleEvents;

import io.reactivex.functions.Action;

/**
 * Completion action of deleting a role: sends the EventManager a RoleEvents with result code 0 and
 * event type 4106.
 */
public final class RoleDeletedEventAction implements Action {
    public final EventManager target;

    public RoleDeletedEventAction(EventManager target) {
        this.target = target;
    }

    public final void run() {
                PlandayEvent roleEvents = new RoleEvents();
                roleEvents.setResultCode(0);
                roleEvents.setEventType(4106);
                this.target.sendEvent(roleEvents);
    }
}
