/*
 * Wraps one of six static DepartmentService operations as an RxJava Function so it can be passed
 * into a stream, with caseId picking the operation and the stored service passed as its first
 * argument. The incoming value is cast to the type that operation expects, so pairing a caseId
 * with the wrong input fails with ClassCastException.
 */
package unnamed;

import com.dorvofen.ninetofiveapp.core.biz.DepartmentService;
import com.dorvofen.ninetofiveapp.models.network.response.DepartmentListResponse;
import com.dorvofen.ninetofiveapp.models.ui.department.Department;

import io.reactivex.functions.Function;

import planday.repositories.mobilepeopleapp.network.model.LegacyDepartments;

public final class DepartmentServiceFunction implements Function {
    public final int caseId;
    public final DepartmentService service;

    public DepartmentServiceFunction(DepartmentService departmentService, int i) {
        this.caseId = i;
        this.service = departmentService;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.caseId) {
            case 0:
                return DepartmentService.loadAllDepartments(this.service, (Boolean) obj);
            case 1:
                // Case 1 unboxes the Boolean into a local first, so a null input throws here
                // rather than inside the service call.
                boolean isDepartmentManager = (Boolean) obj;
                return DepartmentService.loadPrimaryDepartments(this.service, isDepartmentManager);
            case 2:
                return DepartmentService.mapLegacyPrimaryDepartments(this.service, (LegacyDepartments) obj);
            case 3:
                return DepartmentService.loadAllDepartmentsList(this.service, (Boolean) obj);
            case 4:
                return DepartmentService.filterDepartmentEmployees(this.service, (Department) obj);
            // Any caseId above 4 or below 0 lands here and treats the input as a
            // DepartmentListResponse to save.
            default:
                return DepartmentService.saveDepartmentResponse(this.service, (DepartmentListResponse) obj);
        }
    }
}
