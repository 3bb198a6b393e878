/*
 * Loads, caches and deletes roles for the app. Role lists come from the employee-groups use case,
 * replace the whole RoleRepository content, and are then read back from the repository, or are
 * read from the cache alone. getRoles sorts every emitted list. Single-role and scheduling lookups
 * go straight to the two server connectors and are not cached. Deleting a role on the server also
 * removes it locally, but only after the server reports success.
 */
package com.dorvofen.ninetofiveapp.core.biz

import com.dorvofen.biz.utils.Optional
import com.dorvofen.ninetofiveapp.core.database.repository.RoleRepository
import com.dorvofen.ninetofiveapp.core.mapper.MapperFactory
import com.dorvofen.ninetofiveapp.core.network.ServerConnectorFactory
import com.dorvofen.ninetofiveapp.core.network.connector.RoleServerConnector
import com.dorvofen.ninetofiveapp.core.network.connector.SchedulingPeopleServerConnector
import com.dorvofen.ninetofiveapp.models.data.RRole
import com.dorvofen.ninetofiveapp.models.network.response.RoleItemResponse
import com.dorvofen.ninetofiveapp.models.network.response.RoleListResponse
import com.dorvofen.ninetofiveapp.models.ui.role.Role
import com.dorvofen.ninetofiveapp.models.ui.role.RoleMapper

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList
import java.util.Collections

import kotlinx.coroutines.rx2.rxSingle

import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.context.GlobalContext

import planday.domain.mobile_schedule.usecases.GetEmployeeGroupsUseCase

class RoleService : BaseService<RoleServerConnector, RoleRepository>(
    RoleServerConnector::class.java, RoleRepository::class.java
), KoinComponent {


    /**
     * Second connector, used only by getRolesForScheduling; mServerConnector handles role fetch
     * and delete.
     */
    private val schedulingPeopleServerConnector = ServerConnectorFactory.getServerConnector(SchedulingPeopleServerConnector::class.java)

    /**
     * Resolved lazily on first access, through the Koin instance returned by getKoin below.
     */
    private val getEmployeeGroupsUseCase by inject<GetEmployeeGroupsUseCase>()

    /**
     * Binds injection to the global Koin context, so Koin must be started before
     * getEmployeeGroupsUseCase is first read.
     */
    override fun getKoin(): Koin = GlobalContext.get()

    /**
     * fromRest false gives the cached roles only. fromRest true gives server data, preceded by a
     * non-empty cached list when forceConcatData is set, so a subscriber can get two lists.
     */
    private fun getRolesRx(fromRest: Boolean, forceConcatData: Boolean): Observable<List<Role>> {
        if (fromRest) {
            // Only builds the stream; the server call starts when something subscribes.
            val roleList = fetchListRoleFromServerThenUpdateToDB()
            // concat subscribes to the server stream only after the cache stream completes, so the
            // cached list always arrives first.
            return if (forceConcatData) {
                // emit the non-empty cached roles first, then the freshly fetched ones
                Observable.concat(mRepository.allRx.filter { listRoles -> listRoles.isNotEmpty() }.subscribeOn(Schedulers.computation()), roleList)
            } else {
                roleList
            }
        } else {
            return mRepository.allRx
        }
    }

    private fun fetchListRoleFromServerThenUpdateToDB(): Observable<List<Role>> {
        // rxSingle bridges the suspending use-case call into Rx; the map below runs on an io
        // thread.
        return rxSingle { getEmployeeGroupsUseCase.mobileScheduleRepository.getEmployeeGroups() }.toObservable()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .map {

                val listRole = RoleListResponse(it)
                // Clearing before saving makes roles that the server no longer returns disappear
                // from the cache.
                mRepository.deleteAll()
                mRepository.save(listRole.items)


                // Emits the repository's Role list rather than the raw response, so both branches
                // of getRolesRx emit the same model.
                return@map mRepository.all
            }
    }

    /**
     * get list roles, sorted
     */

    fun getRoles(fromRest: Boolean, forceConcatData: Boolean): Observable<List<Role>> {
        // defer picks the source and reads the repository on each subscription, not when getRoles
        // is called.
        return Observable.defer { getRolesRx(fromRest, forceConcatData) }
            .flatMap { roleList ->
                Collections.sort(roleList)
                return@flatMap Observable.just(roleList)
            }.subscribeOn(Schedulers.io())
    }

    fun getRoleById(roleId: Long): Observable<Optional<Role>> {
        // Unlike getRoles, the repository is read here when the method is called, on the caller's
        // thread.
        return Observable.just(Optional(mRepository!!.getRoleById(roleId)))
    }

    fun getRolesNotContainIds(): Observable<List<Role>> {
        return Observable.just(mRepository!!.listRoleNotContainByID)
    }


    fun getRolesByIds(ids: List<Long>): Observable<List<Role>> {
        // Threading and emission follow the repository's own Rx query.
        return mRepository!!.getListRoleByIdsRx(ids)
    }

    fun getRoleByIdRx(roleId: Long): Observable<Role> {
        // Server-only lookup mapped with RoleMapper; the result is not written to the repository.
        return mServerConnector.getRoleByIdFromServer(roleId)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .flatMap(Function<RoleItemResponse, ObservableSource<Role>> { roleItemResponse ->
                    val item: RRole? = roleItemResponse.item
                    if (item != null) {
                        return@Function Observable.just<Role>((MapperFactory.getInstance(RoleMapper::class.java) as RoleMapper).transform(item))
                    } else {
                        // A response without an item completes with no value instead of raising an
                        // error.
                        return@Function Observable.empty<Role>()
                    }
                })
    }

    fun getRolesForScheduling(departmentId: Long): Observable<List<Role>> {
        // Server-only, not cached and not sorted.
        return schedulingPeopleServerConnector.getRolesForSchedule(departmentId)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .map { roleInShifts ->
                    val roles = ArrayList<Role>()

                    // A null response yields an empty list.
                    if (roleInShifts != null) {
                        for (roleInShift in roleInShifts) {
                            // For example, three roles where one is hidden and one deleted give a
                            // single Role.
                            if (roleInShift.is_visible() && !roleInShift.is_deleted()) {
                                roles.add(Role(roleInShift))
                            }
                        }
                    }
                    return@map roles
                }
    }

    /**
     * delete role by id
     */
    fun deleteRoleById(roleId: Long): Observable<Boolean> {
        // No scheduler is set here, so this runs where the connector's stream runs.
        return mServerConnector.deleteRoleRx(roleId).map { responseBodyResponse ->
            if (responseBodyResponse.isSuccessful) {
                mRepository.deleteRole(roleId)
            }
            // An unsuccessful response emits false instead of an error, and the local role is
            // kept.
            responseBodyResponse.isSuccessful
        }
    }
}
