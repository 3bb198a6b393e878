package com.dorvofen.ninetofiveapp.ui.fragments.schedule.positioncategory;

import android.content.DialogInterface;

/**
 * Positive button of PositionDeleteFragment's confirm dialog: deletes the position with the chosen
 * delete option. The shifts go to the selected position or employee group when the option moves
 * them; the other options send no new holder.
 */
public final class EmployeeEventRunnable implements DialogInterface.OnClickListener {
    public final PositionDeleteFragment fragment;

    public EmployeeEventRunnable(PositionDeleteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Long newHolderId = null;
        switch (fragment.deleteOption) {
            case MOVE_SHIFT_TO_POSITION:
                newHolderId = fragment.selectedPositionId;
                break;
            case MOVE_SHIFT_TO_EMPLOYEE_GROUP:
                newHolderId = fragment.selectedEmployeeGroupId;
                break;
            default:
                break;
        }
        fragment.deletePosition2(fragment.position.getDepartment_id(), fragment.position.getId(),
                fragment.deleteOption.getOption(), newHolderId);
    }
}
