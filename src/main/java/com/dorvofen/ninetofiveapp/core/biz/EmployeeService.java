/*
 * Loads employees from a server connector into a local repository and emits them as lists,
 * optionally with their department objects attached. The public getEmployees defers its work to
 * subscription and then picks a path. If server data is wanted and nothing has been synced or
 * stored yet, it loads primary departments and then the full list. Otherwise it fetches employees
 * updated and deactivated since the last sync. Every server path ends by reading all stored
 * employees. Employee-list responses pass through updateCurrentUser, which refreshes and saves the
 * shared BasicInfo singleton.
 */
package com.dorvofen.ninetofiveapp.core.biz;

import com.dorvofen.biz.utils.Optional;
import com.dorvofen.ninetofiveapp.core.BasicPlandayModelConverter;
import com.dorvofen.ninetofiveapp.core.database.DatabaseManager;
import com.dorvofen.ninetofiveapp.core.database.repository.DepartmentRepository;
import com.dorvofen.ninetofiveapp.core.database.repository.EmployeeRepository;
import com.dorvofen.ninetofiveapp.core.database.repository.EmployeeTypeRepository;
import com.dorvofen.ninetofiveapp.core.mapper.MapperFactory;
import com.dorvofen.ninetofiveapp.core.network.connector.EmployeeServerConnector;
import com.dorvofen.ninetofiveapp.models.data.REmployee;
import com.dorvofen.ninetofiveapp.models.data.REmployeeType;
import com.dorvofen.ninetofiveapp.models.model.BasicInfo;
import com.dorvofen.ninetofiveapp.models.network.request.EmployeeQuery;
import com.dorvofen.ninetofiveapp.models.network.response.EmployeeListResponse;
import com.dorvofen.ninetofiveapp.models.ui.department.Department;
import com.dorvofen.ninetofiveapp.models.ui.employee.Employee;
import com.dorvofen.ninetofiveapp.models.ui.employee.UserStatus;
import com.dorvofen.ninetofiveapp.models.ui.employee.UserType;
import com.dorvofen.ninetofiveapp.models.ui.employee.EmployeeMapper;
import com.dorvofen.ninetofiveapp.models.ui.employee.EmployeeType;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class EmployeeService extends BaseService<EmployeeServerConnector, EmployeeRepository> {

	private final DepartmentRepository departmentRepository;

	private final EmployeeTypeRepository employeeTypeRepo;

	/**
	 * The base class receives the connector and main repository types; the department and
	 * employee-type repositories are looked up separately from DatabaseManager.
	 */
	public EmployeeService() {
		super(EmployeeServerConnector.class, EmployeeRepository.class);
		departmentRepository = DatabaseManager.getRepository(DepartmentRepository.class);
		employeeTypeRepo = DatabaseManager.getRepository(EmployeeTypeRepository.class);
	}

	/**
	 * Skips null entries and ids of zero or below, so records with ids 5, 0 and 7 yield [5, 7].
	 */
	private List<Long> getListEmployeeIds(List<REmployee> listEmployees) {
		List<Long> ids = new ArrayList<>();
		for (REmployee employee : listEmployees) {
			if (employee != null && employee.getId() > 0)
				ids.add(employee.getId());
		}
		return ids;
	}

	/**
	 * Fills department objects into each employee in place, using one repository query for all
	 * referenced ids, and returns the same list. A null or empty list is returned untouched. The
	 * id list may hold duplicates, since an employee's primary id can also appear among its
	 * departments.
	 */
	private List<Employee> getEmployeesDetails(List<Employee> employees) {
		if (employees != null && employees.size() > 0) {
			List<Long> departmentIds = new ArrayList<>();
			for (Employee employee : employees) {
				if (employee.getDepartments() != null && employee.getDepartments().size() > 0)
					departmentIds.addAll(employee.getDepartments());
			}

			List<Long> primaryDepartments = new ArrayList<>();
			for (Employee employee : employees) {
				if (employee.getPrimary_department_id() != null && employee.getPrimary_department_id() > 0) {
					primaryDepartments.add(employee.getPrimary_department_id());
				}
			}

			if (primaryDepartments.size() > 0) {
				departmentIds.addAll(primaryDepartments);
			}

			// The repository is not queried when no employee refers to any department.
			if (departmentIds.size() > 0) {
				List<Department> departments = departmentRepository.getDepartmentsByIds(departmentIds);
				for (Employee employee : employees) {
					if (employee.getDepartments() != null && employee.getDepartments().size() > 0) {
						employee.setDepartmentsData(filterDepartmentsByIds(departments, employee.getDepartments()));
					}
					if (employee.getPrimary_department_id() != null && employee.getPrimary_department_id() > 0) {
						// The primary id is wrapped in a one-element list to reuse
						// filterDepartmentsByIds. If that department is not stored locally, the
						// primary data is left unset.
						List<Long> ids = new ArrayList<>();
						ids.add(employee.getPrimary_department_id());
						List<Department> primaryData = filterDepartmentsByIds(departments, ids);
						if (!primaryData.isEmpty()) {
							employee.setPrimaryDepartmentData(primaryData.get(0));
						}
					}
				}
			}
		}
		return employees;
	}

	public Observable<List<Employee>> getEmployeesByIds(List<Long> listEmployeeIds) {
		return getEmployeesByIds(listEmployeeIds, true);
	}

	private Observable<List<Employee>> getEmployeesForTheFirstTime(EmployeeQuery employeeQuery) {
		// concatWith starts the employee request only after the department load completes.
		// last(false) waits for completion and yields the final boolean, or false if nothing was
		// emitted. The map ignores that value and reads every stored employee.
		return getDepartmentService().getPrimaryDepartments()
				.concatWith(getEmployees(employeeQuery))
				.last(false)
				.map(isSuccess -> doOnGetEmployeeFinished())
				.toObservable();
	}

	private Observable<List<Employee>> getFetchEmployeeDataTasks(boolean includePrimaryDepartment) {
		// The incremental sync follows the same pattern: the chained jobs run on io, and the
		// result is the whole stored list, not just the changed records.
		return getConcatJobs(includePrimaryDepartment)
				.last(false)
				.subscribeOn(Schedulers.io())
				.observeOn(Schedulers.io())
				.map(isSuccess -> doOnGetEmployeeFinished())
				.toObservable();
	}

	private Observable<List<Employee>> getLoadEmployeeTask(EmployeeQuery employeeQuery, boolean hasData, boolean includePrimaryDepartment, boolean includeDetails, boolean background) {
		// With synced local data only the changes are fetched, otherwise a full first load runs
		Observable<List<Employee>> loadTask = hasData ? getFetchEmployeeDataTasks(includePrimaryDepartment) : getEmployeesForTheFirstTime(employeeQuery);
		// Details are attached here only for background loads; getEmployeeJobStream handles the
		// non-detail background case separately.
		return includeDetails && background ? loadTask.map(this::getEmployeesDetails) : loadTask;
	}

	private Observable<List<Employee>> getEmployeeJobStream(Observable<List<Employee>> loadTask, boolean includeDetails, boolean background) {
		// The stored list is emitted first, then the loaded list, so subscribers can receive two
		// emissions. An empty or null stored list is filtered out, leaving only the loaded one.
		if (includeDetails) {
			Observable<List<Employee>> emLocal = mRepository.getAllRx().filter(listEmployees -> listEmployees != null && !listEmployees.isEmpty());
			return Observable.concat(
					background ? emLocal.map(this::getEmployeesDetails) : emLocal,
					loadTask
			);
		} else {
			return background ? loadTask.subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).map(this::getEmployeesDetails) : loadTask;
		}
	}

	public Observable<List<Employee>> getEmployees(boolean fromServer, boolean includeDetails, boolean includePrimaryDepartment, EmployeeQuery employeeQuery, boolean background) {
		// defer makes the repository count and the sync time be read when subscribed, not when the
		// Observable is built.
		return Observable.defer(() -> getEmployees(fromServer, includeDetails, includePrimaryDepartment, employeeQuery, background, false))
				.subscribeOn(Schedulers.io());
	}

	private Observable<List<Employee>> getEmployees(boolean fromServer, boolean includeDetails, boolean includePrimaryDepartment, EmployeeQuery employeeQuery, boolean background, boolean isPublicEmployee) {
		if (fromServer) {
			BasicInfo basicInfo = BasicInfo.getInstance();
			int sizeOfTeam = mRepository.getCount();
			// Both conditions are required. For example, with a recorded sync time but zero stored
			// employees, the full first load runs.
			boolean hasData = basicInfo.getLastTimeSyncBpEmployee() > 0 && sizeOfTeam > 0;
			Observable<List<Employee>> loadTask = getLoadEmployeeTask(employeeQuery, hasData, includePrimaryDepartment, includeDetails, background);
			Observable<List<Employee>> jobs = getEmployeeJobStream(loadTask, includeDetails, background);
			return isPublicEmployee ? mapDataForPublicEmployee(jobs) : jobs;
		}

		return getLocalData(background, isPublicEmployee);
	}

	// Saves the fetched employees locally and emits true when done
	private Observable<Boolean> getEmployees(EmployeeQuery employeeQuery) {
		return mServerConnector.getListEmployeesRx(employeeQuery).toObservable().map(this::handleEmployeesResponse);
	}

	/**
	 * Always returns true. The current user is refreshed even when the body is null, because
	 * updateCurrentUser ignores a null response.
	 */
	private Boolean handleEmployeesResponse(Response<EmployeeListResponse> response) {
		EmployeeListResponse employeeListResponse = response.body();
		if (employeeListResponse != null && employeeListResponse.getItems() != null) {
			mRepository.save(employeeListResponse.getItems());
		}
		updateCurrentUser(employeeListResponse);
		return true;
	}

	public Observable<List<Employee>> getEmployeesByIds(boolean fromServer, List<Long> listEmployeeIds) {
		// Emits the result of a plain load first, then the stored records for the requested ids
		// with departments attached.
		Observable<List<Employee>> employees = getEmployees(fromServer, false, false, null, false);
		return employees.concatWith(getEmployeesByIds(listEmployeeIds, true));
	}

	private Observable<List<Employee>> getLocalData(boolean requestOnBackground, boolean isPublicEmployee) {
		Observable<List<Employee>> getData = requestOnBackground ? mRepository.getAllRx().subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).map(this::getEmployeesDetails) :
				mRepository.getAllRx();
		return isPublicEmployee ? mapDataForPublicEmployee(getData) : getData;
	}

	public Observable<List<Employee>> getFilteredEmployees(boolean isFiltered, List<Long> employeeTypeIds, List<Long> employeeIds, List<Long> departmentIds) {
		// fromCallable postpones the filtered query until subscription. Each result is also posted
		// through the event manager with code 0 before it is passed on.
		Observable<List<Employee>> getFilteredEmployees = Observable.fromCallable(() -> mRepository.getFilteredEmployees(isFiltered, employeeTypeIds, employeeIds, departmentIds))
				.subscribeOn(Schedulers.io())
				.observeOn(Schedulers.io())
				.map(listEmployees -> {
					mEventManager.sendEventGetListFilteredEmployeesFinished(0, listEmployees);
					return listEmployees;
				});
		return getFilteredEmployees;
	}

	public Observable<List<Employee>> getEmployeesByDepartmentId(long departmentId) {
		// Observable.just runs the repository query immediately on the calling thread, not at
		// subscription.
		return Observable.just(mRepository.getListEmployeeByDepartmentID(departmentId));
	}

	public Single<Employee> fetchEmployeeById(long employeeId) {
		return mServerConnector.getEmployeeByIdWithRx(employeeId)
				.map(this::mapFetchedEmployee);
	}

	public Observable<Optional<Employee>> getEmployeeById(Long employeeId) {
		// A null id is queried as -1. The result is wrapped in Optional because RxJava's just
		// rejects null, and a missing employee can come back as null.
		Employee employee = mRepository.getEmployeeById(employeeId == null ? -1 : employeeId);
		return Observable.just(new Optional<>(employee));
	}

	private Employee mapFetchedEmployee(REmployee remployee) {
		// The raw record is saved before mapping. If it belongs to the logged-in user, BasicInfo
		// is also updated with it.
		updateEmployeeRepository(remployee);
		Employee employee = MapperFactory.getInstance(EmployeeMapper.class).transform(remployee);
		BasicInfo basicInfo = BasicInfo.getInstance();
		if (basicInfo.getEmployeeId() == employee.getId())
			basicInfo.updateUserInfo(employee);
		return employee;
	}

	private void updateEmployeeRepository(REmployee remployee) {
		mRepository.save(remployee);
	}

	public Observable<List<EmployeeType>> getEmployeeTypes(boolean fromServer) {
		if (fromServer) {
			// Server types are saved first, and then the repository's stored list is emitted in
			// their place.
			return mServerConnector.getEmployeeTypes()
					.subscribeOn(Schedulers.io())
					.observeOn(Schedulers.io())
					.flatMap(this::saveEmployeeTypes);
		}
		return employeeTypeRepo.getAllRx();
	}

	private DepartmentService getDepartmentService() {
		return ServiceFactory.getInstance(DepartmentService.class);
	}

	private Observable<Boolean> getConcatJobs(boolean getDepartmentPrimary) {
		// The concatenations run the updated, deactivated and optional primary-department requests
		// one after another, each starting after the previous one completes.
		Observable<Boolean> updatedAndDeactivatedEmployees = getUpdatedEmployees().concatWith(getDeactivatedEmployees());
		return getDepartmentPrimary ?
				updatedAndDeactivatedEmployees.concatWith(getDepartmentService().getPrimaryDepartments()) :
				updatedAndDeactivatedEmployees;
	}

	private Observable<Boolean> getDeactivatedEmployees() {
		EmployeeQuery employeeQuery = new EmployeeQuery();
		// Deactivated employees are queried with the same last-sync timestamp as updates, plus the
		// deactivated preset.
		employeeQuery.setTimeModifyBefore(BasicPlandayModelConverter.convertTimestamp(BasicInfo.getInstance().getLastTimeSyncBpEmployee()));
		employeeQuery.setQueryPresetId("QRY_DEACTIVATED");
		return mServerConnector.getListEmployeesRx(employeeQuery)
				.toObservable()
				.flatMap(this::handleDeactivatedEmployees);
	}

	/**
	 * Removes from the local store the valid ids of every deactivated employee returned. It always
	 * emits true, even for a null response or body.
	 */
	private ObservableSource<Boolean> handleDeactivatedEmployees(Response<EmployeeListResponse> response) {
		if (response != null && response.body() != null) {
			EmployeeListResponse employeeListResponse = response.body();
			List<REmployee> items = employeeListResponse.getItems();
			if (items != null && !items.isEmpty()) {
				List<Long> employeeIds = getListEmployeeIds(items);
				if (!employeeIds.isEmpty()) {
					mRepository.removeDeactiveEmployees(employeeIds);
				}
			}
			updateCurrentUser(employeeListResponse);
		}
		return Observable.just(true);
	}

	private Observable<Boolean> getUpdatedEmployees() {
		BasicInfo basicInfo = BasicInfo.getInstance();
		EmployeeQuery employeeQuery = new EmployeeQuery();
		employeeQuery.setTimeModifyBefore(BasicPlandayModelConverter.convertTimestamp(basicInfo.getLastTimeSyncBpEmployee()));
		return mServerConnector.getListEmployeesRx(employeeQuery)
				.toObservable()
				.flatMap(this::handleUpdatedEmployees);
	}

	private ObservableSource<Boolean> handleUpdatedEmployees(Response<EmployeeListResponse> response) {
		if (response != null && response.body() != null) {
			EmployeeListResponse employeeListResponse = response.body();
			// Returned items are saved before updateCurrentUser, so its lookup of the current user
			// sees the new data.
			if (employeeListResponse.getItems() != null && employeeListResponse.getItems().size() > 0) {
				mRepository.save(employeeListResponse.getItems());
			}
			updateCurrentUser(employeeListResponse);
		}
		return Observable.just(true);
	}

	/**
	 * A non-empty item list sets the sync time to now. A null or empty permission list clears the
	 * create flag. The current user's stored avatar flag is copied over. BasicInfo is saved only
	 * when one of these branches ran.
	 */
	private void updateCurrentUser(EmployeeListResponse response) {
		if (response != null) {
			BasicInfo basicInfo = BasicInfo.getInstance();
			boolean shouldSave = false;
			if (response.getItems() != null && response.getItems().size() > 0) {
				basicInfo.setLastTimeSyncBpEmployee(new Date().getTime());
				shouldSave = true;
			}
			if (response.getPermissions() != null && response.getPermissions().size() > 0) {
				// Only a granted create permission is stored, otherwise the flag is left as it is
				for (int i = 0; i < response.getPermissions().size(); i++) {
					if (response.getPermissions().get(i).equals("employee:create")) {
						basicInfo.setCreateEmployee(true);
						shouldSave = true;
						break;
					}
				}
			} else {
				basicInfo.setCreateEmployee(false);
				shouldSave = true;
			}
			Employee currentEmployee = mRepository.getEmployeeById(basicInfo.getEmployeeId());
			if (currentEmployee != null) {
				basicInfo.setHasAvatar(currentEmployee.isHasAvatar());
				shouldSave = true;
			}
			if (shouldSave) {
				basicInfo.save();
			}
		}
	}

	/**
	 * Saves the types and then emits the whole stored list, not only the saved batch.
	 */
	private ObservableSource saveEmployeeTypes(List<REmployeeType> employeeTypes) throws Exception {
		employeeTypeRepo.save(employeeTypes);
		return employeeTypeRepo.getAllRx();
	}

	/**
	 * The final step of both server load paths: it returns all stored employees regardless of the
	 * query used.
	 */
	private List<Employee> doOnGetEmployeeFinished() {
		return mRepository.getAll();
	}

	public Observable<List<Employee>> getEmployeesByIds(List<Long> listEmployeeIds, boolean background) {
		// Null or empty ids short-circuit to an empty list without touching the repository.
		if (listEmployeeIds == null || listEmployeeIds.size() == 0) {
			//Return empty list.
			return Observable.just(new ArrayList<>());
		}
		Observable<List<Employee>> employees = mRepository.getListEmployeesByIdsRx(listEmployeeIds);
		return background ? employees.subscribeOn(Schedulers.io())
				.observeOn(Schedulers.io()).map(this::getEmployeesDetails)
				: employees;
	}

	/**
	 * The result keeps the order of departments, not of ids, and a department is added once per
	 * matching id. For example, departments [A(1), B(2)] with ids [2, 1] give [A, B], while ids
	 * [1, 1] give [A, A].
	 */
	private List<Department> filterDepartmentsByIds(List<Department> departments, List<Long> ids) {
		List<Department> newDepartments = new ArrayList<>();
		if (departments != null && departments.size() > 0 && ids != null && ids.size() > 0) {
			for (Department department : departments) {
				for (long id : ids) {
					if (department.getId() == id) {
						newDepartments.add(department);
					}
				}
			}
		}
		return newDepartments;
	}

	private Observable<List<Employee>> mapDataForPublicEmployee(Observable<List<Employee>> getData) {
		// The lists are flattened and then regathered by toList. Only employees of type EMPLOYEE
		// or HIDDEN, or with status ASKED_TO_LEAVE, are kept. toList emits only after the source
		// completes.
		return getData.flatMap(Observable::fromIterable)
				.filter(employee ->
						employee != null &&
								(employee.getType() != null && (employee.getType() == UserType.EMPLOYEE || employee.getType() == UserType.HIDDEN)
										|| employee.getStatus() != null && employee.getStatus().equals(UserStatus.ASKED_TO_LEAVE)))
				.toList()
				.toObservable();
	}

	public Observable<List<Long>> filterEmployeesWhoIsPublic(List<Long> employeeIds) {
		// Applies the same type and status rule to the stored records for the given ids and emits
		// only the ids of the kept employees.
		return mRepository.getListEmployeesByIdsRx(employeeIds).flatMap(Observable::fromIterable)
				.filter(employee -> employee != null && (employee.getType() != null && (employee.getType() == UserType.EMPLOYEE || employee.getType() == UserType.HIDDEN)
						|| employee.getStatus() != null && employee.getStatus().equals(UserStatus.ASKED_TO_LEAVE)))
				.flatMap(user -> Observable.just(user.getId()))
				.toList()
				.toObservable();
	}

	public Single<Response<ResponseBody>> getCustomPropertyAttachment(long employeeId, String propertyName) {
		return mServerConnector.getCustomPropertyAttachment(employeeId, propertyName);
	}
}
