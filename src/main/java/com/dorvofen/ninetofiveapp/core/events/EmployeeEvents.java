/*
 * Carries employee results and also turns a failed response body into an error message.
 * EventManager stores the raw response text in rawValue, and getFirstErrorMessage parses it
 * through getBPError and then getErrorMessages. Each stage returns null or an empty list instead
 * of throwing, so callers need only a null check on the final string.
 */
package com.dorvofen.ninetofiveapp.core.events;

import com.dorvofen.ninetofiveapp.models.network.exception.BPError;
import com.dorvofen.ninetofiveapp.models.ui.employee.Employee;
import com.dorvofen.ninetofiveapp.utils.parser.GsonUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import planday.util.logger.TLog;

public class EmployeeEvents extends PlandayEvent {
    private List<Employee> employees;
    private Employee employee;
    private String rawValue;

    /**
     * Reads rawValue as a JSON object, takes its nested "error" object, turns that back into text
     * and maps it to BPError. Non-JSON text, a missing "error" key or a mapping failure is caught
     * and logged as a warning, and the method returns null. A null event or a null raw value also
     * gives null.
     */
    private static BPError getBPError(EmployeeEvents employeeEvents) {
        if (employeeEvents != null && employeeEvents.getRawValue() != null) {
            try {
                JSONObject objectError = new JSONObject(employeeEvents.getRawValue().trim());
                String rawValueErr = objectError.getJSONObject("error").toString().trim();
                return GsonUtils.fromJson2(BPError.class, rawValueErr);
            } catch (Exception e) {
                TLog.printWarning("Unable to parser error message");
            }
        }
        return null;
    }

    /**
     * Turns a null BPError into an empty list, but passes on whatever list BPError holds, which
     * may itself be null.
     */
    private static List<BPError.ErrorValidation> getErrorMessages(EmployeeEvents employeeEvents) {
        BPError bpError = EmployeeEvents.getBPError(employeeEvents);
        if (bpError == null) return new ArrayList<>();
        return bpError.getValidation_errors();
    }

    /**
     * Example: a body with no "error" key makes getBPError return null and getErrorMessages an
     * empty list, so this returns null. Only the first validation error is used, even when several
     * exist.
     */
    public static String getFirstErrorMessage(EmployeeEvents employeeEvents) {
        List<BPError.ErrorValidation> errorValidationList = EmployeeEvents.getErrorMessages(employeeEvents);
        if (errorValidationList != null && !errorValidationList.isEmpty()) {
            return errorValidationList.get(0).getError_message();
        }
        return null;
    }

    public Employee getEmployee() {
        return employee;
    }

    public List<Employee> getEmployees() {
        return employees;
    }

    public String getRawValue() {
        return rawValue;
    }

    public void setEmployee(Employee employee) {
        this.employee = employee;
    }

    public void setEmployees(List<Employee> employees) {
        this.employees = employees;
    }

    public void setRawValue(String rawValue) {
        this.rawValue = rawValue;
    }
}
