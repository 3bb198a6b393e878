/*
 * Supplies the column content of the handover overview from a HandoverOverviewViewState, with
 * index choosing the variant. Index 0 shows only the colleague's avatar, name and initials. Any
 * other index emits an inline column node holding the viewer's own avatar and name with an
 * accessibility string, followed by a detailed shift block built from the state's date, times,
 * department and shift type. The receiver, composer and changed-mask arguments arrive untyped and
 * are cast on entry, so a wrong type throws ClassCastException.
 */
package unnamed

import android.content.Context

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt

import planday.feature.transactions.handover.overview.viewmodel.HandoverOverviewViewState
import planday.feature.transactions.shared.TransactionEmployeeAvatarAndNameKt
import planday.ui.components.objectitems.DetailedShiftInfoBlockKt
import planday.ui.components.objectitems.ShiftInfoBlockDate
import planday.ui.components.objectitems.ShiftInfoBlockShiftType

class HandoverOverviewComposables(
    val state: HandoverOverviewViewState,
    val index: Int,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val index = this.index
        val scope = receiver as ColumnScope
        val composer = composerArg as Composer
        val changed = changedArg as Int
        return when (index) {
            0 -> {
                // The second argument to q is false only when the changed mask, masked with 0x11,
                // equals 16: changed = 16 gives false, while 0 or 17 give true. When q returns
                // false, the content is skipped and F() is called instead.
                if (composer.q(changed and 1, (changed and 0x11) != 16)) {
                    val state = this.state
                    // The colleague variant passes null where the other branch passes a resolved
                    // accessibility string.
                    TransactionEmployeeAvatarAndNameKt.EmployeeAvatarAndName(
                        state.colleagueFullName,
                        state.colleagueAvatarUrl,
                        state.colleagueInitials,
                        null,
                        composer,
                        0,
                        8,
                    )
                } else {
                    composer.F()
                }
                Unit
            }
            else -> {
                if (composer.q(changed and 1, (changed and 0x11) != 16)) {
                    // Column layout node emitted inline
                    val policy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0)
                    val hashCode = composer.m().hashCode()
                    val localMap = composer.o()
                    val modifier = ComposedModifierKt.c(composer, Modifier)
                    val constructor = ComposeUiNode.Companion.b
                    // Emission continues only when j() is non-null; otherwise ComposablesKt.b()
                    // runs and a NullPointerException is thrown.
                    if (composer.j() == null) {
                        ComposablesKt.b()
                        throw NullPointerException()
                    }
                    composer.D()
                    // f() picks between handing the ComposeUiNode constructor to E and calling p()
                    // instead.
                    if (composer.f()) {
                        composer.E(constructor)
                    } else {
                        composer.p()
                    }
                    Updater.d(composer, policy, ComposeUiNode.Companion.f)
                    Updater.d(composer, localMap, ComposeUiNode.Companion.e)
                    val setCompositeKeyHash = ComposeUiNode.Companion.g
                    // The hash taken from m() before the node starts is written when f() is true
                    // or when y() no longer matches it.
                    if (composer.f() || composer.y() != hashCode) {
                        ComposeHelpers.updateCompositeKeyHash(hashCode, hashCode, composer, setCompositeKeyHash)
                    }
                    Updater.d(composer, modifier, ComposeUiNode.Companion.d)
                    val state = this.state
                    val localContext = AndroidCompositionLocals_androidKt.b
                    TransactionEmployeeAvatarAndNameKt.EmployeeAvatarAndName(
                        state.fullName,
                        state.avatarUrl,
                        state.initials,
                        state.yourShiftAccessibilityString.resolveIn(composer.l(localContext) as Context),
                        composer,
                        0,
                        0,
                    )
                    // Group and position are fixed literal strings rather than state fields, and a
                    // null shiftTypeName becomes an empty string.
                    DetailedShiftInfoBlockKt.DetailedShiftInfoBlock(
                        ShiftInfoBlockDate(
                            state.month,
                            state.dayOfMonth,
                            state.dayOfWeek,
                            state.dateAccessibilityString.resolveIn(composer.l(localContext) as Context),
                        ),
                        state.startTime,
                        state.endTime,
                        "Group",
                        "Position",
                        state.department,
                        ShiftInfoBlockShiftType(
                            state.shiftTypeName ?: "",
                            state.shiftTypeColor.resolve(composer),
                        ),
                        null,
                        composer,
                        27648,
                        128,
                    )
                    // s() runs only in the emitting branch and after both children, so any new
                    // child must go before it.
                    composer.s()
                } else {
                    composer.F()
                }
                Unit
            }
        }
    }
}
