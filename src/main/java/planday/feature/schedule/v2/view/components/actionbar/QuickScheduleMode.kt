package planday.feature.schedule.v2.view.components.actionbar

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import planday.ui.components.R

/**
 * Mode of the schedule action bar. Each mode carries the label and icon of its toggle, and both
 * point at the mode the toggle switches to: [View] offers "Switch to Edit" with the edit icon,
 * [Edit] offers "Switch to View" with the view icon.
 */
enum class QuickScheduleMode(
    @param:StringRes val toggleLabelRes: Int,
    @param:DrawableRes val toggleIconRes: Int,
) {
    View(
        toggleLabelRes = R.string.ScheduleActionBar_SwitchToEdit,
        toggleIconRes = R.drawable.schedule_mode_edit,
    ),
    Edit(
        toggleLabelRes = R.string.ScheduleActionBar_SwitchToView,
        toggleIconRes = R.drawable.schedule_mode_view,
    );

    val isEditing: Boolean get() = this == Edit

    /**
     * With only two modes, toggling twice always returns the starting mode. Any mode other than
     * View toggles to View.
     */
    fun toggled(): QuickScheduleMode = if (this == View) Edit else View
}
