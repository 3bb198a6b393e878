/*
 * Reads the stored portal list from the global database and attaches employee records from the
 * regular database to each portal. getPortalsRx delays the read until subscription and runs it on
 * the I/O scheduler. getPortalListDetails enriches a list the caller already holds.
 */
package com.dorvofen.ninetofiveapp.core.biz;

import com.dorvofen.ninetofiveapp.core.database.DatabaseManager;
import com.dorvofen.ninetofiveapp.core.database.repository.EmployeeRepository;
import com.dorvofen.ninetofiveapp.core.database.repository.global.PlandayDatabaseRepository;
import com.dorvofen.ninetofiveapp.core.network.connector.BaseServerConnector;
import com.dorvofen.ninetofiveapp.models.ui.Portal;
import com.dorvofen.ninetofiveapp.models.ui.employee.Employee;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * @description Service to get list of portals
 */

public class PlandayDatabaseService extends BaseService<BaseServerConnector, PlandayDatabaseRepository> {
    EmployeeRepository employeeRepository;

    /**
     * No classes go to the base constructor. Instead, the portal repository is set here from the
     * global database and the employee repository from the regular one.
     */
    public PlandayDatabaseService() {
        super(null, null);
        mRepository = DatabaseManager.getGlobalRepository(PlandayDatabaseRepository.class);
        employeeRepository = DatabaseManager.getRepository(EmployeeRepository.class);
    }

    /**
     * Linear scan for the first employee with a matching id. It returns null when the list is null
     * or empty, when the id is not positive, or when nothing matches.
     */
    private Employee filterEmployeeById(List<Employee> employees, long employeeId) {
        Employee employee = null;
        if (employees != null && !employees.isEmpty() && employeeId > 0) {
            for (Employee element : employees) {
                if (employeeId == element.getId()) {
                    employee = element;
                    break;
                }
            }
        }
        return employee;
    }

    /**
     * get portals details for employee
     */
    private List<Portal> getPortalsDetails(List<Portal> portals) {
        // Mutates the given portals in place using one batched employee query. For portals with
        // employee ids 5 and 9, both ids are fetched together, then each portal gets its match or
        // null. Portals without a positive employee id are left untouched.
        if (portals != null && portals.size() > 0) {
            List<Long> employeeIds = new ArrayList<>();
            for (Portal portal : portals) {
                if (portal.getEmployeeId() > 0) {
                    employeeIds.add(portal.getEmployeeId());
                }
            }
            if (employeeIds.size() > 0) {
                List<Employee> listEmployeesByIds = employeeRepository.getListEmployeesByIds(employeeIds);
                for (Portal portal : portals) {
                    if (portal.getEmployeeId() > 0) {
                        Employee employee = filterEmployeeById(listEmployeesByIds, portal.getEmployeeId());
                        portal.setEmployee(employee);
                    }
                }
            }
        }
        return portals;
    }

    /**
     * map portals and employees
     */
    public Observable<List<Portal>> getPortalListDetails(List<Portal> portals) {
        // Observable.just runs the lookup immediately on the calling thread, before anyone
        // subscribes.
        return Observable.just(getPortalsDetails(portals));
    }

    public Observable<List<Portal>> getPortals() {
        return Observable.just(mRepository.getListPortal());
    }

    public Observable<List<Portal>> getPortalsRx() {
        // defer postpones the repository read to subscription time, so subscribeOn can move it
        // onto the I/O scheduler. Calling getPortals directly would read on the caller's thread.
        return Observable.defer(this::portalsSource).subscribeOn(Schedulers.io());
    }

    private ObservableSource<List<Portal>> portalsSource() throws Exception {
        return getPortals();
    }

}
