/*
 * Builds typed event objects for each stage of an operation and posts them on the default
 * greenrobot EventBus, so results reach subscribers rather than being returned to callers. Most
 * senders follow one pattern: create the PlandayEvent subclass for the domain, set an EventType
 * naming the operation and its STARTED or FINISHED stage, set the caller's result code, attach any
 * payload, then call sendEvent. One class carries many event types, so subscribers branch on the
 * type. A single shared instance, reached through getInstance, holds the bus reference.
 */
package com.dorvofen.ninetofiveapp.core.events;

import com.dorvofen.biz.modularisation.IEventManager;
import com.dorvofen.ninetofiveapp.models.model.Event;
import com.dorvofen.ninetofiveapp.models.network.response.breaks.BreaksInShift;
import com.dorvofen.ninetofiveapp.models.network.response.message.MessagesCount;
import com.dorvofen.ninetofiveapp.models.network.response.profile.LegacyProfileResponse;
import com.dorvofen.ninetofiveapp.models.network.response.schedule.TimeSheetListResponse;
import com.dorvofen.ninetofiveapp.models.network.schedule.RoleInShift;
import com.dorvofen.ninetofiveapp.models.network.shift.Availability;
import com.dorvofen.ninetofiveapp.models.ui.department.Department;
import com.dorvofen.ninetofiveapp.models.ui.employee.Employee;
import com.dorvofen.ninetofiveapp.models.ui.payrate.PayRate;
import com.dorvofen.ninetofiveapp.models.ui.role.Role;
import com.dorvofen.ninetofiveapp.models.ui.system.VersionUpgrade;
import com.dorvofen.ninetofiveapp.utils.parser.GsonUtils;

import de.greenrobot.event.EventBus;

import java.io.IOException;
import java.util.List;

import okhttp3.ResponseBody;

public class EventManager implements IEventManager {

    /**
     * Captured once in the constructor. Every event goes through this one default bus, so a
     * subscriber must register with EventBus.getDefault() to receive any of them.
     */
    private final EventBus eventBus;

    /**
     * Private, so the only instance is the one getInstance creates.
     */
    private EventManager() {
        eventBus = EventBus.getDefault();
    }

    /**
     * EventBus routes by the event's runtime class and, with its default settings, the class's
     * supertypes, never by EventType. So a subscriber for EmployeeEvents receives every employee
     * event type, and one for PlandayEvent receives everything.
     */
    public void sendEvent(PlandayEvent plandayEvent) {
        eventBus.post(plandayEvent);
    }

    /**
     * Null until the first getInstance call.
     */
    private static EventManager mInstance = null;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static EventManager getInstance() {
        if (mInstance == null) {
            mInstance = new EventManager();
        }
        return mInstance;
    }

    /**
     * Reads the response text once, keeps it as the raw value so
     * EmployeeEvents.getFirstErrorMessage can later extract a server error, and maps the same text
     * to an Employee with Gson. If reading throws an IOException, the event is still posted with
     * only its type and result code.
     */
    public void sendEventCreateEmployeeFinished(int resultCode, ResponseBody responseBody) {
        EmployeeEvents employeeEvents = new EmployeeEvents();
        employeeEvents.setEventType(EventType.EMPLOYEE_CREATE_NEW_EMPLOYEE_FINISHED);
        employeeEvents.setResultCode(resultCode);
        try {
            // OkHttp's string() consumes the body, so it is read only here and later steps use
            // getRawValue instead.
            employeeEvents.setRawValue(responseBody.string());
            Employee employee = GsonUtils.createGson().fromJson(employeeEvents.getRawValue(), Employee.class);
            // Fills a blank or missing display name from its parts: first name "Ana" and last name
            // "Berg" give "Ana Berg". A non-blank name is kept as it is.
            if(employee != null && (employee.getName() == null || employee.getName().trim().isEmpty())){
                employee.setName(employee.getFirstName() + " " + employee.getLastName());
            }
            employeeEvents.setEmployee(employee);
        } catch (IOException e) {
            e.printStackTrace();
        }
        sendEvent(employeeEvents);
    }

