/*
 * Combines a department list with an employee list by raising each department's employee count
 * once for every employee whose department ids include that department's id, then returns the
 * department list itself.
 */
package unnamed;

import com.dorvofen.ninetofiveapp.models.ui.department.Department;
import com.dorvofen.ninetofiveapp.models.ui.employee.Employee;

import io.reactivex.functions.BiFunction;

import java.util.List;

/**
 * Zips the department list with the employee list, counting each department's employees.
 */
public final class DepartmentEmployeeCountZipper implements BiFunction {

    @Override
    public Object apply(Object o, Object o2) {
                List<Department> departments = (List<Department>) o;
                List<Employee> employees = (List<Employee>) o2;

                // Count the employees belonging to each department
                for (Department destination : departments) {
                    for (Employee source : employees) {
                        if (source.getDepartments().contains(destination.getId())) {
                            // Counts add to the existing employee_count rather than starting from
                            // zero: a department already at 2 with 3 matching employees ends at 5.
                            destination.setEmployee_count(destination.getEmployee_count() + 1);
                        }
                    }
                }
                return departments;
    }
}
