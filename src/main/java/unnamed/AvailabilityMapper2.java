/*
 * RxJava Function that passes an incoming List, together with the bound AvailabilityService, to
 * one of two static helpers on that service and returns whatever the helper returns.
 */
package unnamed;

import com.dorvofen.ninetofiveapp.core.biz.AvailabilityService;

import io.reactivex.functions.Function;

import java.util.List;

public final class AvailabilityMapper2 implements Function {
    // Selects which mapping apply() performs
    public final int variant;
    public final AvailabilityService service;

    public AvailabilityMapper2(AvailabilityService availabilityService, int i) {
        this.variant = i;
        this.service = availabilityService;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        switch (this.variant) {
            case 0:
                // Variant 0 goes to callDeleteBookingIntentions, and any other variant falls
                // through to transformList. Input that is not a List fails with ClassCastException
                // at the cast.
                return AvailabilityService.callDeleteBookingIntentions(this.service, (List) obj);
            default:
                return AvailabilityService.transformList(this.service, (List) obj);
        }
    }
}
