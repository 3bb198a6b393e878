/*
 * Gson model of a schedule response whose PascalCase keys map to camelCase fields through
 * @SerializedName. The top-level "Data" object holds date, week, year, start and end strings and a
 * list of departments; each department holds rows, and each row wraps one RowItemData with ids, a
 * Color and a RowString name. DayScheduleEntryItem, with its nested PunchClockTimeSheet and
 * StringObj, and LocalDay describe day-schedule entries and punch-clock times in the same style.
 * Getters return fields as deserialized, null for any missing key, and no date or time is parsed
 * here.
 */
package com.dorvofen.ninetofiveapp.models.network.response.schedule;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Rest9To5ScheduleResponse {

    /**
     * Pairs a Date string with a Value string, both left as sent; PunchClockTimeSheet uses it for
     * its local start and end.
     */
    public class LocalDay {
        @SerializedName("Date")
        String date;

        public String getDate() {
            return date;
        }

        public String getValue() {
            return value;
        }

        @SerializedName("Value")
        String value;
    }

    /**
     * Payload of one row: department, employee group, employee and category ids, the row color, a
     * sort order and display strings.
     */
    public class RowItemData {
        @SerializedName("Id")
        Long id;

        @SerializedName("DepartmentId")
        Long departmentId;

        @SerializedName("EmployeeGroupId")
        Long employeeGroupId;

        @SerializedName("EmployeeId")
        Long employeeId;

        @SerializedName("CategoryId")
        Long categoryId;

        @SerializedName("Color")
        Color color;

        /**
         * Typed as Object, so Gson picks the Java type from the JSON value: a number comes back as
         * Double, a string as String, and an object as a map.
         */
        @SerializedName("SortOrder")
        Object sortOrder;

        @SerializedName("Strings")
        RowString strings;

        public Long getCategoryId() {
            return categoryId;
        }

        public Color getColor() {
            return color;
        }

        public Long getDepartmentId() {
            return departmentId;
        }

        public Long getEmployeeGroupId() {
            return employeeGroupId;
        }

        public Long getEmployeeId() {
            return employeeId;
        }

        public Long getId() {
            return id;
        }

        public Object getSortOrder() {
            return sortOrder;
        }

        public RowString getStrings() {
            return strings;
        }
    }

    /**
     * Color split into Red, Green, Blue and Alpha integers plus an IsEmpty flag; nothing here
     * combines the channels or checks their range.
     */
    public class Color{
        @SerializedName("Red")
        Integer red;

        @SerializedName("Green")
        Integer green;

        @SerializedName("Blue")
        Integer blue;

        @SerializedName("Alpha")
        Integer alpha;

        @SerializedName("IsEmpty")
        Boolean isEmpty;

        public Integer getAlpha() {
            return alpha;
        }

        public Integer getBlue() {
            return blue;
        }

        public Integer getGreen() {
            return green;
        }

        public Boolean getEmpty() {
            return isEmpty;
        }

        public Integer getRed() {
            return red;
        }
    }

    public class RowString{

        @SerializedName("Name")
        String name;

        public String getName() {
            return name;
        }
    }

    /**
     * One entry in a department's row list: its id, the Level and IsLast values as sent, and the
     * RowItemData found under the DataItem key.
     */
    public class Row{
        @SerializedName("Id")
        Long id;

        @SerializedName("Level")
        Integer level;

        @SerializedName("DataItem")
        RowItemData data;

        @SerializedName("IsLast")
        Boolean isLast;

        public RowItemData getData() {
            return data;
        }

        public Long getId() {
            return id;
        }

        public Boolean getLast() {
            return isLast;
        }

        public Integer getLevel() {
            return level;
        }
    }

    /**
     * A department in the schedule, with its id, its name and its rows in the order the JSON lists
     * them.
     */
    public class ScheduleDepartment{
        @SerializedName("Id")
        Long id;

        @SerializedName("Name")
        String name;

        @SerializedName("Rows")
        List<Row> rows;

        public Long getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public List<Row> getRows() {
            return rows;
        }
    }

    /**
     * Entry of a day schedule. It holds ids for the day schedule, department, employee group,
     * employee, function, timesheet type and itself, the group and employee names, start and end
     * time strings, an acceptance flag, and display strings in StringObj.
     */
    public class DayScheduleEntryItem{

        @SerializedName("DayScheduleId")
        Long dayScheduleId;

        @SerializedName("DepartmentId")
        Long departmentId;

        @SerializedName("EmployeeGroupId")
        Long employeeGroupId;

        @SerializedName("EmployeeGroupName")
        String employeeGroupName;

        @SerializedName("EmployeeId")
        Long employeeId;

        @SerializedName("EmployeeName")
        String employeeName;

        @SerializedName("EndTime")
        String endTime;

        @SerializedName("FunctionId")
        Long functionId;

        @SerializedName("Id")
        Long id;

        /**
         * Boxed Boolean read through getAccepted, so a missing IsAccepted gives null, not false.
         */
        @SerializedName("IsAccepted")
        Boolean isAccepted;

        @SerializedName("StartTime")
        String startTime;

        @SerializedName("TimeSheetTypeId")
        Long timeSheetTypeId;

        @SerializedName("Strings")
        StringObj strings;

        public Boolean getAccepted() {
            return isAccepted;
        }

        public Long getDayScheduleId() {
            return dayScheduleId;
        }

        public Long getDepartmentId() {
            return departmentId;
        }

        public Long getEmployeeGroupId() {
            return employeeGroupId;
        }

        public String getEmployeeGroupName() {
            return employeeGroupName;
        }

        public Long getEmployeeId() {
            return employeeId;
        }

        public String getEmployeeName() {
            return employeeName;
        }

        public String getEndTime() {
            return endTime;
        }

        public Long getFunctionId() {
            return functionId;
        }

        public Long getId() {
            return id;
        }

        public String getStartTime() {
            return startTime;
        }

        public StringObj getStrings() {
            return strings;
        }

        public Long getTimeSheetTypeId() {
            return timeSheetTypeId;
        }

        /**
         * Start and End strings beside LocalStart and LocalEnd LocalDay pairs, plus an integer
         * Status kept as sent; nothing here maps status numbers to meanings.
         */
        public class PunchClockTimeSheet{
            @SerializedName("End")
            String end;

            @SerializedName("LocalEnd")
            LocalDay localEnd;

            @SerializedName("LocalStart")
            LocalDay localStart;

            @SerializedName("Start")
            String start;

            @SerializedName("Status")
            Integer status;

            public String getEnd() {
                return end;
            }

            public LocalDay getLocalEnd() {
                return localEnd;
            }

            public LocalDay getLocalStart() {
                return localStart;
            }

            public String getStart() {
                return start;
            }

            public Integer getStatus() {
                return status;
            }
        }

        /**
         * Text values under the entry's Strings key: start time, end time, duration and time, kept
         * as the server wrote them.
         */
        public class StringObj{
            @SerializedName("StartTime")
            String startTime;

            @SerializedName("EndTime")
            String endTime;

            @SerializedName("Duration")
            String duration;

            @SerializedName("Time")
            String time;

            public String getDuration() {
                return duration;
            }

            public String getEndTime() {
                return endTime;
            }

            public String getStartTime() {
                return startTime;
            }

            public String getTime() {
                return time;
            }
        }
    }

    /**
     * Top-level schedule block. Start and End map to startTime and endTime, and Week and Year stay
     * boxed, so missing values read as null.
     */
    public class ScheduleData{

        @SerializedName("Date")
        String date;

        @SerializedName("Departments")
        List<ScheduleDepartment> departments;

        @SerializedName("End")
        String endTime;

        @SerializedName("Start")
        String startTime;

        @SerializedName("Week")
        Integer week;

        @SerializedName("Year")
        Integer year;

        public String getDate() {
            return date;
        }

        public List<ScheduleDepartment> getDepartments() {
            return departments;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getStartTime() {
            return startTime;
        }

        public Integer getWeek() {
            return week;
        }

        public Integer getYear() {
            return year;
        }
    }

    /**
     * The whole response body is reached through this one field, which is null when the Data key
     * is missing.
     */
    @SerializedName("Data")
    ScheduleData data;

    public ScheduleData getData() {
        return data;
    }
}
