/*
 * Binds a BaseRepository, a key and an id so one object can be handed to code that expects either
 * a TransactionExecutor or a GettingDataExecutor. Each interface method passes the same three
 * values, plus the Realm it receives, to a static BaseRepository helper. getData returns what
 * getDataInRealm returns; execute calls executeInRealm and returns nothing.
 */
package unnamed;

import com.dorvofen.ninetofiveapp.core.database.realm.GettingDataExecutor;
import com.dorvofen.ninetofiveapp.core.database.realm.TransactionExecutor;
import com.dorvofen.ninetofiveapp.core.database.repository.BaseRepository;

import io.realm.Realm;

public final class RepositoryTransaction implements TransactionExecutor, GettingDataExecutor {
    public final BaseRepository repository;
    public final String key;
    public final long id;

    public RepositoryTransaction(BaseRepository repository, String key, long id) {
        this.repository = repository;
        this.key = key;
        this.id = id;
    }

    @Override // com.dorvofen.ninetofiveapp.core.database.realm.GettingDataExecutor
    public Object getData(Realm realm) {
        return BaseRepository.getDataInRealm(this.repository, this.key, this.id, realm);
    }

    @Override // com.dorvofen.ninetofiveapp.core.database.realm.TransactionExecutor
    public void execute(Realm realm) {
        BaseRepository.executeInRealm(this.repository, this.key, this.id, realm);
    }
}
