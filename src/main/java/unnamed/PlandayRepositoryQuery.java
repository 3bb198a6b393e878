/*
 * GettingDataExecutor that runs one of three static repository queries against the Realm it
 * receives. Kind 0 returns the last active BI account, kind 1 the portal list, and any other kind
 * the name of the current active database. Callers must cast the Object result.
 */
package unnamed;

import com.dorvofen.ninetofiveapp.core.database.realm.GettingDataExecutor;
import com.dorvofen.ninetofiveapp.core.database.repository.global.PlandayDatabaseRepository;

import io.realm.Realm;

public final class PlandayRepositoryQuery implements GettingDataExecutor {
    public final int kind;
    public final PlandayDatabaseRepository repository;

    public PlandayRepositoryQuery(PlandayDatabaseRepository plandayDatabaseRepository, int kind) {
        this.kind = kind;
        this.repository = plandayDatabaseRepository;
    }

    @Override // com.dorvofen.ninetofiveapp.core.database.realm.GettingDataExecutor
    public final Object execute(Realm realm) {
        // Values other than 0 and 1 all run the database-name query.
        switch (this.kind) {
            case 0:
                return PlandayDatabaseRepository.queryBILastActiveAccount(this.repository, realm);
            case 1:
                return PlandayDatabaseRepository.queryListPortal(this.repository, realm);
            default:
                return PlandayDatabaseRepository.queryNameOfCurrentActiveDatabase(this.repository, realm);
        }
    }
}
