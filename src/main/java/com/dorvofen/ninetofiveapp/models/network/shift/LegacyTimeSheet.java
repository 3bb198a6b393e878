/*
 * Maps a timesheet entry read by Gson from capitalised JSON keys: department, employee, times and
 * status, plus the nested punch clock and acceptance objects. Most fields are public and are read
 * directly or through getters. getOpeningDate is the one derived value; parseLocalTime builds it
 * from the LocalOpeningDate object or, when that object is absent, from the raw OpeningDate
 * string.
 */
package com.dorvofen.ninetofiveapp.models.network.shift;

import com.google.gson.annotations.SerializedName;
import com.dorvofen.ninetofiveapp.models.network.response.schedule.Rest9To5ScheduleResponse;
import com.dorvofen.ui.utils.CalendarUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class LegacyTimeSheet {

    @SerializedName("DepartmentId")
    public Long departmentId;

    @SerializedName("DepartmentName")
    public String departmentName;

    @SerializedName("EmployeeGroupId")
    public Long employeeGroupId;

    @SerializedName("EmployeeGroupName")
    public String employeeGroupName;

    @SerializedName("EmployeeId")
    public Long employeeId;

    @SerializedName("EmployeeName")
    public String employeeName;

    @SerializedName("End")
    public String end;

    @SerializedName("FunctionId")
    public Long functionId;

    @SerializedName("Id")
    public Long id;

    @SerializedName("LocalEnd")
    public TimeDateObject localEnd;

    @SerializedName("LocalOpeningDate")
    public TimeDateObject localOpeningDate;

    @SerializedName("LocalStart")
    public TimeDateObject localStart;

    @SerializedName("Note")
    public String note;

    @SerializedName("OpeningDate")
    public String openingDate;

    @SerializedName("Salary")
    public Long salary;

    @SerializedName("Start")
    public String start;

    /**
     * Primitive int, so a missing Status key leaves 0.
     */
    @SerializedName("Status")
    public int status;

    @SerializedName("TimesheetTypeId")
    public Long timesheetTypeId;

    @SerializedName("Title")
    public String title;

    /**
     * Primitive boolean, so a missing UsePause key reads as false.
     */
    @SerializedName("UsePause")
    public boolean usePause;

    @SerializedName("PunchClockTimeSheet")
    public Rest9To5ScheduleResponse.DayScheduleEntryItem.PunchClockTimeSheet punchClockTimeSheet;

    @SerializedName("IsAccepted")
    public IsAcceptedObject isAccepted;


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

    public String getEnd() {
        return end;
    }

    public Long getFunctionId() {
        return functionId;
    }

    public Long getId() {
        return id;
    }

    public TimeDateObject getLocalOpeningDate() {
        return localOpeningDate;
    }

    public String getNote() {
        return note;
    }

    private String getOpeningDateString() {
        return openingDate;
    }

    /**
     * Chooses one source in priority order: a non-empty value string on the object, then the
     * object's date tag. Only when the object itself is null is the openingDate string used, so
     * openingDate is ignored whenever the object exists. If the object exists but has neither
     * value nor date, the current moment is returned.
     */
    private Date parseLocalTime(TimeDateObject timeDateObject, String openingDate) {
        Date openingDateInstance = new Date();
        if (timeDateObject != null) {
            if (timeDateObject.getValue() != null && timeDateObject.getValue().length() > 0) {
                try {
                    // Reads the value string as year, month, day, hour, minute, second and
                    // milliseconds separated by hyphens, in the default locale. A string that
                    // fails to parse prints its stack trace and yields the current moment.
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-S", Locale.getDefault());
                    openingDateInstance = simpleDateFormat.parse(timeDateObject.getValue());
                } catch (ParseException e) {
                    e.printStackTrace();
                    openingDateInstance = new Date();
                }
            } else if (timeDateObject.getDate() != null) {
                // The result here rests entirely on CalendarUtils.parseDateFromTag, including what
                // it returns for a malformed tag.
                openingDateInstance = CalendarUtils.parseDateFromTag(timeDateObject.getDate());
            }
        } else {
            openingDateInstance = CalendarUtils.parseDateFromTag(openingDate);
        }
        return openingDateInstance;
    }

    /**
     * Parses afresh on each call, so any result that falls back to the current moment differs
     * between calls.
     */
    public Date getOpeningDate() {
        return parseLocalTime(getLocalOpeningDate(), getOpeningDateString());
    }

    public Rest9To5ScheduleResponse.DayScheduleEntryItem.PunchClockTimeSheet getPunchClockTimeSheet() {
        return punchClockTimeSheet;
    }

    public String getStart() {
        return start;
    }

    public Long getTimesheetTypeId() {
        return timesheetTypeId;
    }

    public boolean isUsePause() {
        return usePause;
    }
}
