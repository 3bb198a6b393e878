package com.dorvofen.ninetofiveapp.ui.customs.viewcomp.dragvsdrophelper;

/**
 * Marks the screen that hosts a list whose rows are reordered by dragging.
 */
public interface OnStartDragListener {
}
