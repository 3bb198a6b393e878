/*
 * Serves as an RxJava Consumer that stores loaded roles on a position and group selector fragment,
 * and also as a GettingDataExecutor that queries a time sheet type inside a Realm. Both roles
 * share the same target and long value. accept treats target as the fragment and passes the long
 * to loadPositions, while execute treats target as the repository and passes the long to
 * queryTimeSheetTypeById.
 */
package unnamed;

import com.dorvofen.ninetofiveapp.core.database.realm.GettingDataExecutor;
import com.dorvofen.ninetofiveapp.core.database.repository.TimeSheetTypeRepository;
import com.dorvofen.ninetofiveapp.ui.fragments.schedule.positioncategory.PositionAndEmployeeGroupSelectorFragment;

import io.reactivex.functions.Consumer;
import io.realm.Realm;

import java.util.List;

/**
 * One object with two roles, chosen by which interface method is called. The type of target
 * depends on the role (execute's employee mode 0 is EmployeeRealmQuery).
 */
public final class RealmDataLoader implements GettingDataExecutor, Consumer {
    public final int mode;
    /**
     * Forwarded unchanged by both roles, and its meaning depends on the receiving method.
     */
    public final long realmPtr;
    public final Object target;

    public RealmDataLoader(Object target, long realmPtr, int mode) {
        this.mode = mode;
        this.target = target;
        this.realmPtr = realmPtr;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        // The cast expects this instance to have been built with the fragment as target. An
        // instance built for the repository role throws ClassCastException here.
        PositionAndEmployeeGroupSelectorFragment fragment = (PositionAndEmployeeGroupSelectorFragment) this.target;
        List list = (List) obj;
        // A null list leaves roles untouched and skips loadPositions. The getClass call then
        // throws only if the fragment itself is null.
        if (list != null) {
            fragment.roles = list;
            fragment.loadPositions(this.realmPtr);
            return;
        }
        fragment.getClass();
    }

    @Override // com.dorvofen.ninetofiveapp.core.database.realm.GettingDataExecutor
    public final Object execute(Realm realm) {
        Object queryEmployees;
                // The cast does not depend on mode, so execute needs a TimeSheetTypeRepository
                // target whatever mode was given.
                TimeSheetTypeRepository repository2 = (TimeSheetTypeRepository) this.target;
                queryEmployees = TimeSheetTypeRepository.queryTimeSheetTypeById(repository2, this.realmPtr, realm);
        return queryEmployees;
    }
}
