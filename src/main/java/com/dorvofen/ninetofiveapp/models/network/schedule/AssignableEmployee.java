/*
 * Describes an employee who can be put on shifts, with the roles they hold, the shifts already
 * assigned to them, their shift requests and their booking intentions. The outer class and its
 * three inner record classes are Serializable beans. Most fields use snake_case names, so under
 * Gson's default field naming those names are also the JSON keys. Roles are stored as RoleInShift
 * but can be read and written as UI Role objects: getRoles converts them outward and
 * setRolesFromUIRoleList converts them back, while getRolesInShift and setRoles pass the stored
 * list through unchanged.
 */
package com.dorvofen.ninetofiveapp.models.network.schedule;

import com.google.gson.annotations.SerializedName;
import com.dorvofen.ninetofiveapp.models.ui.role.Role;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AssignableEmployee implements Serializable {

    /**
     * Public name constant equal to the simple class name.
     */
    public static final String TAG = "AssignableEmployee";
    /**
     * Fixed stream version for Java serialization; changing it makes previously serialized
     * instances fail to load with InvalidClassException.
     */
    private static final long serialVersionUID = 6717594358299539379L;
    private Long id;
    private String name;
    /**
     * Stored as network RoleInShift objects; getRoles reads this list and setRolesFromUIRoleList
     * replaces it.
     */
    private List<RoleInShift> roles;
    private List<AssignedShift> assigned_shifts;
    private List<ShiftRequestDetail> shift_request_details;
    private List<BookingIntention> booking_intentions;


    public List<AssignedShift> getAssigned_shifts() {
        return this.assigned_shifts;
    }

    public List<BookingIntention> getBooking_intentions() {
        return this.booking_intentions;
    }

    public Long getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    /**
     * Builds a fresh list with one Role per stored RoleInShift, in the same order, through the
     * Role(RoleInShift) constructor. Adding or removing entries in the returned list does not
     * change the stored roles. A null roles field throws NullPointerException, and an empty one
     * gives an empty list.
     */
    public List<Role> getRoles() {
        List<Role> result = new ArrayList<>();
        for (RoleInShift r : roles) {
            result.add(new Role(r));
        }
        return result;
    }
    /**
     * Returns the stored list itself, so edits made through it change this employee's roles.
     */
    public List<RoleInShift> getRolesInShift() {
        return this.roles;
    }

    public List<ShiftRequestDetail> getShift_request_details() {
        return this.shift_request_details;
    }

    public void setAssigned_shifts(List<AssignedShift> assigned_shifts) {
        this.assigned_shifts = assigned_shifts;
    }

    public void setBooking_intentions(List<BookingIntention> booking_intentions) {
        this.booking_intentions = booking_intentions;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRoles(List<RoleInShift> roles) {
        this.roles = roles;
    }

    /**
     * Replaces the whole roles list with RoleInShift copies of the given UI roles, keeping id,
     * name, colour, the deleted, editable and visible flags, and sort order. Permissions are
     * always set to null, so a round trip through getRoles and back drops any permissions the
     * stored roles had. A null argument throws NullPointerException, and an empty one leaves an
     * empty list.
     */
    public void setRolesFromUIRoleList(List<Role> uiRoles) {
        List<RoleInShift> newRoles = new ArrayList<>();
        for (Role role : uiRoles) {
            newRoles.add(new RoleInShift(role.getId(), role.getName(), role.getColor(), role.isDeleted(), role.isEditable(), role.isVisible(), null, role.getSortOrder()));
        }
        setRoles(newRoles);
    }

    public void setShift_request_details(List<ShiftRequestDetail> shift_request_details) {
        this.shift_request_details = shift_request_details;
    }


    /**
     * One booking intention of this employee for a date. start and end are Integer values while
     * start_time and end_time are strings, and the Integer booking_intention_status sits beside a
     * separate string status; nothing here links the members of each pair.
     */
    public class BookingIntention implements Serializable {
        /**
         * Stream version for Java serialization of this inner class, kept separate from the outer
         * class's version.
         */
        private static final long serialVersionUID = 6140734789886059307L;

        private Integer booking_intention_id;
        private Integer booking_intention_status;
        private String date;
        private String day;
        private String description;
        private Long employee_id;
        private Integer end;
        private String end_time;
        private Integer start;
        private String start_time;
        private String status;

        public Integer getBooking_intention_id() {
            return this.booking_intention_id;
        }

        public Integer getBooking_intention_status() {
            return this.booking_intention_status;
        }

        public String getDate() {
            return this.date;
        }

        public String getDay() {
            return this.day;
        }

        public String getDescription() {
            return this.description;
        }

        public Long getEmployee_id() {
            return this.employee_id;
        }

        public Integer getEnd() {
            return this.end;
        }

        public String getEnd_time() {
            return this.end_time;
        }

        public Integer getStart() {
            return this.start;
        }

        public String getStart_time() {
            return this.start_time;
        }

        public String getStatus() {
            return this.status;
        }

        public void setBooking_intention_id(Integer booking_intention_id) {
            this.booking_intention_id = booking_intention_id;
        }

        public void setBooking_intention_status(Integer booking_intention_status) {
            this.booking_intention_status = booking_intention_status;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setDay(String day) {
            this.day = day;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setEmployee_id(Long employee_id) {
            this.employee_id = employee_id;
        }

        public void setEnd(Integer end) {
            this.end = end;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public void setStart(Integer start) {
            this.start = start;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }

    public class AssignedShift implements Serializable {

        private static final long serialVersionUID = 4718073659256076125L;

        @SerializedName("day")
        private String day;
        /**
         * Primitive int, so it reads as 0 when the key is absent, unlike the boxed ids, which stay
         * null.
         */
        @SerializedName("day_schedule_id")
        private int dayScheduleId;
        @SerializedName("employee_id")
        private Long employeeId;
        @SerializedName("end")
        private Long end;
        @SerializedName("shift_id")
        private Long shiftId;
        @SerializedName("start")
        private Long start;

        public String getDay() {
            return day;
        }

        public int getDayScheduleId() {
            return dayScheduleId;
        }

        public Long getEmployeeId() {
            return employeeId;
        }

        public Long getEnd() {
            return end;
        }

        public Long getShiftId() {
            return shiftId;
        }

        public Long getStart() {
            return start;
        }

        public void setDay(String day) {
            this.day = day;
        }

        public void setDayScheduleId(int dayScheduleId) {
            this.dayScheduleId = dayScheduleId;
        }

        public void setEmployeeId(Long employeeId) {
            this.employeeId = employeeId;
        }

        public void setEnd(Long end) {
            this.end = end;
        }

        public void setShiftId(Long shiftId) {
            this.shiftId = shiftId;
        }

        public void setStart(Long start) {
            this.start = start;
        }
    }

    /**
     * One shift request raised by the employee, linking a request id, the shift and department it
     * concerns, and a request type kept as a raw string.
     */
    public class ShiftRequestDetail implements Serializable {
        private static final long serialVersionUID = 321591633942464441L;


        /**
         * Kept as the server's text; no date parsing happens here.
         */
        @SerializedName("created_at")
        private String createdAt;
        @SerializedName("department_id")
        private Long departmentId;
        @SerializedName("employee_id")
        private Long employeeId;
        @SerializedName("id")
        private Long id;
        @SerializedName("shift_id")
        private Long shiftId;
        @SerializedName("shift_request_id")
        private Long shiftRequestId;
        @SerializedName("shift_request_type")
        private String shiftRequestType;


        public String getCreatedAt() {
            return this.createdAt;
        }

        public Long getDepartmentId() {
            return this.departmentId;
        }

        public Long getEmployeeId() {
            return this.employeeId;
        }

        public Long getId() {
            return this.id;
        }

        public Long getShiftId() {
            return this.shiftId;
        }

        public Long getShiftRequestId() {
            return this.shiftRequestId;
        }

        public String getShiftRequestType() {
            return this.shiftRequestType;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public void setDepartmentId(Long departmentId) {
            this.departmentId = departmentId;
        }

        public void setEmployeeId(Long employeeId) {
            this.employeeId = employeeId;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public void setShiftId(Long shiftId) {
            this.shiftId = shiftId;
        }

        public void setShiftRequestId(Long shiftRequestId) {
            this.shiftRequestId = shiftRequestId;
        }

        public void setShiftRequestType(String shiftRequestType) {
            this.shiftRequestType = shiftRequestType;
        }
    }
}
