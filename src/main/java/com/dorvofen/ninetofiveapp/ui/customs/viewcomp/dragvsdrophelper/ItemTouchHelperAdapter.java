package com.dorvofen.ninetofiveapp.ui.customs.viewcomp.dragvsdrophelper;

/**
 * An adapter whose rows can be reordered by dragging; {@link SimpleItemTouchHelperCallback} reports
 * each move to it.
 */
public interface ItemTouchHelperAdapter {

    /**
     * A dragged row moved from one adapter position to another.
     */
    void onItemMove(int fromPosition, int toPosition);
}
