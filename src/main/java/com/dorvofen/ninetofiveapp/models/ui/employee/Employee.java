/*
 * Holds one employee for the UI: identity and names, contact and address data, access-rights
 * flags, user type and status, and id lists for departments, roles and security groups. It also
 * carries booking, availability and working-state values that EmployeeMapper does not copy. The
 * constructor sets the name and contact strings to empty and all lists to empty. getName falls
 * back to the first and last name when no display name is set. The id-list getters replace a null
 * list with an empty one, and sortStandardList orders the three id lists in place. compareTo sorts
 * by trimmed first name, with null first names last.
 */
package com.dorvofen.ninetofiveapp.models.ui.employee;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.dorvofen.ninetofiveapp.models.network.response.schedule.assignableEmployee.EmployeeWorkingStatus;
import com.dorvofen.ninetofiveapp.models.ui.PeopleItemBase;
import com.dorvofen.ninetofiveapp.models.ui.department.Department;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Basic employee class.
 */
public class Employee extends PeopleItemBase implements Comparable<Employee> {

    /**
     * Variable declaration for tag
     */
    public static final String TAG = "BasicContosoEmployee";

    @Expose @SerializedName("has_avatar") @com.dorvofen.ninetofiveapp.utils.comparator.Comparable private boolean hasAvatar;
    @Expose @SerializedName("first_name") @com.dorvofen.ninetofiveapp.utils.comparator.Comparable private String firstName;
    @Expose @SerializedName("last_name") @com.dorvofen.ninetofiveapp.utils.comparator.Comparable private String lastName;
    @Expose @SerializedName("id") @com.dorvofen.ninetofiveapp.utils.comparator.Comparable private long id;

    @Expose private boolean isDeletable;
    @Expose private boolean isEditable;
    @Expose private boolean isReadable;

    /**
     * Read and written under the JSON key "is_public"; EmployeeMapper stores it in REmployee's
     * is_public field.
     */
    @Expose @SerializedName("is_public") private boolean isPublicInfo;

    @Expose private String name;
    @Expose private String email;
    @Expose private String phone;
    @Expose private long phone_country_id;
    @Expose private String cell_phone;
    @Expose private long cell_phone_country_id;
    /**
     * isTempWorker returns true exactly when this holds a non-null, non-empty string.
     */
    @Expose private String catalog_guid;
    @Expose private String catalog_employee_guid;
    @Expose private int max_access_priority;
    @Expose private String hired_from;
    @Expose private String hired_date;
    @Expose private boolean hasBeenOnline;
    /**
     * EmployeeMapper writes this to REmployee's ssn field and reads it back from there.
     */
    @Expose private String tax_id;
    @Expose private String description;
    @Expose private String street1;
    @Expose private String street2;
    @Expose private String birth_date;
    @Expose private String mobile;
    @Expose private String zip;
    @Expose private String birthday;
    @Expose private String city;
    @Expose private String gender;
    /**
     * type and status are enums here. EmployeeMapper stores them as their constant names and
     * rebuilds them with fromName.
     */
    @Expose @SerializedName("type") private UserType type;
    @Expose @SerializedName("status") private UserStatus status;
    @Expose private String user_name;

    @Expose private double work_hours;
    /**
     * Boxed, so unlike the primitive ids above it can be null; EmployeeMapper copies it unchanged,
     * null included.
     */
    @Expose @SerializedName("primary_department_id") private Long primary_department_id;

    @JsonIgnore @Expose private boolean hasPrimaryDepartment;
    @Expose private EmployeeWorkingStatus workingStatus;

    private Date bookingInterestTimestamp;
    private Integer bookingInterestSlot;
    private String bookingType;
    /**
     * Boxed Boolean, so besides true and false it can be null, which is also its initial value.
     * Callers that unbox isAvailable() need a null check first.
     */
    private Boolean isAvailable;
    private String availableStatus;
    private Department primaryDepartmentData;

    private boolean isWorking;
    private boolean hasShiftRequest;
    private boolean isOnVacation;
    @Expose private boolean isSelected;
    /**
     * These lists are initialised here and again in the constructor. The getters below still guard
     * against null because the setters accept null.
     */
    @Expose private List<Long> departments = new ArrayList<>();
    @Expose private List<Long> roles = new ArrayList<>();
    @Expose private List<Long> security_groups = new ArrayList<>();

    private List<Department> departmentsData;

    /**
     * Starts the name, email and phone strings read by getFullName and toString at "", and all
     * four lists empty. bookingInterestTimestamp is set to the moment of construction.
     */
    public Employee() {
        setFirstName("");
        setLastName("");
        setName("");
        setEmail("");
        setCell_phone("");
        setPhone("");
        departments = new ArrayList<>();
        roles = new ArrayList<>();
        security_groups = new ArrayList<>();
        departmentsData = new ArrayList<>();
        bookingInterestTimestamp = new Date();
    }

    public boolean isSelected() {
        return isSelected;
    }

