/*
 * Holds a SettingsManager reference; it has no behaviour of its own.
 */
package com.dorvofen.ninetofiveapp.ui.customs.viewcomp.calendar.calendar.view.delegate;

import com.dorvofen.ninetofiveapp.ui.customs.viewcomp.calendar.calendar.settings.SettingsManager;

public class MonthDelegate {
    public SettingsManager settingsManager;

}
