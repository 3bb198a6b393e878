/*
 * Routes each value emitted into an RxJava chain to one of nine static EmployeeService helpers,
 * chosen by kind, with the captured service as the first argument. The expected input type follows
 * the kind: Response for 0, 1 and 5, Boolean for 3 and 4, REmployee for 6, and List for 2, 7 and
 * every other value.
 */
package unnamed;

import com.dorvofen.ninetofiveapp.core.biz.EmployeeService;
import com.dorvofen.ninetofiveapp.models.data.REmployee;

import io.reactivex.functions.Function;

import java.util.List;

import retrofit2.Response;

public final class EmployeeServiceMapper implements Function {
    /**
     * Values 0 to 7 pick specific helpers; anything else, negatives included, falls to
     * saveEmployeeTypes.
     */
    public final int kind;
    public final EmployeeService service;

    public EmployeeServiceMapper(EmployeeService employeeService, int kind) {
        this.kind = kind;
        this.service = employeeService;
    }

    @Override
    public final Object apply(Object value) {
        switch (this.kind) {
            default:
                return EmployeeService.saveEmployeeTypes(this.service, (List)value);
            case 7:
                return EmployeeService.notifyFilteredEmployees(this.service, (List)value);
            case 6:
                return EmployeeService.mapFetchedEmployee(this.service, (REmployee)value);
            case 5:
                return EmployeeService.handleDeactivatedEmployees(this.service, (Response)value);
            case 4:
                return EmployeeService.loadAllEmployees(this.service, (Boolean)value);
            case 3:
                return EmployeeService.loadAllEmployeesFirstTime(this.service, (Boolean)value);
            case 2:
                return EmployeeService.attachEmployeesDetails(this.service, (List)value);
            case 1:
                return EmployeeService.handleEmployeesResponse(this.service, (Response)value);
            case 0:
                break;
        } 
        // Only kind 0 reaches this line; a value that is not a Response throws ClassCastException.
        return EmployeeService.handleUpdatedEmployees(this.service, (Response)value);
    }
}
