/*
 * Adapts two AttendanceService calls into one RxJava Function, and the index fixed at construction
 * picks which call runs.
 */
package unnamed;

import com.dorvofen.ninetofiveapp.core.biz.AttendanceService;
import com.dorvofen.ninetofiveapp.models.network.response.attendance.AttendanceLegacyResponse;

import io.reactivex.functions.Function;

import java.util.List;

public final class AttendanceResponseMapper implements Function {
    public final int index;
    public final AttendanceService service;

    public AttendanceResponseMapper(AttendanceService attendanceService, int index) {
        this.index = index;
        this.service = attendanceService;
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        // Index 0 casts the input to a List and collects responses from it. Every other index
        // casts it to AttendanceLegacyResponse, so a mismatched input throws ClassCastException.
        switch (this.index) {
            case 0:
                return this.service.collectAttendanceResponses((List) obj);
            default:
                return this.service.fetchAttendanceFromResponse((AttendanceLegacyResponse) obj);
        }
    }
}
