/*
 * Turns one attendance snapshot into an employee filter through java.util.function.Predicate. test
 * casts its argument to Employee and returns the verdict of the AttendanceService match method
 * chosen by kind, always passing the stored legacy data first. The fields are final and never
 * change, so one filter can be reused across many employees and streams.
 */
package unnamed;

import com.dorvofen.ninetofiveapp.core.biz.AttendanceService;
import com.dorvofen.ninetofiveapp.models.network.response.attendance.AttendanceDataLegacy;
import com.dorvofen.ninetofiveapp.models.ui.employee.Employee;

import java.util.function.Predicate;

public final class AttendanceEmployeeFilter implements Predicate<Object> {
    public final int kind;
    public final AttendanceDataLegacy legacy;

    public AttendanceEmployeeFilter(AttendanceDataLegacy legacyData, int kind) {
        this.kind = kind;
        this.legacy = legacyData;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 0:
                return AttendanceService.matchEmployeeForFilterShiftStart(this.legacy, (Employee) obj);
            case 1:
                return AttendanceService.matchEmployeeForFillDetail(this.legacy, (Employee) obj);
            case 2:
                return AttendanceService.matchEmployeeForFillDetailLate(this.legacy, (Employee) obj);
            case 3:
                return AttendanceService.matchEmployeeForFillDetailPunchedIn(this.legacy, (Employee) obj);
            case 4:
                return AttendanceService.matchEmployeeForFillDetailPunchedOut(this.legacy, (Employee) obj);
            case 5:
                return AttendanceService.matchEmployeeForFillDetailComingLate(this.legacy, (Employee) obj);
            case 6:
                return AttendanceService.matchEmployeeForFilterUntilShiftStart(this.legacy, (Employee) obj);
            case 7:
                return AttendanceService.matchEmployeeForFilledList(this.legacy, (Employee) obj);
            case 8:
                return AttendanceService.matchEmployeeForFilterComingLate(this.legacy, (Employee) obj);
            case 9:
                return AttendanceService.matchEmployeeForFilterPunchedOutOnly(this.legacy, (Employee) obj);
            // Kinds 10 and above, and negative kinds, all reach the punched-in matcher, so kind 10
            // and kind 99 filter the same way.
            default:
                return AttendanceService.matchEmployeeForFilterPunchedIn(this.legacy, (Employee) obj);
        }
    }
}
