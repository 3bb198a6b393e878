/*
 * GettingDataExecutor that runs one BaseRepository lookup against the Realm it is given. Variant 0
 * calls findIn, and any other variant calls findAllIn, each with the stored repository, values and
 * key. The Realm is supplied per call and not kept in a field, so one instance can be executed
 * against different Realm instances.
 */
package unnamed;

import com.dorvofen.ninetofiveapp.core.database.realm.GettingDataExecutor;
import com.dorvofen.ninetofiveapp.core.database.repository.BaseRepository;

import io.realm.Realm;

import java.util.List;

public final class RepositoryQueryExecutor implements GettingDataExecutor {
    public final int variant;
    public final BaseRepository repository;
    public final List values;
    public final String key;

    public RepositoryQueryExecutor(BaseRepository repository, List values, String key, int variant) {
        this.variant = variant;
        this.repository = repository;
        this.values = values;
        this.key = key;
    }

    @Override
    public final Object execute(Realm realm) {
        switch (variant) {
            case 0:
                {
                    List values = this.values;
                    String key = this.key;
                    return BaseRepository.findIn(repository, values, key, realm);
                }
            default:
                {
                    List values = this.values;
                    String key = this.key;
                    return BaseRepository.findAllIn(repository, values, key, realm);
                }
        }
    }
}
