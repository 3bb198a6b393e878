/*
 * Adapts one stored list to Realm write, Realm read and media listener callbacks. execute writes
 * the list with storeItems for kind 1 and with writeItems for any other kind. invoke passes the
 * list to a Player.Listener's k method, except for kind 4, which only checks that the listener is
 * non-null.
 */
package unnamed;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

import com.dorvofen.ninetofiveapp.core.database.realm.GettingDataExecutor;
import com.dorvofen.ninetofiveapp.core.database.realm.TransactionExecutor;
import com.dorvofen.ninetofiveapp.core.database.repository.BaseRepository;

import io.realm.Realm;

import java.util.List;

/**
 * One class serves three callback roles, with kind choosing the path in execute and invoke. getData
 * ignores the kind and always uses the stored list (the BiFunction role is AttendanceGroupingFunction).
 */
public final class RepositoryTaskAdapter implements TransactionExecutor, GettingDataExecutor, ListenerSet.Event {
    public final int kind;
    public final List items;

    /**
     * Kinds other than 1 and 4 follow the default path in both switches; for example, kind 0
     * writes through writeItems, and invoke calls k on a Player.Listener.
     */
    public RepositoryTaskAdapter(int i, List list) {
        kind = i;
        items = list;
    }

    @Override
    public Object getData(Realm realm) {
        return BaseRepository.readItems(items, realm);
    }

    /**
     * The EventTime argument is not kept. Fixing kind at 4 routes invoke to the AnalyticsListener
     * branch and execute to writeItems.
     */
    public RepositoryTaskAdapter(AnalyticsListener.EventTime time, List items) {
        kind = 4;
        this.items = items;
    }

    @Override
    public void execute(Realm realm) {
        switch (kind) {
            case 1:
                BaseRepository.storeItems(items, realm);
                return;
            default:
                BaseRepository.writeItems(items, realm);
                return;
        }
    }

    @Override
    public void invoke(Object o) {
        switch (kind) {
            case 4:
                {
                    ((AnalyticsListener) o).getClass();
                    // For kind 4 the cast and getClass only throw on a wrong type or a null
                    // listener; no listener method is called.
                    return;
                }
            default:
                {
                    List items = this.items;
                    ((Player.Listener) o).k(items);
                    // The cast above requires a Player.Listener for every kind except 4, so
                    // passing an AnalyticsListener here throws ClassCastException.
                    return;
                }
        }
    }
}
