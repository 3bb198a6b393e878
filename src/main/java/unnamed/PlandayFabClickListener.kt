/*
 * On a click, action 0 toggles the activity's mFloatingActionMenu with true only when BasicInfo
 * says the shift guide may not be shown; any other action calls hideShiftContextMenu(true).
 */
package unnamed

import android.view.View
import com.dorvofen.ninetofiveapp.models.model.BasicInfo
import com.dorvofen.ninetofiveapp.ui.activities.PlandayActivity

public class PlandayFabClickListener(
    public val activity: PlandayActivity,
    public val action: Int,
) : View.OnClickListener {
    public override fun onClick(v: View?) {
        when (action) {
            0 -> {
                if (!BasicInfo.getInstance().isAllowedToShowShiftGuide()) {
                    activity.mFloatingActionMenu.toggle(true)
                }
            }
            else -> {
                activity.hideShiftContextMenu(true)
            }
        }
    }
}
