/*
 * Wraps the shift, timesheet and department calls used by the legacy schedule screens and exposes
 * them as RxJava Observables. Shift details come from the inherited server connector; available
 * actions come from a use case that Koin injects lazily; departments and timesheets come from
 * local repositories. The constructor resolves every connector and repository once, and the
 * methods then share them. fetchTimeSheetItem reads a cached timesheet first and falls back to the
 * network, zipping shift details with available actions. getDaysHaveShiftWithCount counts cached
 * timesheets per calendar day for the calendar views.
 */
package com.dorvofen.ninetofiveapp.core.biz;

import android.util.Pair;

import com.dorvofen.ninetofiveapp.core.database.DatabaseManager;
import com.dorvofen.ninetofiveapp.core.database.repository.DepartmentRepository;
import com.dorvofen.ninetofiveapp.core.database.repository.EmployeeRepository;
import com.dorvofen.ninetofiveapp.core.database.repository.ShiftRepository;
import com.dorvofen.ninetofiveapp.core.database.repository.TimeSheetRepository;
import com.dorvofen.ninetofiveapp.core.database.repository.TimeSheetTypeRepository;
import com.dorvofen.ninetofiveapp.core.network.ServerConnectorFactory;
import com.dorvofen.ninetofiveapp.core.network.connector.LegacyScheduleNotGetServerConnector;
import com.dorvofen.ninetofiveapp.core.network.connector.SchedulingPeopleServerConnector;
import com.dorvofen.ninetofiveapp.core.network.connector.SchedulingShiftServerConnector;
import com.dorvofen.ninetofiveapp.models.data.RDepartment;
import com.dorvofen.ninetofiveapp.models.data.RTimeSheet;
import com.dorvofen.ninetofiveapp.models.model.PunchClockTimeSheet;
import com.dorvofen.ninetofiveapp.models.network.request.shift.DeleteShiftRequest;
import com.dorvofen.ninetofiveapp.models.network.response.schedule.ShiftResponse;
import com.dorvofen.ninetofiveapp.models.network.schedule.BPShift;
import com.dorvofen.ninetofiveapp.models.network.shift.TimeDateObject;
import com.dorvofen.ninetofiveapp.models.network.shift.TimeSheetItem;
import com.dorvofen.ninetofiveapp.models.network.shift.TimeSheetType;
import com.dorvofen.ninetofiveapp.models.network.shift.TimesheetTypeColor;
import com.dorvofen.ninetofiveapp.models.ui.department.Department;
import com.dorvofen.ninetofiveapp.models.ui.employee.Employee;
import com.dorvofen.ninetofiveapp.models.ui.schedule.ShiftItem;
import com.dorvofen.ui.utils.CalendarUtils;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import kotlin.Lazy;

import org.jetbrains.annotations.NotNull;
import org.koin.java.KoinJavaComponent;

import planday.domain.mobile_schedule.entities.AvailableActionsEntity;
import planday.domain.mobile_schedule.usecases.GetAvailableActionsUseCase;
import planday.repositories.mobile_schedule.network.model.ScheduleShiftType;
import planday.util.logger.TLog;

