/*
 * Reacts when a break-rule checkbox is toggled. It keeps the rule's chosen state in step on both
 * the BreakRuleAdjustment and the fragment, and recolours the begin and end time texts. It then
 * refreshes the fragment's checkmark and asks the fragment for a new total break duration.
 */
package unnamed;

import android.widget.CompoundButton;
import android.widget.TextView;

import com.dorvofen.ninetofiveapp.models.network.schedule.BreakRuleAdjustment;
import com.dorvofen.ninetofiveapp.ui.fragments.schedule.shifts.BreaksInShiftFragment;

public final class BreakRuleCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final BreakRuleAdjustment adjustment;
    public final TextView beginTimeView;
    public final TextView endTimeView;
    public final BreaksInShiftFragment fragment;
    public final String ruleId;

    public BreakRuleCheckedListener(BreaksInShiftFragment breaksInShiftFragment, BreakRuleAdjustment breakRuleAdjustment, String ruleId, TextView textView, TextView textView2) {
        this.fragment = breaksInShiftFragment;
        this.adjustment = breakRuleAdjustment;
        this.ruleId = ruleId;
        this.beginTimeView = textView;
        this.endTimeView = textView2;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Checking a rule marks it chosen, both on the adjustment and in the fragment under
        // ruleId. The text colour then depends on whether the current begin and end strings form a
        // valid range.
        if (isChecked) {
            this.adjustment.setChosen(true);
            this.fragment.setAdjustmentChosen(this.ruleId, true);
            if (this.fragment.isTimeRangeValid(this.beginTimeView.getText().toString(), this.endTimeView.getText().toString())) {
                this.fragment.setBreakTextColor(this.beginTimeView, this.endTimeView, true);
            } else {
                this.fragment.setBreakTextColor(this.beginTimeView, this.endTimeView, false);
            }
        } else {
            // When the rule is unchecked, the colour goes back to the same state a valid range
            // gets, whatever the time texts contain.
            this.fragment.setBreakTextColor(this.beginTimeView, this.endTimeView, true);
            this.adjustment.setChosen(false);
            this.fragment.setAdjustmentChosen(this.ruleId, false);
        }
        // This flag is set before the validity check and the duration request, so both of those
        // fragment calls run after it has its new value.
        this.fragment.breakRuleChecked = isChecked;
        if (this.fragment.areAllAdjustmentsValid()) {
            this.fragment.setCheckmarkVisible(true);
        } else {
            this.fragment.setCheckmarkVisible(false);
        }
        // Runs on every toggle, whether the box was checked or unchecked.
        this.fragment.requestTotalBreakDuration();
    }
}
