/*
 * Holds the int codes that identify what an event reports; PlandayEvent keeps one of them in its
 * eventType field, and the toString methods print it as a bare number. Most operations come as a
 * STARTED and FINISHED pair, and in most pairs the FINISHED value is the STARTED value plus 100,
 * for example 2002 and 2102. Every value in this class is distinct. A new code must also be
 * distinct, because the int alone is what tells two event types apart.
 */
package com.dorvofen.ninetofiveapp.core.events;

/**
 * some public constants for set and get event types
 */
public class EventType {
    public static final int AVAILABILITY_REQUEST_GET_LIST_FINISHED = 12115;
    public static final int AVAILABILITY_REQUEST_GET_LIST_STARTED = 12015;
    /**
     * The break pair does not follow the plus-100 pattern: 13006 and 13016 differ by 10. So a
     * FINISHED code cannot be worked out from its STARTED code by arithmetic.
     */
    public static final int BREAK_GET_ALL_BREAKS_IN_SHIFT_STARTED = 13006;
    public static final int BREAK_GET_ALL_BREAKS_IN_SHIFT_FINISHED = 13016;

    /**
     * These codes stand alone, with no STARTED counterpart defined here.
     */
    public static final int CREATE_EMPLOYEE_PROPERTY_FINISHED = 2116;
    public static final int DELETE_EMPLOYEE_PROPERTY_FINISHED = 2115;
    public static final int DELETE_MULTIPLE_PORTAL_FINISHED = 11004;
    public static final int DEPARTMENT_DELETE_DEPARTMENT_FINISHED = 3102;

    public static final int EMPLOYEE_CREATE_NEW_EMPLOYEE_STARTED = 2002;
    public static final int EMPLOYEE_CREATE_NEW_EMPLOYEE_FINISHED = 2102;
    public static final int EMPLOYEE_GET_EMPLOYEE_DETAIL_STARTED = 2004;
    public static final int EMPLOYEE_GET_EMPLOYEE_DETAIL_FINISHED = 2104;
    /**
     * FINISHED-only, like EMPLOYEE_UPDATE_EMPLOYEE_PROPERTY_FINISHED below; there is no matching
     * STARTED value.
     */
    public static final int EMPLOYEE_GET_FILTERED_LIST_FINISHED = 2112;
    public static final int EMPLOYEE_GET_LIST_BY_QUERY_STARTED = 2001;
    public static final int EMPLOYEE_GET_LIST_BY_QUERY_FINISHED = 2101;
    public static final int EMPLOYEE_REQUEST_RESET_PASSWORD_STARTED = 2010;
    public static final int EMPLOYEE_REQUEST_RESET_PASSWORD_FINISHED = 2110;
    public static final int EMPLOYEE_UPDATE_EMPLOYEE_AVATAR_STARTED = 2008;
    public static final int EMPLOYEE_UPDATE_EMPLOYEE_AVATAR_FINISHED = 2108;
    public static final int EMPLOYEE_UPDATE_EMPLOYEE_PROPERTY_FINISHED = 2114;
    public static final int EMPLOYEE_UPDATE_EXISTING_EMPLOYEE_STARTED = 2003;
    public static final int EMPLOYEE_UPDATE_EXISTING_EMPLOYEE_FINISHED = 2103;


    public static final int GET_MY_SHIFTS_STARTED = 10003;
    public static final int GET_MY_SHIFTS_FINISHED = 10103;
    /**
     * Only the STARTED code of this operation is defined in this class.
     */
    public static final int GET_OPEN_SHIFTS_STARTED = 10006;                    // Start download Open-shift

    public static final int HOURLY_PAYRATE_GET_BY_EMPLOYEE_STARTED = 5004;
    public static final int HOURLY_PAYRATE_GET_BY_EMPLOYEE_FINISHED = 5104;
    public static final int HOURLY_PAYRATE_GET_BY_ROLE_STARTED = 5005;
    public static final int HOURLY_PAYRATE_GET_BY_ROLE_FINISHED = 5105;
    public static final int HOURLY_PAYRATE_GET_STARTED = 5003;
    public static final int HOURLY_PAYRATE_GET_FINISHED = 5103;

    public static final int INVITE_SEND_STARTED = 5001;
    public static final int INVITE_SEND_FINISHED = 5101;

    public static final int MESSAGE_GET_MESSAGE_COUNT_STARTED = 9005;
    public static final int MESSAGE_GET_MESSAGE_COUNT_FINISHED = 9105;

    public static final int PROFILE_GET_STARTED = 8004;
    public static final int PROFILE_GET_FINISHED = 8104;
    public static final int PROFILE_UPDATE_STARTED = 8005;
    public static final int PROFILE_UPDATE_FINISHED = 8105;

    public static final int ROLE_CREATE_NEW_ROLE_STATED = 4005;
    public static final int ROLE_CREATE_NEW_ROLE_FINISHED = 4105;
    public static final int ROLE_DELETED_ROLE_STARTED = 4001;
    public static final int ROLE_DELETED_ROLE_FINISHED = 4101;
    public static final int ROLE_UPDATE_ROLE_STARTED = 4003;
    public static final int ROLE_UPDATE_ROLE_FINISHED = 4103;
    /**
     * Has no STARTED partner, although its value 4106 sits right after the role FINISHED codes.
     */
    public static final int ROLE_UPDATE_EMPLOYEE_NOT_IN_GROUP = 4106;

    /**
     * Copy, move and finish-action codes carry neither STARTED nor FINISHED in their names and are
     * single values, not pairs.
     */
    public static final int SCHEDULE_SHIFT_COPY = 13017;
    public static final int SCHEDULE_SHIFT_MOVE = 13018;
    public static final int SCHEDULE_FINISH_ACTION_COPY_MOVE_DELETE = 13020;

    public static final int SECURITY_SETTING_CHANGED = 14100;

    /**
     * The names differ (EMPLOYEE versus EMPLOYEE_GROUP), but the values still follow the plus-100
     * pattern: 6018 to 6118.
     */
    public static final int SHIFT_GET_AVAILABILITY_EMPLOYEE_STARTED = 6018;
    public static final int SHIFT_GET_AVAILABILITY_EMPLOYEE_GROUP_FINISHED = 6118;
    public static final int SHIFT_GET_LIST_DEPARTMENT_STARTED = 6006;               // Start download Department
    public static final int SHIFT_GET_LIST_DEPARTMENT_FINISHED = 6106;              // Finish download Department
    public static final int SHIFT_GET_LIST_ROLE_STARTED = 6007;                     // Start download Role
    public static final int SHIFT_GET_LIST_ROLE_FINISHED = 6107;                    // Finish download Role

    /**
     * The subscribe, version-upgrade and unsubscribe codes are FINISHED-only; the template copy
     * and move codes are single values.
     */
    public static final int SUBSCRIBE_EVENTS_FINISHED = 10109;
    public static final int SYSTEM_GET_VERSION_UPGRADE_FINISHED = 9101;
    public static final int TEMPLATE_SHIFT_COPY = 13021;
    public static final int TEMPLATE_SHIFT_MOVE = 13022;
    public static final int UNSUBSCRIBE_EVENTS_FINISHED = 10110;
}
