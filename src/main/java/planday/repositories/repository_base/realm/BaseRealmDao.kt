/*
 * Opens a Realm using the constructor's schema module and a subclass-chosen file name, resolving
 * the helper lazily through Koin.
 */
package planday.repositories.repository_base.realm

import com.dorvofen.biz.modularisation.RealmHelper
import io.realm.Realm
import io.realm.RealmConfiguration
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Subclasses supply the realm file name through realmName and the schema through module.
 */
abstract class BaseRealmDao(
    private val module: Any,
) : KoinComponent {

    abstract val realmName: String

    private val realmHelper: RealmHelper by inject()

    @Suppress("detekt.OpenOrFinal")
    fun openRealm(): Realm {
        val key = realmHelper.getEncryptionKey(false)
        // Naming the file realmName plus a hyphen plus the key means each distinct key opens a
        // separate file.
        val config = RealmConfiguration.Builder()
            .name(realmName + "-" + key)
            .modules(module)
            .build()
        return Realm.getInstance(config)
    }
}
