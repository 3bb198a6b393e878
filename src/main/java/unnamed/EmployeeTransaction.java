/*
 * Binds a repository to a list of employees so that the same pair can serve as both a Realm read
 * and a Realm write: getData looks the employees up in the given Realm and execute saves them into
 * it. The caller supplies the Realm on each call, so this class neither opens nor closes one.
 */
package unnamed;

import com.dorvofen.ninetofiveapp.core.database.realm.GettingDataExecutor;
import com.dorvofen.ninetofiveapp.core.database.realm.TransactionExecutor;
import com.dorvofen.ninetofiveapp.core.database.repository.EmployeeRepository;

import io.realm.Realm;

import java.util.List;

public final class EmployeeTransaction implements TransactionExecutor, GettingDataExecutor {
    public final EmployeeRepository repository;
    public final List employees;

    public EmployeeTransaction(EmployeeRepository employeeRepository, List list) {
        this.repository = employeeRepository;
        this.employees = list;
    }

    @Override
    public final Object getData(Realm realm) {
        return EmployeeRepository.findEmployees(this.repository, this.employees, realm);
    }

    @Override
    public final void execute(Realm realm) {
        EmployeeRepository.saveEmployees(this.repository, this.employees, realm);
    }
}
