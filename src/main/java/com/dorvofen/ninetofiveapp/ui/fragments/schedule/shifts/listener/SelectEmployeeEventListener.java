/*
 * Declares no members, so implementing it requires no methods.
 */
package com.dorvofen.ninetofiveapp.ui.fragments.schedule.shifts.listener;

public interface SelectEmployeeEventListener {
}
