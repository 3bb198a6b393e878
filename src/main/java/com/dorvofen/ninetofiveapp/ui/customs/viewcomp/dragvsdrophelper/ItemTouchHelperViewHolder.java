package com.dorvofen.ninetofiveapp.ui.customs.viewcomp.dragvsdrophelper;

/**
 * A row that shows when it is being dragged, and whose swipe menu can be opened or closed.
 */
public interface ItemTouchHelperViewHolder {

    /**
     * The row was picked up for dragging.
     */
    void onItemSelected();

    /**
     * The drag of the row ended.
     */
    void onItemClear();

    /**
     * Opens the row's swipe menu when it is closed, closes it otherwise.
     */
    void toggleSwipe();
}
