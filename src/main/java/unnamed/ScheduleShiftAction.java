/*
 * Routes a shift response to ScheduleService for a stored shift id. Variant 0 calls
 * handleEditShiftResponse, and any other variant calls createShiftResponse. invoke casts its
 * argument to BPRespondShift and returns whatever the chosen static method returns.
 */
package unnamed;

import com.dorvofen.ninetofiveapp.core.biz.ScheduleService;
import com.dorvofen.ninetofiveapp.models.network.shift.BPRespondShift;

import kotlin.jvm.functions.Function1;

public final class ScheduleShiftAction implements Function1 {
    public final int variant;
    public final ScheduleService service;
    public final String shiftId;

    public ScheduleShiftAction(ScheduleService service, String shiftId, int variant) {
        this.variant = variant;
        this.service = service;
        this.shiftId = shiftId;
    }

    @Override
    public final Object invoke(Object respondShift) {
        switch (this.variant) {
            case 0:
                return ScheduleService.handleEditShiftResponse(this.service, this.shiftId, (BPRespondShift) respondShift);
            default:
                return ScheduleService.createShiftResponse(this.service, this.shiftId, (BPRespondShift) respondShift);
        }
    }
}
