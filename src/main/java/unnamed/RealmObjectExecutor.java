/*
 * Binds one RealmObject so it can be handed to both the data-reading and the transaction
 * interfaces. getData passes it, with the caller's Realm, to BaseRepository.readData and returns
 * that result. execute passes it to BaseRepository.runTransaction.
 */
package unnamed;

import com.dorvofen.ninetofiveapp.core.database.realm.GettingDataExecutor;
import com.dorvofen.ninetofiveapp.core.database.realm.TransactionExecutor;
import com.dorvofen.ninetofiveapp.core.database.repository.BaseRepository;

import io.realm.Realm;
import io.realm.RealmObject;

public final class RealmObjectExecutor implements GettingDataExecutor, TransactionExecutor {

    /**
     * Fixed at construction and shared by both methods.
     */
    public final RealmObject entity;

    public RealmObjectExecutor(RealmObject realmObject) {
        this.entity = realmObject;
    }

    @Override // com.dorvofen.ninetofiveapp.core.database.realm.GettingDataExecutor
    public Object getData(Realm realm) {
        return BaseRepository.readData(this.entity, realm);
    }

    @Override // com.dorvofen.ninetofiveapp.core.database.realm.TransactionExecutor
    public void execute(Realm realm) {
        BaseRepository.runTransaction(this.entity, realm);
    }
}
