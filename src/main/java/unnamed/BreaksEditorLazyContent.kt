/*
 * Builds the breaks editor's lazy list from one view state: first the warning banners whose flags
 * or conditions hold, then one row per manual break, then one row per automatic break. The
 * instance holds the state, the enabled flag and the content and callback lambdas. Its invoke is
 * the builder run on a lazy list scope. Manual rows get headerContent, footerContent, onChange and
 * rowContent. Automatic rows get breakContent, actionContent, onSelect, automaticContent and
 * addContent.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.ComposableLambdaImpl

import planday.feature.schedule.breakseditor.view.AutomaticBreakItemLambda
import planday.feature.schedule.breakseditor.view.AutomaticBreaksKeyLambda
import planday.feature.schedule.breakseditor.view.AutomaticBreaksTypeLambda
import planday.feature.schedule.breakseditor.view.ComposableSingletons
import planday.feature.schedule.breakseditor.view.ManualBreakItemLambda
import planday.feature.schedule.breakseditor.view.ManualBreaksKeyLambda
import planday.feature.schedule.breakseditor.view.ManualBreaksTypeLambda
import planday.feature.schedule.breakseditor.viewmodel.BreaksEditorViewState

class BreaksEditorLazyContent(
    val viewState: BreaksEditorViewState,
    val enabled: Boolean,
    val headerContent: Function2<*, *, *>,
    val footerContent: Function2<*, *, *>,
    val onChange: Function1<*, *>,
    val rowContent: Function2<*, *, *>,
    val breakContent: Function2<*, *, *>,
    val actionContent: Function2<*, *, *>,
    val onSelect: Function1<*, *>,
    val automaticContent: Function2<*, *, *>,
    val addContent: Function2<*, *, *>,
) : Function1<LazyListScope, Unit> {
    /**
     * Items are added in a fixed order, so banners sit above the break rows and manual rows sit
     * above automatic rows; moving these calls reorders the screen.
     */
    override fun invoke(
        p1: LazyListScope
    ) {
        val state = viewState
        if (state.showMissingShiftTimesBanner) {
            p1.item(content = ComposableSingletons.missingShiftTimesBanner)
        }
        if (state.showBreaksOutsideShiftBanner) {
            p1.item(content = ComposableSingletons.breaksOutsideShiftBanner)
        }
        if (state.showAutomaticBreakZeroDurationBanner) {
            p1.item(content = ComposableSingletons.automaticBreakZeroDurationBanner)
        }
        if (state.showMissingTimeBanner) {
            p1.item(content = ComposableSingletons.missingTimeBanner)
        }

        if (state.showOverlappingBreaksBanner) {
            // Unlike the other banners, this one is built on each call around the state, with
            // ComposeContentLambda id 2, instead of coming from a shared singleton.
            p1.item(content = ComposableLambdaImpl(ComposeContentLambda(state, 2), true, -694446881))
        }
        // The banner is added only when at least one automatic break has more than one segment; an
        // empty list adds no banner.
        if (state.automaticBreaks.isNotEmpty() && state.automaticBreaks.any { it.hasMultipleSegments }) {
            p1.item(content = ComposableSingletons.missingBreaksForMultipleSegmentsBanner)
        }

        val manualBreaks = state.manualBreaks
        // The count, key, content-type and row lambdas all take the same manualBreaks list, so
        // they stay in step; an empty list adds no rows.
        p1.items(
            manualBreaks.size,
            ManualBreaksKeyLambda(ItemKeyFunction(17), manualBreaks),
            ManualBreaksTypeLambda(manualBreaks),
            ComposableLambdaImpl(
                ManualBreakItemLambda(manualBreaks, enabled, headerContent, footerContent, onChange, rowContent),
                true,
                802480018
            )
        )

        val automaticBreaks = state.automaticBreaks
        // Automatic breaks follow the same pattern, with ItemKeyFunction(18) in place of 17 in the
        // key lambda.
        p1.items(
            automaticBreaks.size,
            AutomaticBreaksKeyLambda(ItemKeyFunction(18), automaticBreaks),
            AutomaticBreaksTypeLambda(automaticBreaks),
            ComposableLambdaImpl(
                AutomaticBreakItemLambda(
                    automaticBreaks,
                    enabled,
                    breakContent,
                    actionContent,
                    onSelect,
                    automaticContent,
                    addContent
                ),
                true,
                802480018
            )
        )
    }
}
