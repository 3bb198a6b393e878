/*
 * Draws a column with start, end and bottom padding, a divider, and then one of two sections
 * picked from the captured flags. When the content is both expanded and editable,
 * NotifyEmployeeSection receives all three flags and both callbacks. In every other case a single
 * BorderedCard receives one flag and one callback, and isExpanded picks which. The column node is
 * set up first, with its policy, locals, key hash and modifier, and only then are the divider and
 * the chosen section emitted.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.material3.DividerKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import planday.feature.schedule.fullcreate.view.BorderedCard
import planday.feature.schedule.fullcreate.view.NotifyEmployeeSection
import planday.ui.components.theming.LocalSpacing
import planday.ui.components.theming.getSpacing

/**
 * Animated content: a padded column with a divider followed by either the notify-employee
 * section or a single bordered card, depending on the captured flags.
 */
class AnimatedShiftContent(
    val isExpanded: Boolean,
    val isEditable: Boolean,
    val isRequired: Boolean,
    val isHighlighted: Boolean,
    val isSelected: Boolean,
    val onChanged: (Boolean) -> Unit,
    val onSelected: (Boolean) -> Unit,
) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    override fun invoke(
        scope: AnimatedVisibilityScope,
        content: Composer,
        changed: Int,
    ) {
        val start = getSpacing(content).medium
        val end = content.l(LocalSpacing).medium
        val bottom = content.l(LocalSpacing).medium
        // Top padding is zero. Start, end and bottom all use the medium spacing: the first value
        // is read through getSpacing and the other two through LocalSpacing.
        val modifier = PaddingKt.j(Modifier, start, 0.0f, end, bottom, 2)
        // Children are spaced vertically by that same medium spacing.
        val policy = ColumnKt.a(
            Arrangement.g(content.l(LocalSpacing).medium),
            Alignment.Companion.m,
            content,
            0,
        )
        val compoundKeyHash = content.m().hashCode()
        val localMap = content.o()
        val materialized = ComposedModifierKt.c(content, modifier)
        val constructor = ComposeUiNode.Companion.b
        if (content.j() == null) {
            ComposablesKt.b()
        }
        content.D()
        if (content.f()) {
            content.E(constructor)
        } else {
            content.p()
        }
        Updater.d(content, policy, ComposeUiNode.Companion.f)
        Updater.d(content, localMap, ComposeUiNode.Companion.e)
        val setCompositeKeyHash = ComposeUiNode.Companion.g
        // The hash is written when content.f() holds, which is the same check that picked the
        // constructor branch above, or when the stored value differs from compoundKeyHash.
        if (content.f() || content.y() != compoundKeyHash) {
            ComposeNodeHelper.applyCompositeKeyHash(compoundKeyHash, compoundKeyHash, content, setCompositeKeyHash)
        }
        Updater.d(content, materialized, ComposeUiNode.Companion.d)
        DividerKt.b(
            null,
            0.0f,
            0L,
            content,
            0,
            7,
        )
        // With isExpanded false the card is shown whatever isEditable is. With isExpanded true and
        // isEditable false the card is also shown, so editing only changes the result when the
        // content is expanded.
        if (isExpanded && isEditable) {
            content.N(1931643387)
            NotifyEmployeeSection(
                isRequired,
                isHighlighted,
                isSelected,
                onChanged,
                onSelected,
                content,
                0,
            )
            content.H()
        } else {
            content.N(1932053982)
            // Example: with isExpanded true the card gets isHighlighted and onChanged. With
            // isExpanded false it gets isSelected and onSelected, and isRequired is passed in both
            // cases.
            BorderedCard(
                if (isExpanded) isHighlighted else isSelected,
                isRequired,
                if (isExpanded) onChanged else onSelected,
                content,
                0,
            )
            content.H()
        }
        content.s()
    }
}
