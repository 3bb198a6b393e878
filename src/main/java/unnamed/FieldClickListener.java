/*
 * Opens a time picker for one break in a shift when a view is clicked, starting the dialog at the
 * break's stored start or end time. Both constructors take the same kinds of values and store them
 * in shared fields. Only the relative order of the String and the first TextView differs, and that
 * order alone sets mode 0 or 1. On click, the break's start and end times are converted to minute
 * counts and split into hour and minute. The picker opens on the side being edited, and the other
 * side's time goes to a new BreakTimeSetListener given to the dialog.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.ContextThemeWrapper;

import com.fasterxml.jackson.databind.JsonNode;
import com.dorvofen.ninetofiveapp.models.network.schedule.BreakRuleAdjustment;
import com.dorvofen.ninetofiveapp.ui.fragments.base.BaseRxFragment;
import com.dorvofen.ninetofiveapp.ui.fragments.schedule.shifts.BreaksInShiftFragment;
import com.dorvofen.openid.R;
import com.dorvofen.ui.utils.CalendarUtils;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * One click handler for three actions, chosen by mode. Mode 0 picks a break start time, mode 1
 * picks a break end time, and mode 2 (an option list for an employee field) stands in
 * EmployeeFieldOptionsClickListener.
 */
public final class FieldClickListener implements View.OnClickListener {
    // Selects the click action; set by the constructor used.
    public final int mode;
    /**
     * Declared with the base type, but both constructors store a BreaksInShiftFragment, which is
     * the type onClick casts it back to.
     */
    public final BaseRxFragment fragment;
    /**
     * Holds a BreakRuleAdjustment. Its start and end times are read on each click, not at
     * construction.
     */
    public final Object model;
    public final String key;
    public final TextView timeView;
    /**
     * Holds the check label TextView passed to the constructor; onClick casts it back to TextView.
     */
    public final Object context;
    /**
     * Holds the CheckBox. onClick reads it through this.view because the click parameter with the
     * same name hides the field.
     */
    public final View view;
    public final Object extra;

    /**
     * Mode 1 (end time) constructor. It differs from the other constructor only in that the check
     * label TextView comes before the direction String.
     */
    public FieldClickListener(BreaksInShiftFragment fragment, BreakRuleAdjustment breakModel,
                       TextView breakTimeView, TextView checkLabel, String direction,
                       CheckBox checkBox, TextView countLabel) {
        this.mode = 1;
        this.fragment = fragment;
        this.model = breakModel;
        this.timeView = breakTimeView;
        this.key = direction;
        this.context = checkLabel;
        this.view = checkBox;
        this.extra = countLabel;
    }

    /**
     * Mode 0 (start time) constructor, where the direction String comes before the check label
     * TextView.
     */
    public FieldClickListener(BreaksInShiftFragment fragment, BreakRuleAdjustment breakModel,
                       TextView breakTimeView, String direction, TextView checkLabel,
                       CheckBox checkBox, TextView countLabel) {
        this.mode = 0;
        this.fragment = fragment;
        this.model = breakModel;
        this.timeView = breakTimeView;
        this.key = direction;
        this.context = checkLabel;
        this.view = checkBox;
        this.extra = countLabel;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                BreaksInShiftFragment outer = (BreaksInShiftFragment) fragment;
                BreakRuleAdjustment breakRule = (BreakRuleAdjustment) model;
                TextView checkLabel = (TextView) context;
                CheckBox checkBox = (CheckBox) this.view;
                TextView countLabel = (TextView) extra;
                // Each time is parsed to a minute count and split by division and remainder by 60.
                // For example, a count of 825 gives hour 13 and minute 45.
                int startHour = CalendarUtils.parseHhMmToMinutes(breakRule.getStartTime()) / 60;
                int startMinute = CalendarUtils.parseHhMmToMinutes(breakRule.getStartTime()) % 60;
                int endHour = CalendarUtils.parseHhMmToMinutes(breakRule.getEndTime()) / 60;
                int endMinute = CalendarUtils.parseHhMmToMinutes(breakRule.getEndTime()) % 60;
                // The dialog opens at the start time, and the end hour and minute go to the
                // listener with the views. The last argument negates is12HourFormat, so the picker
                // uses 24-hour mode exactly when the fragment is not in 12-hour format.
                TimePickerDialog.newInstance(
                        new BreakTimeSetListener(outer, timeView, key, endHour, endMinute, checkLabel, checkBox, countLabel),
                        startHour, startMinute, !outer.is12HourFormat())
                        .show(outer.getFragmentManager(), "BreaksInShiftFragment");
                break;
            }
            case 1: {
                BreaksInShiftFragment outer = (BreaksInShiftFragment) fragment;
                BreakRuleAdjustment breakRule = (BreakRuleAdjustment) model;
                TextView checkLabel = (TextView) context;
                CheckBox checkBox = (CheckBox) this.view;
                TextView countLabel = (TextView) extra;
                int startHour = CalendarUtils.parseHhMmToMinutes(breakRule.getStartTime()) / 60;
                int startMinute = CalendarUtils.parseHhMmToMinutes(breakRule.getStartTime()) % 60;
                int endHour = CalendarUtils.parseHhMmToMinutes(breakRule.getEndTime()) / 60;
                int endMinute = CalendarUtils.parseHhMmToMinutes(breakRule.getEndTime()) % 60;
                // Mirrors mode 0: the dialog opens at the end time, and the start hour and minute
                // go to the listener. The different argument order selects a different
                // BreakTimeSetListener constructor from the one used in mode 0.
                TimePickerDialog.newInstance(
                        new BreakTimeSetListener(outer, timeView, startHour, startMinute, checkLabel, key, checkBox, countLabel),
                        endHour, endMinute, !outer.is12HourFormat())
                        .show(outer.getFragmentManager(), "BreaksInShiftFragment");
                break;
            }
        }
    }
}
