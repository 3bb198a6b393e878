/*
 * Loads departments from the server or the local database, keeps the stored copy current and
 * returns the list sorted. The public getDepartments defers to getDepartmentsRx, which picks one
 * of two sources. The first is the server: its response is merged with the stored access flags and
 * saved, then the rows are read back from the database, optionally preceded by the stored rows or
 * followed by a primary-department refresh. The second is the database alone. When public
 * filtering is requested, each department's employee ids pass through EmployeeService. Primary
 * departments are fetched from the legacy API only when the portal setting is on. They are cached
 * in primaryDepartments and used to update the stored primary employee counts and the employees'
 * primary department ids.
 */
package com.dorvofen.ninetofiveapp.core.biz

import com.dorvofen.ninetofiveapp.core.database.DatabaseManager
import com.dorvofen.ninetofiveapp.core.database.repository.DepartmentRepository
import com.dorvofen.ninetofiveapp.core.database.repository.EmployeeRepository
import com.dorvofen.ninetofiveapp.core.helper.LegacyAccess
import com.dorvofen.ninetofiveapp.core.mapper.MapperFactory
import com.dorvofen.ninetofiveapp.core.network.connector.DepartmentServerConnector
import com.dorvofen.ninetofiveapp.models.model.BasicInfo
import com.dorvofen.ninetofiveapp.models.network.request.DepartmentQuery
import com.dorvofen.ninetofiveapp.models.network.response.DepartmentListResponse
import com.dorvofen.ninetofiveapp.models.network.response.portal.department.Department
import com.dorvofen.ninetofiveapp.models.network.response.portal.department.Departments
import com.dorvofen.ninetofiveapp.models.ui.department.DepartmentMapper
import com.dorvofen.ninetofiveapp.models.ui.employee.Employee
import com.dorvofen.ninetofiveapp.models.ui.employee.EmployeeMapper
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.schedulers.Schedulers
import org.koin.java.KoinJavaComponent
import planday.domain.portal.entities.PortalSettingKey
import planday.repositories.mobilepeopleapp.MobilePeopleLegacyRepository
import planday.repositories.mobilepeopleapp.network.MobilePeopleAppApi
import planday.repositories.mobilepeopleapp.network.model.LegacyDepartments
import java.util.ArrayList
import java.util.Collections

