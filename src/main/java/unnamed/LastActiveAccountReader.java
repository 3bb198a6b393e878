package unnamed;

import com.dorvofen.ninetofiveapp.core.database.realm.GettingDataExecutor;
import com.dorvofen.ninetofiveapp.core.database.repository.global.GeneralInfoRepository;
import com.dorvofen.ninetofiveapp.models.model.BasicInfo;

import io.realm.Realm;

/**
 * Reads the last active account's BasicInfo from the general info record.
 */
public final class LastActiveAccountReader implements GettingDataExecutor<BasicInfo> {

    @Override // com.dorvofen.ninetofiveapp.core.database.realm.GettingDataExecutor
    public BasicInfo execute(Realm outerRealm) {
        // Reads through the Realm passed in by the caller; nothing is opened or closed here.
        return GeneralInfoRepository.readBasicInfoLastActiveAccount(outerRealm);
    }
}
