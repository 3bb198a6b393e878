package unnamed

import android.widget.CompoundButton

import com.dorvofen.ninetofiveapp.ui.fragments.schedule.ScheduleSettingFragment
import com.dorvofen.ninetofiveapp.ui.fragments.schedule.WeekScheduleFragment

/**
 * Switch listener of the schedule settings panel. Kind 1 is the quick view switch; kinds 2 and 0
 * are the payroll switch (0 is the same listener attached again after the week data is loaded).
 */
class CheckedChangeHandler2(
    private val fragment: ScheduleSettingFragment,
    private val kind: Int,
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
        when (kind) {
            1 -> {
                // The choice is saved before the week schedule switches its view.
                fragment.basicInfo.isToggleOn = isChecked
                fragment.basicInfo.save()
                WeekScheduleFragment.setQuickViewEnabled(isChecked)
            }
            // The week schedule stores the choice in its static flag and the saved settings.
            else -> fragment.weekScheduleFragment!!.applyPayrollVisibility(isChecked)
        }
    }
}
