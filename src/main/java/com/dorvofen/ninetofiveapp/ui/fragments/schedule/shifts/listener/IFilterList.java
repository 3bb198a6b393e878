/*
 * Implementers must supply filterByText, which receives the text to filter by.
 */
package com.dorvofen.ninetofiveapp.ui.fragments.schedule.shifts.listener;

public interface IFilterList {
    void filterByText(String text);
}
