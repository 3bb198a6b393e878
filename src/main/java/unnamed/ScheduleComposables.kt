/*
 * Provides two Compose content lambdas for shift scheduling, picked by index, with callback cast
 * to the shape each one needs. Index 0 shows a padded checkbox list item with the notify-employee
 * label and subtext, wiring callback as its change handler. Any other index, in a row, shows an
 * icon button only when primaryFlag is false and secondaryFlag is true. A callback of the wrong
 * arity throws ClassCastException at the cast.
 */
package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.IconButtonKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.StringResources_androidKt

import com.dorvofen.ui.compose.`ComposableSingletons$PDSearchTopBarKt`
import planday.ui.components.orbit.OrbitCheckBoxListItemKt
import planday.ui.components.theming.OrbitThemeKt
import planday.ui.components.theming.spacing.SpacingSpecification

class ScheduleComposables(
    val primaryFlag: Boolean,
    val secondaryFlag: Boolean,
    val callback: Function<*>,
    val index: Int,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        return when (index) {
            0 -> {
                val onCheckedChange = callback as Function1<*, *>
                val scope = receiver as ColumnScope
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.q(changed and 1, (changed and 0x11) != 16)) {
                    // Padding comes from the medium step of the SpacingSpecification read from
                    // LocalSpacing, and the cast fails if that local holds another type.
                    val padding = (composer.l(OrbitThemeKt.LocalSpacing) as SpacingSpecification).medium
                    val modifier = PaddingKt.f(Modifier, padding)
                    val label = StringResources_androidKt.b(
                        composer,
                        planday.feature.schedule.R.string.MobileCommonTerms_NotifyEmployee,
                    )
                    val subtext = StringResources_androidKt.b(
                        composer,
                        planday.feature.schedule.R.string.Schedule_ShiftCreation_NotifyEmployeeSubtext,
                    )
                    val primary = primaryFlag
                    val secondary = secondaryFlag
                    // The fourth argument is true only when both flags are, so (true, false) gives
                    // false, while the sixth argument passes secondaryFlag on its own.
                    OrbitCheckBoxListItemKt.OrbitCheckBoxListItem(
                        modifier, label, subtext, primary && secondary, false, secondary, null,
                        onCheckedChange, composer, 0, 80,
                    )
                } else {
                    composer.F()
                }
                Unit
            }
            else -> {
                val onClick = callback as Function0<*>
                val scope = receiver as RowScope
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.q(changed and 1, (changed and 0x11) != 16)) {
                    // For example, primaryFlag false with secondaryFlag true shows the button; any
                    // other pair emits nothing.
                    if (!primaryFlag && secondaryFlag) {
                        // Each branch calls N with its own key, and both share the H() after the
                        // if, so a new branch needs its own N call too.
                        composer.N(2011235404)
                        val callbackChanged = composer.M(onClick)
                        var remembered = composer.y()
                        // The ClickLambdas wrapper is rebuilt and stored with r() when M(onClick)
                        // reports a change or nothing is cached yet; otherwise the cached value
                        // from y() is reused.
                        if (callbackChanged || remembered === Composer.Empty) {
                            remembered = ClickLambdas(27, onClick)
                            composer.r(remembered)
                        }
                        IconButtonKt.b(
                            remembered as Function0<*>, null, false, null, null, null,
                            `ComposableSingletons$PDSearchTopBarKt`.searchBarSlotThree, composer, 1572864, 62,
                        )
                    } else {
                        composer.N(2004618268)
                    }
                    composer.H()
                } else {
                    composer.F()
                }
                Unit
            }
        }
    }
}
