/*
 * Callbacks for editing, deleting or copying a shift item, each also given an int position.
 */
package com.dorvofen.ninetofiveapp.ui.customs.listener;

import com.dorvofen.ninetofiveapp.models.ui.schedule.ShiftItem;

public interface ShiftActionListener {

    void onShiftEdit(int position, ShiftItem shiftItem);

    void onShiftDelete(int position, ShiftItem shiftItem);

    void onShiftCopy(int position, ShiftItem shiftItem);

}
