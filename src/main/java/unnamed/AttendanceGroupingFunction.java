package unnamed;

import com.dorvofen.ninetofiveapp.core.biz.AttendanceService;

import io.reactivex.functions.BiFunction;

import java.util.List;

/**
 * Zips the employee list with the attendance list into grouped attendance.
 * apply always uses the stored list.
 */
public final class AttendanceGroupingFunction implements BiFunction {
    public final List items;

    public AttendanceGroupingFunction(List list) {
        items = list;
    }

    @Override
    public Object apply(Object o, Object o1) throws Exception {
        List list = (List) o;
        List list1 = (List) o1;
        // The stored list comes first, then the two lists passed in.
        return AttendanceService.groupAttendanceByType(items, list, list1);
    }
}
