/*
 * Tests objects against a captured list in one of three ways chosen by kind. Kind 0 checks an
 * attendance record's department id directly, while kinds 1 and 2 delegate role and department
 * membership checks to AttendanceService.
 */
package unnamed;

import com.dorvofen.ninetofiveapp.core.biz.AttendanceService;
import com.dorvofen.ninetofiveapp.models.network.response.attendance.AttendanceDataLegacy;
import com.dorvofen.ninetofiveapp.models.ui.department.Department;
import com.dorvofen.ninetofiveapp.models.ui.role.Role;

import java.util.List;
import java.util.function.Predicate;

public final class AttendanceFilter implements Predicate<Object> {
    public final int kind;
    public final List list;

    public AttendanceFilter(int kind, List list) {
        this.kind = kind;
        this.list = list;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 0:
                AttendanceDataLegacy attendanceDataLegacy = (AttendanceDataLegacy) obj;
                List list = this.list;
                // True only when the list is non-empty and lacks the record's department id. With
                // list [3, 5], id 4 gives true and id 3 gives false. An empty list rejects every
                // record.
                return (list.isEmpty() || list.contains(attendanceDataLegacy.getDepartmentId())) ? false : true;
            case 1:
                return AttendanceService.isRoleInIds(this.list, (Role) obj);
            // Any kind other than 0 or 1 treats the object as a Department.
            default:
                return AttendanceService.isDepartmentInList(this.list, (Department) obj);
        }
    }
}