public class ShiftServiceLegacy extends
        BaseService<SchedulingShiftServerConnector, ShiftRepository> {

    /**
     * The use case is resolved only on the first getValue(), in getAvailableActions, so
     * constructing the service does not build it.
     */
    private Lazy<GetAvailableActionsUseCase> getAvailableActionsUseCase = KoinJavaComponent.inject(GetAvailableActionsUseCase.class);
    private LegacyScheduleNotGetServerConnector legacyScheduleNotGetServerConnector;
    private SchedulingPeopleServerConnector schedulingPeopleServerConnector;
    private TimeSheetRepository timeSheetRepository;
    private EmployeeRepository employeeRepository;
    private DepartmentRepository departmentRepository;
    private TimeSheetTypeRepository timeSheetTypeRepository;

    /**
     * The super call binds the inherited server connector and repository types. The other
     * connectors and repositories are fetched here, so every method below can assume they are set.
     */
    public ShiftServiceLegacy() {
        super(SchedulingShiftServerConnector.class, ShiftRepository.class);
        legacyScheduleNotGetServerConnector = ServerConnectorFactory.getServerConnector(LegacyScheduleNotGetServerConnector.class);
        schedulingPeopleServerConnector = ServerConnectorFactory.getServerConnector(SchedulingPeopleServerConnector.class);
        timeSheetRepository = (TimeSheetRepository) DatabaseManager.getRepository(TimeSheetRepository.class);
        employeeRepository = (EmployeeRepository) DatabaseManager.getRepository(EmployeeRepository.class);
        departmentRepository = (DepartmentRepository) DatabaseManager.getRepository(DepartmentRepository.class);
        timeSheetTypeRepository = (TimeSheetTypeRepository) DatabaseManager.getRepository(TimeSheetTypeRepository.class);
    }

    private Observable<ShiftResponse> fetchShiftById(final long planningToken, final long shiftId) {
        return mServerConnector.getShiftByIdWithRx(planningToken, shiftId);
    }

    public Observable<AvailableActionsEntity> getAvailableActions(@NotNull long shiftId) {
        return getAvailableActionsUseCase.getValue().executeAsObservable(shiftId);
    }

    /**
     * The result is emitted only when both sources have emitted, because zip pairs the n-th item
     * of each. When isTimeSheet is false, no action request is made and the pair carries an empty
     * action list.
     */
    public Observable<Pair<BPShift, List<Integer>>> getShiftDetailsAndAvailableActions(
            final long planningToken,
            final long shiftId, boolean isTimeSheet) {

        Observable<ShiftResponse> getShiftObservable = fetchShiftById(planningToken, shiftId);

        Observable<AvailableActionsEntity> getAvailableActionsObservable;
        if (isTimeSheet) {
            getAvailableActionsObservable = getAvailableActions(shiftId);
        } else {
            getAvailableActionsObservable = Observable.fromCallable(() -> new AvailableActionsEntity(new ArrayList<>()));
        }
        return Observable.zip(getShiftObservable, getAvailableActionsObservable, ShiftServiceLegacy::pairShiftWithActions);
    }

    public static Pair<BPShift, List<Integer>> pairShiftWithActions(ShiftResponse shift, AvailableActionsEntity availableActionsEntity) {
        // The wildcard cast only retypes the action list to List<Integer>; its elements are not
        // converted. ShiftResponse must be a BPShift subtype for this Pair.create call to compile.
        return Pair.create(shift, (List<Integer>) (List<?>) availableActionsEntity.getAvailableActions());
    }

    public Observable<Boolean> deleteShift(final long shiftId) {
        final DeleteShiftRequest removeShiftRequest = new DeleteShiftRequest();
        removeShiftRequest.setId(shiftId);

        // The request runs on the io scheduler and results are delivered on the computation
        // scheduler. Callers that touch views must switch threads themselves.
        return legacyScheduleNotGetServerConnector.deleteShiftRx(removeShiftRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.computation());
    }

    public Observable<Boolean> deleteShiftForNext(final long planningToken, final long shiftId, boolean notifyByMail, boolean sendToOpenShift, boolean includeSundays, String jsonFilterDate) {
        // Every emitted shift is mapped to true, so success is shown only by an emission. A failed
        // request still reaches the subscriber as an error signal.
        return mServerConnector.removeShiftFromNextRX(planningToken, shiftId, notifyByMail, sendToOpenShift, includeSundays, jsonFilterDate)
                .map(ShiftServiceLegacy::confirmShiftDeleted);
    }

    public Observable<ShiftItem> getShiftDetailOnNext(long planningToken, long shiftId) {
        return mServerConnector.getShiftByIdWithRx(planningToken, shiftId).map(ShiftItem::new);
    }

    public Observable<List<Department>> getListDepartmentForSchedule() {
        return schedulingPeopleServerConnector.getListDepartmentsForScheduleWithRx()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .map(this::loadDepartments);
    }

    /**
     * A null or empty response returns an empty list, and the repository is neither read nor
     * written. For example, with response ids [3, 5, 7] and only two cached matches, 2 < 3, so the
     * whole list is rebuilt from the response instead of being merged.
     */
    private List<Department> loadDepartments(List<RDepartment> departmentResponse) {
        ArrayList<Long> departmentIds = new ArrayList<>();
        List<Department> departments = new ArrayList<>();
        if (departmentResponse != null && !departmentResponse.isEmpty()) {
            for (int i = 0; i < departmentResponse.size(); i++) {
                departmentIds.add(departmentResponse.get(i).getId());
            }
            departments = departmentRepository.getListDepartmentById(departmentIds);
            if (departments.isEmpty() || departments.size() < departmentIds.size()) {
                departments = departmentRepository.getListDepartmentsTransformation(departmentResponse);
            }
            // Every department in the server response is marked accessible before saving, so the
            // local cache reflects what the server returned.
            for (Department department : departments) {
                department.setIs_accessible(true);
            }
            departmentRepository.saveDepartments(departments);
        }
        return departments;
    }

    /**
     * The repository read and the mapping happen immediately on the calling thread, not at
     * subscription. A cached timesheet is emitted at once, and otherwise the shift is fetched from
     * the server.
     */
    public Observable<TimeSheetItem> fetchTimeSheetItem(long employeeId, long departmentId, long timeSheetId, String colorTypeHexCode) {
        TimeSheetItem timeSheetItem = null;
        RTimeSheet timeSheetDetail = timeSheetRepository.getTimeSheetById(timeSheetId);
        if (timeSheetDetail != null) {
            timeSheetItem = new TimeSheetItem();
            timeSheetItem.setId(timeSheetDetail.getId());
            timeSheetItem.setOpeningDate(timeSheetDetail.getOpeningDate());
            timeSheetItem.setDepartmentId(timeSheetDetail.getDepartmentId());
            timeSheetItem.setDepartmentName(timeSheetDetail.getDepartmentName());
            timeSheetItem.setEmployeeGroupName(timeSheetDetail.getEmployeeGroupName());
            timeSheetItem.setEmployeeId(timeSheetDetail.getEmployeeId());
            timeSheetItem.setEmployeeName(timeSheetDetail.getEmployeeName());
            timeSheetItem.setTimeSheetTypeId(timeSheetDetail.getTimeSheetTypeId());
            timeSheetItem.setTimeSheetTypeName(timeSheetDetail.getTimeSheetTypeName());
            timeSheetItem.setTimesheetTypeColor(new TimesheetTypeColor(
                    timeSheetDetail.getColorTypeA(),
                    timeSheetDetail.getColorTypeR(),
                    timeSheetDetail.getColorTypeG(),
                    timeSheetDetail.getColorTypeB(),
                    timeSheetDetail.getColorEmpty()
            ));
            timeSheetItem.setTitle(timeSheetDetail.getTitle());
            timeSheetItem.setStart(timeSheetDetail.getStart());
            timeSheetItem.setEnd(timeSheetDetail.getEnd());
            timeSheetItem.setIsPrimary(timeSheetDetail.getIsPrimary());
            timeSheetItem.setIsAccepted(timeSheetDetail.getIsAccepted());
            timeSheetItem.setFunctionId(timeSheetDetail.getFunctionId());
            timeSheetItem.setFunctionName(timeSheetDetail.getFunctionName());
            timeSheetItem.setFunctionType(timeSheetDetail.getFunctionType());
            timeSheetItem.setBookingStatus(timeSheetDetail.getBookingStatus());
            timeSheetItem.setStatus(timeSheetDetail.getStatus());

            // Available actions are stored as one space-separated string. For example, "3 12 x"
            // gives [3, 12]: "x" fails Integer.valueOf and is logged and skipped, and empty tokens
            // from double spaces are ignored.
            String rAvailableActions = timeSheetDetail.getAvailableActions();
            List<Integer> availableActions = new ArrayList<>();
            if (rAvailableActions != null && rAvailableActions.length() > 0) {
                for (String action : rAvailableActions.split(" ")) {
                    if (action != null && action.length() > 0) {
                        try {
                            availableActions.add(Integer.valueOf(action));
                        } catch (Exception e) {
                            TLog.logException(e);
                            e.printStackTrace();
                        }
                    }
                }
            }
            timeSheetItem.setAvailableActions(availableActions);
            timeSheetItem.setNote(timeSheetDetail.getNote());
            timeSheetItem.setNotePlain(timeSheetDetail.getNotePlain());
            timeSheetItem.setSalaryNote(timeSheetDetail.getSalaryNote());
            timeSheetItem.setSalaryNotePlain(timeSheetDetail.getSalaryNotePlain());
            timeSheetItem.setDayScheduleId(timeSheetDetail.getDayScheduleId());
            // Local start and end epoch values are formatted with the dash-separated pattern, and
            // a null value leaves that formatted part null.
            timeSheetItem.setLocalEnd(new TimeDateObject(
                    timeSheetDetail.getLocalEndDate(),
                    timeSheetDetail.getLocalEndValue() != null ? CalendarUtils.formatDateWithPattern("yyyy-MM-dd-HH-mm-ss-SSS", new Date(timeSheetDetail.getLocalEndValue())) : null
            ));
            timeSheetItem.setLocalStart(new TimeDateObject(timeSheetDetail.getLocalStartDate(), timeSheetDetail.getLocalStartValue() != null ? CalendarUtils.formatDateWithPattern("yyyy-MM-dd-HH-mm-ss-SSS", new Date(timeSheetDetail.getLocalStartValue())) : null));
            // In this pattern the zeros are literal characters, so the time part is always 0-0-0-0
            // and only the date comes from the stored value.
            timeSheetItem.setLocalOpeningDate(new TimeDateObject(timeSheetDetail.getLocalOpeningDate(), CalendarUtils.formatDateWithPattern("yyyy-MM-dd-0-0-0-0", new Date(timeSheetDetail.getLocalOpeningValue()))));
            timeSheetItem.setHandoverToEmployeeId(timeSheetDetail.getHandoverToEmployeeId());
            timeSheetItem.setHandoverToEmployeeName(timeSheetDetail.getHandoverToEmployeeName());
            timeSheetItem.setTradeTimesheetId(timeSheetDetail.getTradeTimeSheetId());
            timeSheetItem.setType(timeSheetDetail.getType());
            // This runs after the action list and the other fields above have been set on the
            // item.
            timeSheetItem.buildAvailableActions();
            timeSheetItem.setTotalBreakCount(timeSheetDetail.getTotalBreakCount());

            PunchClockTimeSheet model = new PunchClockTimeSheet();
            // A missing punch-in or punch-out time stays null instead of becoming a Date. The
            // status is taken from the item built above.
            model.setStart(timeSheetDetail.getPunchClockTimeIn() == null ? null : new Date(timeSheetDetail.getPunchClockTimeIn()));
            model.setEnd(timeSheetDetail.getPunchClockTimeOut() == null ? null : new Date(timeSheetDetail.getPunchClockTimeOut()));
            model.setStatus(timeSheetItem.getStatus());
            timeSheetItem.setPunchClockTimeSheet(model);

        }
        if (timeSheetItem != null) {
            return Observable.just(timeSheetItem);
        } else {
            // Department and employee are read from the repositories now, before subscription, and
            // may be null if they are not cached.
            Department department = departmentRepository.getDepartmentById(departmentId);
            Employee person = employeeRepository.getEmployeeById(employeeId);
            // departmentId is passed in the planningToken position and timeSheetId in the shiftId
            // position. Passing true also requests the available actions.
            return getShiftDetailsAndAvailableActions(departmentId, timeSheetId, true)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.computation())
                    .map(detailsAndActions -> buildTimeSheetItemFromResponse(employeeId, person, department, colorTypeHexCode, detailsAndActions));
        }
    }

    /**
     * Builds an item from the server response when no cached timesheet exists. The caller's hex
     * colour replaces any colour from the response.
     */
    private TimeSheetItem buildTimeSheetItemFromResponse(
            long employeeId,
            Employee person,
            Department department,
            String colorTypeHexCode,
            Pair<BPShift, List<Integer>> detailsAndActionsResponse) throws Exception {
        final BPShift shiftDetailsResponse = detailsAndActionsResponse.first;
        ScheduleShiftType timeSheetType = null;
        // A null or zero shift type id means the item gets no type. Otherwise the name is looked
        // up in the local type cache, and an empty name is used when the type is not cached.
        if (shiftDetailsResponse.getShiftTypeId() != null && shiftDetailsResponse.getShiftTypeId() != 0) {
            timeSheetType = new ScheduleShiftType();
            timeSheetType.setId(shiftDetailsResponse.getShiftTypeId());
            TimeSheetType timeSheetTypeLocal = timeSheetTypeRepository.getTimeSheetTypeById(shiftDetailsResponse.getShiftTypeId());
            timeSheetType.setName(timeSheetTypeLocal != null ? timeSheetTypeLocal.getName() : "");
        }
        TimeSheetItem timeSheetItem = TimeSheetItem.buildFromSShift(employeeId, new ShiftItem(shiftDetailsResponse), person, department, timeSheetType);
        timeSheetItem.setTimesheetTypeColor(colorTypeHexCode);
        timeSheetItem.setAvailableActions(detailsAndActionsResponse.second);
        timeSheetItem.buildAvailableActions();
        return timeSheetItem;
    }

    public Observable<HashMap<Calendar, Integer>> getDaysHaveShiftWithCount(int type, Long departmentId, Long employeeId, int showShiftType) {
        // Passes -1 as the last filter argument. The query runs on io and the counting runs on
        // computation.
        return timeSheetRepository.getTimeSheetsByTypeInRangeRx(type, departmentId, employeeId, -1)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.computation())
                .map(shiftList -> countDaysHavingShift(showShiftType, shiftList));
    }

    /**
     * Each timesheet's local opening time is reset to its day and shifted by showShiftType days
     * before counting. For example, two timesheets on the same day with showShiftType 0 give that
     * day a count of 2, and with showShiftType 1 the same count moves to the next day. Each key is
     * a fresh Calendar.getInstance(), so keys match by equals and hashCode when they hold the same
     * millis and default settings. A null list gives an empty map.
     */
    private static HashMap<Calendar, Integer> countDaysHavingShift(int showShiftType, List<RTimeSheet> shiftList) throws Exception {
        Calendar calendarKey;
        int count;
        HashMap<Calendar, Integer> calendars = new HashMap<Calendar, Integer>();
        if (shiftList != null) {
            for (int i = 0; i < shiftList.size(); i++) {
                calendarKey = Calendar.getInstance();
                calendarKey.setTimeInMillis(shiftList.get(i).getLocalOpeningValue());
                CalendarUtils.resetTimeOfDay(calendarKey);
                calendarKey.add(Calendar.DATE, showShiftType);
                if (calendars.containsKey(calendarKey)) {
                    count = calendars.get(calendarKey);
                    count++;
                } else {
                    count = 1;
                }
                calendars.put(calendarKey, count);
            }
        }
        return calendars;
    }

    public Observable<List<Department>> getAccessibleDepartments() {
        // The repository is queried when this method is called, not when the Observable is
        // subscribed.
        return Observable.just(departmentRepository.getAccessibleDepartments(true));
    }

    /**
     * The argument is ignored; this exists only to turn a delete response into true for map.
     */
    public static Boolean confirmShiftDeleted(
            BPShift shiftDetail) throws Exception {
        return true;
    }
}
