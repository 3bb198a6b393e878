package unnamed;

import androidx.work.impl.Processor;
import androidx.work.impl.WorkDatabase;

import com.dorvofen.ninetofiveapp.core.database.repository.BaseRepository;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Runs one of two loads chosen by kind (the role-positions load is RolePositionsLoader). target,
 * list and value are cast differently in each branch, so the constructor arguments must match the
 * kind or the call fails with a ClassCastException.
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
