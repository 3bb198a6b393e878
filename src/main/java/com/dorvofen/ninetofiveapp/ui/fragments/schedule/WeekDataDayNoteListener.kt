/*
 * Day-note listener with no members of its own, holding a WeekDataFragment reference.
 */
package com.dorvofen.ninetofiveapp.ui.fragments.schedule

class WeekDataDayNoteListener(@JvmField val weekDataFragment: WeekDataFragment) : ScheduleDayNoteFragment.DayNoteListener
