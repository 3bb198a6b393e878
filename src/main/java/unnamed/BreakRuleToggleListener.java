/*
 * Reacts to a break-rule switch in BreaksInShiftFragment. It logs an analytics event chosen by
 * toggle direction and by whether the fragment is in edit mode, then stores the new chosen state
 * on both the BreakRuleAdjustment and the fragment, and recolours the duration input. Finally it
 * refreshes the checkmark and requests the total break duration. The fragment is the shared state
 * that every step reads and writes.
 */
package unnamed;

import android.widget.CompoundButton;

import com.dorvofen.ninetofiveapp.models.network.schedule.BreakRuleAdjustment;
import com.dorvofen.ninetofiveapp.ui.fragments.schedule.shifts.BreaksInShiftFragment;
import com.dorvofen.openid.R;
import com.vicmikhailau.maskededittext.MaskedEditText;

import kotlin.Lazy;

import planday.domain.analytics.entities.AnalyticsEventEntity;
import planday.domain.analytics.usecases.LogFirebaseAnalyticsEventUseCase;

public final class BreakRuleToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final BreaksInShiftFragment fragment;
    public final BreakRuleAdjustment breakRule;
    public final String ruleId;
    public final MaskedEditText durationInput;

    public BreakRuleToggleListener(BreaksInShiftFragment fragment, BreakRuleAdjustment breakRule, String ruleId,
            MaskedEditText durationInput) {
        this.fragment = fragment;
        this.breakRule = breakRule;
        this.ruleId = ruleId;
        this.durationInput = durationInput;
    }

    @Override
    public final void onCheckedChanged(final CompoundButton compoundButton, final boolean chosen) {
        final BreaksInShiftFragment fragment = this.fragment;
        // This is a Kotlin Lazy, and getValue is called only inside the logging branches, so the
        // use case is resolved only when an event is about to be logged.
        final Object analyticsUseCaseLazy = fragment.getAnalyticsUseCase();
        final BreakRuleAdjustment breakRule = this.breakRule;
        final String ruleId = this.ruleId;
        final MaskedEditText durationInput = this.durationInput;
        if (chosen) {
            if (fragment.isEditMode()) {
                ((LogFirebaseAnalyticsEventUseCase) ((Lazy)analyticsUseCaseLazy).getValue()).logEvent(AnalyticsEventEntity.EditShift.EditShiftBreakRuleToggleOnTapped.Companion.getEvent());
            }
            else {
                ((LogFirebaseAnalyticsEventUseCase) ((Lazy)analyticsUseCaseLazy).getValue()).logEvent(AnalyticsEventEntity.CreateShift.CreateShiftBreakRuleToggleOnTapped.Companion.getEvent());
            }
            breakRule.setChosen(true);
            fragment.setAdjustmentChosen(ruleId, true);
            // When the rule is switched on, the input turns grey if isDurationWithinShift accepts
            // the rule's duration and start offset, and red otherwise.
            if (fragment.isDurationWithinShift(breakRule.getDuration(), breakRule.getStartOffset())) {
                durationInput.setTextColor(fragment.getResources().getColor(R.color.grey_30));
            }
            else {
                durationInput.setTextColor(fragment.getResources().getColor(R.color.red_50));
            }
        }
        else {
            if (fragment.isEditMode()) {
                ((LogFirebaseAnalyticsEventUseCase) ((Lazy)analyticsUseCaseLazy).getValue()).logEvent(AnalyticsEventEntity.EditShift.EditShiftBreakRuleToggleOffTapped.Companion.getEvent());
            }
            else {
                ((LogFirebaseAnalyticsEventUseCase) ((Lazy)analyticsUseCaseLazy).getValue()).logEvent(AnalyticsEventEntity.CreateShift.CreateShiftBreakRuleToggleOffTapped.Companion.getEvent());
            }
            // Switching the rule off always resets the input to grey, without checking the
            // duration, because that check runs only in the chosen branch.
            durationInput.setTextColor(fragment.getResources().getColor(R.color.grey_30));
            breakRule.setChosen(false);
            fragment.setAdjustmentChosen(ruleId, false);
        }
        // This runs after the chosen state has been stored on both the rule and the fragment, so
        // areAllAdjustmentsValid already reflects this toggle.
        if (fragment.areAllAdjustmentsValid()) {
            fragment.setCheckmarkVisible(true);
        }
        else {
            fragment.setCheckmarkVisible(false);
        }
        // Reached for both on and off toggles, as the last step after the checkmark has been
        // updated.
        fragment.requestTotalBreakDuration();
    }
}