    /**
     * Posts only the type and result code; no employee or raw body is attached.
     */
    public void sendEventCreateEmployeePropertyFinished(int resultCode) {
        EmployeeEvents plandayEvent = new EmployeeEvents();
        plandayEvent.setEventType(EventType.CREATE_EMPLOYEE_PROPERTY_FINISHED);
        plandayEvent.setResultCode(resultCode);
        sendEvent(plandayEvent);
    }

    /**
     * Started events carry only the code the caller passes, so subscribers can't read any payload
     * from them.
     */
    public void sendEventCreateNewEmployeeStarted(int resultCode) {
        EmployeeEvents plandayEvent = new EmployeeEvents();
        plandayEvent.setEventType(EventType.EMPLOYEE_CREATE_NEW_EMPLOYEE_STARTED);
        plandayEvent.setResultCode(resultCode);
        sendEvent(plandayEvent);
    }

    /**
     * Attaches the role exactly as the caller passes it; nothing here parses it or checks it for
     * null.
     */
    public void sendEventCreateRoleFinished(int resultCode, Role role) {
        RoleEvents roleEvents = new RoleEvents();
        roleEvents.setEventType(EventType.ROLE_CREATE_NEW_ROLE_FINISHED);
        roleEvents.setResultCode(resultCode);
        roleEvents.setRole(role);
        sendEvent(roleEvents);
    }

    /**
     * Sets the result code before the type. The order has no effect, since nothing is posted until
     * sendEvent.
     */
    public void sendEventCreateRoleStarted(int resultCode) {
        PlandayEvent plandayEvent = new RoleEvents();
        plandayEvent.setResultCode(resultCode);
        plandayEvent.setEventType(EventType.ROLE_CREATE_NEW_ROLE_STATED);
        sendEvent(plandayEvent);
    }

    /**
     * Sent as a MultiPortalEvent with no payload beyond the result code.
     */
    public void sendEventDeleteMultiPortalFinished(int resultCode) {
        PlandayEvent plandayEvent = new MultiPortalEvent();
        plandayEvent.setResultCode(resultCode);
        plandayEvent.setEventType(EventType.DELETE_MULTIPLE_PORTAL_FINISHED);
        sendEvent(plandayEvent);
    }

    /**
     * The list is stored by reference and the tag passes through unchanged, so a subscriber can
     * match this result to the request that supplied that tag.
     */
    public void sendEventGetAllBreaksInShiftFinished(int resultCode, List<BreaksInShift> breaksInShiftList, String tag) {
        BreaksEvents breaksEvents = new BreaksEvents();
        breaksEvents.setBreaksInShiftList(breaksInShiftList);
        breaksEvents.setEventType(EventType.BREAK_GET_ALL_BREAKS_IN_SHIFT_FINISHED);
        breaksEvents.setTag(tag);
        breaksEvents.setResultCode(resultCode);
        sendEvent(breaksEvents);
    }

    /**
     * Built as BreaksEvents but held in a PlandayEvent variable, because only base setters are
     * needed. Subscribers for BreaksEvents still receive it.
     */
    public void sendEventGetAllBreaksInShiftStarted(int resultCode) {
        PlandayEvent plandayEvent = new BreaksEvents();
        plandayEvent.setEventType(EventType.BREAK_GET_ALL_BREAKS_IN_SHIFT_STARTED);
        plandayEvent.setResultCode(resultCode);
        sendEvent(plandayEvent);
    }

