/*
 * Renders the notify options sheet in two nested kinds that share all constructor values. Kind 0
 * reads the surface color from LocalOrbitColor and hands surface a composable wrapping a new kind
 * 1 instance; kind 1 emits a column with a title, a header, up to two checkbox rows for message
 * and SMS, a divider only when both rows show, and a row holding cancel and confirm buttons.
 * Toggles go out through onMessageChanged and onSmsChanged without changing the checked flags held
 * here, so the sheet shows new states only when built again with new values.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.a
import androidx.compose.foundation.layout.f
import androidx.compose.foundation.layout.g
import androidx.compose.foundation.layout.j
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.a as surface
import androidx.compose.material3.b as divider
import androidx.compose.material3.d as text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.b
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.b as stringResource
import androidx.compose.ui.c as composedModifier
import planday.ui.components.buttons.OrbitButton
import planday.ui.components.orbit.OrbitButtonType
import planday.ui.components.orbit.orbitCheckBoxListItem
import planday.ui.components.theming.LocalOrbitColor
import planday.ui.components.theming.LocalOrbitTypography
import planday.ui.components.theming.LocalSpacing
import planday.ui.components.theming.colors.OrbitColor
import planday.ui.components.theming.spacing.SpacingSpecification
import planday.ui.components.theming.typography.OrbitTypographySpecification

/**
 * kind picks the branch in invoke; a kind 0 instance copies the other eight values unchanged into
 * the kind 1 instance it creates.
 */
