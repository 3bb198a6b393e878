/*
 * Relays a compound button's checked changes to EditAvailabilityActivity.applySelection, passing
 * isChecked through.
 */
package unnamed

import android.widget.CompoundButton

import com.dorvofen.ninetofiveapp.ui.activities.availability.EditAvailabilityActivity

class AvailabilityCheckedListener(
	@JvmField val activity: EditAvailabilityActivity,
	@JvmField val mode: Int
) : CompoundButton.OnCheckedChangeListener {
	override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
		// Mode 0 passes false as applySelection's first argument, and every other mode passes
		// true.
		when (this.mode) {
			0 -> {
				this.activity.applySelection(false, isChecked)
			}
			else -> {
				this.activity.applySelection(true, isChecked)
			}
		}
	}
}
