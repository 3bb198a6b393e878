/*
 * Holder for a month row. It extends RecyclerView.ViewHolder directly rather than the day base, so
 * it keeps default recycling. It exposes public slots for the month view, title text and settings
 * manager, which the constructor leaves unset.
 */
package com.dorvofen.ninetofiveapp.ui.customs.viewcomp.calendar.calendar.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvofen.ninetofiveapp.ui.customs.viewcomp.calendar.calendar.settings.SettingsManager;
import com.dorvofen.ninetofiveapp.ui.customs.viewcomp.calendar.calendar.view.MonthView;

public class MonthHolder extends RecyclerView.ViewHolder {
    public MonthView monthView;
    public TextView titleText;

    public SettingsManager settingsManager;

    public MonthHolder(View itemView) {
        super(itemView);
    }
}
