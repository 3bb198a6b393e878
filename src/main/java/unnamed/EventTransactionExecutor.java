/*
 * Runs inside a Realm transaction for one event id: $case 0 saves the event through
 * EventRepository.saveEvent, and any other value removes it through removeEvent, both using the
 * Realm passed to execute.
 */
package unnamed;

import com.dorvofen.ninetofiveapp.core.database.realm.TransactionExecutor;
import com.dorvofen.ninetofiveapp.core.database.repository.EventRepository;

import io.realm.Realm;

public final class EventTransactionExecutor implements TransactionExecutor {
    /**
     * The id that both branches act on, fixed at construction.
     */
    public final long $eventId;
    public final EventRepository $repository;
    public final int $case;

    public EventTransactionExecutor(final EventRepository $repository, final long $eventId, final int $case) {
        this.$case = $case;
        this.$repository = $repository;
        this.$eventId = $eventId;
    }

    @Override
    public final void execute(final Realm realm) {
        switch (this.$case) {
            default: {
                EventRepository.removeEvent(this.$repository, this.$eventId, realm);
                return;
            }
            case 0: {
                EventRepository.saveEvent(this.$repository, this.$eventId, realm);
                return;
            }
        }
    }
}
