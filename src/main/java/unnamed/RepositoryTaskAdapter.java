package unnamed;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

import com.dorvofen.ninetofiveapp.core.biz.AttendanceService;
import com.dorvofen.ninetofiveapp.core.database.realm.GettingDataExecutor;
import com.dorvofen.ninetofiveapp.core.database.realm.TransactionExecutor;
import com.dorvofen.ninetofiveapp.core.database.repository.BaseRepository;

import io.reactivex.functions.BiFunction;
import io.realm.Realm;

import java.util.List;

/**
 * One class serves four callback roles, with kind choosing the path in execute and invoke. getData
 * and apply ignore the kind and always use the stored list.
 */
public final class RepositoryTaskAdapter implements BiFunction, TransactionExecutor, GettingDataExecutor, ListenerSet.Event {
    public final int kind;
    public final List items;

    public RepositoryTaskAdapter(int i, List list) {
        kind = i;
        items = list;
    }

    @Override
    public Object getData(Realm realm) {
        return BaseRepository.readItems(items, realm);
    }

    /**
     * This constructor always sets kind 4, the only kind for which invoke skips the listener call.
     */
    public RepositoryTaskAdapter(AnalyticsListener.EventTime time, List items) {
        kind = 4;
        this.items = items;
    }

    @Override
    public void execute(Realm realm) {
        switch (kind) {
            // Kind 1 stores the items. Every other kind writes them.
            case 1:
                BaseRepository.storeItems(items, realm);
                return;
            default:
                BaseRepository.writeItems(items, realm);
                return;
        }
    }

    @Override
    public Object apply(Object o, Object o1) {
        List list = (List) o;
        List list1 = (List) o1;
        // The stored list comes first, then the two lists passed in.
        return AttendanceService.groupAttendanceByType(items, list, list1);
    }

    @Override
    public void invoke(Object o) {
        switch (kind) {
            case 4:
                {
                    ((AnalyticsListener) o).getClass();
                    return;
                }
            default:
                {
                    List items = this.items;
                    ((Player.Listener) o).k(items);
                    return;
                }
        }
    }
}
