/*
 * Supplies permissions and phone prefixes as Rx streams, reading the local database first and
 * going to the network or a use case only when the store is empty. `permissions` checks the stored
 * count and either streams the stored rows or downloads them, replaces the table, and then streams
 * the table. Phone prefixes are read from the database. An empty result triggers the use case,
 * whose entities become localized, name-sorted prefixes that are saved. Re-translation rewrites
 * each stored prefix's country name for the current default language and replaces the stored set.
 * The companion helpers reach the instance's repositories through the service passed to them.
 */
package com.dorvofen.ninetofiveapp.core.biz

import com.dorvofen.ninetofiveapp.core.database.DatabaseManager
import com.dorvofen.ninetofiveapp.core.database.repository.BaseRepository
import com.dorvofen.ninetofiveapp.core.database.repository.PermissionRepository
import com.dorvofen.ninetofiveapp.core.database.repository.PhonePrefixDatabaseRepository
import com.dorvofen.ninetofiveapp.core.network.connector.SystemServerConnector
import com.dorvofen.ninetofiveapp.models.network.response.PermissionResponseItem
import com.dorvofen.ninetofiveapp.models.ui.system.Permission
import com.dorvofen.ninetofiveapp.models.ui.system.PhonePrefix
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.rx2.rxSingle
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.context.GlobalContext
import planday.domain.hr.entities.PhonePrefixEntity
import planday.domain.hr.usecases.GetPhonePrefixUseCase
import java.util.ArrayList
import java.util.Locale
import kotlin.coroutines.EmptyCoroutineContext

/**
 * No repository class is passed to the base, so the repositories used here are the fields below,
 * taken from DatabaseManager.
 */
