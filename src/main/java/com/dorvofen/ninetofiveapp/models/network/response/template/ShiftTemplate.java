/*
 * Represents one shift entry of a schedule template as serialized with Gson, plus local state for
 * editing and drawing. Fields marked @Expose map to JSON keys equal to their names; is_added,
 * is_edited, week_index and drawing_index carry no @Expose. clone builds a fresh entry from a
 * TemplateShiftItem, and convertToDeleteObject strips an entry down to its id and local state.
 */
package com.dorvofen.ninetofiveapp.models.network.response.template;

import com.google.gson.annotations.Expose;
import com.dorvofen.ninetofiveapp.models.ui.template.TemplateShiftItem;

import java.io.Serializable;
import java.util.Random;

/**
 * a template entry
 */
public class ShiftTemplate implements Serializable {

    public final static String TAG = ShiftTemplate.class.getSimpleName();

    @Expose
    private Long employee_group_id;
    @Expose
    private Long employee_id;
    @Expose
    private String end_time;
    @Expose
    private Long id;
    /**
     * A primitive int, so unlike the Long fields it is written as 0 rather than omitted under
     * Gson's default null handling once convertToDeleteObject clears it.
     */
    @Expose
    private int number_of_days;
    @Expose
    private Long position_id;
    @Expose
    private int schedule_day_index;
    @Expose
    private String shift_status;
    @Expose
    private Long shift_type_id;
    @Expose
    private String start_time;
    @Expose
    private String status;

    @Expose
    private boolean is_deleted;

    private boolean is_added;
    private boolean is_edited;

    private int week_index; // will be used locally - no serialization
    private int drawing_index; // will be used to draw the view

    /**
     * Builds a new entry from shiftItem and ignores this object's own fields; it does not override
     * Object.clone, whose signature differs.
     */
    public ShiftTemplate clone(TemplateShiftItem shiftItem, boolean isClone) {
        ShiftTemplate shiftTemplate = new ShiftTemplate();
        // With isClone true the copy gets a random long id from a new Random, so it does not reuse
        // the item's shift id; with false it keeps that id.
        shiftTemplate.setId(isClone ? new Random().nextLong() : shiftItem.getShiftId());
        shiftTemplate.setSchedule_day_index(shiftItem.getScheduleDayIndex());
        shiftTemplate.setStart_time(shiftItem.getStartTime());
        shiftTemplate.setEnd_time(shiftItem.getEndTime());
        shiftTemplate.setShift_status(shiftItem.getShiftStatus());
        shiftTemplate.setEmployee_group_id(shiftItem.getEmployeeGroupId());
        shiftTemplate.setPosition_id(shiftItem.getPositionId());
        shiftTemplate.setShift_type_id(shiftItem.getShiftTypeId());
        // An employee id of 0 becomes null, so the copy carries no employee rather than employee
        // 0; for example, an item with employee id 0 gives employee_id null, while 42 stays 42.
        shiftTemplate.setEmployee_id(shiftItem.getEmployeeId() != 0 ? shiftItem.getEmployeeId() : null);
        shiftTemplate.setNumber_of_days(shiftItem.getNumberOfDays());
        shiftTemplate.setStatus(shiftItem.getStatus());
        // The local layout values are copied too, but is_added, is_edited and is_deleted are not,
        // so they start false on the copy.
        shiftTemplate.setWeek_index(shiftItem.getWeekIndex());
        shiftTemplate.setDrawing_index(shiftItem.getDrawingIndex());
        return shiftTemplate;
    }

    /**
     * Clears every shift detail but keeps id, the three flags, week_index and drawing_index, so a
     * serialized delete carries the id and zeros for the two int fields; it does not set
     * is_deleted itself.
     */
    public void convertToDeleteObject() {
        this.setSchedule_day_index(0);
        this.setEmployee_id(null);
        this.setEmployee_group_id(null);
        this.setEnd_time(null);
        this.setStart_time(null);
        this.setSchedule_day_index(0);
        this.setNumber_of_days(0);
        this.setPosition_id(null);
        this.setShift_status(null);
        this.setStatus(null);
        this.setShift_type_id(null);
    }

    public int getDrawing_index() {
        return drawing_index;
    }

    public Long getEmployee_group_id() {
        return employee_group_id;
    }

    public Long getEmployee_id() {
        return employee_id;
    }

    public String getEnd_time() {
        return end_time;
    }

    public Long getId() {
        return id;
    }

    public int getNumber_of_days() {
        return number_of_days;
    }

    public Long getPosition_id() {
        return position_id;
    }

    public int getSchedule_day_index() {
        return schedule_day_index;
    }

    public String getShift_status() {
        return shift_status;
    }

    public Long getShift_type_id() {
        return shift_type_id;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getStatus() {
        return status;
    }

    public int getWeek_index() {
        return week_index;
    }

    public boolean is_added() {
        return is_added;
    }

    public boolean is_deleted() {
        return is_deleted;
    }

    public boolean is_edited() {
        return is_edited;
    }

    public void setDrawing_index(int drawing_index) {
        this.drawing_index = drawing_index;
    }

    public void setEmployee_group_id(Long employee_group_id) {
        this.employee_group_id = employee_group_id;
    }

    public void setEmployee_id(Long employee_id) {
        this.employee_id = employee_id;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIs_added(boolean is_added) {
        this.is_added = is_added;
    }

    public void setIs_deleted(boolean is_deleted) {
        this.is_deleted = is_deleted;
    }

    public void setIs_edited(boolean is_edited) {
        this.is_edited = is_edited;
    }

    public void setNumber_of_days(int number_of_days) {
        this.number_of_days = number_of_days;
    }

    public void setPosition_id(Long position_id) {
        this.position_id = position_id;
    }

    public void setSchedule_day_index(int schedule_day_index) {
        this.schedule_day_index = schedule_day_index;
    }

    public void setShift_status(String shift_status) {
        this.shift_status = shift_status;
    }

    public void setShift_type_id(Long shift_type_id) {
        this.shift_type_id = shift_type_id;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setWeek_index(int week_index) {
        this.week_index = week_index;
    }

}