class DepartmentService : BaseService<DepartmentServerConnector?, DepartmentRepository?>(
    DepartmentServerConnector::class.java,
    DepartmentRepository::class.java
) {
    /**
     * Replaced by mapLegacyPrimaryDepartments on every legacy fetch. It stays null until one has
     * run, and getCachedPrimaryDepartments returns it as it is.
     */
    private var primaryDepartments: MutableList<Department?>? = null
    /**
     * inject returns a Lazy, so the repository is resolved through Koin only when value is first
     * read, which happens only on an enabled primary-department fetch.
     */
    private val mobilePeopleRepository: Lazy<MobilePeopleLegacyRepository> =
        KoinJavaComponent.inject(MobilePeopleLegacyRepository::class.java)
    private val employeeRepository: EmployeeRepository?

    init {
        // Looked up once at construction. It is used to read and save the employees whose primary
        // department changes.
        employeeRepository =
            DatabaseManager.getRepository(EmployeeRepository::class.java)
    }

    /**
     * Emits true once saveDepartmentResponse has finished. The value carries no data, and callers
     * read the database afterwards. A null response or null items still emit true, with nothing
     * saved.
     */
    private fun getDepartments(q: DepartmentQuery?): Observable<Boolean> {
        return (mServerConnector as DepartmentServerConnector).getListDepartmentRx(q).subscribeOn(
            Schedulers.io()
        ).observeOn(Schedulers.io()).flatMap { response -> saveDepartmentResponse(this, response) }
    }

    /**
     * fromServer picks the source, loadFromSettings becomes loadAllDepartments (stored rows first)
     * and loadEmployees becomes withAllContent. defer builds the chain again for each
     * subscription. Each emitted list is sorted in place before it reaches the subscriber.
     */
    fun getDepartments(
        fromServer: Boolean,
        loadFromSettings: Boolean,
        loadEmployees: Boolean,
        q: DepartmentQuery?,
        filterPublicEmployees: Boolean
    ): Observable<MutableList<com.dorvofen.ninetofiveapp.models.ui.department.Department>> {
        return Observable.defer<MutableList<com.dorvofen.ninetofiveapp.models.ui.department.Department>> {
            fetchDepartmentsRx(
                this,
                fromServer,
                loadFromSettings,
                loadEmployees,
                q,
                filterPublicEmployees
            )
        }
            .flatMap { departments -> sortDepartments(departments) }.subscribeOn(Schedulers.io())
    }

    /**
     * Linear search by id. It returns null for a null or empty list, a null id, or no match.
     */
    private fun getNetworkDepartmentById(
        networkDepartments: MutableList<Department?>?,
        id: Int?
    ): Department? {
        if (networkDepartments != null && networkDepartments.size > 0) {
            for (department in networkDepartments) {
                if (department != null && department.id != null && id != null && id == department.id) {
                    return department
                }
            }
        }
        return null
    }

    /**
     * If ServiceFactory yields no EmployeeService, the ids pass through unfiltered.
     */
    private fun filterEmployeesWhoIsPublic(employees: List<Long>): Observable<List<Long>> {
        val employeeService =
            ServiceFactory.getInstance(EmployeeService::class.java) as EmployeeService?
        if (employeeService != null) {
            return employeeService.filterEmployeesWhoIsPublic(employees)
        }
        return Observable.just(employees)
    }

    /**
     * When loadAllDepartments is set on the server path, the method returns before the public
     * filter, so that path is never filtered. With filterPublicEmployees, each emitted list is
     * flattened and every department gets only its public ids. toList then regroups the
     * departments and emits one list only when the source completes.
     */
    private fun getDepartmentsRx(
        fromServerSide: Boolean,
        loadAllDepartments: Boolean,
        withAllContent: Boolean,
        q: DepartmentQuery?,
        filterPublicEmployees: Boolean
    ): Observable<MutableList<com.dorvofen.ninetofiveapp.models.ui.department.Department>> {
        val query: Observable<MutableList<com.dorvofen.ninetofiveapp.models.ui.department.Department>>
        if (fromServerSide) {
            if (withAllContent) {
                // The fetch is saved, then every stored department is read back. The result is the
                // whole table, not just the departments in the response.
                query = getDepartments(q).subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                    .map { loaded -> loadAllDepartmentsList(this, loaded) }
            } else {
                // The primary-department refresh runs after the save. last(false) waits for both
                // to finish and yields false if neither emits. The whole table is then read back
                // once, whatever the flag.
                query = getDepartments(q).concatWith(getPrimaryDepartments()).last(false)
                    .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                    .map { loaded -> loadAllDepartments(this, loaded) }
                    .toObservable()
            }

            // The stored rows are emitted first, so callers get cached data before the server
            // result, but an empty stored list is dropped by the filter.
            if (loadAllDepartments) {
                return Observable.concat(
                    (mRepository as DepartmentRepository?)!!.getAllRx()
                        .filter { list -> hasItems(list) }
                        .subscribeOn(Schedulers.io()),
                    query
                )
            }
        } else {
            // Always load all departments from DB
            query = (mRepository as DepartmentRepository?)!!.getAllRx()
        }
        // This branch filters the departments that query reads from the database. flatMap may
        // reorder departments, but sorting happens downstream.
        return if (filterPublicEmployees) {
            // Reload departments from DB and keep only public employees in each one
            query
                .flatMap { departments -> Observable.fromIterable(departments) }
                .flatMap(
                    { department: com.dorvofen.ninetofiveapp.models.ui.department.Department ->
                        filterDepartmentEmployees(this, department)
                    },
                    { department: com.dorvofen.ninetofiveapp.models.ui.department.Department, employees: List<Long> ->
                        attachEmployees(department, employees)
                    }
                )
                .toList()
                .toObservable()
        } else query
    }

    /**
     * The legacy API is called only when enabled. api!! throws if the connector holds no API. When
     * disabled, false is emitted with no request.
     */
    private fun getPrimaryDepartmentsIfEnabled(enabled: Boolean): Observable<Boolean> {
        if (enabled) {
            val api = mobilePeopleRepository.value.serverConnector.api!!
            return (api as MobilePeopleAppApi).getLegacyDepartments()
                .flatMap { departments -> mapLegacyPrimaryDepartments(this, departments) }
        }
        return Observable.just(false)
    }

    fun getCachedPrimaryDepartments(): MutableList<Department?>? {
        return primaryDepartments
    }

    /**
     * The repository is read on each subscription. A null first department ends in onError,
     * because fromCallable does not accept a null result.
     */
    fun findFirstDepartment(): Observable<com.dorvofen.ninetofiveapp.models.ui.department.Department> {
        return Observable.fromCallable { findFirstDepartmentNow(this) }
    }

    /**
     * Unlike findFirstDepartment, the lookup runs at call time, and Observable.just rejects a null
     * result by throwing from this call.
     */
    fun getDepartmentById(departmentId: Long): Observable<com.dorvofen.ninetofiveapp.models.ui.department.Department> {
        return Observable.just(mRepository!!.getDepartmentById(departmentId))
    }

    fun getDepartmentsByIds(listIds: MutableList<Long?>?): Observable<MutableList<com.dorvofen.ninetofiveapp.models.ui.department.Department?>?> {
        val department = (mRepository as DepartmentRepository?)!!.getListDepartmentById(listIds)
        return Observable.just<MutableList<com.dorvofen.ninetofiveapp.models.ui.department.Department?>?>(department)
    }

    /**
     * Names are looked up one at a time, and names with no match are skipped. For example, three
     * names with one unknown give a two-item list in input order. A null listNames throws.
     */
    fun getDepartmentsByNames(listNames: MutableList<String>?): Observable<MutableList<com.dorvofen.ninetofiveapp.models.ui.department.Department?>?> {
        val departments: MutableList<com.dorvofen.ninetofiveapp.models.ui.department.Department?> =
            ArrayList<com.dorvofen.ninetofiveapp.models.ui.department.Department?>()
        for (name in listNames!!) {
            val department: com.dorvofen.ninetofiveapp.models.ui.department.Department? =
                mRepository!!.searchDepartmentByName(name)
            if (department != null) {
                departments.add(department)
            }
        }
        return Observable.just<MutableList<com.dorvofen.ninetofiveapp.models.ui.department.Department?>?>(departments)
    }

    fun getDepartmentsNotContainIds(listIds: MutableList<Long?>?): Observable<MutableList<com.dorvofen.ninetofiveapp.models.ui.department.Department?>?> {
        return Observable.just<MutableList<com.dorvofen.ninetofiveapp.models.ui.department.Department?>?>(
            (mRepository as DepartmentRepository?)!!.getListDepartmentNotContentById(
                listIds
            )
        )
    }

    /**
     * The portal setting is read only after the subscription plan is initialised. Before that, or
     * when the setting is off, the stream emits false without fetching.
     */
    fun getPrimaryDepartments(): Observable<Boolean> {
        if (BasicInfo.getInstance().isSubscriptionPlanInitialized) {
            val primaryDepartmentEnabled =
                LegacyAccess.getAccessControl().isPortalSettingEnabled(PortalSettingKey.HRM_PRIMARY_DEPARTMENT_ENABLED)
            return Observable.just(primaryDepartmentEnabled).flatMap { enabled ->
                loadPrimaryDepartments(
                    this,
                    enabled
                )
            }
        }
        return Observable.just(false)
    }

    companion object {
        private fun hasItems(list: MutableList<*>?): Boolean {
            return list != null && list.size > 0
        }

        private fun findFirstDepartmentNow(service: DepartmentService): com.dorvofen.ninetofiveapp.models.ui.department.Department? {
            return service.mRepository!!.firstDepartment
        }

        /**
         * Only the id list is filtered here. attachEmployees later writes the result back onto
         * this same department object.
         */
        private fun filterDepartmentEmployees(
            service: DepartmentService,
            department: com.dorvofen.ninetofiveapp.models.ui.department.Department
        ): Observable<List<Long>> {
            val originalEmployees: List<Long> = department.employees
            return service.filterEmployeesWhoIsPublic(originalEmployees)
        }

        /**
         * The loaded flag is ignored, and the whole table is read again after the save.
         */
        private fun loadAllDepartmentsList(
            service: DepartmentService,
            loaded: Boolean?
        ): MutableList<com.dorvofen.ninetofiveapp.models.ui.department.Department> {
            return (service.mRepository as DepartmentRepository?)!!.all
        }

        /**
         * Same as loadAllDepartmentsList: the flag from last(false) is ignored, and the table is
         * read back.
         */
        private fun loadAllDepartments(
            service: DepartmentService,
            loaded: Boolean?
        ): MutableList<com.dorvofen.ninetofiveapp.models.ui.department.Department> {
            return (service.mRepository as DepartmentRepository?)!!.all
        }

        /**
         * Mutates the department in place and returns the same instance.
         */
        private fun attachEmployees(
            department: com.dorvofen.ninetofiveapp.models.ui.department.Department,
            employees: List<Long>
        ): com.dorvofen.ninetofiveapp.models.ui.department.Department {
            department.employees = employees
            return department
        }

        private fun loadPrimaryDepartments(
            service: DepartmentService,
            enabled: Boolean
        ): Observable<Boolean> {
            return service.getPrimaryDepartmentsIfEnabled(enabled)
        }

        private fun fetchDepartmentsRx(
            service: DepartmentService,
            fromServerSide: Boolean,
            loadAllDepartments: Boolean,
            withAllContent: Boolean,
            q: DepartmentQuery?,
            filterPublicEmployees: Boolean
        ): ObservableSource<MutableList<com.dorvofen.ninetofiveapp.models.ui.department.Department>> {
            return service.getDepartmentsRx(fromServerSide, loadAllDepartments, withAllContent, q, filterPublicEmployees)
        }

        /**
         * Copies each legacy department into a network Department and replaces null primary ids
         * with an empty list. The copies become the cached primaryDepartments before the stored
         * data is updated.
         */
        private fun mapLegacyPrimaryDepartments(
            service: DepartmentService,
            legacyDepartments: LegacyDepartments
        ): Observable<Boolean> {
            val helpers: MutableList<Department?> = ArrayList<Department?>()
            for (helper in legacyDepartments.departments) {
                val newDept = Department()
                newDept.id = helper.id
                newDept.name = helper.name
                newDept.employeeIds = helper.employeeIds
                if (helper.primaryEmployeeIds == null) {
                    newDept.primaryEmployeeIds = ArrayList()
                } else {
                    newDept.primaryEmployeeIds = helper.primaryEmployeeIds
                }
                helpers.add(newDept)
            }

            val departments = Departments()
            departments.departments = helpers
            service.primaryDepartments = departments.departments

            // Each id is converted to Long through its string form for the repository query. Null
            // entries and null ids are skipped.
            val departmentIds: MutableList<Long> = ArrayList<Long>()
            if (service.primaryDepartments != null) {
                for (department in service.primaryDepartments!!) {
                    if (department != null && department.id != null) {
                        departmentIds.add(department.id.toString().toLong())
                    }
                }
            }
            // Only departments already stored are touched. Legacy departments missing from the
            // database are ignored.
            if (departmentIds.size > 0) {
                val items =
                    (service.mRepository as DepartmentRepository).getDepartmentsByIds(departmentIds)
                if (items != null && items.size > 0) {
                    val updatedDepartments: MutableList<com.dorvofen.ninetofiveapp.models.ui.department.Department> =
                        ArrayList<com.dorvofen.ninetofiveapp.models.ui.department.Department>()
                    val updatedEmployees: MutableList<Employee?> = ArrayList<Employee?>()
                    for (i in items.indices) {
                        val department = items[i]
                        // The stored id is converted to Int through its string form to match the
                        // network list.
                        val networkDepartment = service.getNetworkDepartmentById(
                            service.primaryDepartments,
                            department.id.toString().toInt()
                        )
                        if (networkDepartment != null) {
                            val oldCount = department.primary_employee_count
                            val newCount =
                                if (networkDepartment.primaryEmployeeIds == null) 0 else networkDepartment.primaryEmployeeIds.size
                            // The count is updated only when it differs. For example, stored 3
                            // with 5 network ids gives newCount 5 and queues the department.
                            // Stored 0 with null ids is left alone, while stored 2 with null ids
                            // becomes 0.
                            if (networkDepartment.primaryEmployeeIds == null && oldCount != 0 || networkDepartment.primaryEmployeeIds != null && oldCount != networkDepartment.primaryEmployeeIds.size) {
                                department.primary_employee_count = newCount
                                updatedDepartments.add(department)
                            }

                            // Each listed primary employee found in storage gets this department
                            // as primary_department_id if it has none or a different one.
                            // Employees that already match are not queued for saving.
                            if (networkDepartment.primaryEmployeeIds != null && networkDepartment.primaryEmployeeIds.size > 0) {
                                val employees: MutableList<Employee?> =
                                    (service.employeeRepository as EmployeeRepository).getListEmployeeEntitiesByIds(
                                        networkDepartment.primaryEmployeeIds
                                    )
                                if (employees != null && employees.size > 0) {
                                    for (employee in employees) {
                                        if (employee != null && (employee.primary_department_id == null || employee.primary_department_id != department.id)) {
                                            employee.primary_department_id = department.id
                                            updatedEmployees.add(employee)
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // Changed departments and employees are mapped back to storage models and
                    // saved in one batch each, and only when something changed.
                    if (updatedDepartments.size > 0) {
                        val mapper = MapperFactory.getInstance(DepartmentMapper::class.java)
                        (service.mRepository as DepartmentRepository).save(mapper!!.transformDepartmentList(updatedDepartments))
                    }
                    if (updatedEmployees.size > 0) {
                        val mapper = MapperFactory.getInstance(EmployeeMapper::class.java)
                        service.employeeRepository!!.save(mapper!!.transformEmployeeList(updatedEmployees))
                    }
                }
            }

            // Emits true whether or not anything was updated.
            return Observable.just(true)
        }

        private fun saveDepartmentResponse(
            service: DepartmentService,
            response: DepartmentListResponse?
        ): Observable<Boolean> {
            // Before the response is saved, each stored department's is_accessible flag and duty
            // schedule type are copied onto the network item with the same id. For example, stored
            // department 7 marked accessible keeps that flag after the overwrite. Network items
            // with no stored match are saved as received.
            if (response != null && response.items != null) {
                val oldDepartments: MutableList<com.dorvofen.ninetofiveapp.models.ui.department.Department?> =
                    (service.mRepository as DepartmentRepository?)!!.all
                if (!oldDepartments.isEmpty()) {
                    for (old in oldDepartments) {
                        for (networkDept in response.items) {
                            if (old!!.id == networkDept.id) {
                                networkDept.setIs_accessible(old.is_accessible())
                                networkDept.setDuty_schedule_type(old.dutyScheduleType)
                            }
                        }
                    }
                }
                // all departments should be saved into DB
                (service.mRepository as DepartmentRepository?)!!.save(response.items)
            }
            return Observable.just(true)
        }

        /**
         * Sorts the given list in place by the department type's natural order and emits that same
         * list.
         */
        private fun sortDepartments(
            departments: MutableList<com.dorvofen.ninetofiveapp.models.ui.department.Department>
        ): Observable<MutableList<com.dorvofen.ninetofiveapp.models.ui.department.Department>> {
            Collections.sort(departments)
            return Observable.just(departments)
        }
    }
}
