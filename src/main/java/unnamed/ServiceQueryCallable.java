/*
 * Defers a service query until call runs, so the fetch can start from a Callable; $case 0 fetches
 * departments, any other value fetches employees, and the four flags and the query map pass
 * through unchanged.
 */
package unnamed;

import com.dorvofen.ninetofiveapp.core.biz.BaseService;
import com.dorvofen.ninetofiveapp.core.biz.DepartmentService;
import com.dorvofen.ninetofiveapp.core.biz.EmployeeService;
import com.dorvofen.ninetofiveapp.models.network.request.DepartmentQuery;
import com.dorvofen.ninetofiveapp.models.network.request.EmployeeQuery;

import java.util.HashMap;
import java.util.concurrent.Callable;

public final class ServiceQueryCallable implements Callable {
    public final BaseService service;
    /**
     * Declared as HashMap but cast to DepartmentQuery or EmployeeQuery in call, so the object
     * passed must have the type its case needs or call throws ClassCastException.
     */
    public final HashMap queryMap;
    public final boolean isSyncEmployee;
    public final boolean shouldAcceptCache;
    public final boolean shouldSubscribeCache;
    public final boolean isSubscribingSync;
    public final int $case;

    /**
     * The flags reach both fetch methods in constructor order, with shouldSubscribeCache before
     * shouldAcceptCache; swapping those two at a call site would not be caught by the compiler.
     */
    public ServiceQueryCallable(final BaseService $service, final boolean $isSyncEmployee, final boolean $shouldSubscribeCache, final boolean $shouldAcceptCache, final HashMap $queryMap, final boolean $isSubscribingSync, final int $case) {
        this.$case = $case;
        this.service = $service;
        this.isSyncEmployee = $isSyncEmployee;
        this.shouldSubscribeCache = $shouldSubscribeCache;
        this.shouldAcceptCache = $shouldAcceptCache;
        this.queryMap = $queryMap;
        this.isSubscribingSync = $isSubscribingSync;
    }

    @Override
    public final Object call() {
        switch (this.$case) {
            case 0: {
                return DepartmentService.fetchDepartmentsRx((DepartmentService)service, isSyncEmployee, shouldSubscribeCache, shouldAcceptCache, (DepartmentQuery)queryMap, isSubscribingSync);
            }
            default: {
                final EmployeeService obj = (EmployeeService)service;
                return EmployeeService.getEmployeesInner(obj, isSyncEmployee, shouldSubscribeCache, shouldAcceptCache, (EmployeeQuery)queryMap, isSubscribingSync);
            }
        }
    }
}
