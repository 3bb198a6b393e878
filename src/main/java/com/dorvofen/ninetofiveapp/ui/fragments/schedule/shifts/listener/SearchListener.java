/*
 * Generic interface with one type parameter T and no members.
 */
package com.dorvofen.ninetofiveapp.ui.fragments.schedule.shifts.listener;

public interface SearchListener<T> {
}
