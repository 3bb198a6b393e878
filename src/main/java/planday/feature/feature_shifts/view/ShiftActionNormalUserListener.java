/*
 * Serializable callback that reports which shift actions a normal user may take.
 */
package planday.feature.feature_shifts.view;

import java.io.Serializable;

public interface ShiftActionNormalUserListener extends Serializable {

    /**
     * Receives four independent permission flags, one each for edit, delete, swap and copy.
     */
    void onShiftAction(boolean canEditShift, boolean canDeleteShift, boolean canSwapShift, boolean canCopyShift);

}
