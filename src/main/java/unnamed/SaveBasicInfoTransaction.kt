package unnamed

import com.dorvofen.ninetofiveapp.core.database.realm.TransactionExecutor
import com.dorvofen.ninetofiveapp.core.database.repository.global.GeneralInfoRepository
import com.dorvofen.ninetofiveapp.models.model.BasicInfo

import io.realm.Realm

/**
 * Writes the last active account's BasicInfo into the general info record.
 */
class SaveBasicInfoTransaction(
    val repository: GeneralInfoRepository,
    val basicInfo: BasicInfo,
) : TransactionExecutor {

    // TransactionExecutor.execute(realm)
    override fun execute(realm: Realm) {
        GeneralInfoRepository.saveBasicInfoInRealm(repository, basicInfo, realm)
    }
}
