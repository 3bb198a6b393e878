/*
 * Describes one portal with its name, file name, added and last-login times, group, employee and a
 * BasicInfo. Four getters derive their value from BasicInfo whenever it is set and store it in a
 * field, so each field keeps the last derived value. Those four fields have no setters, so with no
 * BasicInfo they return null, false or whatever was stored before BasicInfo was cleared.
 */
package com.dorvofen.ninetofiveapp.models.ui;

import com.dorvofen.ninetofiveapp.models.model.BasicInfo;
import com.dorvofen.ninetofiveapp.models.ui.employee.Employee;
import com.dorvofen.ninetofiveapp.utils.application.BPUtils;

public class Portal {

    private long addedTime;

    private BasicInfo basicInfo;

    private Employee employee;

    private String fileName;

    private String group;

    private long lastLogin;

    private String portalName;

    private Long employeeId;

    private String borderColor;

    private boolean hasAvatar;

    private String abbrevEmpName;

    /**
     * Builds the initials from BasicInfo's first and last names through BPUtils on every call
     * while BasicInfo is present, so name changes show up at once.
     */
    public String getAbbrevEmpName() {
        if(basicInfo != null){
            this.abbrevEmpName = BPUtils.getInitials(basicInfo.getFirstName(), basicInfo.getLastName());
        }
        return abbrevEmpName;
    }

    public long getAddedTime() {
        return addedTime;
    }

    public BasicInfo getBasicInfo() {
        return basicInfo;
    }

    public String getBorderColor() {
        if(basicInfo != null){
            this.borderColor = basicInfo.getBorderColor();
        }
        return borderColor;
    }

    public Employee getEmployee() {
        return employee;
    }

    /**
     * Returns a boxed Long, which stays null while no BasicInfo has been set and read here;
     * unboxing it in that case throws NullPointerException.
     */
    public Long getEmployeeId() {
        if(basicInfo != null){
            this.employeeId = basicInfo.getEmployeeId();
        }
        return employeeId;
    }

    public String getFileName() {
        return fileName;
    }

    public String getGroup() {
        return group;
    }

    public long getLastLogin() {
        return lastLogin;
    }

    public String getPortalName() {
        return portalName;
    }

    public boolean isHasAvatar() {
        if(basicInfo != null){
            this.hasAvatar = basicInfo.isHasAvatar();
        }
        return hasAvatar;
    }

    public void setAddedTime(long addedTime) {
        this.addedTime = addedTime;
    }

    public void setBasicInfo(BasicInfo basicInfo) {
        this.basicInfo = basicInfo;
    }

    public void setEmployee(Employee employee) {
        this.employee = employee;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public void setLastLogin(long lastLogin) {
        this.lastLogin = lastLogin;
    }

    public void setPortalName(String portalName) {
        this.portalName = portalName;
    }

}
