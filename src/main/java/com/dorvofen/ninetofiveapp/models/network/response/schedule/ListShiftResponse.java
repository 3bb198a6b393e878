/*
 * Response model for a shift list: shifts, permission strings, employees, vacations, salary-locked
 * dates and a department date, all read through getters only.
 */
package com.dorvofen.ninetofiveapp.models.network.response.schedule;

import com.dorvofen.ninetofiveapp.models.network.response.BPResponseBase;
import com.dorvofen.ninetofiveapp.models.network.schedule.BPShift;
import com.dorvofen.ninetofiveapp.models.network.schedule.EmployeeInShift;

import java.util.List;

public class ListShiftResponse extends BPResponseBase {

    List<BPShift> shifts;
    List<String> permissions;
    List<EmployeeInShift> employees;
    List<Vacation> vacations;
    List<String> salary_locked_dates;
    private String department_date;

    public String getDepartment_date() {
        return department_date;
    }

    public List<EmployeeInShift> getEmployees() {
        return employees;
    }

    public List<Vacation> getListVacation() {
        return vacations;
    }

    public List<String> getPermissions() {
        return permissions;
    }

    public List<String> getSalary_locked_dates() {
        return salary_locked_dates;
    }

    public List<BPShift> getShifts() {
        return shifts;
    }

}
