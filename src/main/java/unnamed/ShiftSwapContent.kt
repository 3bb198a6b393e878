/*
 * Holds the bodies of two composable lambdas, chosen by selector, that take a receiver scope, a
 * Composer and an integer change mask and read one shared MutableState. Selector 0 draws the
 * uppercase show or hide details label of a shift swap request in a row, picking the text from a
 * Boolean state and the colour and padding from the theme. Every other selector draws the
 * colleague header of a lazy list item from the selected colleague in a list view state. Both
 * branches return Unit, and they call composer.F instead of drawing when composer.q returns false.
 */
package unnamed

import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.text.style.TextAlign

import kotlin.jvm.functions.Function3

import planday.feature.transactions.swap.shifts.view.ColleagueHeader
import planday.feature.transactions.swap.shifts.viewmodel.SwapTransactionShiftListViewState
import planday.ui.components.theming.LocalColorPalette
import planday.ui.components.theming.LocalSpacing
import planday.ui.components.theming.colors.ColorPalette
import planday.ui.components.theming.spacing.SpacingSpecification

/**
 * The type of state's value depends on selector: Boolean for 0 and
 * SwapTransactionShiftListViewState otherwise. A mismatch fails the cast during composition.
 */
class ShiftSwapContent(
    val selector: Int,
    val state: MutableState<*>,
) : Function3<Any, Any, Any, Any?> {

    override fun invoke(receiver: Any, p1: Any, p2: Any): Any? {
        when (selector) {
            0 -> {
                val scope = receiver as RowScope
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.q(changed and 0x1, (changed and 0x11) != 0x10)) {
                    val detailsShown = state.value as Boolean
                    val label: String
                    // true selects the hide-details text and false the show-details text. Each
                    // choice sits between its own composer.N call with a distinct key and a
                    // composer.H call.
                    if (detailsShown) {
                        composer.N(1882641444)
                        label = StringResources_androidKt.b(
                            composer,
                            com.dorvofen.ui.base.R.string.Schedule_ShiftDetails_ShiftSwapRequest_HideDetailsButtonLabel,
                        )
                            .uppercase()
                        composer.H()
                    } else {
                        if (detailsShown) {
                            throw ComposeErrors.noWhenBranchMatched(composer, 1882636600)
                        }
                        composer.N(1882646052)
                        label = StringResources_androidKt.b(
                            composer,
                            com.dorvofen.ui.base.R.string.Schedule_ShiftDetails_ShiftSwapRequest_ShowDetailsButtonLabel,
                        )
                            .uppercase()
                        composer.H()
                    }
                    // The text colour and the end padding both come from theme composition locals,
                    // so they follow whatever palette and spacing are current.
                    val color = (composer.l(LocalColorPalette) as ColorPalette).textAction
                    val endPadding = (composer.l(LocalSpacing) as SpacingSpecification).small
                    TextKt.d(
                        label,
                        PaddingKt.j(Modifier.Companion.a, 0.0f, 0.0f, endPadding, 0.0f, 11),
                        color,
                        0L,
                        null,
                        0L,
                        TextAlign.Center,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        0,
                        0,
                        261112,
                    )
                } else {
                    composer.F()
                }
                return Unit
            }
            else -> {
                val scope = receiver as LazyItemScope
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.q(changed and 0x1, (changed and 0x11) != 0x10)) {
                    // Only the selected colleague is passed on, read from the state during
                    // composition, so a change to that state triggers a new composition of the
                    // header.
                    ColleagueHeader(
                        (state.value as SwapTransactionShiftListViewState).selectedColleague,
                        composer,
                        0x8,
                    )
                } else {
                    composer.F()
                }
                return Unit
            }
        }
    }
}