class NotifyOptionsSheet(
    private val kind: Int,
    private val onCancel: Function0<Unit>,
    private val onConfirm: Function0<Unit>,
    private val onMessageChanged: Function1<Boolean, Unit>,
    private val onSmsChanged: Function1<Boolean, Unit>,
    private val showMessageOption: Boolean,
    private val messageChecked: Boolean,
    private val showSmsOption: Boolean,
    private val smsChecked: Boolean,
) : Function2<Any, Any, Any> {
    /**
     * p1 is cast to Composer and p2 to the Int changed flags in each branch; every path ends by
     * returning Unit.
     */
    override fun invoke(p1: Any, p2: Any): Any {
        when (kind) {
            0 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                // Worked example: changed = 3 gives composer.q(1, true), changed = 2 gives
                // composer.q(0, false); only a true result composes the sheet, otherwise
                // composer.F runs and Unit is returned after the when.
                if (composer.q(changed and 1, changed and 3 != 2)) {
                    // The surface color comes from LocalOrbitColor, while the argument before it
                    // is taken from MaterialTheme.b(composer).c.
                    val surfaceColor = (composer.l(LocalOrbitColor) as OrbitColor).surface
                    surface(
                        null,
                        MaterialTheme.b(composer).c,
                        surfaceColor,
                        0L,
                        8,
                        0.0f,
                        null,
                        b(
                            -2063647684, NotifyOptionsSheet(
                                1,
                                onCancel,
                                onConfirm,
                                onMessageChanged,
                                onSmsChanged,
                                showMessageOption,
                                messageChecked,
                                showSmsOption,
                                smsChecked
                            ), composer
                        ),
                        composer,
                        12607488,
                        105
                    )
                    return Unit
                }
                // Reached when composer.q returns false; the final return Unit follows.
                composer.F()
            }
            else -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                // Same changed-flag check as kind 0; when it fails only composer.F runs.
                if (composer.q(changed and 1, changed and 3 != 2)) {
                    // The column's measure policy from Arrangement.c and Alignment.Companion.m is
                    // computed first, together with the key hash, local map and materialized
                    // modifier, since the Updater calls after the node step consume all four.
                    val columnPolicy = a(
                        Arrangement.c,
                        Alignment.Companion.m,
                        composer,
                        0
                    )
                    val compositeKeyHash = composer.m().hashCode()
                    val localMap = composer.o()
                    val materializedModifier = composedModifier(composer, Modifier)
                    val constructorLambda = ComposeUiNode.Companion.b
                    if (composer.j() == null) androidx.compose.runtime.b()
                    composer.D()
                    // A new node is built with constructorLambda only when composer.f() is true;
                    // otherwise composer.p() is called, and the Updater calls below run either
                    // way.
                    if (composer.f()) composer.E(constructorLambda) else composer.p()
                    // The setter values fetched here are kept in locals because the button row
                    // below applies the same four setters in the same order.
                    val setMeasurePolicy = ComposeUiNode.Companion.f
                    Updater.d(composer, columnPolicy, setMeasurePolicy)
                    val setLocalMap = ComposeUiNode.Companion.e
                    Updater.d(composer, localMap, setLocalMap)
                    val setKeyHash = ComposeUiNode.Companion.g
                    // On a pass where composer.f() is true the hash is always written; on other
                    // passes only when composer.y() no longer equals compositeKeyHash.
                    if (composer.f() || composer.y() != compositeKeyHash) {
                        ComposeHelpers.setCompositeKeyHash(compositeKeyHash, compositeKeyHash, composer, setKeyHash)
                    }
                    val setModifier = ComposeUiNode.Companion.d
                    Updater.d(composer, materializedModifier, setModifier)
                    // Spacing is read from LocalSpacing afresh at each use; titleStart, the next
                    // value and titleEnd all use the l field, so changing l affects those three
                    // slots together.
                    val titleStart = (composer.l(LocalSpacing) as SpacingSpecification).l
                    val titleEnd = (composer.l(LocalSpacing) as SpacingSpecification).l
                    val titleModifier = j(
                        Modifier,
                        titleStart,
                        (composer.l(LocalSpacing) as SpacingSpecification).l,
                        titleEnd,
                        0.0f,
                        8
                    )
                    // Title and header differ only in string, modifier, color and style; the
                    // trailing flag 131064 and the zero defaults are identical.
                    val title = stringResource(
                        composer,
                        planday.feature.schedule.R.string.MobileCommonTerms_NotifyEmployee
                    )
                    val titleStyle = (composer.l(LocalOrbitTypography) as OrbitTypographySpecification).headlineS
                    text(
                        title,
                        titleModifier,
                        (composer.l(LocalOrbitColor) as OrbitColor).textPrimary,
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
                        titleStyle,
                        composer,
                        0,
                        0,
                        131064
                    )
                    // The header modifier passes a single spacing value l to f, unlike the
                    // four-slot call used for the title.
                    val headerModifier = f(
                        Modifier,
                        (composer.l(LocalSpacing) as SpacingSpecification).l
                    )
                    val header = stringResource(
                        composer,
                        planday.feature.schedule.R.string.QuickShiftCreate_MessageActionSheet_Header
                    )
                    val headerStyle = (composer.l(LocalOrbitTypography) as OrbitTypographySpecification).bodyM
                    text(
                        header,
                        headerModifier,
                        (composer.l(LocalOrbitColor) as OrbitColor).textSecondary,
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
                        headerStyle,
                        composer,
                        0,
                        0,
                        131064
                    )
                    // Each branch here calls composer.N with a key and composer.H follows either
                    // way, keeping one N per H; the nested SMS and divider blocks and the button
                    // label keep the same pairing.
                    if (showMessageOption) {
                        composer.N(48120006)
                        // The message row uses spacing m, l and s in its modifier, unlike the SMS
                        // row, which uses s in all three slots.
                        val messageStart = (composer.l(LocalSpacing) as SpacingSpecification).m
                        val messageEnd = (composer.l(LocalSpacing) as SpacingSpecification).s
                        // messageChecked is the shown state and onMessageChanged receives the new
                        // Boolean; the two strings are the label and its description.
                        orbitCheckBoxListItem(
                            j(
                                Modifier,
                                messageStart,
                                (composer.l(LocalSpacing) as SpacingSpecification).l,
                                messageEnd,
                                0.0f,
                                8
                            ),
                            stringResource(
                                composer,
                                planday.feature.schedule.R.string.SendMessage
                            ),
                            stringResource(
                                composer,
                                planday.feature.schedule.R.string.Schedule_ShiftEditor_NotifyOptions_SendMessageDescription
                            ),
                            messageChecked,
                            false,
                            false,
                            null,
                            onMessageChanged,
                            composer,
                            0,
                            112
                        )
                    } else {
                        // Key 45789116 is shared by all three hidden branches, while each shown
                        // branch has its own key.
                        composer.N(45789116)
                    }
                    composer.H()
                    // The SMS block does not depend on the message block; with both show flags
                    // false only the title, header and buttons appear.
                    if (showSmsOption) {
                        composer.N(48657236)
                        // The divider needs both rows. Example: showMessageOption = false and
                        // showSmsOption = true gives the SMS row alone with no divider above it.
                        if (showMessageOption) {
                            composer.N(48682563)
                            val dividerStart = (composer.l(LocalSpacing) as SpacingSpecification).s
                            val dividerEnd = (composer.l(LocalSpacing) as SpacingSpecification).s
                            divider(
                                j(
                                    Modifier,
                                    dividerStart,
                                    (composer.l(LocalSpacing) as SpacingSpecification).s,
                                    dividerEnd,
                                    0.0f,
                                    8
                                ),
                                0.0f,
                                0L,
                                composer,
                                0,
                                6
                            )
                        } else {
                            composer.N(45789116)
                        }
                        composer.H()
                        val smsStart = (composer.l(LocalSpacing) as SpacingSpecification).s
                        val smsEnd = (composer.l(LocalSpacing) as SpacingSpecification).s
                        // Mirrors the message row with smsChecked and onSmsChanged, so each
                        // checkbox reports to its own callback.
                        orbitCheckBoxListItem(
                            j(
                                Modifier,
                                smsStart,
                                (composer.l(LocalSpacing) as SpacingSpecification).s,
                                smsEnd,
                                0.0f,
                                8
                            ),
                            stringResource(composer, planday.feature.schedule.R.string.SendSms),
                            stringResource(
                                composer,
                                planday.feature.schedule.R.string.Schedule_ShiftEditor_NotifyOptions_SendSMSDescription
                            ),
                            smsChecked,
                            false,
                            false,
                            null,
                            onSmsChanged,
                            composer,
                            0,
                            112
                        )
                    } else {
                        composer.N(45789116)
                    }
                    composer.H()
                    // The button row's modifier is built from spacing l and xl.
                    val rowModifier = g(
                        (composer.l(LocalSpacing) as SpacingSpecification).l,
                        (composer.l(LocalSpacing) as SpacingSpecification).xl,
                        Modifier
                    )
                    // The row repeats the column's node sequence with its own policy, key hash,
                    // local map and modifier, reusing constructorLambda and the setters fetched
                    // above.
                    val rowPolicy = a(Arrangement.a, Alignment.Companion.k, composer, 48)
                    val rowKeyHash = composer.m().hashCode()
                    val rowLocalMap = composer.o()
                    val rowMaterializedModifier = composedModifier(composer, rowModifier)
                    if (composer.j() == null) androidx.compose.runtime.b()
                    composer.D()
                    if (composer.f()) composer.E(constructorLambda) else composer.p()
                    Updater.d(composer, rowPolicy, setMeasurePolicy)
                    Updater.d(composer, rowLocalMap, setLocalMap)
                    if (composer.f() || composer.y() != rowKeyHash) {
                        ComposeHelpers.setCompositeKeyHash(rowKeyHash, rowKeyHash, composer, setKeyHash)
                    }
                    Updater.d(composer, rowMaterializedModifier, setModifier)
                    // a is called with RowScopeInstance.c before both buttons, within the row
                    // node.
                    a(composer, RowScopeInstance.c(Modifier, 1.0f, true))
                    val cancelLabel = stringResource(composer, planday.feature.schedule.R.string.Cancel)
                    // Remembered click handlers are recreated only when the callback changes.
                    val cancelChanged = composer.M(onCancel)
                    // The value read by composer.y is compared by identity with
                    // Composer.Companion.a; either that match or a changed onCancel per composer.M
                    // leads to a new DispatchingAction stored with composer.r, otherwise the
                    // stored one is reused.
                    var cancelAction = composer.y()
                    val empty = Composer.Companion.a
                    if (cancelChanged || cancelAction === empty) {
                        // DispatchingAction kind 18 wraps onCancel here, and kind 19 wraps
                        // onConfirm below.
                        cancelAction = DispatchingAction(18, onCancel)
                        composer.r(cancelAction)
                    }
                    // Both buttons share OrbitButtonType.Subtle and flag 4067, differing only in
                    // label and action.
                    OrbitButton(
                        null,
                        null,
                        cancelLabel,
                        OrbitButtonType.Subtle,
                        cancelAction as Function0<Unit>,
                        false,
                        false,
                        null,
                        null,
                        null,
                        false,
                        composer,
                        0,
                        0,
                        4067
                    )
                    // Either checked flag gives Notify, both false give DontNotify. A hidden
                    // option still counts: showMessageOption = false with messageChecked = true
                    // still yields Notify.
                    val buttonLabel = if (messageChecked or smsChecked) {
                        composer.N(39950805)
                        val label = stringResource(
                            composer,
                            planday.feature.schedule.R.string.CommonTerms_Notify
                        )
                        composer.H()
                        label
                    } else {
                        composer.N(40062653)
                        val label = stringResource(
                            composer,
                            planday.feature.schedule.R.string.DontNotify
                        )
                        composer.H()
                        label
                    }
                    // The empty marker read once for cancel is reused for this comparison.
                    val confirmChanged = composer.M(onConfirm)
                    var confirmAction = composer.y()
                    if (confirmChanged || confirmAction === empty) {
                        confirmAction = DispatchingAction(19, onConfirm)
                        composer.r(confirmAction)
                    }
                    OrbitButton(
                        null,
                        null,
                        buttonLabel,
                        OrbitButtonType.Subtle,
                        confirmAction as Function0<Unit>,
                        false,
                        false,
                        null,
                        null,
                        null,
                        false,
                        composer,
                        0,
                        0,
                        4067
                    )
                    // Each composer.D above is matched by one composer.s here, the row's first and
                    // the column's second.
                    composer.s()
                    composer.s()
                    return Unit
                }
                // Reached only when composer.q returns false; control then falls through to the
                // final return Unit.
                composer.F()
            }
        }
        return Unit
    }
}