    /**
     * Puts the list, the booking-intention mode and the allowed descriptions from one request into
     * a single AvailabilityEvent, so a subscriber gets all three at once.
     */
    public void sendEventGetAvailabilitiesFinished(int resultCode, List<Availability> availabilities, String bookingIntentionMode, List<String> allowedDescriptions) {
        AvailabilityEvent availabilityEvent = new AvailabilityEvent();
        availabilityEvent.setEventType(EventType.AVAILABILITY_REQUEST_GET_LIST_FINISHED);
        availabilityEvent.setResultCode(resultCode);
        availabilityEvent.setAvailabilities(availabilities);
        availabilityEvent.setBookingIntentionMode(bookingIntentionMode);
        availabilityEvent.setAllowedDescriptions(allowedDescriptions);
        sendEvent(availabilityEvent);
    }

    /**
     * Posted as a plain PlandayEvent, not an AvailabilityEvent. A subscriber registered only for
     * AvailabilityEvent therefore receives the finished event but not this one.
     */
    public void sendEventGetAvailabilitiesStarted(int resultCode) {
        PlandayEvent plandayEvent = new PlandayEvent();
        plandayEvent.setEventType(EventType.AVAILABILITY_REQUEST_GET_LIST_STARTED);
        plandayEvent.setResultCode(resultCode);
        sendEvent(plandayEvent);
    }

    /**
     * Unlike the create and update senders, this takes an already parsed employee and its raw text
     * from the caller, so no parsing or name fallback happens here.
     */
    public void sendEventGetEmployeeFinished(int resultCode, Employee employee, String rawValue) {
        EmployeeEvents employeeEvents = new EmployeeEvents();
        employeeEvents.setEventType(EventType.EMPLOYEE_GET_EMPLOYEE_DETAIL_FINISHED);
        employeeEvents.setResultCode(resultCode);
        employeeEvents.setEmployee(employee);
        employeeEvents.setRawValue(rawValue);
        sendEvent(employeeEvents);
    }

    public void sendEventGetEmployeeStarted(int resultCode) {
        PlandayEvent plandayEvent = new EmployeeEvents();
        plandayEvent.setEventType(EventType.EMPLOYEE_GET_EMPLOYEE_DETAIL_STARTED);
        plandayEvent.setResultCode(resultCode);
        sendEvent(plandayEvent);
    }

    /**
     * The three pay-rate senders differ only in EventType (by employee, by role, or general), and
     * each puts its list into PayRateEvents unchanged.
     */
    public void sendEventGetHourlyPayrateByEmployeeFinished(int resultCode, List<PayRate> payRateList) {
        PayRateEvents payRateEvents = new PayRateEvents();
        payRateEvents.setEventType(EventType.HOURLY_PAYRATE_GET_BY_EMPLOYEE_FINISHED);
        payRateEvents.setResultCode(resultCode);
        payRateEvents.setPayRateList(payRateList);
        sendEvent(payRateEvents);
    }

    public void sendEventGetHourlyPayrateByEmployeeStarted(int resultCode) {
        PlandayEvent plandayEvent = new PayRateEvents();
        plandayEvent.setEventType(EventType.HOURLY_PAYRATE_GET_BY_EMPLOYEE_STARTED);
        plandayEvent.setResultCode(resultCode);
        sendEvent(plandayEvent);
    }

    public void sendEventGetHourlyPayrateByRoleFinished(int resultCode, List<PayRate> payRateList) {
        PayRateEvents payRateEvents = new PayRateEvents();
        payRateEvents.setEventType(EventType.HOURLY_PAYRATE_GET_BY_ROLE_FINISHED);
        payRateEvents.setResultCode(resultCode);
        payRateEvents.setPayRateList(payRateList);
        sendEvent(payRateEvents);
    }

    public void sendEventGetHourlyPayrateByRoleStarted(int resultCode) {
        PlandayEvent plandayEvent = new PayRateEvents();
        plandayEvent.setEventType(EventType.HOURLY_PAYRATE_GET_BY_ROLE_STARTED);
        plandayEvent.setResultCode(resultCode);
        sendEvent(plandayEvent);
    }

