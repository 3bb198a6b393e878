/*
 * Single callback reporting conflicts solved, with a flag saying whether to replace the shift.
 */
package com.dorvofen.ninetofiveapp.ui.customs.listener;

public interface SolveShiftConflictsListener {

    void onConflictsSolved(boolean replaceShift);

}
