/*
 * Adapter that lets a BaseRepository serve both as a Realm read callback and as a Realm
 * transaction callback by forwarding to its static helpers.
 */
package unnamed;

import com.dorvofen.ninetofiveapp.core.database.realm.GettingDataExecutor;
import com.dorvofen.ninetofiveapp.core.database.realm.TransactionExecutor;
import com.dorvofen.ninetofiveapp.core.database.repository.BaseRepository;

import io.realm.Realm;

public final class RepositoryExecutor implements GettingDataExecutor, TransactionExecutor {
    public final int kind;
    public final BaseRepository repository;

    public RepositoryExecutor(BaseRepository baseRepository, int kind) {
        this.kind = kind;
        this.repository = baseRepository;
    }

    @Override // com.dorvofen.ninetofiveapp.core.database.realm.GettingDataExecutor
    public final Object getData(final Realm realm) {
        // kind 0 returns getDataFromRealm's result and any other value returns getCopyFromRealm's,
        // both given the same repository and Realm.
        switch (this.kind) {
            case 0:
                return BaseRepository.getDataFromRealm(this.repository, realm);
            default:
                return BaseRepository.getCopyFromRealm(this.repository, realm);
        }
    }

    @Override // com.dorvofen.ninetofiveapp.core.database.realm.TransactionExecutor
    public final void execute(Realm realm) {
        // Transactions ignore kind and always run runTransaction.
        BaseRepository.runTransaction(this.repository, realm);
    }
}