    public void sendEventGetHourlyPayrateFinished(int resultCode, List<PayRate> payRateList) {
        PayRateEvents payRateEvents = new PayRateEvents();
        payRateEvents.setEventType(EventType.HOURLY_PAYRATE_GET_FINISHED);
        payRateEvents.setResultCode(resultCode);
        payRateEvents.setPayRateList(payRateList);
        sendEvent(payRateEvents);
    }

    public void sendEventGetHourlyPayrateStarted(int resultCode) {
        PlandayEvent plandayEvent = new PayRateEvents();
        plandayEvent.setEventType(EventType.HOURLY_PAYRATE_GET_STARTED);
        plandayEvent.setResultCode(resultCode);
        sendEvent(plandayEvent);
    }

    /**
     * Department and role lists for scheduling both travel in ShiftEvents. The EventType tells
     * which one is filled and which getter to read.
     */
    public void sendEventGetListDepartmentForScheduleFinished(int resultCode, List<Department> departmentList) {
        ShiftEvents shiftEvents = new ShiftEvents();
        shiftEvents.setEventType(EventType.SHIFT_GET_LIST_DEPARTMENT_FINISHED);
        shiftEvents.setResultCode(resultCode);
        shiftEvents.setDepartmentList(departmentList);
        sendEvent(shiftEvents);
    }

    public void sendEventGetListDepartmentForScheduleStarted(int resultCode) {
        PlandayEvent plandayEvent = new ShiftEvents();
        plandayEvent.setEventType(EventType.SHIFT_GET_LIST_DEPARTMENT_STARTED);
        plandayEvent.setResultCode(resultCode);
        sendEvent(plandayEvent);
    }

    /**
     * Query results and filtered results both use EmployeeEvents with a list, so subscribers can
     * tell them apart only by EventType.
     */
    public void sendEventGetListEmployeesFinished(int resultCode, List<Employee> employees) {
        EmployeeEvents employeeEvents = new EmployeeEvents();
        employeeEvents.setEventType(EventType.EMPLOYEE_GET_LIST_BY_QUERY_FINISHED);
        employeeEvents.setResultCode(resultCode);
        employeeEvents.setEmployees(employees);
        sendEvent(employeeEvents);
    }

    public void sendEventGetListEmployeesStarted(int resultCode) {
        PlandayEvent plandayEvent = new EmployeeEvents();
        plandayEvent.setEventType(EventType.EMPLOYEE_GET_LIST_BY_QUERY_STARTED);
        plandayEvent.setResultCode(resultCode);
        sendEvent(plandayEvent);
    }

    public void sendEventGetListFilteredEmployeesFinished(int resultCode, List<Employee> employees) {
        EmployeeEvents employeeEvents = new EmployeeEvents();
        employeeEvents.setEventType(EventType.EMPLOYEE_GET_FILTERED_LIST_FINISHED);
        employeeEvents.setResultCode(resultCode);
        employeeEvents.setEmployees(employees);
        sendEvent(employeeEvents);
    }

    /**
     * Takes RoleInShift entries, not the Role type that sendEventGetRoleForScheduleFinished
     * carries.
     */
    public void sendEventGetListRoleForScheduleFinished(int resultCode, List<RoleInShift> roleList) {
        ShiftEvents shiftEvents = new ShiftEvents();
        shiftEvents.setEventType(EventType.SHIFT_GET_LIST_ROLE_FINISHED);
        shiftEvents.setResultCode(resultCode);
        shiftEvents.setRoleList(roleList);
        sendEvent(shiftEvents);
    }

    public void sendEventGetListRoleForScheduleStarted(int resultCode) {
        PlandayEvent plandayEvent = new ShiftEvents();
        plandayEvent.setEventType(EventType.SHIFT_GET_LIST_ROLE_STARTED);
        plandayEvent.setResultCode(resultCode);
        sendEvent(plandayEvent);
    }

