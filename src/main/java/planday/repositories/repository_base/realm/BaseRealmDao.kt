package planday.repositories.repository_base.realm

import com.dorvofen.biz.modularisation.RealmHelper
import com.dorvofen.repositories.hr.realm.HrRealmModule
import io.realm.Realm
import io.realm.RealmConfiguration
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Subclasses supply the realm file name through getRealmName and the schema through realmModule.
 */
abstract class BaseRealmDao(
    private val realmModule: HrRealmModule,
) : KoinComponent {

    abstract fun getRealmName(): String

    private val realmHelper: RealmHelper by inject()

    @Suppress("detekt.OpenOrFinal")
    fun openRealm(): Realm {
        val key = realmHelper.getEncryptionKey(false)
        val config = RealmConfiguration.Builder()
            .name(getRealmName() + "-" + key)
            .modules(realmModule)
            .build()
        // Realm instances are reference-counted; each caller must close the one it gets.
        return Realm.getInstance(config)
    }
}
