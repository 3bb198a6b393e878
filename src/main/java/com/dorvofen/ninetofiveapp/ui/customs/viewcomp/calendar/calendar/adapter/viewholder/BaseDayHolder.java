/*
 * Base holder for the day cells. It keeps the owning calendar view, which subclasses read for
 * colors, settings and selection while binding, and a public day text view. Its constructor turns
 * off recycling for every instance.
 */
package com.dorvofen.ninetofiveapp.ui.customs.viewcomp.calendar.calendar.adapter.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvofen.ninetofiveapp.R;
import com.dorvofen.ninetofiveapp.ui.customs.viewcomp.calendar.calendar.view.CalendarView;

public abstract class BaseDayHolder extends RecyclerView.ViewHolder {
    public final CalendarView calendarView;
    public TextView dayText;

    public BaseDayHolder(View itemView, CalendarView calendarView) {
        super(itemView);
        this.calendarView = calendarView;
        Context ctx = itemView.getContext();
        int mGreenLightColor = ctx.getResources().getColor(R.color.state_approved);
        int mYellowLightColor = ctx.getResources().getColor(R.color.state_pending);
        // While this flag is false, RecyclerView does not reuse the holder for another position.
        setIsRecyclable(false);
    }
}