    /**
     * Puts the counts object into MessageEvents as passed. A null count is posted as null.
     */
    public void sendEventGetMessageCountFinished(int resultCode, MessagesCount messagesCount) {
        MessageEvents messageEvents = new MessageEvents();
        messageEvents.setResultCode(resultCode);
        messageEvents.setEventType(EventType.MESSAGE_GET_MESSAGE_COUNT_FINISHED);
        messageEvents.setMessageCount(messagesCount);
        sendEvent(messageEvents);
    }

    public void sendEventGetMessageCountStarted(int resultCode) {
        PlandayEvent plandayEvent = new MessageEvents();
        plandayEvent.setResultCode(resultCode);
        plandayEvent.setEventType(EventType.MESSAGE_GET_MESSAGE_COUNT_STARTED);
        sendEvent(plandayEvent);
    }

    /**
     * Puts the time-sheet response and the caller's tag into a TimeSheetListEvent under
     * GET_MY_SHIFTS_FINISHED.
     */
    public void sendEventGetMyTimeSheetsFinished(int resultCode, TimeSheetListResponse data, String tag) {
        TimeSheetListEvent plandayEvent = new TimeSheetListEvent();
        plandayEvent.setEventType(EventType.GET_MY_SHIFTS_FINISHED);
        plandayEvent.setResultCode(resultCode);
        plandayEvent.setData(data);
        plandayEvent.setTag(tag);
        sendEvent(plandayEvent);
    }

    /**
     * Uses TimeSheetListEvent under GET_OPEN_SHIFTS_STARTED, so subscribers to that class also get
     * this event and must check its type.
     */
    public void sendEventGetOpenShiftsStarted(int resultCode) {
        PlandayEvent plandayEvent = new TimeSheetListEvent();
        plandayEvent.setEventType(EventType.GET_OPEN_SHIFTS_STARTED);
        plandayEvent.setResultCode(resultCode);
        sendEvent(plandayEvent);
    }

    /**
     * Attaches the parsed legacy profile; the update sender below passes a raw body instead.
     */
    public void sendEventGetProfileFinished(int resultCode, LegacyProfileResponse legacyProfileResponse) {
        ProfileEvents profileEvents = new ProfileEvents();
        profileEvents.setResultCode(resultCode);
        profileEvents.setEventType(EventType.PROFILE_GET_FINISHED);
        profileEvents.setLegacyProfileResponse(legacyProfileResponse);
        sendEvent(profileEvents);
    }

    public void sendEventGetProfileStarted(int resultCode) {
        PlandayEvent plandayEvent = new ProfileEvents();
        plandayEvent.setResultCode(resultCode);
        plandayEvent.setEventType(EventType.PROFILE_GET_STARTED);
        sendEvent(plandayEvent);
    }

    /**
     * The roles go through setData, inherited from PlandayEvent, not through a ShiftEvents setter.
     * Subscribers must read them from the base event and cast them to a list of Role.
     */
    public void sendEventGetRoleForScheduleFinished(int resultCode, List<Role> data) {
        PlandayEvent plandayEvent = new ShiftEvents();
        plandayEvent.setEventType(EventType.SHIFT_GET_AVAILABILITY_EMPLOYEE_GROUP_FINISHED);
        plandayEvent.setResultCode(resultCode);
        plandayEvent.setData(data);
        sendEvent(plandayEvent);
    }

    public void sendEventGetRoleForScheduleStarted(int resultCode) {
        PlandayEvent plandayEvent = new ShiftEvents();
        plandayEvent.setEventType(EventType.SHIFT_GET_AVAILABILITY_EMPLOYEE_STARTED);
        plandayEvent.setResultCode(resultCode);
        sendEvent(plandayEvent);
    }

