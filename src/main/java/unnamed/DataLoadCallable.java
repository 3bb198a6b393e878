package unnamed;

import androidx.work.impl.Processor;
import androidx.work.impl.WorkDatabase;

import com.dorvofen.ninetofiveapp.core.database.repository.BaseRepository;
import com.dorvofen.ninetofiveapp.models.network.response.position.Position;
import com.dorvofen.ninetofiveapp.models.ui.role.Role;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Runs one of three loads chosen by kind. target, list and value are cast differently in each
 * branch, so the constructor arguments must match the kind or the call fails with a
 * ClassCastException.
 */
public final class DataLoadCallable implements Callable {
    public final int kind;
    public final Object target;
    public final List list;
    public final Object value;

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0: {
                final BaseRepository repository = (BaseRepository)this.target;
                final String tableName = (String)this.value;
                return BaseRepository.saveToTable(repository, this.list, tableName);
            }
            case 1: {
                final List<Position> list = (List<Position>)this.value;
                final List<Role> collection = new ArrayList<>();
                final List<Role> roles = (List<Role>)this.list;
                // If either list is null the result is an empty list, never null. The roles are
                // changed in place, and the same instances are returned.
                if (roles != null && list != null) {
                    // Attach to each role the positions of its employee group
                    for (final Role role : roles) {
                        // Each role gets a new list, so a role with no matching position ends up
                        // with an empty list rather than keeping its old one.
                        final ArrayList<Position> rolePositions = new ArrayList<>();
                        for (final Position position : list) {
                            if (position.getEmployee_group_id() == role.getId()) {
                                rolePositions.add(position);
                            }
                        }
                        role.setListPositions(rolePositions);
                        collection.add(role);
                    }
                }
                return Observable.just(collection);
            }
            default: {
                final Processor processor = (Processor)this.target;
                final ArrayList collected = (ArrayList)this.list;
                final String id = (String)this.value;
                final WorkDatabase workDatabase = processor.e;
                // The caller's list is filled as a side effect before the return value is
                // computed, so it must be a mutable ArrayList.
                collected.addAll(workDatabase.D().a(id));
                return workDatabase.C().j(id);
            }
        }
    }

    public DataLoadCallable(final Object target, final List list, final Object value, final int kind) {
        this.kind = kind;
        this.target = target;
        this.list = list;
        this.value = value;
    }
}
