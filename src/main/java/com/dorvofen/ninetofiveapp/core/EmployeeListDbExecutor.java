/*
 * Bundles an employee list response with the job controller and a force-update flag, as a
 * BasicPlandayJobController.DatabaseExecutor. The three final fields are set once by the
 * constructor.
 */
package com.dorvofen.ninetofiveapp.core;

import com.dorvofen.ninetofiveapp.models.network.response.EmployeeListResponse;

/**
 * The database executor for save the employee list to database.
 */
public final class EmployeeListDbExecutor implements BasicPlandayJobController.DatabaseExecutor {
    public final EmployeeListResponse response;
    public final BasicPlandayJobController controller;
    public final boolean forceUpdate;

    public EmployeeListDbExecutor(BasicPlandayJobController controller, EmployeeListResponse response, boolean forceUpdate) {
        this.controller = controller;
        this.response = response;
        this.forceUpdate = forceUpdate;
    }
}