    /**
     * setIsSelected and setSelected write the same flag.
     */
    public void setIsSelected(boolean selected) {
        isSelected = selected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * Joins with one space and no null check. A fresh Employee gives " ", and first "X" with a
     * null last name gives "X null".
     */
    public String getFullName() {
        return firstName + " " + lastName;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    @Override public long getId() {
        return id;
    }

    @Override public void setId(long id) {
        this.id = id;
    }

    /**
     * TextUtils.isEmpty is true for null or "", so an unset name falls back to the full name. For
     * example, name "" with first "X" and last "Y" returns "X Y".
     */
    @Override public String getName() {
        if (TextUtils.isEmpty(name)) {
            return getFullName();
        } else {
            return name;
        }
    }

    @Override public void setName(String name) {
        this.name = name;
    }

    public boolean isDeletable() {
        return isDeletable;
    }

    public void setIsDeletable(boolean rights) {
        isDeletable = rights;
    }

    public boolean isEditable() {
        return isEditable;
    }

    /**
     * setIsEditable and setEditable write the same flag.
     */
    public void setIsEditable(boolean rights) {
        isEditable = rights;
    }

    public void setEditable(boolean rights) {
        isEditable = rights;
    }

    public boolean isReadable() {
        return isReadable;
    }

    public void setIsReadable(boolean rights) {
        isReadable = rights;
    }

    public boolean isPublicInfo() {
        return isPublicInfo;
    }

    public void setIsPublicInfo(boolean isPublicInfo) {
        this.isPublicInfo = isPublicInfo;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public long getPhone_country_id() {
        return phone_country_id;
    }

    public void setPhone_country_id(long phone_country_id) {
        this.phone_country_id = phone_country_id;
    }

    public String getCell_phone() {
        return cell_phone;
    }

    public void setCell_phone(String cell_phone) {
        this.cell_phone = cell_phone;
    }

    public long getCell_phone_country_id() {
        return cell_phone_country_id;
    }

    public void setCell_phone_country_id(long cell_phone_country_id) {
        this.cell_phone_country_id = cell_phone_country_id;
    }

    public String getCatalog_guid() {
        return catalog_guid;
    }

    public void setCatalog_guid(String catalog_guid) {
        this.catalog_guid = catalog_guid;
    }

    public String getCatalog_employee_guid() {
        return catalog_employee_guid;
    }

    public void setCatalog_employee_guid(String catalog_employee_guid) {
        this.catalog_employee_guid = catalog_employee_guid;
    }

    public int getMax_access_priority() {
        return max_access_priority;
    }

    public void setMax_access_priority(int max_access_priority) {
        this.max_access_priority = max_access_priority;
    }

    public String getHired_from() {
        return hired_from;
    }

    public void setHired_from(String hired_from) {
        this.hired_from = hired_from;
    }

    public String getTax_id() {
        return tax_id;
    }

    public void setTax_id(String tax_id) {
        this.tax_id = tax_id;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getStreet1() {
        return street1;
    }

    public void setStreet1(String street1) {
        this.street1 = street1;
    }

    public String getStreet2() {
        return street2;
    }

    public void setStreet2(String street2) {
        this.street2 = street2;
    }

    public String getBirth_date() {
        return birth_date;
    }

    public void setBirth_date(String birth_date) {
        this.birth_date = birth_date;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getZip() {
        return zip;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public UserType getType() {
        return type;
    }

    public void setType(UserType type) {
        this.type = type;
    }

    public UserStatus getStatus() {
        return status;
    }

    public void setStatus(UserStatus status) {
        this.status = status;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public boolean isHasAvatar() {
        return hasAvatar;
    }

    public void setHasAvatar(boolean hasAvatar) {
        this.hasAvatar = hasAvatar;
    }

    public String getHired_date() {
        return hired_date;
    }

    public void setHired_date(String hired_date) {
        this.hired_date = hired_date;
    }

    public boolean isHasBeenOnline() {
        return hasBeenOnline;
    }

    public void setHasBeenOnline(boolean hasBeenOnline) {
        this.hasBeenOnline = hasBeenOnline;
    }

    public boolean hasPrimaryDepartment() {
        return hasPrimaryDepartment;
    }

    public EmployeeWorkingStatus getWorkingStatus() {
        return workingStatus;
    }

    public void setWorkingStatus(EmployeeWorkingStatus workingStatus) {
        this.workingStatus = workingStatus;
    }

    public Long getPrimary_department_id() {
        return primary_department_id;
    }

    public void setPrimary_department_id(Long primary_department_id) {
        this.primary_department_id = primary_department_id;
    }

    /**
     * Replaces a null list with an empty one, so callers can iterate or add without a null check.
     * getRoles does the same.
     */
    public List<Long> getDepartments() {
        if (this.departments == null) {
            this.departments = new ArrayList<>();
        }
        return departments;
    }

    public void setDepartments(List<Long> departments) {
        this.departments = departments;
    }

    public List<Long> getRoles() {
        if (this.roles == null) {
            this.roles = new ArrayList<>();
        }
        return roles;
    }

    public void setRoles(List<Long> roles) {
        this.roles = roles;
    }

    /**
     * getRoles never returns null, so this is true exactly when at least one role id is present.
     */
    public boolean hasRoles() {
        return getRoles() != null && !getRoles().isEmpty();
    }

    /**
     * Returns the field as is, so it is null after setSecurity_groups(null). getSecurityGroups
     * below replaces null with an empty list instead.
     */
    public List<Long> getSecurity_groups() {
        return security_groups;
    }

    public List<Long> getSecurityGroups() {
        if (this.security_groups == null) {
            this.security_groups = new ArrayList<>();
        }
        return security_groups;
    }

    public void setSecurity_groups(List<Long> security_groups) {
        this.security_groups = security_groups;
    }

    /**
     * Starts empty from the constructor, but returns whatever setDepartmentsData last stored, null
     * included.
     */
    public List<Department> getDepartmentsData() {
        return departmentsData;
    }

    public void setDepartmentsData(List<Department> departmentsData) {
        this.departmentsData = departmentsData;
    }

    public Date getBookingInterestTimestamp() {
        return bookingInterestTimestamp;
    }

    public void setBookingInterestTimestamp(Date bookingInterestTimestamp) {
        this.bookingInterestTimestamp = bookingInterestTimestamp;
    }

    public Integer getBookingInterestSlot() {
        return bookingInterestSlot;
    }

    public void setBookingInterestSlot(Integer bookingInterestSlot) {
        this.bookingInterestSlot = bookingInterestSlot;
    }

    public String getBookingType() {
        return bookingType;
    }

    public void setBookingType(String bookingType) {
        this.bookingType = bookingType;
    }

    /**
     * Returns the boxed value, which is null until setAvailable is called.
     */
    public Boolean isAvailable() {
        return isAvailable;
    }

    public void setAvailable(Boolean available) {
        isAvailable = available;
    }

    public String getAvailableStatus() {
        return availableStatus;
    }

    public void setAvailableStatus(String availableStatus) {
        this.availableStatus = availableStatus;
    }

    public Department getPrimaryDepartmentData() {
        return primaryDepartmentData;
    }

    public void setPrimaryDepartmentData(Department primaryDepartmentData) {
        this.primaryDepartmentData = primaryDepartmentData;
    }

    public boolean isWorking() {
        return isWorking;
    }

    public void setWorking(boolean working) {
        isWorking = working;
    }

    public boolean isHasShiftRequest() {
        return hasShiftRequest;
    }

    public void setHasShiftRequest(boolean hasShiftRequest) {
        this.hasShiftRequest = hasShiftRequest;
    }

    public boolean isOnVacation() {
        return isOnVacation;
    }

    public void setOnVacation(boolean onVacation) {
        isOnVacation = onVacation;
    }

    public double getWork_hours() {
        return work_hours;
    }

    public void setWork_hours(double workHours) {
        this.work_hours = workHours;
    }

    /**
     * will be used to check either temporary employee or permanent
     *
     * @return true: Catalog_guid is set
     * false: Catalog_guid is not set
     */
    public boolean isTempWorker() {
        return getCatalog_guid() != null && !getCatalog_guid().isEmpty();
    }

    /**
     * Sorts the three id lists in place in ascending numeric order and skips any that are null. It
     * reads the fields directly, so a null list stays null. Each list must be mutable, since
     * Collections.sort writes into it.
     */
    public void sortStandardList() {
        if (departments != null) {
            Collections.sort(departments);
        }
        if (roles != null) {
            Collections.sort(roles);
        }
        if (security_groups != null) {
            Collections.sort(security_groups);
        }
    }

    /**
     * Equal when the fields marked Comparable match: the avatar flag, first and last name and id.
     */
    public boolean isEqual(Employee other) {
        return other != null && hasAvatar == other.hasAvatar && id == other.id
                && java.util.Objects.equals(firstName, other.firstName)
                && java.util.Objects.equals(lastName, other.lastName);
    }

    /**
     * Orders by trimmed first name, ignoring case. A null first name sorts after a non-null one:
     * null against "X" gives 1, and two nulls give 0. Last name and id are not consulted, so
     * employees with equal first names compare as 0.
     */
    @Override
    public int compareTo(@NonNull Employee employee) {

        if (getFirstName() != null && employee.getFirstName() != null) {
            return getFirstName().trim().compareToIgnoreCase(employee.getFirstName().trim());
        }
        if (getFirstName() == null && employee.getFirstName() == null) {
            return 0;
        }
        return getFirstName() == null ? 1 : -1;
    }

    /**
     * Lists the id, display name, full name, email, phone and cell phone. Because getName falls
     * back to the full name, the two name entries can be identical.
     */
    @NonNull @Override public String toString() {
        return new StringBuilder().append("EmployeeId = ")
                .append(getId())
                .append("; Name = ")
                .append(getName())
                .append("; FullName = ")
                .append(getFullName())
                .append("; Email = ")
                .append(getEmail())
                .append("; Phone = ")
                .append(getPhone())
                .append("; Cell Phone = ")
                .append(getCell_phone())
                .append("; ").toString();
    }
}
