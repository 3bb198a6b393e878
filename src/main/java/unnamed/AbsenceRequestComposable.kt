/*
 * Renders one of three parts of an absence request card from an AbsenceRequestViewState, chosen by
 * kind: 0 lists viewState.amounts, 1 lists viewState.expectedBalancesAfter, and any other value
 * shows one labelled total from viewState.totalAmount. The class is itself a two-argument function
 * that takes a Composer and a changed mask, while the view state and kind are fixed at
 * construction. Every branch uses the same gate on changed and emits each layout node with the
 * same fixed sequence of composer calls. Spacing, colours and text styles come from LocalSpacing,
 * LocalColorPalette and LocalTypographySpecification, and money values are formatted with the
 * Context from LocalContext.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicKt
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.StringResources_androidKt
import com.dorvofen.absencerequests.R
import planday.features.absencerequests.viewmodel.viewstate.AbsenceRequestViewState
import planday.ui.components.theming.LocalColorPalette
import planday.ui.components.theming.LocalSpacing
import planday.ui.components.theming.LocalTypographySpecification
import planday.ui.components.theming.spacing.SpacingSpecification
import planday.ui.components.theming.typography.TypographySpecification
import planday.ui.components.theming.colors.ColorPalette

/**
 * kind is compared only with 0 and 1, so every other value, negative ones included, selects the
 * total row.
 */