    /**
     * Puts the VersionUpgrade payload, as passed, into SystemEvents with the caller's result code.
     */
    public void sendEventGetVersionUpgradeFinished(int resultCode, VersionUpgrade versionUpgrade) {
        SystemEvents systemEvents = new SystemEvents();
        systemEvents.setEventType(EventType.SYSTEM_GET_VERSION_UPGRADE_FINISHED);
        systemEvents.setResultCode(resultCode);
        systemEvents.setVersionUpgrade(versionUpgrade);
        sendEvent(systemEvents);
    }

    /**
     * Invite and password-reset notices carry no payload, so they use the base PlandayEvent with
     * only a type and result code.
     */
    public void sendEventInviteFinished(int resultCode) {
        PlandayEvent plandayEvent = new PlandayEvent();
        plandayEvent.setEventType(EventType.INVITE_SEND_FINISHED);
        plandayEvent.setResultCode(resultCode);
        sendEvent(plandayEvent);
    }

    public void sendEventRequestResetPasswordFinished(int resultCode) {
        PlandayEvent plandayEvent = new PlandayEvent();
        plandayEvent.setEventType(EventType.EMPLOYEE_REQUEST_RESET_PASSWORD_FINISHED);
        plandayEvent.setResultCode(resultCode);
        sendEvent(plandayEvent);
    }

    public void sendEventRequestResetPasswordStarted(int resultCode) {
        PlandayEvent plandayEvent = new PlandayEvent();
        plandayEvent.setEventType(EventType.EMPLOYEE_REQUEST_RESET_PASSWORD_STARTED);
        plandayEvent.setResultCode(resultCode);
        sendEvent(plandayEvent);
    }

    @Override
    public void sendEventSecuritySettingChanged() {
        // Reuses AvailabilityEvent with the result code fixed at 0 and no lists set. Receivers
        // must check for SECURITY_SETTING_CHANGED before using the availability getters.
        AvailabilityEvent availabilityEvent = new AvailabilityEvent();
        availabilityEvent.setEventType(EventType.SECURITY_SETTING_CHANGED);
        availabilityEvent.setResultCode(0);
        sendEvent(availabilityEvent);
    }

    public void sendEventSendInviteStarted(int resultCode) {
        PlandayEvent plandayEvent = new PlandayEvent();
        plandayEvent.setEventType(EventType.INVITE_SEND_STARTED);
        plandayEvent.setResultCode(resultCode);
        sendEvent(plandayEvent);
    }

    /**
     * Attaches the Event that the caller passes. Subscribe and unsubscribe differ only in
     * EventType.
     */
    public void sendEventSubscribeEventsFinished(int resultCode, Event event) {
        EventsEvent plandayEvent = new EventsEvent();
        plandayEvent.setEventType(EventType.SUBSCRIBE_EVENTS_FINISHED);
        plandayEvent.setResultCode(resultCode);
        plandayEvent.setEvent(event);
        sendEvent(plandayEvent);
    }

    public void sendEventUnSubscribeEventsFinished(int resultCode, Event event) {
        EventsEvent plandayEvent = new EventsEvent();
        plandayEvent.setEventType(EventType.UNSUBSCRIBE_EVENTS_FINISHED);
        plandayEvent.setResultCode(resultCode);
        plandayEvent.setEvent(event);
        sendEvent(plandayEvent);
    }

    /**
     * Avatar events report only a result code; no image or employee data is attached.
     */
    public void sendEventUpdateEmployeeAvatarFinished(int resultCode) {
        PlandayEvent plandayEvent = new PlandayEvent();
        plandayEvent.setEventType(EventType.EMPLOYEE_UPDATE_EMPLOYEE_AVATAR_FINISHED);
        plandayEvent.setResultCode(resultCode);
        sendEvent(plandayEvent);
    }

    public void sendEventUpdateEmployeeAvatarStarted(int resultCode) {
        PlandayEvent plandayEvent = new PlandayEvent();
        plandayEvent.setEventType(EventType.EMPLOYEE_UPDATE_EMPLOYEE_AVATAR_STARTED);
        plandayEvent.setResultCode(resultCode);
        sendEvent(plandayEvent);
    }

