/*
 * Reports role deletion progress through an EventManager from RxJava callbacks. Kind 0 takes a
 * Throwable and marks the event finished with result code -1. Any other kind takes a Disposable
 * and marks the event started.
 */
package unnamed;

import com.dorvofen.ninetofiveapp.core.events.EventManager;
import com.dorvofen.ninetofiveapp.core.events.EventType;
import com.dorvofen.ninetofiveapp.core.events.RoleEvents;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class RoleEventConsumer implements Consumer {

	public final int eventKind;
	public final RoleEvents roleEvent;
	public final EventManager eventManager;

	public RoleEventConsumer(RoleEvents event, EventManager eventManager, int eventKind) {
		this.roleEvent = event;
		this.eventManager = eventManager;
		this.eventKind = eventKind;
	}

	@Override
    public void accept(final Object o) {
	    switch(eventKind) {
		    case 0:
		    	final Throwable throwable = (Throwable) o;
				final RoleEvents event = this.roleEvent;
				// The same RoleEvents object is changed in place before each send, so it keeps the
				// type and code set last. The -1 result code also stays set once written.
				event.setResultCode(-1);
				event.setEventType(EventType.ROLE_DELETED_ROLE_FINISHED);
				this.eventManager.sendEvent(event);
		    	break;
		    default:
		    	final Disposable disposable = (Disposable) o;
				final RoleEvents event2 = this.roleEvent;
				event2.setEventType(EventType.ROLE_DELETED_ROLE_STARTED);
				this.eventManager.sendEvent(event2);
		    	break;
	    }
    }
}
