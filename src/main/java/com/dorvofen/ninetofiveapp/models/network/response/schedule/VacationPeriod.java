/*
 * Gson model of one vacation period, with a duration type, start and end date strings, a day count
 * and an employee id. getListDays expands the period into one Date per day: it parses the dates,
 * then steps forward one day at a time from the start for duration days. It stores the result in
 * listDays, which setListDays can also set directly.
 */
package com.dorvofen.ninetofiveapp.models.network.response.schedule;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

public class VacationPeriod {

    @SerializedName("duration_type")
    @Expose
    private String durationType;
    @SerializedName("start_date")
    @Expose
    private String startDate;
    @SerializedName("end_date")
    @Expose
    private String endDate;
    @SerializedName("duration")
    @Expose
    private Integer duration;

    @SerializedName("employee_id")
    @Expose
    private Long employeeId;

    /**
     * Rebuilt on each successful getListDays call, replacing anything setListDays stored.
     */
    private List<java.util.Date> listDays;

    public String getDurationType() {
        return durationType;
    }

    public void setDurationType(String durationType) {
        this.durationType = durationType;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public Integer getDuration() {
        return duration;
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
    }

    public List<java.util.Date> getListDays(){
        // Read in the Gregorian calendar with Latin digits, as the server writes the dates,
        // whatever the device's locale.
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

        // Both dates must parse. If either fails, the stack trace is printed and the previous
        // listDays is returned, which is null on a fresh object.
        try {
            listDays = getDaysBetweenDates(format.parse(getStartDate()), format.parse(getEndDate()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return listDays;
    }

    public void setListDays(List<java.util.Date> listDays){
        this.listDays = listDays;
    }

    private List<java.util.Date> getDaysBetweenDates(java.util.Date startdate, java.util.Date stopdate) {
        ArrayList<java.util.Date> dates = new ArrayList<java.util.Date>();
        Calendar calendar = new GregorianCalendar();
        calendar.setTime(startdate);

        stopdate.setHours(0);
        stopdate.setMinutes(0);
        stopdate.setSeconds(0);

        // The count comes from duration. For example, duration 3 with a start at local midnight
        // yields the start day and the next two days, each at midnight; zero yields an empty list,
        // and a null duration throws when unboxed.
        for (int i = 0; i < getDuration(); i++) {
            dates.add(calendar.getTime());

            calendar.add(Calendar.DATE, 1);
        }
        return dates;
    }

    public Long getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(Long employeeId) {
        this.employeeId = employeeId;
    }

}
