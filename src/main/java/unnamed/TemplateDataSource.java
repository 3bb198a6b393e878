package unnamed;

import com.dorvofen.ninetofiveapp.core.database.realm.GettingDataExecutor;
import com.dorvofen.ninetofiveapp.core.database.repository.global.PlandayDatabaseRepository;

import io.realm.Realm;

/**
 * Reads the stored BasicInfo of the database file named value (the Gson constructor and the
 * template-name roles this class also had are GsonMessageConstructor and TemplateNameFreeCheck).
 * kind is kept as given; execute ignores it.
 */
public final class TemplateDataSource implements GettingDataExecutor {
    public final int kind;

    public final String value;

    public TemplateDataSource(String value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object execute(Realm realm) {
        return PlandayDatabaseRepository.queryBasicInfoByFileName(value, realm);
    }
}
