/*
 * Moves fetched employee, pay rate, role and time sheet data into the repositories from
 * DatabaseManager. getInstance creates a single adapter and a background looper thread whose
 * handler must exist before saveEmployees is called. saveEmployees keeps reposting itself on that
 * handler every 500 ms until departments are stored. syncTimeSheet replaces a date range of the
 * user's time sheets with converted records. The static methods filter out pay rates that are
 * already stored, remove deactivated employees, and reconcile a role's membership on the employee
 * side.
 */
package com.dorvofen.ninetofiveapp.core;

import android.os.Handler;
import android.os.Looper;

import com.dorvofen.ninetofiveapp.core.database.DatabaseManager;
import com.dorvofen.ninetofiveapp.core.database.repository.DepartmentRepository;
import com.dorvofen.ninetofiveapp.core.database.repository.EmployeeRepository;
import com.dorvofen.ninetofiveapp.core.database.repository.PayRateRepository;
import com.dorvofen.ninetofiveapp.core.database.repository.TimeSheetRepository;
import com.dorvofen.ninetofiveapp.models.data.REmployee;
import com.dorvofen.ninetofiveapp.models.data.RPayRate;
import com.dorvofen.ninetofiveapp.models.data.RRole;
import com.dorvofen.ninetofiveapp.models.data.RTimeSheet;
import com.dorvofen.ninetofiveapp.models.data.RealmLong;
import com.dorvofen.ninetofiveapp.models.model.PunchClockTimeSheet;
import com.dorvofen.ninetofiveapp.models.network.shift.TimeDateObject;
import com.dorvofen.ninetofiveapp.models.network.shift.TimeSheetItem;
import com.dorvofen.ninetofiveapp.models.network.shift.TimesheetTypeColor;
import com.dorvofen.ninetofiveapp.models.ui.employee.Employee;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

public class BPDatabaseAdapter {
    /**
     * This is assigned on the background thread before getInstance returns. Runnables posted to it
     * run on that thread, not on the caller's thread.
     */
    public Handler handler;
    /**
     * This stays null until the first getInstance call, and that same adapter is returned
     * afterwards.
     */
    public static BPDatabaseAdapter instance;

