package unnamed;

import com.dorvofen.ninetofiveapp.core.database.realm.GettingDataExecutor;
import com.dorvofen.ninetofiveapp.core.database.repository.EmployeeRepository;

import io.realm.Realm;

/**
 * Reads employees through the repository for an id (RealmDataLoader's mode 0 in a class of its
 * own).
 */
public final class EmployeeRealmQuery implements GettingDataExecutor {
    public final long realmPtr;
    public final Object target;

    public EmployeeRealmQuery(Object target, long realmPtr) {
        this.target = target;
        this.realmPtr = realmPtr;
    }

    @Override // com.dorvofen.ninetofiveapp.core.database.realm.GettingDataExecutor
    public final Object execute(Realm realm) {
                EmployeeRepository repository = (EmployeeRepository) this.target;
                return EmployeeRepository.queryEmployees(repository, this.realmPtr, realm);
    }
}
