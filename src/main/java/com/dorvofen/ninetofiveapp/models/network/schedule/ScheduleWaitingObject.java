/*
 * Turns a department id, a millisecond time span and a view mode into a waiting request for the
 * scheduling view. As soon as the object is built, the span is expanded into one midnight-based
 * Date per calendar day. The constructor calls initDayList, which calls getDaysBetweenDates.
 * Positions and tag stay null until their setters are called. The span bounds are final, so the
 * day list is fixed for the object's life.
 */
package com.dorvofen.ninetofiveapp.models.network.schedule;

import com.dorvofen.ninetofiveapp.enums.Schedule;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

//class ScheduleWaitingObject
//Contain waiting data object from scheduling view
public class ScheduleWaitingObject {

    private List<Date> days = new ArrayList<>();
    private long departmentId;
    private final long timeFrom;
    private final long timeTo;
    private List<Integer> positions;
    private String tag;
    private Schedule.ScheduleViewMode viewMode;

    public ScheduleWaitingObject(long departmentId, long timeFrom, long timeTo, Schedule.ScheduleViewMode viewMode) {
        this.departmentId = departmentId;
        this.timeFrom = timeFrom;
        this.timeTo = timeTo;
        this.viewMode = viewMode;
        initDayList();
    }

    //this way we can make sure the list is complete
    private List<Date> getDaysBetweenDates(Date startdate, Date enddate) {
        List<Date> dates = new ArrayList<>();
        Calendar calendar = new GregorianCalendar();
        calendar.setTime(startdate);
        enddate.setHours(0);
        enddate.setMinutes(0);
        enddate.setSeconds(0);
        Calendar endCalendar = new GregorianCalendar();
        endCalendar.setTime(enddate);
        endCalendar.set(Calendar.MILLISECOND, 0);
        enddate.setTime(endCalendar.getTimeInMillis());

        while (calendar.getTime().before(enddate)) {
            //remove hour minute second
            Date result = calendar.getTime();
            result.setHours(0);
            result.setMinutes(0);
            result.setSeconds(0);
            dates.add(result);
            calendar.add(Calendar.DATE, 1);
        }

        return dates;
    }

    //we only want day based days, we dont need time here
    //ONLY DAYS
    private void initDayList() {
        // One day (86,400,000 ms) is added to timeTo so that timeTo's own day is kept once the end
        // is cut to midnight. For example, timeFrom at 10:00 on day 1 and timeTo at 09:00 on day 3
        // give an end of midnight of day 4, and the loop yields days 1, 2 and 3.
        this.days =  getDaysBetweenDates(new Date(timeFrom), new Date(timeTo + (1000*60*60*24)));
    }

    public List<Date> getDays() {
        return days;
    }

    public long getDepartmentId() {
        return departmentId;
    }

    public List<Integer> getPositions() {
        return positions;
    }

    public String getTag() {
        return tag;
    }

    public Schedule.ScheduleViewMode getViewMode() {
        return viewMode;
    }

    public void setDepartmentId(long departmentId) {
        this.departmentId = departmentId;
    }

    public void setPositions(List<Integer> positions) {
        this.positions = positions;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setViewMode(Schedule.ScheduleViewMode viewMode) {
        this.viewMode = viewMode;
    }

    @Override
    public String toString() {
        String dep = "DepartmentId == " + departmentId;
        String from = " From  " + new Date(timeFrom);
        String to = " To " + new Date(timeTo);
        String viewMode = " ViewMode : " + getViewMode().getName();
        String tag = " Tag : " + getTag();
        return dep + from + to + viewMode + tag;
    }
}
