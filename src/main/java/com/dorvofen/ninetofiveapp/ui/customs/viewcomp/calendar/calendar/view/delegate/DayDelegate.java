/*
 * Binds one Day to its DayHolder cell and wires its click handling. Selected days go through
 * CalendarCellView.showSelected. Other days get a text colour by type and active or today state, a
 * reset selection flag and a cleared circle animation. monthAdapter must be set before bindDay
 * runs, because its selectionManager is read first.
 */
package com.dorvofen.ninetofiveapp.ui.customs.viewcomp.calendar.calendar.view.delegate;

import android.view.View;

import com.dorvofen.ninetofiveapp.R;
import com.dorvofen.ninetofiveapp.ui.customs.viewcomp.calendar.calendar.adapter.DaysAdapter;
import com.dorvofen.ninetofiveapp.ui.customs.viewcomp.calendar.calendar.adapter.MonthAdapter;
import com.dorvofen.ninetofiveapp.ui.customs.viewcomp.calendar.calendar.adapter.viewholder.DayHolder;
import com.dorvofen.ninetofiveapp.ui.customs.viewcomp.calendar.calendar.model.Day;
import com.dorvofen.ninetofiveapp.ui.customs.viewcomp.calendar.calendar.selection.BaseSelectionManager;
import com.dorvofen.ninetofiveapp.ui.customs.viewcomp.calendar.calendar.selection.MultipleSelectionManager;
import com.dorvofen.ninetofiveapp.ui.customs.viewcomp.calendar.calendar.utils.DateUtils;
import com.dorvofen.ninetofiveapp.ui.customs.viewcomp.calendar.calendar.view.CalendarView;
import com.dorvofen.ninetofiveapp.ui.customs.viewcomp.calendar.calendar.view.customviews.CalendarCellView;
import com.dorvofen.ninetofiveapp.ui.customs.viewcomp.calendar.calendar.view.customviews.CircleAnimationTextView;

import java.util.Date;

public class DayDelegate extends BaseDelegate {
    
    public MonthAdapter monthAdapter;
    
    public final void bindDay(final DaysAdapter daysAdapter, final Day day, DayHolder dayHolder, final int position) {
        boolean isSelected;
        final BaseSelectionManager selectionManager = monthAdapter.selectionManager;
        CalendarCellView cellView = dayHolder.cellView;
        cellView.setDay(day, selectionManager);
    
        // Hidden days are never drawn as selected, even if the manager reports them selected.
        isSelected = selectionManager.isDaySelected(day) && !day.isHidden;
        if (isSelected) {
            cellView.showSelected(day);
        } else {
            CalendarView calendarView = cellView.calendarView;
            cellView.indicatorView.setTransformSelected(false);
            final int textColor;
            // Order matters: a connected day takes its colour even if it is also from another
            // month.
            if (day.isConnectedDay) { //Connected Day Type
                textColor = calendarView.getConnectedDayTextColor();
            } else if (day.isFromOtherMonth) { // Other Day Type
                if (!DateUtils.isActiveDate(day.calendar.getTime())) {
                    textColor = cellView.getResources().getColor(R.color.grey_10);
                } else {
                    // Active days from another month use the calendar's weekend-day text colour.
                    textColor = calendarView.getWeekendDayTextColor();
                }
            } else {
                Date date = day.calendar.getTime();
                // An active current-month day is blue_50 when it is today and grey_70 otherwise;
                // an inactive one is grey_10.
                textColor = DateUtils.isActiveDate(day.calendar.getTime())
                        ? (cellView.getResources().getColor(
                        (date != null && android.text.format.DateUtils.isToday(date.getTime()))
                                ? R.color.blue_50
                                : R.color.grey_70))
                        : cellView.getResources().getColor(R.color.grey_10);
            }
            // Writes back to the model, so the Day itself is marked unselected.
            day.isSelected = false;
            cellView.dayTextView.setTextColor(textColor);
            CircleAnimationTextView circleAnimationTextView = cellView.dayTextView;
            // When an animation object exists, the text view is flagged with shouldClear and
            // redrawn.
            if (circleAnimationTextView.circleAnimation != null) {
                circleAnimationTextView.shouldClear = true;
                circleAnimationTextView.invalidate();
            }
            cellView.dayTextView.setDefinedSelectionState(calendarView, day);
        }
        
        // The listener is replaced on each bind and captures that bind's position.
        dayHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hidden or disabled days ignore clicks.
                if (!day.isHidden && day.isEnabled) { //If visible and enabled
                    selectionManager.selectDay(day);
                    // Multiple selection refreshes only this cell. Other managers rebind the whole
                    // month so every day shows the new state.
                    if (selectionManager instanceof MultipleSelectionManager) {
                        daysAdapter.notifyItemChanged(position);
                    } else {
                        monthAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }
    
}
