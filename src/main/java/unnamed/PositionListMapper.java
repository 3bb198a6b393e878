/*
 * RxJava mapping step that turns a List into the result of one of two static PositionService
 * mappers, passing along the stored service and includeInactive flag.
 */
package unnamed;

import com.dorvofen.ninetofiveapp.core.biz.PositionService;

import io.reactivex.functions.Function;

import java.util.List;

public final class PositionListMapper implements Function {
    public final int kind;
    public final PositionService positionService;
    /**
     * Forwarded unchanged to whichever mapper kind selects.
     */
    public final boolean includeInactive;

    public PositionListMapper(PositionService positionService, boolean includeInactive, int kind) {
        this.kind = kind;
        this.positionService = positionService;
        this.includeInactive = includeInactive;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        // kind 0 maps through mapListPositionByRange and any other value through mapListPosition;
        // both cast the input to List, so any other input throws ClassCastException.
        switch (kind) {
            case 0: {
                PositionService positionService = this.positionService;
                boolean includeInactive = this.includeInactive;
                return PositionService.mapListPositionByRange(positionService, includeInactive, (List) obj);
            }
            default: {
                PositionService positionService = this.positionService;
                boolean includeInactive = this.includeInactive;
                return PositionService.mapListPosition(positionService, includeInactive, (List) obj);
            }
        }
    }
}
