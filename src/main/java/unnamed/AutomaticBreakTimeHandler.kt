/*
 * Forwards one argument to a two-argument callback, paired with the id of the bound
 * AutomaticBreakViewState. The variant picks the cast: TimePickerState for 0 and 1, Boolean for 2,
 * and Int for any other value.
 */
package unnamed

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TimePickerState
import planday.feature.schedule.breakseditor.viewmodel.AutomaticBreakViewState

internal class AutomaticBreakTimeHandler(
    private val callback: Function2<Any?, Any?, Any?>,
    private val state: AutomaticBreakViewState,
    private val variant: Int,
) : Function1<Any?, Any?> {
	@OptIn(ExperimentalMaterial3Api::class)
	override fun invoke(
		p1: Any?,
	): Any? {
		when (this.variant) {
			0 -> {
				this.callback.invoke(
					state.id,
					p1 as TimePickerState
				)
			}

			1 -> {
				this.callback.invoke(
					state.id,
					p1 as TimePickerState
				)
			}

			2 -> {
				this.callback.invoke(
					state.id,
					p1 as Boolean
				)
			}

			else -> {
				this.callback.invoke(
					state.id,
					p1 as Int
				)
			}
		}

		// The callback's own result is discarded, and Unit is always returned.
		return Unit
	}
}