    /**
     * Lazily creates one adapter, and a looper thread that assigns its handler before this returns.
     */
    public static BPDatabaseAdapter getInstance() {
        if (instance == null) {
            final BPDatabaseAdapter adapter = new BPDatabaseAdapter();
            // getInstance blocks on this latch until the looper thread has set the handler. If the
            // waiting thread is interrupted, the interrupt flag is restored and the adapter is
            // published without waiting any longer.
            final CountDownLatch ready = new CountDownLatch(1);

            // Background looper thread; its handler is used to retry saves later.
            Thread thread = new Thread() {
                @Override
                public void run() {
                    // The no-argument Handler binds to the current thread's Looper, so prepare()
                    // must run before it is created.
                    Looper.prepare();

                    adapter.handler = new Handler();
                    ready.countDown();

                    // loop() blocks and processes posted messages for the life of the thread.
                    Looper.loop();
                }
            };
            thread.start();
            try {
                ready.await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            instance = adapter;
        }
        return instance;
    }

    // ---------------------------------------------------------------------------------------------------------

    /**
     * Stores the signed-in employee's fetched time sheets (type MINE) of [fromMillis, toMillis],
     * replacing the ones stored for that range, so sheets removed on the server go away too.
     */
    public final void syncTimeSheet(List<TimeSheetItem> timeSheets, long fromMillis, long toMillis) {
        TimeSheetRepository repository = DatabaseManager.getRepository(TimeSheetRepository.class);
        // The range is deleted before the input is checked, so a null or empty list still clears
        // every MINE sheet between fromMillis and toMillis.
        repository.deleteTimeSheets(TimeSheetItem.MINE, fromMillis, toMillis);
        if (timeSheets == null || timeSheets.isEmpty()) {
            return;
        }
        List<RTimeSheet> records = new ArrayList<>(timeSheets.size());
        for (TimeSheetItem item : timeSheets) {
            // Items that are null or have a null id are skipped and not stored.
            if (item != null && item.getId() != null) {
                records.add(toRealmTimeSheet(item));
            }
        }
        repository.save(records);
    }

    /**
     * Copies a network time sheet into a new record and always sets its type to MINE. Null Long
     * ids become 0, and null dates become null text. A null Date, break count, color or punch
     * clock leaves the matching record fields at their defaults.
     */
    private static RTimeSheet toRealmTimeSheet(TimeSheetItem item) {
        RTimeSheet record = new RTimeSheet();
        record.setId(item.getId());
        record.setType(TimeSheetItem.MINE);
        record.setEmployeeId(orZero(item.getEmployeeId()));
        record.setEmployeeName(item.getEmployeeName());
        record.setOpeningDate(item.getStringOpeningDate());
        record.setStart(item.getStringStart());
        record.setEnd(item.getStringEnd());
        if (item.getOpeningDate() != null) {
            record.setLocalOpeningValue(item.getOpeningDate().getTime());
        }
        if (item.getStart() != null) {
            record.setLocalStartValue(item.getStart().getTime());
        }
        if (item.getEnd() != null) {
            record.setLocalEndValue(item.getEnd().getTime());
        }
        record.setLocalOpeningDate(dateText(item.getLocalOpeningDate()));
        record.setLocalStartDate(dateText(item.getLocalStart()));
        record.setLocalEndDate(dateText(item.getLocalEnd()));
        record.setDepartmentId(orZero(item.getDepartmentId()));
        record.setDepartmentName(item.getDepartmentName());
        record.setFunctionId(orZero(item.getFunctionId()));
        record.setFunctionName(item.getFunctionName());
        record.setFunctionType(item.getFunctionType());
        record.setDayScheduleId(orZero(item.getDayScheduleId()));
        record.setStatus(item.getStatus());
        record.setBookingStatus(item.getBookingStatus());
        record.setTimeSheetTypeId(item.getTimeSheetTypeId());
        record.setTimeSheetTypeName(item.getTimeSheetTypeName());
        record.setEmployeeGroupName(item.getEmployeeGroupName());
        record.setTitle(item.getTitle());
        record.setNote(item.getNote());
        record.setNotePlain(item.getNotePlain());
        record.setSalaryNote(item.getSalaryNote());
        record.setSalaryNotePlain(item.getSalaryNotePlain());
        record.setHandoverToEmployeeId(item.getHandoverToEmployeeId());
        record.setHandoverToEmployeeName(item.getHandoverToEmployeeName());
        record.setTradeTimeSheetId(item.getTradeTimesheetId());
        record.setIsAccepted(item.isAccepted());
        record.setIsPrimary(item.getIsPrimary());
        if (item.getTotalBreakCount() != null) {
            record.setTotalBreakCount(item.getTotalBreakCount());
        }
        TimesheetTypeColor color = item.getTimesheetTypeColor();
        if (color != null) {
            record.setColorTypeA(color.getTypeA());
            record.setColorTypeR(color.getTypeR());
            record.setColorTypeG(color.getTypeG());
            record.setColorTypeB(color.getTypeB());
        }
        if (item.getAvailableActions() != null) {
            // The action codes are kept as comma separated text.
            StringBuilder actions = new StringBuilder();
            // The codes are joined with commas, so [1, 5, 12] becomes "1,5,12". An empty list
            // stores "".
            for (Integer action : item.getAvailableActions()) {
                if (actions.length() > 0) {
                    actions.append(',');
                }
                actions.append(action);
            }
            record.setAvailableActions(actions.toString());
        }
        PunchClockTimeSheet punchClock = item.getPunchClockTimeSheet();
        if (punchClock != null) {
            if (punchClock.getStart() != null) {
                record.setPunchClockTimeIn(punchClock.getStart().getTime());
            }
            if (punchClock.getEnd() != null) {
                record.setPunchClockTimeOut(punchClock.getEnd().getTime());
            }
            record.setPunchClockStatus(punchClock.getStatus());
        }
        return record;
    }

    /**
     * A null value becomes 0, so a missing id is stored as 0.
     */
    private static long orZero(Long value) {
        return value == null ? 0L : value;
    }

    private static String dateText(TimeDateObject timeDateObject) {
        return timeDateObject == null ? null : timeDateObject.getDate();
    }

    /**
     * The first attempt runs on the caller's thread, and retries run on the handler's thread. A
     * null list is ignored. The handler is set only through getInstance, so call that first.
     */
    public final void saveEmployees(final List<REmployee> inputList) {

        if (inputList == null) {
            return;
        }

        // Wait until departments are stored before saving employees.
        if (DatabaseManager.getRepository(DepartmentRepository.class).getCount() == 0) {
            // While the department count stays 0, this reposts itself every 500 ms with no limit.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    saveEmployees(inputList);
                }
            }, 500);
        } else {
            EmployeeRepository dbHP = DatabaseManager.getRepository(EmployeeRepository.class);
            dbHP.save(inputList);
        }
    }

    /**
     * Collects the positive ids from the list and passes them to the repository's
     * removeDeactiveEmployees. Null entries and ids of 0 or below are skipped, and the repository
     * is not called when no id is left.
     */
    public static void removeDeactivatedEmployees(List<REmployee> inputList) {
        if (inputList == null || inputList.isEmpty())
            return;

        List<Long> idList = new ArrayList<>();
        for (REmployee rEmployee : inputList) {
            if (rEmployee != null && rEmployee.getId() > 0) {
                idList.add(rEmployee.getId());
            }
        }

        // Check database still have deactive employee yet or not?
        if (!idList.isEmpty()) {
            EmployeeRepository employeeRepository = DatabaseManager.getRepository(EmployeeRepository.class);
            employeeRepository.removeDeactiveEmployees(idList);
        }
    }

    /**
     * Drops from the caller's list each rate whose employee, role, rate and validity range all
     * match a stored rate, then saves what remains. The list passed in is changed in place.
     */
    public static void savePayRates(List<RPayRate> list) {
        PayRateRepository dbHP = DatabaseManager.getRepository(PayRateRepository.class);
        List<RPayRate> payRates = dbHP.getAll();
        for (int i = 0; i < list.size(); i++) {
            for (int j = 0; j < payRates.size(); j++) {
                if (list.get(i).getEmployee_id() == payRates.get(j).getEmployee_id()
                        && list.get(i).getRole_id() == payRates.get(j).getRole_id()
                        && list.get(i).getPay_rate() == payRates.get(j).getPay_rate()
                        && list.get(i).getValid_from() == payRates.get(j).getValid_from()
                        && list.get(i).getValid_to() == payRates.get(j).getValid_to()) {
                    list.remove(i);
                    // Stepping i back makes the next pass check the element that shifted into slot
                    // i. For example, with [A, B] and A matching, i goes to -1, then to 0, and B
                    // is checked.
                    i--;
                    break;
                }
            }
        }
        dbHP.save(list);
    }

    /**
     * Update releates employees for role properties
     *
     * @param rRole - Role want to update
     */
    public static void updateRoleEmployees(RRole rRole) {
        // Roles with an id of 0 or below are ignored.
        if (rRole.getId() <= 0) {
            return;
        }

        long roleId = rRole.getId();
        EmployeeRepository employeeDao = DatabaseManager.getRepository(EmployeeRepository.class);
        ArrayList<Long> employeeIds = new ArrayList<Long>();
        RealmList<RealmLong> employees = rRole.getEmployees();
        for (RealmLong realmLong : employees) {
            // This keeps each positive employee id of the role once. Duplicate and null entries
            // are dropped.
            if (realmLong != null && realmLong.getValue() > 0 && !employeeIds.contains(realmLong.getValue())) {
                employeeIds.add(realmLong.getValue());
            }
        }

        // get data for comparison
        // current data has employee list look in his roles , but current we want to update for employee look like in others
        // eg: Employee 1 has roles: [1,2], Employee 2 has roles: [], 1, 2 are 2 employees in role1 that we want to update lately
        //=> we need correct role1.employees as [2][1] by employee1 and 2

        List<Employee> currentEmployees = employeeDao.getListEmployeesByIds(employeeIds);
        List<Employee> cachedEmps = employeeDao.getListEmployeeByRole(rRole.getId());
        // Employees stored as holding this role but no longer in its list are left here. This
        // depends on Employee equality for removeAll.
        cachedEmps.removeAll(currentEmployees);

        // Each employee who has left the role gets a role list rebuilt without roleId and without
        // nulls. For example, roles [1, 2] with role 1 become [2].
        for (int i = 0; i < cachedEmps.size(); i++) {
            if (i < cachedEmps.size()) {
                ArrayList<Long> newList = new ArrayList<Long>();
                if (cachedEmps.get(i).hasRoles()) {
                    for (Long role : cachedEmps.get(i).getRoles()) {
                        if (role != null && role != roleId) {
                            newList.add(role);
                        }
                    }
                }
                cachedEmps.get(i).setRoles(newList);
            }
        }
        // insert
        List<REmployee> removed = employeeDao.transformToRealm(cachedEmps);
        if (removed != null && !removed.isEmpty()) {
            employeeDao.save(removed);
        }

        // Each current member who lacks roleId gets it appended after their non-null roles. For
        // example, roles [2] with role 1 become [2, 1]. Members who already hold the role are left
        // unchanged.
        for (int i = 0; i < currentEmployees.size(); i++) {
            if (i < currentEmployees.size()) {
                boolean isExist = false;
                if (currentEmployees.get(i).hasRoles()) {
                    for (Long role : currentEmployees.get(i).getRoles()) {
                        if (role != null && role == roleId) {
                            isExist = true;
                            break;
                        }
                    }
                }
                if (!isExist) {
                    ArrayList<Long> newList = new ArrayList<Long>();
                    if (currentEmployees.get(i).hasRoles()) {
                        for (Long role : currentEmployees.get(i).getRoles()) {
                            if (role != null) {
                                newList.add(role);
                            }
                        }
                    }
                    newList.add(roleId);
                    currentEmployees.get(i).setRoles(newList);
                }
            }
        }

        // insert
        List<REmployee> inserted = employeeDao.transformToRealm(currentEmployees);
        if (inserted != null && !inserted.isEmpty()) {
            employeeDao.save(inserted);
        }

    }// end update relationship
}
