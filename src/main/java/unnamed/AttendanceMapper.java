/*
 * Wraps one of two static AttendanceService filters as an RxJava Function so it can run inside a
 * stream. The list fixed at construction is filtered by the id list that arrives as the stream
 * value. Selector 0 filters departments; any other value filters roles.
 */
package unnamed;

import com.dorvofen.ninetofiveapp.core.biz.AttendanceService;

import io.reactivex.functions.Function;

import java.util.List;

public final class AttendanceMapper implements Function {
    public final List list;
    public final int selector;

    public AttendanceMapper(int selector, List list) {
        this.selector = selector;
        this.list = list;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object input) throws Exception {
        switch (this.selector) {
            case 0:
                // The incoming value must be a List, or the cast throws ClassCastException before
                // the filter runs.
                return AttendanceService.filterDepartmentListByIds(this.list, (List) input);
            default:
                return AttendanceService.filterRoleListByIds(this.list, (List) input);
        }
    }
}
