/*
 * Groups the schedule enums that convert between constants and their raw forms. Some use string
 * keys (view mode, display mode, category, break adjustment type) and some use int keys (row, day
 * action, quick view, shift status, duty type). Each initByValue or initShiftStatus decoder
 * matches the raw value in a switch and falls back to a fixed default for unknown input. getName,
 * getValue or getType returns the stored form. The constructor arguments and the switch cases are
 * kept in parallel by hand, so adding a constant needs both a new argument and a new case.
 */
package com.dorvofen.ninetofiveapp.enums;

public class Schedule {
    public enum ScheduleViewMode {
        EMPLOYEE_BASE("View_Base_On_Employee"),
        POSITION_BASE("View_Base_On_Position"),
        GROUP_BASE("View_Base_On_Group"),
        NEXT_POSITION_BASE("View_Base_On_Next_Position"),
        EMPLOYEE_SECTIONS("View_Base_On_Employee_Sections");

        private String name;

        ScheduleViewMode(String name) {
            this.name = name;
        }

        /**
         * Matching is exact and case-sensitive, so "view_base_on_group" falls through to the
         * default rather than matching; both null and unknown strings give GROUP_BASE.
         */
        public static ScheduleViewMode initByValue(String value) {
            // A switch on a null String throws NullPointerException, so this check has to come
            // before the switch.
            if (value == null) {
                return GROUP_BASE;
            }

            switch (value) {
                case "View_Base_On_Group":
                    return GROUP_BASE;
                case "View_Base_On_Position":
                    return POSITION_BASE;
                case "View_Base_On_Employee":
                    return EMPLOYEE_BASE;
                case "View_Base_On_Employee_Sections":
                    return EMPLOYEE_SECTIONS;
                case "View_Base_On_Next_Position":
                    return NEXT_POSITION_BASE;
                default: {
                    return GROUP_BASE;
                }
            }
        }

        public String getName() {
            return name;
        }
    }


    /**
     * Has no decoder: getName returns "7daysView" or "3daysView", and nothing here maps those
     * strings back to a constant.
     */
    public enum DisplayMode {
        WEEK_VIEW("7daysView"),
        THREE_DAYS_VIEW("3daysView");

        private String name;

        DisplayMode(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }

    public enum CategoryType {
        NONE("None"),
        EMPLOYEE_BASE("Employee"),
        POSITION_BASE("Position"),
        GROUP_BASE("EmployeeGroup"),
        TIMESHEET_TYPE("TimeSheetType");

        private String name;

        CategoryType(String name) {
            this.name = name;
        }

        /**
         * Has no null guard, unlike ScheduleViewMode.initByValue: a null value throws
         * NullPointerException at the switch, and unknown strings give NONE.
         */
        public static CategoryType initByValue(String value) {
            switch (value) {
                case "None":
                    return NONE;
                case "Employee":
                    return EMPLOYEE_BASE;
                case "Position":
                    return POSITION_BASE;
                case "EmployeeGroup":
                    return GROUP_BASE;
                case "TimeSheetType":
                    return TIMESHEET_TYPE;
                default: {
                    return NONE;
                }
            }
        }

        public String getName() {
            return name;
        }
    }

    public enum RowType {
        NONE(0),
        FUNCTION(1),
        EMPLOYEE(2),
        OPEN_FOR_BOOKING(3),
        EXTRA(4),
        SWITCHED_AXIS_EMPLOYEE(5),
        SWITCHED_AXIS_OPEN_FOR_BOOKING(6),
        ABSENCE(7);

        private int value;

        RowType(int value) {
            this.value = value;
        }

        /**
         * The cases mirror the constructor values, so initByValue(x).getValue() equals x for 0
         * through 7; any other value gives NONE, so initByValue(9).getValue() is 0.
         */
        public static RowType initByValue(int value) {
            switch (value) {
                case 0:
                    return NONE;
                case 1:
                    return FUNCTION;
                case 2:
                    return EMPLOYEE;
                case 3:
                    return OPEN_FOR_BOOKING;
                case 4:
                    return EXTRA;
                case 5:
                    return SWITCHED_AXIS_EMPLOYEE;
                case 6:
                    return SWITCHED_AXIS_OPEN_FOR_BOOKING;
                case 7:
                    return ABSENCE;
                default: {
                    return NONE;
                }
            }
        }

        public int getValue() {
            return value;
        }
    }

    public enum DayScheduleActionType {
        NONE(0),
        SHOW(1),
        HIDE(2),
        ADD(3),
        EDIT(4),
        DISABLED(5);

        private int value;

        DayScheduleActionType(int value) {
            this.value = value;
        }

        /**
         * Only 0-5 have cases; every other value gives NONE.
         */
        public static DayScheduleActionType initByValue(int value) {
            switch (value) {
                case 0: return NONE;
                case 1: return SHOW;
                case 2: return HIDE;
                case 3: return ADD;
                case 4: return EDIT;
                case 5: return DISABLED;
                default: {
                    return NONE;
                }
            }
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Has no decoder; only getValue is provided.
     */
    public enum ShiftQuickView {
        NO_CHANGE(0),
        PLUS_VIEW(1),
        NO_SHIFT_VIEW(2);

        private int value;

        ShiftQuickView(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public enum ShiftStatus {
        OPEN(0),
        NORMAL(1),
        ACCEPTED(2),
        FOR_SALE(3),
        CREATE(4),
        NO_SHIFT(5),
        FAKE_SHIFT(6),
        VACATION(7),
        EXTRA(8),
        BLANK(9),
        NON_ACTION(10),
        AWAITING_APPROVAL(11);


        private int value;

        ShiftStatus(int value) {
            this.value = value;
        }

        /**
         * Value 1 has no case and reaches the final return, which yields NORMAL, whose value is 1;
         * unlisted values such as 12 or -1 also give NORMAL.
         */
        public static ShiftStatus initShiftStatus(int value) {
            switch (value) {
                case 0:
                    return OPEN;
                case 2:
                    return ACCEPTED;
                case 3:
                    return FOR_SALE;
                case 4:
                    return CREATE;
                case 5:
                    return NO_SHIFT;
                case 6:
                    return FAKE_SHIFT;
                case 7:
                    return VACATION;
                case 8:
                    return EXTRA;
                case 9:
                    return BLANK;
                case 10:
                    return NON_ACTION;
                case 11:
                    return AWAITING_APPROVAL;
            }

            return NORMAL;
        }

        public int getValue() {
            return value;
        }
    }

    public enum DutyScheduleType {
        NONE(0),
        EMPLOYEE_GROUP_FUNCTION(1),
        EMPLOYEE_FUNCTION(2);

        private int value;

        DutyScheduleType(int value) {
            this.value = value;
        }

        /**
         * Any value other than 1 or 2, including 0, gives NONE.
         */
        public static DutyScheduleType initByValue(int value) {
            switch (value) {
                case 1: return EMPLOYEE_GROUP_FUNCTION;
                case 2: return EMPLOYEE_FUNCTION;
                default: {
                    return NONE;
                }
            }
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Has no decoder; getType returns the adjustment string stored for each constant.
     */
    public enum BreaksInNextType {
        TIME_OF_DAY("TimeOfDayAdjustment"),
        TIME_AFTER_START("TimeAfterStartAdjustment"),
        DISABLE_BREAK("DisableBreakRuleAdjustment");

        private String type;

        BreaksInNextType(String type) {
            this.type = type;
        }

        public String getType() {
            return type;
        }
    }
}
