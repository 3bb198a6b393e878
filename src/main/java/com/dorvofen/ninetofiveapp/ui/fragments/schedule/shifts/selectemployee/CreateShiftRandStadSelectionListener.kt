/*
 * Declares a listener bound to a CreateShiftFragment that implements
 * EmployeeRandStadSelectionListener without adding members.
 */
package com.dorvofen.ninetofiveapp.ui.fragments.schedule.shifts.selectemployee

import com.dorvofen.ninetofiveapp.ui.fragments.schedule.shifts.listener.EmployeeRandStadSelectionListener

class CreateShiftRandStadSelectionListener(val createShiftFragment: CreateShiftFragment) :
    EmployeeRandStadSelectionListener
