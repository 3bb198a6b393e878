/*
 * Realm transaction body that applies one stored string to the database repository. execute
 * receives the Realm from the caller and hands it to a static repository helper. classId 0 calls
 * createOrUpdateRecord, and any other value calls updateLastLogin.
 */
package unnamed;

import com.dorvofen.ninetofiveapp.core.database.realm.TransactionExecutor;
import com.dorvofen.ninetofiveapp.core.database.repository.global.PlandayDatabaseRepository;

import io.realm.Realm;

public final class DatabaseTransactionExecutor implements TransactionExecutor {
    public final int classId;
    public final PlandayDatabaseRepository repository;
    public final String value;

    public DatabaseTransactionExecutor(PlandayDatabaseRepository repository, String value, int classId) {
        this.classId = classId;
        this.repository = repository;
        this.value = value;
    }

    @Override // com.dorvofen.ninetofiveapp.core.database.realm.TransactionExecutor
    public final void execute(Realm realm) {
        switch (this.classId) {
            case 0:
                // The repository instance is passed in explicitly because both helpers are static
                // and take it as their first argument.
                PlandayDatabaseRepository.createOrUpdateRecord(this.repository, this.value, realm);
                return;
            default:
                PlandayDatabaseRepository.updateLastLogin(this.repository, this.value, realm);
                return;
        }
    }
}
