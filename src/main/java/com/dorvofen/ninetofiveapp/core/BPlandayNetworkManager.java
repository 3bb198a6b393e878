/*
 * Sends an employee list request through the employee server connector, but only when the shared
 * auth bridge reports a token.
 */
package com.dorvofen.ninetofiveapp.core;

import com.dorvofen.ninetofiveapp.core.network.ServerConnectorFactory;
import com.dorvofen.ninetofiveapp.core.network.connector.EmployeeServerConnector;
import com.dorvofen.ninetofiveapp.models.network.request.EmployeeQuery;

import planday.domain.auth.helper.SharedModuleAuthBridge;

public class BPlandayNetworkManager {
    /**
     * Returns 0 when the request was issued and -1 when there is no token. A return of 0 does not
     * carry or confirm the response.
     */
    public static int requestEmployeeList(EmployeeQuery employeeQuery) {
        EmployeeServerConnector connector;

        if (SharedModuleAuthBridge.Companion.hasTokenSync()) {
            connector = ServerConnectorFactory.getServerConnector(EmployeeServerConnector.class);
            connector.getListEmployees(employeeQuery);
            return 0;
        }

        // No token available: request not sent.
        return -1;
    }
}
