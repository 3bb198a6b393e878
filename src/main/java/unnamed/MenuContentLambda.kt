/*
 * Fills a menu's column content with one entry per element of items, and kind picks how elements
 * are read. Kind 0 treats them as String labels, 1 as ShiftTypeViewState and any other value as
 * TimesheetDetailsShiftType. For each element it builds a label lambda, then reuses or creates a
 * MenuItemSelectLambda that holds onSelect, the element's index, selectedState and a matching
 * kind. It hands both to AndroidMenu_androidKt.b. The three branches differ only in element type,
 * key number and label lambda, so a change to one usually needs the same change in the others.
 */
package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.AndroidMenu_androidKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambdaKt
import planday.feature.timesheetapproval.viewmodel.viewstate.TimesheetDetailsShiftType
import planday.features.absencerequests.viewmodel.viewstate.ShiftTypeViewState

// kotlin.jvm.functions.Function3
class MenuContentLambda(
    @JvmField val items: List<*>,
    @JvmField val onSelect: Function1<*, *>,
    @JvmField val selectedState: MutableState<*>,
    @JvmField val kind: Int,
) : Function3<ColumnScope, Composer, Int, Unit> {

    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        val onSelect = onSelect
        val selectedState = selectedState
        when (kind) {
            0 -> {
                // The second argument is true unless the 0x11 bits of changed equal exactly 16:
                // changed 16 gives false, while 0 or 17 give true. When q returns false, no items
                // are emitted and F is called instead.
                if (composer.q(changed and 1, (changed and 0x11) != 16)) {
                    items.forEachIndexed { index, item ->
                        val str = item as String
                        val text = ComposableLambdaKt.b(-1544320168, LabelLambda(str, 11), composer)
                        // The click handler is remembered per item index
                        val invalid = composer.M(onSelect) or composer.d(index)
                        var onClick = composer.y()
                        // A new MenuItemSelectLambda is built and stored through r only when that
                        // check is true or the stored value is Composer.Companion.a. Otherwise the
                        // object returned by y is reused.
                        if (invalid || onClick === Composer.Companion.a) {
                            onClick = MenuItemSelectLambda(onSelect, index, selectedState, 0)
                            composer.r(onClick)
                        }
                        AndroidMenu_androidKt.b(
                            text,
                            onClick as Function0<*>,
                            null,
                            false,
                            null,
                            null,
                            composer,
                            6,
                            508
                        )
                    }
                } else {
                    composer.F()
                }
            }
            1 -> {
                if (composer.q(changed and 1, (changed and 0x11) != 16)) {
                    items.forEachIndexed { index, item ->
                        val shiftType = item as ShiftTypeViewState
                        val text = ComposableLambdaKt.b(832344371, DispatchLambda5(shiftType, 26), composer)
                        val invalid = composer.M(onSelect) or composer.d(index)
                        var onClick = composer.y()
                        if (invalid || onClick === Composer.Companion.a) {
                            onClick = MenuItemSelectLambda(onSelect, index, selectedState, 1)
                            composer.r(onClick)
                        }
                        AndroidMenu_androidKt.b(
                            text,
                            onClick as Function0<*>,
                            null,
                            false,
                            null,
                            null,
                            composer,
                            6,
                            508
                        )
                    }
                } else {
                    composer.F()
                }
            }
            else -> {
                // This branch takes every kind other than 0 and 1, not only 2, and expects
                // TimesheetDetailsShiftType elements.
                if (composer.q(changed and 1, (changed and 0x11) != 16)) {
                    items.forEachIndexed { index, item ->
                        val timesheetDetailsShiftType = item as TimesheetDetailsShiftType
                        val text = ComposableLambdaKt.b(
                            1948394451,
                            DispatchLambda5(timesheetDetailsShiftType, 27),
                            composer
                        )
                        val invalid = composer.M(onSelect) or composer.d(index)
                        var onClick = composer.y()
                        if (invalid || onClick === Composer.Companion.a) {
                            onClick = MenuItemSelectLambda(onSelect, index, selectedState, 2)
                            composer.r(onClick)
                        }
                        AndroidMenu_androidKt.b(
                            text,
                            onClick as Function0<*>,
                            null,
                            false,
                            null,
                            null,
                            composer,
                            6,
                            508
                        )
                    }
                } else {
                    composer.F()
                }
            }
        }
    }
}
