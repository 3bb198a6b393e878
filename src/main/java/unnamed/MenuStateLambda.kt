/*
 * Implements two-argument callbacks that read or write one shared MutableState, with kind picking
 * the callback. Kinds 0 to 2 take plain values and only write the state. Kinds 3 and up are
 * composable bodies that take a Composer and a change mask, then read the state as a Boolean to
 * decide what to draw.
 */
package unnamed

import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material3.AndroidMenu_androidKt
import androidx.compose.material3.IconKt
import androidx.compose.material3.MenuKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.res.PainterResources_androidKt
import androidx.compose.ui.unit.IntRect

import com.dorvofen.ui.compose.DropdownArrowIcon

import io.getstream.chat.android.compose.state.messages.attachments.AttachmentsPickerMode

import planday.feature.timesheetapproval.view.components.DropDownArrow

// Two-argument lambdas over a captured MutableState
// Captures: MutableState
class MenuStateLambda(
    val kind: Int,
    val state: MutableState<Any?>
) : Function2<Any?, Any?, Any?> {

    override fun invoke(arg1: Any?, arg2: Any?): Any? {
        when (kind) {
            // Compute TransformOrigin from the bounds and update state
            0 -> {
                val anchorBounds = arg1 as IntRect
                val w = arg2 as IntRect
                val popupProperties = AndroidMenu_androidKt.a
                // The result of MenuKt.c for the two rectangles becomes the new state value and
                // replaces any earlier origin.
                val origin = MenuKt.c(anchorBounds, w)
                state.value = TransformOrigin(origin)
                return Unit
            }
            // Same as above
            1 -> {
                val anchorBounds = arg1 as IntRect
                val w = arg2 as IntRect
                val origin = MenuKt.c(anchorBounds, w)
                state.value = TransformOrigin(origin)
                return Unit
            }
            // Set selected picker mode
            2 -> {
                val index = arg1 as Int
                val mode = arg2 as AttachmentsPickerMode
                // The stored value comes from mode.a alone.
                state.value = mode.a
                return Unit
            }
            // Picker toggle icon (keyboard vs clock)
            3 -> {
                val comp = arg1 as Composer
                val changed = arg2 as Int
                // Infix and binds tighter than !=, so the second argument is (changed and 3) != 2.
                // A changed of 2 gives false, while 0, 1 or 3 give true. When comp.q returns
                // false, comp.F() runs and no icon is emitted.
                if (comp.q(changed and 1, changed and 3 != 2)) {
                    val iconModifier = SizeKt.p(Modifier, 24)
                    // The state must hold a non-null Boolean here, or the cast throws. True
                    // selects the keyboard drawable and false selects the clock drawable.
                    val isCustom = state.value as Boolean
                    val iconResId = if (isCustom) {
                        comp.N(411212597)
                        planday.ui.components.R.drawable.keyboard
                    } else {
                        comp.N(411214098)
                        planday.ui.components.R.drawable.clock
                    }
                    val iconPainter = PainterResources_androidKt.a(iconResId, comp, 0)
                    // comp.H() follows whichever comp.N call ran, so the calls stay paired on both
                    // branches.
                    comp.H()
                    // Draws the painter at the 24-unit size built above, with a null content
                    // description.
                    IconKt.a(iconPainter, null, iconModifier, 0L, comp, 432, 8)
                } else {
                    comp.F()
                }
                return Unit
            }
            // Dropdown arrow (duplicate #1)
            4 -> {
                val comp = arg1 as Composer
                val changed = arg2 as Int
                if (comp.q(changed and 1, changed and 3 != 2)) {
                    // Kinds 4 and 5 draw the same DropdownArrowIcon from the state, which must be
                    // a non-null Boolean.
                    DropdownArrowIcon(state.value as Boolean, comp, 0)
                } else {
                    comp.F()
                }
                return Unit
            }
            // Dropdown arrow (duplicate #2)
            5 -> {
                val comp = arg1 as Composer
                val changed = arg2 as Int
                if (comp.q(changed and 1, changed and 3 != 2)) {
                    DropdownArrowIcon(state.value as Boolean, comp, 0)
                } else {
                    comp.F()
                }
                return Unit
            }
            // Dropdown arrow (duplicate #3)
            else -> {
                val comp = arg1 as Composer
                val changed = arg2 as Int
                if (comp.q(changed and 1, changed and 3 != 2)) {
                    // Any kind outside 0 to 5 lands here and uses DropDownArrow rather than the
                    // DropdownArrowIcon used by kinds 4 and 5.
                    DropDownArrow(state.value as Boolean, comp, 0)
                } else {
                    comp.F()
                }
                return Unit
            }
        }
    }
}
