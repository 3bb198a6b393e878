/*
 * Holds every argument of one CompactShiftInfoBlock call and makes that same call again each time
 * it is invoked with a Composer. The shift data, selection state, stage, type, icon status,
 * trailing element and click handler pass through unchanged, in constructor order. Three int
 * fields carry the flags of the original call: the first two are rewritten by
 * RecomposeScopeImplKt.updateChangedFlags and the third is forwarded as is.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import planday.ui.components.objectitems.CompactShiftInfoBlockDate;
import planday.ui.components.objectitems.CompactShiftInfoBlockKt;
import planday.ui.components.objectitems.CompactShiftInfoBlockStage;
import planday.ui.components.objectitems.CompactShiftInfoBlockTrailingElement;
import planday.ui.components.objectitems.ShiftInfoBlockIconStatus;
import planday.ui.components.objectitems.ShiftInfoBlockShiftType;

public final class CompactShiftInfoBlockLambda implements Function2 {
    public final long color;
    public final CompactShiftInfoBlockDate date;
    public final String startTime;
    public final String endTime;
    public final String breakTime;
    public final String location;
    public final String label;
    public final boolean isSelected;
    public final CompactShiftInfoBlockStage stage;
    public final ShiftInfoBlockShiftType shiftType;
    public final ShiftInfoBlockIconStatus iconStatus;
    public final CompactShiftInfoBlockTrailingElement trailingElement;
    /**
     * Passed straight to CompactShiftInfoBlock; this class never invokes it.
     */
    public final Function1 onClick;
    /**
     * Changed flags for the first group of parameters; invoke ORs 1 into them before
     * updateChangedFlags.
     */
    public final int changedFlags;
    public final int changedFlags2;
    /**
     * Forwarded untouched as the last argument, unlike the two changed-flag fields.
     */
    public final int defaultsFlags;

    public CompactShiftInfoBlockLambda(
            long color,
            CompactShiftInfoBlockDate date,
            String startTime,
            String endTime,
            String breakTime,
            String location,
            String label,
            boolean isSelected,
            CompactShiftInfoBlockStage stage,
            ShiftInfoBlockShiftType shiftType,
            ShiftInfoBlockIconStatus iconStatus,
            CompactShiftInfoBlockTrailingElement trailingElement,
            Function1 onClick,
            int changedFlags,
            int changedFlags2,
            int defaultsFlags
    ) {
        this.color = color;
        this.date = date;
        this.startTime = startTime;
        this.endTime = endTime;
        this.breakTime = breakTime;
        this.location = location;
        this.label = label;
        this.isSelected = isSelected;
        this.stage = stage;
        this.shiftType = shiftType;
        this.iconStatus = iconStatus;
        this.trailingElement = trailingElement;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.defaultsFlags = defaultsFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Only bit 0 is forced on: changedFlags 6 becomes 7, and 7 stays 7, before
        // updateChangedFlags. The flags given as the second invoke argument are unboxed and
        // discarded, so they never affect the call.
        int l = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        // The second flags word gets no OR and reaches updateChangedFlags exactly as captured.
        int l2 = RecomposeScopeImplKt.updateChangedFlags(changedFlags2);
        // Five String parameters sit in a row here, so swapping two of them still compiles; keep
        // this order the same as the constructor's.
        CompactShiftInfoBlockKt.CompactShiftInfoBlock(
                color,
                date,
                startTime,
                endTime,
                breakTime,
                location,
                label,
                isSelected,
                stage,
                shiftType,
                iconStatus,
                trailingElement,
                onClick,
                composer,
                l,
                l2,
                defaultsFlags
        );
        return Unit.INSTANCE;
    }
}
