/*
 * Single callback that receives the ShiftItem on a long click.
 */
package com.dorvofen.ninetofiveapp.ui.customs.listener;

import com.dorvofen.ninetofiveapp.models.ui.schedule.ShiftItem;

public interface ShiftLongClickListener {

    void onShiftLongClick(ShiftItem shift);
}
