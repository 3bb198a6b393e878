/*
 * Fetches legacy punch-clock attendance from the server, attaches employee, department and role
 * details from other services, and sorts the records into status groups. Requests enter through
 * getAttendanceByDepartmentIds or getAttendanceForAllDepartments. collectAttendanceResponses and
 * fetchAttendanceFromResponse pull record lists out of server responses and pass them to
 * filterAttendanceByTypes, which zips them with the employee list from EmployeeService. Each zip
 * here pairs a single Observable.just value with service fetches, so it emits at most one result,
 * and a failed fetch is only logged before the error moves on downstream. The static helpers
 * change the AttendanceDataLegacy objects they are given rather than copying them.
 */
package com.dorvofen.ninetofiveapp.core.biz;

import androidx.collection.LongSparseArray;

import com.dorvofen.ninetofiveapp.core.database.repository.BaseRepository;
import com.dorvofen.ninetofiveapp.core.network.connector.PunchClockLegacyServerConnector;
import com.dorvofen.ninetofiveapp.models.network.response.attendance.AttendanceDataLegacy;
import com.dorvofen.ninetofiveapp.models.network.response.attendance.AttendanceLegacyResponse;
import com.dorvofen.ninetofiveapp.models.ui.AttendanceGroupedDataLegacy;
import com.dorvofen.ninetofiveapp.models.ui.department.Department;
import com.dorvofen.ninetofiveapp.models.ui.employee.Employee;
import com.dorvofen.ninetofiveapp.models.ui.role.Role;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import planday.features.attendance.widget.viewmodel.AttendanceStatus;

import retrofit2.Response;

import unnamed.AttendanceMapper;
import unnamed.AttendanceResponseMapper;
import unnamed.AttendanceFilter;
import unnamed.AttendanceEmployeeFilter;
import unnamed.AttendanceStatusDetailZipper;
import unnamed.AttendanceGroupingFunction;
import unnamed.RxFunctionAdapter;
import unnamed.ThrowableLogConsumer;

/**
 * Works through the PunchClockLegacyServerConnector held in the inherited mServerConnector; every
 * server call here casts it back to that type before using it.
 */
public class AttendanceService extends BaseService<PunchClockLegacyServerConnector, BaseRepository> {

    /**
     * Per-group cap on employee lookups in groupAttendanceByType. Each counter is raised before it
     * is checked with <, so only the first 11 records in a group get an employee attached; the
     * 12th brings the count to 12, the check fails, and it is added without one.
     */
    private static final int MAXIMUM_EMPLOYEES = 12;

    /**
     * Holds the subscriptions passed to addDisposable so they can be disposed of together.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Passes the connector class and a null repository, so this service has a server connector but
     * no repository.
     */
    public AttendanceService() {
        super(PunchClockLegacyServerConnector.class, null);
    }

    /**
     * Starts one request per department id and merges the results. flatMap runs the requests at
     * once, so their responses may come back in any order. toList waits for all of them before
     * emitting one list, and an error from any single request fails the whole result. An empty id
     * list still emits one empty list.
     */
    public Observable<AttendanceGroupedDataLegacy> getAttendanceByDepartmentIds(final List<Long> ids,
                                                                       final String start, final String end, final boolean isComplete) {
        return Observable.fromIterable(ids)
                .flatMap(depId -> fetchAttendanceByDepartmentId(start, end, isComplete, depId))
                .toList().toObservable()
                .flatMap(new AttendanceResponseMapper(this, 0));
    }