class SystemService :
        BaseService<SystemServerConnector, BaseRepository<*, *, *>>(SystemServerConnector::class.java, null),
        KoinComponent {

    private val phonePrefixDatabaseRepository: PhonePrefixDatabaseRepository =
        DatabaseManager.getRepository(PhonePrefixDatabaseRepository::class.java)
    private val permissionRepository: PermissionRepository =
        DatabaseManager.getRepository(PermissionRepository::class.java)
    /**
     * `inject()` resolves this lazily on first use, through the global context returned by
     * getKoin. Koin must therefore be started before phone prefixes are first fetched from the use
     * case.
     */
    private val getPhonePrefixUseCase: GetPhonePrefixUseCase by inject()

    private val numberOfPermissions: Int
        get() = permissionRepository.count

    /**
     * Any count above zero counts as having permissions, so `permissions` then reads only the
     * database.
     */
    private val isPermissionsSaved: Boolean
        get() = numberOfPermissions > 0

    private val permissionsLocal: Observable<List<Permission>>
        get() = permissionRepository.allRx

    //get permission if they are not in Db
    private val permissionsFromNetwork: Observable<List<Permission>>
        get() = mServerConnector!!.permission
            .flatMap { permissionResponseItems ->
                savePermissionsFromNetwork(this@SystemService, permissionResponseItems)
            }

    /**
     * The local-or-network choice is made each time this getter runs, not when the returned stream
     * is subscribed.
     */
    val permissions: Observable<List<Permission>>
        get() = if (isPermissionsSaved) {
            permissionsLocal
        } else permissionsFromNetwork

    /**
     * Points every Koin lookup of this component, including the injected use case, at the global
     * Koin context.
     */
    override fun getKoin(): Koin = GlobalContext.get()

    /**
     * Splits the emitted list into single permissions, keeps those whose id is in `ids`, and
     * collects them back into one list. `toList` emits only after the upstream completes. For ids
     * [3, 7] and stored ids 1, 3 and 5, the result holds only the permission with id 3. An empty
     * `ids` list gives an empty list.
     */
    fun getPermissionsByIds(ids: List<Long>): Observable<List<Permission>> {
        return permissions.flatMapIterable { permissions -> permissions }
            .filter { permission -> permissionMatchesIds(ids, permission) }
            .toList()
            .toObservable()
    }

    /**
     * Every emission from the table passes through `fetchPhonePrefixesIfEmpty`. An empty table is
     * filled from the use case, and a non-empty list is passed through unchanged.
     */
    val phonePrefixes: Observable<List<PhonePrefix>>
        get() = phonePrefixDatabaseRepository.allRx
            .flatMap { storedPhonePrefixes ->
                fetchPhonePrefixesIfEmpty(this@SystemService, storedPhonePrefixes)
            }

    /**
     * Emits true when prefixes were found and rewritten and false when the list was empty. Both
     * reading and rewriting are scheduled on the io scheduler.
     */
    fun reTranslatePhonePrefixes(): Observable<Boolean> {
        return phonePrefixes
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .flatMap { phonePrefixes ->
                return@flatMap reTranslateAndSavePhonePrefixes(this@SystemService, phonePrefixes)
            }
    }

    companion object {

        /**
         * A null response leaves the stored permissions as they are. Otherwise the table is
         * emptied before saving, so no permission missing from the response survives. Either way
         * the stream returned reads the stored table, not the response itself.
         */
        private fun savePermissionsFromNetwork(
            systemService: SystemService,
            permissionResponseItems: List<PermissionResponseItem>?
        ): ObservableSource<List<Permission>> {
            if (permissionResponseItems != null) {
                val rPermissions =
                    permissionResponseItems.map { item ->
                        item.item
                    }
                systemService.permissionRepository.deleteAll()
                systemService.permissionRepository.save(rPermissions)
            }
            return systemService.permissionRepository.allRx
        }

        /**
         * Linear scan of `ids`, run once per permission by `getPermissionsByIds`.
         */
        private fun permissionMatchesIds(ids: List<Long>, permission: Permission): Boolean {
            return ids.any { id -> id == permission.id }
        }

        private fun fetchPhonePrefixesIfEmpty(
            systemService: SystemService,
            phonePrefixes: List<PhonePrefix>
        ): Observable<List<PhonePrefix>> {
            if (phonePrefixes.isEmpty()) {
                // Wraps the suspending use case call in a Single, so the call starts only when the
                // stream is subscribed.
                return rxSingle(EmptyCoroutineContext) {
                    systemService.getPhonePrefixUseCase.execute()
                }.toObservable()
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .map { phonePrefixEntities ->
                        mapPhonePrefixEntities(systemService, phonePrefixEntities)
                    }
            }
            return Observable.just(phonePrefixes)
        }

        /**
         * Builds a Locale from the device language and the entity's short name to get a localized
         * country name. For example, short name DK under default language en gives Denmark. The
         * sorted list is saved and also returned.
         */
        private fun mapPhonePrefixEntities(
            systemService: SystemService,
            phonePrefixEntities: List<PhonePrefixEntity>
        ): List<PhonePrefix> {
            val phonePrefixes = ArrayList<PhonePrefix>(phonePrefixEntities.size)
            phonePrefixEntities.map { phonePrefixEntity ->
                val phonePrefix = PhonePrefix()
                val displayCountryName =
                    Locale(Locale.getDefault().language, phonePrefixEntity.shortName).displayCountry
                phonePrefix.id = phonePrefixEntity.id
                phonePrefix.short_name = phonePrefixEntity.shortName
                phonePrefix.phone_prefix = phonePrefixEntity.phonePrefix
                phonePrefix.display_country_name = displayCountryName
                phonePrefixes.add(phonePrefix)
            }
            // Case-insensitive order by localized country name, so "albania" and "Albania" sort
            // together, ahead of "Belgium".
            val sortedPhonePrefixes = phonePrefixes.sortedWith { p1, p2 ->
                p1.display_country_name.compareTo(p2.display_country_name, ignoreCase = true)
            }
            // Saves through `transformUIToRealm` without deleting first, so the table is added to
            // rather than replaced.
            systemService.phonePrefixDatabaseRepository.save(
                systemService.phonePrefixDatabaseRepository.transformUIToRealm(
                    sortedPhonePrefixes
                )
            )
            return sortedPhonePrefixes
        }

        /**
         * Changes the passed PhonePrefix objects in place, then replaces the whole stored set with
         * them. An empty list skips the database and yields false.
         */
        private fun reTranslateAndSavePhonePrefixes(
            systemService: SystemService,
            phonePrefixes: List<PhonePrefix>
        ): Observable<Boolean> {
            if (phonePrefixes.isNotEmpty()) {
                val updatedPhonePrefixes = ArrayList<PhonePrefix>()
                for (phonePrefix in phonePrefixes) {
                    val displayCountryName =
                        Locale(Locale.getDefault().language, phonePrefix.short_name).displayCountry
                    phonePrefix.display_country_name = displayCountryName
                    updatedPhonePrefixes.add(phonePrefix)
                }
                // Clearing first makes the stored set match exactly the re-translated list.
                systemService.phonePrefixDatabaseRepository.deleteAll()
                val phonePrefixesToSave =
                    systemService.phonePrefixDatabaseRepository.transformToRealm(updatedPhonePrefixes)
                systemService.phonePrefixDatabaseRepository.save(phonePrefixesToSave)
            }
            return Observable.just(phonePrefixes.isNotEmpty())
        }
    }
}