class AbsenceRequestComposable(
    val viewState: AbsenceRequestViewState,
    val kind: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * changed is read only through its low two bits, and in the same way in all three branches.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            // Requested accounts, one row per account with its amount
            0 -> {
                // q receives bit 0 of changed and whether bits 0 and 1 together differ from 2:
                // changed = 2 gives 0 and false, changed = 3 gives 1 and true, and changed = 6
                // gives 0 and false. When q returns false, the else branch calls only F and no
                // rows are emitted.
                if (composer.q(changed and 1, (changed and 3) != 2)) {
                    // The column's policy, hash, locals and modifier are all gathered before D.
                    // They are passed on below, after D and the E/p choice, in the order policy,
                    // locals, hash, modifier.
                    val columnPolicy = ColumnKt.a(Arrangement.Top, Alignment.Companion.m, composer, 0)
                    // This hash is compared with y() below, and a mismatch leads to the
                    // updateCompositeKeyHash call.
                    val columnHash = composer.m().hashCode()
                    val columnLocals = composer.o()
                    // The outer column gets the bare Modifier with no padding, so all padding sits
                    // on the rows inside it.
                    val columnModifier = ComposedModifierKt.c(composer, Modifier)
                    val columnFactory = ComposeUiNode.Companion.b
                    // If j() returns null, b is called and a NullPointerException is thrown, so
                    // nothing after this point runs.
                    if (composer.j() == null) {
                        ComposablesKt.b()
                        throw NullPointerException()
                    }
                    composer.D()
                    // f() chooses between E with the factory and a call to p. The same f() result
                    // also forces the updateCompositeKeyHash call below, so on the E path the hash
                    // is passed on whatever y() returns.
                    if (composer.f()) {
                        composer.E(columnFactory)
                    } else {
                        composer.p()
                    }
                    Updater.d(composer, columnPolicy, ComposeUiNode.Companion.f)
                    Updater.d(composer, columnLocals, ComposeUiNode.Companion.e)
                    val setColumnHash = ComposeUiNode.Companion.g
                    if (composer.f() || composer.y() != columnHash) {
                        ComposeHelpers.updateCompositeKeyHash(columnHash, columnHash, composer, setColumnHash)
                    }
                    Updater.d(composer, columnModifier, ComposeUiNode.Companion.d)
                    // N receives a fixed key that differs from the one in the balances branch, and
                    // H follows once the loop ends.
                    composer.N(-608406874)
                    // An empty amounts list still emits the column, only with no rows. Rows follow
                    // list order, one per amount, and nothing here keys them by account.
                    for (amount in viewState.amounts) {
                        // Spacing is read again from LocalSpacing on each iteration, with xs as
                        // vertical padding and m as horizontal padding. Because the padding goes
                        // around each row, two adjacent rows end up xs + xs apart.
                        val vertical = (composer.consume(LocalSpacing) as SpacingSpecification).xs
                        val rowModifier = Modifier.padding(
                            horizontal = (composer.consume(LocalSpacing) as SpacingSpecification).m,
                            vertical = vertical,
                        )
                        // Every row in this class builds its policy from the same Arrangement.a,
                        // Alignment.Companion.k and 48.
                        val rowPolicy = RowKt.a(Arrangement.a, Alignment.Companion.k, composer, 48)
                        val rowHash = composer.m().hashCode()
                        val rowLocals = composer.o()
                        // The padded modifier goes through ComposedModifierKt.c once per row,
                        // before that row's D call.
                        val materializedRowModifier = ComposedModifierKt.c(composer, rowModifier)
                        val rowFactory = ComposeUiNode.Companion.b
                        if (composer.j() == null) {
                            ComposablesKt.b()
                            throw NullPointerException()
                        }
                        // The row repeats the column's node sequence, but with rowPolicy,
                        // rowLocals, rowHash and the padded modifier.
                        composer.D()
                        if (composer.f()) {
                            composer.E(rowFactory)
                        } else {
                            composer.p()
                        }
                        Updater.d(composer, rowPolicy, ComposeUiNode.Companion.f)
                        Updater.d(composer, rowLocals, ComposeUiNode.Companion.e)
                        val setRowHash = ComposeUiNode.Companion.g
                        if (composer.f() || composer.y() != rowHash) {
                            ComposeHelpers.updateCompositeKeyHash(rowHash, rowHash, composer, setRowHash)
                        }
                        Updater.d(composer, materializedRowModifier, ComposeUiNode.Companion.d)
                        // weight(1f, fill = true) gives the name whatever width is left after the
                        // unweighted amount text has been measured. The amount therefore stays at
                        // the row's end, and a long name is what gets squeezed.
                        val nameModifier = with(RowScopeInstance) { Modifier.weight(1.0f, true) }
                        // The name takes the itemTitle style and no colour, unlike the amount
                        // beside it, which is given textSecondary and itemDetail.
                        TextKt.d(
                            amount.accountName, nameModifier, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                            (composer.consume(LocalTypographySpecification) as TypographySpecification).itemTitle,
                            composer, 0, 0, 131068
                        )
                        // The Context is read from LocalContext at this call on every iteration,
                        // not kept in a field.
                        val cost = amount.amount.asString(composer.consume(LocalContext) as Context)
                        val costStyle = (composer.consume(LocalTypographySpecification) as TypographySpecification).itemDetail
                        TextKt.d(
                            cost,
                            null,
                            (composer.consume(LocalColorPalette) as ColorPalette).textSecondary,
                            0L,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            costStyle,
                            composer,
                            0,
                            0,
                            131066
                        )
                        // Each iteration ends here, so the loop makes exactly as many s calls as D
                        // calls, one pair per amount.
                        composer.s()
                    }
                    // H closes the sequence begun with N, and the last s follows it with no
                    // further row.
                    composer.H()
                    composer.s()
                } else {
                    // Reached only when q returned false. F is the only call, so no spacing,
                    // colour, style or Context is read on this path.
                    composer.F()
                }
            }

            // Expected balances, one row per account with a description and the balance
            1 -> {
                // Same gate on changed as in the amounts branch.
                if (composer.q(changed and 1, (changed and 3) != 2)) {
                    val top = Arrangement.Top
                    // horizontalAlignment is kept in a variable because the inner column of every
                    // row reuses it below.
                    val horizontalAlignment = Alignment.Companion.m
                    val columnPolicy = ColumnKt.a(top, horizontalAlignment, composer, 0)
                    val columnHash = composer.m().hashCode()
                    val columnLocals = composer.o()
                    val columnModifier = ComposedModifierKt.c(composer, Modifier)
                    val columnFactory = ComposeUiNode.Companion.b
                    if (composer.j() == null) {
                        ComposablesKt.b()
                        throw NullPointerException()
                    }
                    composer.D()
                    if (composer.f()) {
                        composer.E(columnFactory)
                    } else {
                        composer.p()
                    }
                    Updater.d(composer, columnPolicy, ComposeUiNode.Companion.f)
                    Updater.d(composer, columnLocals, ComposeUiNode.Companion.e)
                    val setColumnHash = ComposeUiNode.Companion.g
                    if (composer.f() || composer.y() != columnHash) {
                        ComposeHelpers.updateCompositeKeyHash(columnHash, columnHash, composer, setColumnHash)
                    }
                    Updater.d(composer, columnModifier, ComposeUiNode.Companion.d)
                    // N takes a key here that differs from the amounts branch.
                    composer.N(-312362640)
                    // Each entry of expectedBalancesAfter gets one row, and an empty list leaves
                    // the column with no rows.
                    for (account in viewState.expectedBalancesAfter) {
                        val vertical = (composer.consume(LocalSpacing) as SpacingSpecification).xs
                        val rowModifier = Modifier.padding(
                            horizontal = (composer.consume(LocalSpacing) as SpacingSpecification).m,
                            vertical = vertical,
                        )
                        val rowPolicy = RowKt.a(Arrangement.a, Alignment.Companion.k, composer, 48)
                        val rowHash = composer.m().hashCode()
                        val rowLocals = composer.o()
                        val materializedRowModifier = ComposedModifierKt.c(composer, rowModifier)
                        // This factory and the four ComposeUiNode.Companion fields stored just
                        // below are reused for the inner column of the same row instead of being
                        // read again.
                        val factory = ComposeUiNode.Companion.b
                        if (composer.j() == null) {
                            ComposablesKt.b()
                            throw NullPointerException()
                        }
                        composer.D()
                        if (composer.f()) {
                            composer.E(factory)
                        } else {
                            composer.p()
                        }
                        val setMeasurePolicy = ComposeUiNode.Companion.f
                        Updater.d(composer, rowPolicy, setMeasurePolicy)
                        val setLocals = ComposeUiNode.Companion.e
                        Updater.d(composer, rowLocals, setLocals)
                        val setHash = ComposeUiNode.Companion.g
                        if (composer.f() || composer.y() != rowHash) {
                            ComposeHelpers.updateCompositeKeyHash(rowHash, rowHash, composer, setHash)
                        }
                        val setModifier = ComposeUiNode.Companion.d
                        Updater.d(composer, materializedRowModifier, setModifier)
                        // The inner column places its children xxs apart, so the name and
                        // description sit xxs apart inside a row whose own vertical padding is xs.
                        val innerArrangement =
                            Arrangement.spacedBy((composer.consume(LocalSpacing) as SpacingSpecification).xxs)
                        // The inner column takes weight(1f, fill = true) from the row scope, so it
                        // fills the width the balance text leaves. IntrinsicSize.Min is passed
                        // along with that weight to IntrinsicKt.a.
                        val innerColumnModifier = IntrinsicKt.a(
                            with(RowScopeInstance) { Modifier.weight(1.0f, true) },
                            IntrinsicSize.Min
                        )
                        // The inner column reuses the outer column's horizontalAlignment but
                        // replaces Arrangement.Top with the spaced arrangement.
                        val innerPolicy = ColumnKt.a(innerArrangement, horizontalAlignment, composer, 0)
                        val innerHash = composer.m().hashCode()
                        val innerLocals = composer.o()
                        val materializedInnerModifier = ComposedModifierKt.c(composer, innerColumnModifier)
                        // This is the same null check on j() as before. The inner node then goes
                        // through D and the E/p choice with the shared factory.
                        if (composer.j() == null) {
                            ComposablesKt.b()
                            throw NullPointerException()
                        }
                        composer.D()
                        if (composer.f()) {
                            composer.E(factory)
                        } else {
                            composer.p()
                        }
                        Updater.d(composer, innerPolicy, setMeasurePolicy)
                        Updater.d(composer, innerLocals, setLocals)
                        if (composer.f() || composer.y() != innerHash) {
                            ComposeHelpers.updateCompositeKeyHash(innerHash, innerHash, composer, setHash)
                        }
                        Updater.d(composer, materializedInnerModifier, setModifier)
                        // ColumnScope.a is applied to the name with 1.0f, while the description
                        // below gets no modifier.
                        val nameModifier = ColumnScope.a(Modifier, 1.0f)
                        TextKt.d(
                            account.accountName,
                            nameModifier,
                            0L,
                            0L,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            (composer.consume(LocalTypographySpecification) as TypographySpecification).itemTitle,
                            composer,
                            0,
                            0,
                            131068
                        )
                        // The description uses itemDetail and textSecondary, the same style and
                        // colour as the balance, whereas the name uses itemTitle.
                        val descriptionStyle =
                            (composer.consume(LocalTypographySpecification) as TypographySpecification).itemDetail
                        TextKt.d(
                            account.description,
                            null,
                            (composer.consume(LocalColorPalette) as ColorPalette).textSecondary,
                            0L,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            descriptionStyle,
                            composer,
                            0,
                            0,
                            131066
                        )
                        // Each iteration makes two D calls, one for the row and one for the inner
                        // column, and two s calls: this one after the description, and the last
                        // one after the balance.
                        composer.s()
                        // The balance is formatted with the Context from LocalContext, the same
                        // way as the amounts in the first branch.
                        val balanceText = account.balance.asString(composer.consume(LocalContext) as Context)
                        val balanceStyle =
                            (composer.consume(LocalTypographySpecification) as TypographySpecification).itemDetail
                        TextKt.d(
                            balanceText,
                            null,
                            (composer.consume(LocalColorPalette) as ColorPalette).textSecondary,
                            0L,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            balanceStyle,
                            composer,
                            0,
                            0,
                            131066
                        )
                        // This is the second s of the iteration, so each iteration makes as many s
                        // calls as D calls.
                        composer.s()
                    }
                    composer.H()
                    composer.s()
                } else {
                    composer.F()
                }
            }

            // Total amount row
            else -> {
                // Same gate as the other branches, but this branch has no outer column and no
                // loop, only a single padded row.
                if (composer.q(changed and 1, (changed and 3) != 2)) {
                    // The row uses the same xs vertical and m horizontal padding as the rows in
                    // the two list branches.
                    val vertical = (composer.consume(LocalSpacing) as SpacingSpecification).xs
                    val horizontal = (composer.consume(LocalSpacing) as SpacingSpecification).m
                    val rowModifier = Modifier.padding(horizontal = horizontal, vertical = vertical)
                    val rowPolicy = RowKt.a(Arrangement.a, Alignment.Companion.k, composer, 48)
                    val rowHash = composer.m().hashCode()
                    val rowLocals = composer.o()
                    val materializedRowModifier = ComposedModifierKt.c(composer, rowModifier)
                    val rowFactory = ComposeUiNode.Companion.b
                    if (composer.j() == null) {
                        ComposablesKt.b()
                        throw NullPointerException()
                    }
                    composer.D()
                    if (composer.f()) {
                        composer.E(rowFactory)
                    } else {
                        composer.p()
                    }
                    Updater.d(composer, rowPolicy, ComposeUiNode.Companion.f)
                    Updater.d(composer, rowLocals, ComposeUiNode.Companion.e)
                    val setRowHash = ComposeUiNode.Companion.g
                    if (composer.f() || composer.y() != rowHash) {
                        ComposeHelpers.updateCompositeKeyHash(rowHash, rowHash, composer, setRowHash)
                    }
                    Updater.d(composer, materializedRowModifier, ComposeUiNode.Companion.d)
                    // The label is weighted, so the total takes only its own measured width at the
                    // row's end.
                    val labelModifier = with(RowScopeInstance) { Modifier.weight(1.0f, true) }
                    // The label text is the string resource ApproveTimeOff_Card_Amount, read
                    // through the composer.
                    val label = StringResources_androidKt.b(
                        composer,
                        R.string.ApproveTimeOff_Card_Amount
                    )
                    TextKt.d(
                        label, labelModifier, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        (composer.consume(LocalTypographySpecification) as TypographySpecification).summaryLabel,
                        composer,
                        0,
                        0,
                        131068
                    )
                    // The total uses the summaryValue style and passes 0L where the list branches
                    // pass textSecondary.
                    TextKt.d(
                        viewState.totalAmount.asString(composer.consume(LocalContext) as Context),
                        null,
                        0L,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        (composer.consume(LocalTypographySpecification) as TypographySpecification).summaryValue,
                        composer,
                        0,
                        0,
                        131070
                    )
                    // This branch makes one D call and one s call.
                    composer.s()
                } else {
                    composer.F()
                }
            }
        }
    }
}