    /**
     * Makes one request for all departments, sends it on the io scheduler and moves the mapping
     * step onto the computation scheduler.
     */
    public Observable<AttendanceGroupedDataLegacy> getAttendanceForAllDepartments(final String start, final String end,
                                                                        final boolean isComplete) {
        return ((PunchClockLegacyServerConnector)mServerConnector).getAttendanceForAllDepartments(start, end, isComplete)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.computation())
                .flatMap(new AttendanceResponseMapper(this, 1));
    }

    /**
     * Loads every department and role, then zips those lists with the given records into one
     * emission. The id sets built first are handed to AttendanceMapper to narrow the fetched
     * lists.
     */
    public Observable<List<AttendanceDataLegacy>> getDepartmentAndRolesForEmployeeList(final List<AttendanceDataLegacy> employeeListData) {
        final List<Long> uniqueDepartmentList = new ArrayList();
        final Set<Long> uniqueRoleList = new HashSet();

        //Collect unique department and role ids
        for (final AttendanceDataLegacy employeeData : employeeListData) {
            // List.contains keeps the order in which departments first appear but scans the whole
            // list for each record. A null department id is not screened out here.
            if (!uniqueDepartmentList.contains(employeeData.getDepartmentId())) {
                uniqueDepartmentList.add(employeeData.getDepartmentId());
            }

            // Role ids come from two places: the record's own employee group and the attached
            // employee's roles. The set removes duplicates between them.
            if (employeeData.getEmployeeGroupId() != null) {
                uniqueRoleList.add(employeeData.getEmployeeGroupId());
            }

            if (employeeData.getEmployee() != null && employeeData.getEmployee().getRoles() != null) {
                uniqueRoleList.addAll(employeeData.getEmployee().getRoles());
            }
        }

        final List<Long> uniqueRoleListLists = new ArrayList<>(uniqueRoleList);
        // The employee's role list may contain null entries, so nulls are removed after copying to
        // a list.
        uniqueRoleListLists.removeAll(Collections.singleton(null));

        DepartmentService departmentService = ((DepartmentService) ServiceFactory.getInstance(DepartmentService.class));
        Observable<List<Department>> departmentListObv = departmentService.getDepartments(true, false, false, null, false)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .doOnError(new ThrowableLogConsumer())
                .map(new AttendanceMapper(0, uniqueDepartmentList));


        RoleService roleService = ((RoleService)ServiceFactory.getInstance(RoleService.class));
        Observable<List<Role>> roleListListObv = roleService.getRoles(true, true)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .doOnError(new ThrowableLogConsumer())
                .map(new AttendanceMapper(1, uniqueRoleListLists));


        // Observable.just emits once, so the zip emits at most one combined value, built by
        // RxFunctionAdapter with selector 20.
        return Observable.zip(departmentListObv, roleListListObv, Observable.just(employeeListData),
                new RxFunctionAdapter(20));
    }

    /**
     * Adds the disposable to the shared composite held by this service instance.
     */
    public void addDisposable(Disposable disposable) {
        compositeDisposable.add(disposable);
    }

    /**
     * Fetches the full employee list and zips it with the given grouped data into a single
     * emission, combined by RxFunctionAdapter with selector 21.
     */
    public Observable<AttendanceGroupedDataLegacy> fillEmployeeDetail(AttendanceGroupedDataLegacy attendanceGroupedData) {
        EmployeeService employeeService = ((EmployeeService)ServiceFactory.getInstance(EmployeeService.class));
        Observable<List<Employee>> employeeListObv = employeeService.getEmployees(true, true, true, null, false)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .doOnError(new ThrowableLogConsumer());

        Observable<AttendanceGroupedDataLegacy> attendanceGroupedDataObv = Observable.just(attendanceGroupedData);

        return Observable.zip(employeeListObv, attendanceGroupedDataObv,
                new RxFunctionAdapter(21));
    }

    /**
     * Attaches the matching Employee to every record with an employee id in five of the grouped
     * lists, changing the records in place and returning the same grouped object. A record whose
     * id matches no employee gets null. Records without an id keep their current employee. The
     * late-punched-out list is not visited. Each getter must return a non-null list.
     */
    public static AttendanceGroupedDataLegacy assignEmployeesToGroupedData(List<Employee> employeeList,
                                                                            AttendanceGroupedDataLegacy attendanceGroupedData) throws Exception {
        for (AttendanceDataLegacy item : attendanceGroupedData.getListLate()) {
            if (item.getEmployeeId() != null)
                item.setEmployee(employeeList.stream()
                        .filter(new AttendanceEmployeeFilter(item, 1))
                        .findAny()
                        .orElse(null));
        }

        for (AttendanceDataLegacy item : attendanceGroupedData.getListPunchedIn()) {
            if (item.getEmployeeId() != null)
                item.setEmployee(employeeList.stream()
                        .filter(new AttendanceEmployeeFilter(item, 2))
                        .findAny()
                        .orElse(null));
        }

        for (AttendanceDataLegacy item : attendanceGroupedData.getListPunchedOut()) {
            if (item.getEmployeeId() != null)
                item.setEmployee(employeeList.stream()
                        .filter(new AttendanceEmployeeFilter(item, 3))
                        .findAny()
                        .orElse(null));
        }

        for (AttendanceDataLegacy item : attendanceGroupedData.getListComingLate()) {
            if (item.getEmployeeId() != null)
                item.setEmployee(employeeList.stream()
                        .filter(new AttendanceEmployeeFilter(item, 4))
                        .findAny()
                        .orElse(null));
        }

        for (AttendanceDataLegacy item : attendanceGroupedData.getListWorkingToday()) {
            if (item.getEmployeeId() != null)
                item.setEmployee(employeeList.stream()
                        .filter(new AttendanceEmployeeFilter(item, 5))
                        .findAny()
                        .orElse(null));
        }

        return attendanceGroupedData;
    }

    /**
     * Merges the record lists of every usable response in order, then groups them. A response that
     * failed, or whose body or data is null, is skipped silently rather than failing the whole
     * batch. If all responses are skipped, an empty list is grouped.
     */
    public ObservableSource collectAttendanceResponses(List<Response<AttendanceLegacyResponse>> responseList) throws Exception {
        List<AttendanceDataLegacy> allAttendanceList = new ArrayList<>();
        for (int i = 0; i < responseList.size(); i++) {
            if (responseList.get(i).isSuccessful() && responseList.get(i).body() != null &&
                    responseList.get(i).body().getData() != null) {
                allAttendanceList.addAll(responseList.get(i).body().getData());
            }
        }

        return filterAttendanceByTypes(allAttendanceList);
    }

    /**
     * Links departments and roles to each record in place, then returns a new list holding the
     * same record instances in input order.
     */
    public static List<AttendanceDataLegacy> buildAttendanceWithDepartmentsAndRoles(List<Department> departments, List<Role> roles,
                                                                                     List<AttendanceDataLegacy> attendanceDataList) throws Exception {
        List<AttendanceDataLegacy> updatedAttendance = new ArrayList<>();

        for (AttendanceDataLegacy attendance : attendanceDataList) {
            // Every department is checked without stopping at the first match, so if two
            // departments share an id the later one wins. department.getId() must not be null for
            // compareTo. When an employee is attached, the department goes on the employee's
            // primary department data and the record's own department field is left unchanged.
            for (Department department : departments) {
                if (attendance.getDepartmentId() != null &&
                        attendance.getDepartmentId().compareTo(department.getId()) == 0) {
                    if (attendance.getEmployee() != null) {
                        attendance.getEmployee().setPrimaryDepartmentData(department);
                    } else {
                        attendance.setDepartment(department);
                    }
                }
            }

            // Maps role id to Role; duplicate ids keep the last role. The map is rebuilt for each
            // record.
            LongSparseArray<Role> roleListByIds = new LongSparseArray<>();
            for (Role role : roles) {
                roleListByIds.put(role.getId(), role);
            }

            if (attendance.getEmployeeGroupId() != null) {
                // LongSparseArray.get returns null for a missing key, so an unknown group id sets
                // the employee group to null.
                Role employeeGroup = roleListByIds.get(attendance.getEmployeeGroupId());
                attendance.setEmployeeGroup(employeeGroup);
            }

            if (attendance.getEmployee() != null && attendance.getEmployee().getRoles() != null) {
                // Each non-null role id adds one entry to the record's role list, which must be
                // non-null and mutable. Example: with roles 3 and 7 loaded and employee roles [7,
                // null, 9], role 7 is added, null is skipped, and 9 adds a null entry because it
                // is not in the map. Entries are appended to whatever the list already holds.
                for (Long roleId : attendance.getEmployee().getRoles()) {
                    if (roleId != null)
                        attendance.getRoles().add(roleListByIds.get(roleId));
                }
            }

            updatedAttendance.add(attendance);
        }

        return updatedAttendance;
    }

    /**
     * Makes one department request. No schedulers are set here; the caller's pipeline decides
     * where it runs.
     */
    private ObservableSource fetchAttendanceByDepartmentId(final String startTimeStamp, final String endTimeStamp,
                                                     final boolean complete, final Long depId) throws Exception {
        return ((PunchClockLegacyServerConnector)mServerConnector).getAttendanceByDepartmentId(depId, startTimeStamp,
                endTimeStamp, complete);
    }

    /**
     * Groups the data list of a single response. Unlike collectAttendanceResponses, this checks
     * neither the response nor its data for null.
     */
    public ObservableSource fetchAttendanceFromResponse( AttendanceLegacyResponse attendanceLegacyResponse) throws Exception {
        return filterAttendanceByTypes(attendanceLegacyResponse.getData());
    }

    /**
     * Keeps the departments that pass AttendanceFilter with mode 2 and the given id list,
     * preserving their order in a new list.
     */
    public static List<Department> filterDepartmentListByIds(List<Long> excludingDepartmentIds, List<Department> departmentsList) throws Exception {
        List<Department> filterDepartmentList;

        filterDepartmentList = departmentsList
                .stream()
                .filter(new AttendanceFilter(2,excludingDepartmentIds))
                .collect(Collectors.toList());

        return filterDepartmentList;
    }

    /**
     * Keeps the roles that pass AttendanceFilter with mode 1 and the given id list, preserving
     * their order in a new list.
     */
    public static List<Role> filterRoleListByIds(List<Long> excludingRoleIds, List<Role> rolesList) throws Exception {
        List<Role> filterRoleList;

        filterRoleList =  rolesList
                .stream()
                .filter(new AttendanceFilter(1,excludingRoleIds))
                .collect(Collectors.toList());

        return filterRoleList;
    }

    /**
     * Like fillEmployeeDetail, but the zipper is built with the requested status, and the zip
     * function is passed through a raw BiFunction cast.
     */
    public Observable<AttendanceGroupedDataLegacy> fillEmployeeDetailByStatus(AttendanceGroupedDataLegacy attendanceGroupedData, AttendanceStatus status) {
        EmployeeService employeeService = ((EmployeeService)ServiceFactory.getInstance(EmployeeService.class));
        Observable<List<Employee>> employeeListObv = employeeService.getEmployees(true, true, true, null, false)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .doOnError(new ThrowableLogConsumer());

        Observable<AttendanceGroupedDataLegacy> attendanceGroupedDataObv = Observable.just(attendanceGroupedData);

        return Observable.zip(employeeListObv, attendanceGroupedDataObv,
                (io.reactivex.functions.BiFunction) new AttendanceStatusDetailZipper(this, status));
    }

    /**
     * Sorts the records that have an employee id into status groups and stores the groups on a new
     * AttendanceGroupedDataLegacy. Records without an employee id appear in no group.
     */
    public static AttendanceGroupedDataLegacy groupAttendanceByType(List<AttendanceDataLegacy> filledEmployeeList,
                                                                     List<Employee> employeeList, List<AttendanceDataLegacy> attendanceDataList) throws Exception {
       AttendanceGroupedDataLegacy attendanceGroupedData = new AttendanceGroupedDataLegacy();

        List<AttendanceDataLegacy> listFilterShiftStart = new ArrayList<>();
        List<AttendanceDataLegacy> listFilterEarlyPunchedOut = new ArrayList<>();
        List<AttendanceDataLegacy> listFilterPunchedIn = new ArrayList<>();
        List<AttendanceDataLegacy> listFilterComingLate = new ArrayList<>();
        List<AttendanceDataLegacy> listFilterPunchedOutOnly = new ArrayList<>();
        List<AttendanceDataLegacy> listWorkingToday = new ArrayList<>();
        int shiftStartCount = 0;
        int punchedInCount = 0;
        int punchedOutCount = 0;
        int untilShiftStartCount = 0;
        int latePunchedOutCount = 0;

        // The branches are checked in order and the first match wins. Example: a record with both
        // sinceShiftStart and untilShiftStart set and no punches goes to the late list, not
        // coming-late. A record that is punched in and also punched out fails the second branch
        // and lands in the punched-out branch.
        for (AttendanceDataLegacy listClassData : filledEmployeeList) {

            // Not punched in or out, with sinceShiftStart set. These records are stored through
            // setListLate.
            if (listClassData.getEmployeeId() != null && listClassData.getSinceShiftStart() != null
                    && listClassData.getPunchedIn() == null && listClassData.getPunchedOut() == null) {
                shiftStartCount++;
                if (shiftStartCount < MAXIMUM_EMPLOYEES) {
                    //The empId is matched from the end point and the employee list we got from the employee service
                    listClassData.setEmployee(employeeList.stream()
                            .filter(new AttendanceEmployeeFilter(listClassData, 0))
                            .findAny()
                            .orElse(null));
                }
                listFilterShiftStart.add(listClassData);
            } else if (listClassData.getEmployeeId() != null && listClassData.getPunchedIn() != null
                    && listClassData.getPunchedOut() == null) {
                punchedInCount++;
                if (punchedInCount < MAXIMUM_EMPLOYEES) {
                    //The empId is matched from the end point and the employee list we got from the employee service
                    listClassData.setEmployee(employeeList.stream()
                            .filter(new AttendanceEmployeeFilter(listClassData, 6))
                            .findAny()
                            .orElse(null));
                }
                listFilterPunchedIn.add(listClassData);

                // A punched-in record with sinceShiftEnd set also goes into the late-punched-out
                // list under its own counter, so the same instance sits in two groups and may be
                // looked up twice.
                if (listClassData.getSinceShiftEnd() != null) {
                    latePunchedOutCount++;
                    if (latePunchedOutCount < MAXIMUM_EMPLOYEES) {
                        //The empId is matched from the end point and the employee list we got from the employee service
                        listClassData.setEmployee(employeeList.stream()
                                .filter(new AttendanceEmployeeFilter(listClassData, 8))
                                .findAny()
                                .orElse(null));
                    }
                    listFilterEarlyPunchedOut.add(listClassData);
                }
            } else if (listClassData.getEmployeeId() != null && listClassData.getUntilShiftStart() != null
                    && listClassData.getPunchedIn() == null && listClassData.getPunchedOut() == null) {
                untilShiftStartCount++;
                if (untilShiftStartCount < MAXIMUM_EMPLOYEES) {
                    //The empId is matched from the end point and the employee list we got from the employee service
                    listClassData.setEmployee(employeeList.stream()
                            .filter(new AttendanceEmployeeFilter(listClassData, 9))
                            .findAny()
                            .orElse(null));
                }
                listFilterComingLate.add(listClassData);
            } else if (listClassData.getEmployeeId() != null && listClassData.getPunchedOut() != null) {
                punchedOutCount++;
                if (punchedOutCount < MAXIMUM_EMPLOYEES) {
                    //The empId is matched from the end point and the employee list we got from the employee service
                    listClassData.setEmployee(employeeList.stream()
                            .filter(new AttendanceEmployeeFilter(listClassData, 10))
                            .findAny()
                            .orElse(null));
                }
                // Records beyond the cap are still added, just without an employee attached by
                // this method.
                listFilterPunchedOutOnly.add(listClassData);
            }
            // Every record with an employee id is added here, including ones that matched none of
            // the branches above.
            if (listClassData.getEmployeeId() != null)
                listWorkingToday.add(listClassData);
        }
        attendanceGroupedData.setListLate(listFilterShiftStart);
        attendanceGroupedData.setListPunchedIn(listFilterPunchedIn);
        attendanceGroupedData.setListComingLate(listFilterComingLate);
        attendanceGroupedData.setListPunchedOut(listFilterPunchedOutOnly);
        attendanceGroupedData.setListWorkingToday(listWorkingToday);
        attendanceGroupedData.setListLatePunchedOut(listFilterEarlyPunchedOut);

        return attendanceGroupedData;
    }

    /**
     * Fills employee details for just the group selected by status, in place. Statuses other than
     * the three handled return the data unchanged. A null status throws NullPointerException from
     * the enum switch.
     */
    public AttendanceGroupedDataLegacy applyEmployeeDetailByStatus(AttendanceStatus status, List<Employee> employeeList,
                                                                    AttendanceGroupedDataLegacy attendanceGroupedData) throws Exception {
        switch (status) {
            case LATE:
                List<AttendanceDataLegacy> listLate = getFilledEmployeesDetailToList(employeeList, attendanceGroupedData.getListLate());
                attendanceGroupedData.setListLate(listLate);
                break;
            case PUNCHED_IN:
                List<AttendanceDataLegacy> listPunchedIn = getFilledEmployeesDetailToList(employeeList, attendanceGroupedData.getListPunchedIn());
                attendanceGroupedData.setListPunchedIn(listPunchedIn);
                break;
            case COMING_LATE:
                List<AttendanceDataLegacy> listComingLate = getFilledEmployeesDetailToList(employeeList, attendanceGroupedData.getListComingLate());
                attendanceGroupedData.setListComingLate(listComingLate);
                break;
        }

        return attendanceGroupedData;
    }

    /**
     * Sets each record with an employee id to its matching employee, or null if none matches. It
     * returns the same list it was given.
     */
    private List<AttendanceDataLegacy> getFilledEmployeesDetailToList(final List<Employee> employeeList,
                                                                   List<AttendanceDataLegacy> attendanceList) {
        for (AttendanceDataLegacy item : attendanceList) {
            if (item.getEmployeeId() != null)
                item.setEmployee(employeeList.stream()
                        .filter(new AttendanceEmployeeFilter(item, 7))
                        .findAny()
                        .orElse(null));
        }

        return attendanceList;
    }

    /**
     * Identity function: returns the same list instance.
     */
    public static List<Employee> passThroughEmployeeList(List<Employee> employeeList) throws Exception {
        return employeeList;
    }

    /**
     * Compares the employee's id with the record's employee id using ==. This method and the ten
     * below share the same body and differ only in their parameter names.
     */
    public static boolean matchEmployeeForFilterShiftStart(AttendanceDataLegacy itemFilterShiftStart, Employee n) {
        return n.getId() == itemFilterShiftStart.getEmployeeId();
    }

    public static boolean matchEmployeeForFilledList(AttendanceDataLegacy attendance, Employee n) {
        return n.getId() == attendance.getEmployeeId();
    }

    public static boolean matchEmployeeForFilterPunchedIn(AttendanceDataLegacy item, Employee n) {
        return n.getId() == item.getEmployeeId();
    }

    public static boolean matchEmployeeForFilterComingLate(AttendanceDataLegacy item, Employee n) {
        return n.getId() == item.getEmployeeId();
    }

    public static boolean matchEmployeeForFilterPunchedOutOnly(AttendanceDataLegacy item, Employee n) {
        return n.getId() == item.getEmployeeId();
    }

    public static boolean matchEmployeeForFillDetail(AttendanceDataLegacy i, Employee employee) {
        return employee.getId() == i.getEmployeeId();
    }

    public static boolean matchEmployeeForFillDetailComingLate(AttendanceDataLegacy i, Employee employee) {
        return employee.getId() == i.getEmployeeId();
    }

    public static boolean matchEmployeeForFilterUntilShiftStart(final AttendanceDataLegacy attendance, final Employee n) {
        return n.getId() == attendance.getEmployeeId();
    }

    public static boolean matchEmployeeForFillDetailLate(AttendanceDataLegacy i, Employee employee) {
        return employee.getId() == i.getEmployeeId();
    }

    public static boolean matchEmployeeForFillDetailPunchedIn(AttendanceDataLegacy i, Employee employee) {
        return employee.getId() == i.getEmployeeId();
    }

    public static boolean matchEmployeeForFillDetailPunchedOut(AttendanceDataLegacy i, Employee employee) {
        return employee.getId() == i.getEmployeeId();
    }

    /**
     * List.contains compares with equals, so a department matches by id value.
     */
    public static boolean isDepartmentInList(List<Long> departmentId, Department department) {
        return departmentId.contains(department.getId());
    }

    /**
     * Matches by role id value using List.contains.
     */
    public static boolean isRoleInIds(List<Long> roleIds, Role role) {
        return roleIds.contains(role.getId());
    }

    /**
     * Fetches the employee list, maps it through RxFunctionAdapter with selector 22, and zips it
     * with the single record list. The result is built by AttendanceGroupingFunction, which also
     * holds its own reference to the same record list. The pipeline emits at most once and fails
     * if the employee fetch fails.
     */
    private Observable<AttendanceGroupedDataLegacy> filterAttendanceByTypes(final List<AttendanceDataLegacy>
                                                                                           attendanceList) {
        EmployeeService employeeService = ((EmployeeService) ServiceFactory.getInstance(EmployeeService.class));
        Observable<List<Employee>> employeeListObv = employeeService.getEmployees(true, true, true, null, false)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .doOnError(new ThrowableLogConsumer())
                .map(new RxFunctionAdapter(22));

        Observable<List<AttendanceDataLegacy>> attendanceGroupedDataObv = Observable.just(attendanceList);

        Observable<AttendanceGroupedDataLegacy> attendanceGroupedDataMerged = Observable.zip(employeeListObv,
                attendanceGroupedDataObv,
                new AttendanceGroupingFunction(attendanceList));

        return attendanceGroupedDataMerged;
    }
}
