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
import com.dorvofen.ninetofiveapp.ui.fragments.people.EmployeeDetailFragment;
import com.dorvofen.ninetofiveapp.ui.fragments.schedule.shifts.BreaksInShiftFragment;
import com.dorvofen.openid.R;
import com.dorvofen.ui.utils.CalendarUtils;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * One click handler for three actions, chosen by mode. Mode 0 picks a break start time, mode 1
 * picks a break end time, and mode 2 shows an option list for an employee field.
 */
public final class FieldClickListener implements View.OnClickListener {
    // Selects the click action; set by the constructor used.
    public final int mode;
    public final BaseRxFragment fragment;
    public final Object model;
    public final String key;
    public final TextView timeView;
    public final Object context;
    public final View view;
    public final Object extra;

    /**
     * This constructor and the next take the same types with checkLabel and direction swapped. The
     * argument order alone decides between mode 1 and mode 0.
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

    /**
     * In mode 2 the shared fields change meaning: context is the dialog Context, timeView shows
     * the value, extra is the result map and view is the root layout.
     */
    public FieldClickListener(EmployeeDetailFragment fragment, JsonNode fieldNode,
                       Context dialogContext, String selectedValue, TextView valueDisplay,
                       HashMap resultMap, LinearLayout rootLayout) {
        this.mode = 2;
        this.fragment = fragment;
        this.model = fieldNode;
        this.context = dialogContext;
        this.key = selectedValue;
        this.timeView = valueDisplay;
        this.extra = resultMap;
        this.view = rootLayout;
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
                // A minutes-of-day value is split into hour and minute, so 570 gives 9 and 30.
                int startHour = CalendarUtils.toMinutesOfDay(breakRule.getStartTime()) / 60;
                int startMinute = CalendarUtils.toMinutesOfDay(breakRule.getStartTime()) % 60;
                int endHour = CalendarUtils.toMinutesOfDay(breakRule.getEndTime()) / 60;
                int endMinute = CalendarUtils.toMinutesOfDay(breakRule.getEndTime()) % 60;
                // The picker opens at the break start. The end hour and minute go to the listener
                // unchanged.
                TimePickerDialog.newInstance(
                        new BreakTimeSetListener(outer, timeView, key, endHour, endMinute, checkLabel, checkBox, countLabel),
                        startHour, startMinute, !outer.is12HourFormat)
                        .l0(outer.getFragmentManager(), "BreaksInShiftFragment");
                break;
            }
            case 1: {
                BreaksInShiftFragment outer = (BreaksInShiftFragment) fragment;
                BreakRuleAdjustment breakRule = (BreakRuleAdjustment) model;
                TextView checkLabel = (TextView) context;
                CheckBox checkBox = (CheckBox) this.view;
                TextView countLabel = (TextView) extra;
                int startHour = CalendarUtils.toMinutesOfDay(breakRule.getStartTime()) / 60;
                int startMinute = CalendarUtils.toMinutesOfDay(breakRule.getStartTime()) % 60;
                int endHour = CalendarUtils.toMinutesOfDay(breakRule.getEndTime()) / 60;
                int endMinute = CalendarUtils.toMinutesOfDay(breakRule.getEndTime()) % 60;
                // The picker opens at the break end. The start hour and minute go to the listener,
                // with key placed after checkLabel here.
                TimePickerDialog.newInstance(
                        new BreakTimeSetListener(outer, timeView, startHour, startMinute, checkLabel, key, checkBox, countLabel),
                        endHour, endMinute, !outer.is12HourFormat)
                        .l0(outer.getFragmentManager(), "BreaksInShiftFragment");
                break;
            }
            default: {
                EmployeeDetailFragment outer = (EmployeeDetailFragment) fragment;
                JsonNode fieldNode = (JsonNode) model;
                Context dialogContext = (Context) context;
                HashMap resultMap = (HashMap) extra;
                LinearLayout rootLayout = (LinearLayout) this.view;
                String[] dateFormats = EmployeeDetailFragment.DATE_FORMATS;
                // The onClick parameter view shadows the field here, so the clicked view takes
                // focus, not the root layout.
                view.requestFocus();
                ArrayList<String> items = new ArrayList<>();
                // Jackson findPath returns a missing node rather than null when "values" is
                // absent. That node's size is 0, so the dialog then shows no items.
                for (int i = 0; i < fieldNode.findPath("values").size(); i++) {
                    items.add(fieldNode.findPath("values").get(i).asText());
                }
                Context themed = new ContextThemeWrapper(dialogContext, R.style.FontBold);
                // Items keep the order of the "values" array, which is the same order the item
                // index refers to in EnumOptionClickListener.
                new AlertDialog.Builder(themed)
                        .setItems(items.toArray(new CharSequence[items.size()]),
                                new EnumOptionClickListener(outer, fieldNode, key, timeView, resultMap, rootLayout))
                        .create()
                        .show();
                break;
            }
        }
    }
}
