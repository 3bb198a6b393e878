package com.dorvofen.ninetofiveapp.models.network.response;

import com.dorvofen.ninetofiveapp.models.ui.employee.Employee;

import java.io.Serializable;

/**
 * The signed-in employee's details that the edit-profile screen starts from.
 */
public class GetEmployeeInfoResponse extends BPResponseBase implements Serializable {

    Employee item;

    public GetEmployeeInfoResponse(Employee item) {
        this.item = item;
    }

    public Employee getItem() {
        return item;
    }
}