    /**
     * Parses only a body with non-whitespace text. An empty or whitespace-only body leaves both
     * the raw value and the employee null, and the result code is still posted.
     */
    public void sendEventUpdateEmployeeFinished(int resultCode, ResponseBody responseBody) {
        EmployeeEvents plandayEvent = new EmployeeEvents();
        try {
            String strResponse = responseBody.string();
            if (!strResponse.trim().isEmpty()) {
                plandayEvent.setRawValue(strResponse);
                Employee employee = GsonUtils.createGson().fromJson(plandayEvent.getRawValue(), Employee.class);
                if(employee != null && (employee.getName() == null || employee.getName().trim().isEmpty())){
                    employee.setName(employee.getFirstName() + " " + employee.getLastName());
                }
                plandayEvent.setEmployee(employee);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Set after the read, so the event gets its type and code whether the try block finishes
        // or stops on an IOException.
        plandayEvent.setEventType(EventType.EMPLOYEE_UPDATE_EXISTING_EMPLOYEE_FINISHED);
        plandayEvent.setResultCode(resultCode);
        sendEvent(plandayEvent);
    }

    public void sendEventUpdateEmployeePropertyFinished(int resultCode) {
        EmployeeEvents plandayEvent = new EmployeeEvents();
        plandayEvent.setEventType(EventType.EMPLOYEE_UPDATE_EMPLOYEE_PROPERTY_FINISHED);
        plandayEvent.setResultCode(resultCode);
        sendEvent(plandayEvent);
    }

    public void sendEventUpdateEmployeeStarted(int resultCode) {
        EmployeeEvents plandayEvent = new EmployeeEvents();
        plandayEvent.setEventType(EventType.EMPLOYEE_UPDATE_EXISTING_EMPLOYEE_STARTED);
        plandayEvent.setResultCode(resultCode);
        sendEvent(plandayEvent);
    }

    /**
     * A null body means the event goes out with no profile attached. Otherwise the body goes to
     * the setLegacyProfileResponse overload on ProfileEvents that takes a ResponseBody, not to the
     * one used by sendEventGetProfileFinished.
     */
    public void sendEventUpdateProfileFinished(int resultCode, ResponseBody responseBody) {
        ProfileEvents profileEvents = new ProfileEvents();
        profileEvents.setResultCode(resultCode);
        profileEvents.setEventType(EventType.PROFILE_UPDATE_FINISHED);
        if (responseBody != null) {
            profileEvents.setLegacyProfileResponse(responseBody);
        }
        sendEvent(profileEvents);
    }

    public void sendEventUpdateProfileStarted(int resultCode) {
        PlandayEvent plandayEvent = new ProfileEvents();
        plandayEvent.setResultCode(resultCode);
        plandayEvent.setEventType(EventType.PROFILE_UPDATE_STARTED);
        sendEvent(plandayEvent);
    }

    /**
     * Has the same shape as the create-role finished event, but is posted under
     * ROLE_UPDATE_ROLE_FINISHED with the role the caller passes.
     */
    public void sendEventUpdateRoleFinished(int resultCode, Role role) {
        RoleEvents roleEvents = new RoleEvents();
        roleEvents.setEventType(EventType.ROLE_UPDATE_ROLE_FINISHED);
        roleEvents.setResultCode(resultCode);
        roleEvents.setRole(role);
        sendEvent(roleEvents);
    }

    /**
     * Pairs with sendEventUpdateRoleFinished and carries only its type and result code.
     */
    public void sendEventUpdateRoleStarted(int resultCode) {
        PlandayEvent plandayEvent = new RoleEvents();
        plandayEvent.setEventType(EventType.ROLE_UPDATE_ROLE_STARTED);
        plandayEvent.setResultCode(resultCode);
        sendEvent(plandayEvent);
    }
}
