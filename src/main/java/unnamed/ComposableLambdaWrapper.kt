/*
 * Bundles many two-argument Compose callbacks into one class: each instance carries two captured
 * values and a variant number, and invoke casts those values and its own two arguments to the
 * types that variant expects before it calls one screen component. Most variants treat the first
 * invoke argument as the Composer and pass the captured pair straight to a row, pill, button or
 * screen renderer, while branches 6, 10 and 12 build their content inline. Branch 7 instead fills
 * a text context menu from a selection manager, and branch 8 works on an offset reference. If a
 * variant is paired with captured values of other types, the call fails at its first cast.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.BorderStrokeKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.foundation.text.selection.PlatformSelectionBehaviors_androidKt
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardKt
import androidx.compose.material3.IconButtonKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextRangeKt
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import io.getstream.chat.android.compose.ui.threads.ThreadItemKt
import io.getstream.chat.android.models.Thread
import io.getstream.chat.android.models.User
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import planday.feature.login.view.signup.bottomsheets.suggestedRoles
import planday.feature.login.view.trialexpired.TrialExpiredFragment
import planday.feature.login.viewmodel.signup.SignUpScreenViewState
import planday.feature.people.securitygroups.view.SecurityGroupRow
import planday.feature.people.securitygroups.viewmodel.PeopleSelectedSecurityGroupViewState
import planday.feature.schedule.view.components.ShiftsRow
import planday.feature.schedule.view.components.renderWeekView
import planday.feature.schedule.view.components.shifttile.PillViewState
import planday.feature.schedule.view.components.shifttile.renderIconWithLabelPill
import planday.feature.schedule.view.components.shifttile.renderRequestCountPill
import planday.feature.schedule.view.components.shifttile.renderTextOnlyPill
import planday.feature.schedule.viewmodel.viewstate.ShiftsRowViewState
import planday.feature.schedule.viewmodel.viewstate.WeekViewState
import planday.feature.timesheetapproval.viewmodel.viewstate.TimesheetDetailsWarningDetailsViewState
import planday.feature.timesheetapproval.viewmodel.viewstate.TimesheetDetailsWarningViewState
import planday.feature.transactions.shared.BackButton
import planday.features.timesheetapproval.R
import planday.ui.components.buttons.LabeledButton
import planday.ui.components.buttons.LabeledButtonType
import planday.ui.components.contentstructure.InfoTile
import planday.ui.components.contentstructure.InfoTileType
import planday.ui.components.contentstructure.SupportingVisual
import planday.ui.components.theming.LocalColorPalette
import planday.ui.components.theming.LocalSpacing
import planday.ui.components.theming.LocalTypographySpecification
import planday.ui.components.theming.colors.ColorPalette
import planday.ui.components.theming.spacing.SpacingSpecification
import planday.ui.components.theming.typography.TypographySpecification
import java.util.Locale

// Shared holder for several two-argument lambdas; [variant] selects the body that runs.
class ComposableLambdaWrapper(
    val variant: Int,
    val first: Any?,
    val second: Any?
) : Function2<Any?, Any?, Any?> {

    /**
     * Serves branch 8: stores offsetRef as first and selectionState as second, with the variant
     * fixed at 8.
     */
    constructor(
        handle: Handle,
        selectionState: TextFieldSelectionState,
        offsetRef: Ref.LongRef,
        ref: Ref.LongRef,
        flag: Boolean
    ) : this(8, offsetRef, selectionState)

    /**
     * Takes the variant last, unlike the primary constructor, so callers pass the captured pair
     * first.
     */
    constructor(first: Any?, second: Any?, flags: Int, variant: Int) : this(variant, first, second)

    /**
     * Which argument is which depends on the branch: o1 is the Composer in 12 of the 14 branches,
     * and o2, where read, is an Int of change bits, a Context in branch 7 or an Offset in branch
     * 8. The suppression covers the casts to function types, which can only be checked against the
     * raw Function type at run time.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(o1: Any?, o2: Any?): Any? {
        // Any variant outside 0 to 12, for example 13 or -1, falls to the else branch and renders
        // the week view.
        when (variant) {
            0 -> {
                val viewState = first as PeopleSelectedSecurityGroupViewState
                val onChange = second as (Any?) -> Unit
                val composer = o1 as Composer
                // Branches 0 to 5, 9, 11 and else share one shape: cast the pair, pass it with the
                // composer and RecomposeScopeImplKt.a(1) to a component, and return Unit without
                // reading o2.
                SecurityGroupRow(viewState, onChange, composer, RecomposeScopeImplKt.a(1))
                return Unit
            }
            1 -> {
                // Branches 1 to 3 differ only in the PillViewState subtype and its renderer; the
                // TextStyle is passed through as given.
                val pill = first as PillViewState.TextOnly
                val style = second as TextStyle
                val composer = o1 as Composer
                renderTextOnlyPill(pill, style, composer, RecomposeScopeImplKt.a(1))
                return Unit
            }
            2 -> {
                val pill = first as PillViewState.IconWithLabel
                val style = second as TextStyle
                val composer = o1 as Composer
                renderIconWithLabelPill(pill, style, composer, RecomposeScopeImplKt.a(1))
                return Unit
            }
            3 -> {
                val pill = first as PillViewState.RequestCount
                val style = second as TextStyle
                val composer = o1 as Composer
                renderRequestCountPill(pill, style, composer, RecomposeScopeImplKt.a(1))
                return Unit
            }
            4 -> {
                val viewState = first as ShiftsRowViewState
                val onClick = second as (Any?, Any?) -> Unit
                val composer = o1 as Composer
                ShiftsRow(viewState, onClick, composer, RecomposeScopeImplKt.a(1))
                return Unit
            }
            5 -> {
                val viewState = first as SignUpScreenViewState.SignUpTeamRolesViewState
                val onChange = second as (Any?) -> Unit
                val composer = o1 as Composer
                suggestedRoles(viewState, onChange, composer, RecomposeScopeImplKt.a(1))
                return Unit
            }
            6 -> {
                // Here the callback comes first and the view state second, the reverse of the
                // other two-value branches.
                val onClick = first as () -> Unit
                val viewState = second as SignUpScreenViewState.SignUpUserDetailsViewState
                val composer = o1 as Composer
                val changed = o2 as Int
                // The test passes bit 0 of changed and whether its low two bits differ from 2:
                // changed = 3 gives (1, true), changed = 2 gives (0, false), and changed = 6 also
                // gives (0, false) since 6 and 3 is 2. When q returns true the content is emitted;
                // otherwise only composer.F() runs. Branches 10 and 12 use the same test.
                if (composer.q(changed and 1, (changed and 3) != 2)) {
                    // The button content is a SignUpUserDetailsIconLambda with variant 0 over the
                    // view state, passed through ComposableLambdaKt.b with a fixed key; onClick is
                    // the first argument.
                    IconButtonKt.b(
                        onClick, null, false, null, null, null,
                        ComposableLambdaKt.b(466178324, SignUpUserDetailsIconLambda(viewState, 0), composer),
                        composer, 1572864, 62
                    )
                } else {
                    composer.F()
                }
                return Unit
            }
            7 -> {
                val manager = first as TextFieldSelectionManager
                val coroutineScope = second as CoroutineScope
                val scope = o1 as TextContextMenuBuilderScope
                val context = o2 as Context
                // The menu is filled from the manager's current state; a selection range is
                // computed only when manager.x is set.
                val editable = manager.m()
                val text = manager.p()
                // Stays null when there is no selection, and that null is passed on to the menu
                // builder.
                var range: TextRange? = null
                val plainText = text?.b
                val selection = manager.x
                if (selection != null) {
                    // selection.a packs two Ints into one Long, the start in the high 32 bits and
                    // the end in the low 32; for example packed = (3 shl 32) or 7 splits into 3
                    // and 7. Each half goes through mapping.b before TextRangeKt.a packs them
                    // again.
                    val packed = selection.a
                    val mapping = manager.b
                    val mapped = TextRangeKt.a(
                        mapping.b((packed shr 32).toInt()),
                        mapping.b((packed and 0xffffffffL).toInt())
                    )
                    range = TextRange(mapped)
                }
                PlatformSelectionBehaviors_androidKt.a(
                    scope, context, editable, plainText, range, manager.j,
                    androidx.compose.foundation.text.selection.e(manager, coroutineScope, context)
                )
                return Unit
            }
            8 -> {
                val offsetRef = first as Ref.LongRef
                val offset = o2 as Offset
                offsetRef.element = Offset.h(offsetRef.element, offset.a)
                throw NullPointerException()
            }
            9 -> {
                val thread = first as Thread
                val user = second as User
                val composer = o1 as Composer
                ThreadItemKt.b(thread, user, composer, RecomposeScopeImplKt.a(1))
                return Unit
            }
            10 -> {
                // Builds a warning dialog body inline: a column holding a title, the warning's
                // description, an attention InfoTile, one bordered card per details entry and,
                // last, a padded box with a dismiss button wired to onDismiss.
                val warning = first as TimesheetDetailsWarningViewState
                val onDismiss = second as () -> Unit
                val composer = o1 as Composer
                val changed = o2 as Int
                if (composer.q(changed and 1, (changed and 3) != 2)) {
                    // The column's node is set up in a fixed order: policy, hash and locals are
                    // computed, composer.j() is checked, D() is called, then E(factory) when f()
                    // is true or p() otherwise, and finally policy, locals, key hash and modifier
                    // are written through Updater.d. The box below repeats the same sequence.
                    val columnPolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.o, composer, 48)
                    val columnHash = composer.m().hashCode()
                    val columnLocals = composer.o()
                    val modifierCompanion = Modifier.Companion.a
                    val columnModifier = ComposedModifierKt.c(composer, modifierCompanion)
                    val columnFactory = ComposeUiNode.Companion.b
                    // When composer.j() returns null, ComposablesKt.b() is called and the branch
                    // ends with an exception before D() runs.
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
                    val columnHashSetter = ComposeUiNode.Companion.g
                    // The key hash is written when f() is true or when y() differs from
                    // columnHash, so an equal stored hash is left as it is.
                    if (composer.f() || composer.y() != columnHash) {
                        ComposeNodeUpdater.setCompositeKeyHash(columnHash, columnHash, composer, columnHashSetter)
                    }
                    Updater.d(composer, columnModifier, ComposeUiNode.Companion.d)
                    val spacing = LocalSpacing
                    // Both text modifiers take spacing.d in the first padding call and 1.0f in
                    // SizeKt.f; spacing.c goes in as the title's second padding value but as the
                    // description's fourth.
                    val titleModifier = SizeKt.f(
                        PaddingKt.j(
                            PaddingKt.h(modifierCompanion, (composer.l(spacing) as SpacingSpecification).d, 0.0f, 2),
                            0.0f, (composer.l(spacing) as SpacingSpecification).c, 0.0f, 0.0f, 13
                        ),
                        1.0f
                    )
                    val title = StringResources_androidKt.b(
                        composer, R.string.Timesheets_TimesheetList_WorkingTimeRuleWarningModal_Title
                    )
                    val typography = LocalTypographySpecification
                    val titleStyle = (composer.l(typography) as TypographySpecification).d
                    // TextAlign(5) is used for both texts; the title passes 0L for the colour
                    // argument, while the description passes palette colour h.
                    TextKt.d(
                        title, titleModifier, 0L, 0L, null, 0L, TextAlign(5), 0L, 0, false, 0, 0, null, titleStyle,
                        composer, 0, 0, 130044
                    )
                    val descriptionModifier = SizeKt.f(
                        PaddingKt.j(
                            PaddingKt.h(modifierCompanion, (composer.l(spacing) as SpacingSpecification).d, 0.0f, 2),
                            0.0f, 0.0f, 0.0f, (composer.l(spacing) as SpacingSpecification).c, 7
                        ),
                        1.0f
                    )
                    val description = warning.description
                    val descriptionStyle = (composer.l(typography) as TypographySpecification).k
                    TextKt.d(
                        description, descriptionModifier, (composer.l(LocalColorPalette) as ColorPalette).h, 0L, null,
                        0L, TextAlign(5), 0L, 0, false, 0, 0, null, descriptionStyle, composer, 0, 0, 130040
                    )
                    val warningText = AnnotatedString(
                        StringResources_androidKt.b(
                            composer, R.string.Timesheets_TimesheetList_WorkingTimeRuleWarningModal_Warning
                        )
                    )
                    InfoTile(
                        null, 0, SupportingVisual.Icon(R.drawable.alert, null), InfoTileType.ATTENTION, warningText,
                        null, null, null, null, false, composer, 3072, 995
                    )
                    // The loop sits between N(-255711731) and H(); with an empty details list no
                    // card is emitted, but both calls still run.
                    composer.N(-255711731)
                    for (details in warning.details as List<TimesheetDetailsWarningDetailsViewState>) {
                        val cardSpacing = LocalSpacing
                        val start = (composer.l(cardSpacing) as SpacingSpecification).d
                        val end = (composer.l(cardSpacing) as SpacingSpecification).d
                        // Each card gets spacing.d for its first three padding values, 1.0f width
                        // in SizeKt.f, a border of width 1 in palette colour l, and content from a
                        // ComposableContentLambda with variant 22 over that entry.
                        CardKt.a(
                            SizeKt.f(
                                PaddingKt.j(
                                    modifierCompanion, start, (composer.l(cardSpacing) as SpacingSpecification).d,
                                    end, 0.0f, 8
                                ),
                                1.0f
                            ),
                            null, null, CardDefaults.b(0, 62),
                            BorderStrokeKt.a((composer.l(LocalColorPalette) as ColorPalette).l, 1),
                            ComposableLambdaKt.b(1995164912, ComposableContentLambda(details, 22), composer),
                            composer, 196608, 6
                        )
                    }
                    composer.H()
                    // The box's modifier is padded with spacing.b through PaddingKt.f and its
                    // policy uses Alignment.Companion.a.
                    val boxPadding = PaddingKt.f(modifierCompanion, (composer.l(LocalSpacing) as SpacingSpecification).b)
                    val boxPolicy = BoxKt.d(Alignment.Companion.a, false)
                    val boxHash = composer.m().hashCode()
                    val boxLocals = composer.o()
                    val boxModifier = ComposedModifierKt.c(composer, boxPadding)
                    val boxFactory = ComposeUiNode.Companion.b
                    if (composer.j() == null) {
                        ComposablesKt.b()
                        throw NullPointerException()
                    }
                    composer.D()
                    if (composer.f()) {
                        composer.E(boxFactory)
                    } else {
                        composer.p()
                    }
                    Updater.d(composer, boxPolicy, ComposeUiNode.Companion.f)
                    Updater.d(composer, boxLocals, ComposeUiNode.Companion.e)
                    val boxHashSetter = ComposeUiNode.Companion.g
                    if (composer.f() || composer.y() != boxHash) {
                        ComposeNodeUpdater.setCompositeKeyHash(boxHash, boxHash, composer, boxHashSetter)
                    }
                    Updater.d(composer, boxModifier, ComposeUiNode.Companion.d)
                    // Locale.ROOT makes the upper-casing independent of the device language, so
                    // for example an i in the label does not become a dotted capital İ under a
                    // Turkish locale.
                    val dismissLabel = StringResources_androidKt.b(composer, R.string.Dismiss).uppercase(Locale.ROOT)
                    LabeledButton(
                        null, dismissLabel, LabeledButtonType.TextButton(false), onDismiss, false, false, null,
                        null, 0.0f, null, null, composer, 0, 2033
                    )
                    // There is one s() call for each of the two D() calls above.
                    composer.s()
                    composer.s()
                } else {
                    composer.F()
                }
                return Unit
            }
            11 -> {
                val modifier = first as Modifier
                val onClick = second as () -> Unit
                val composer = o1 as Composer
                BackButton(modifier, onClick, composer, RecomposeScopeImplKt.a(1))
                return Unit
            }
            12 -> {
                val fragment = first as TrialExpiredFragment
                val composeView = second as ComposeView
                val composer = o1 as Composer
                val changed = o2 as Int
                // Passes two actions to the fragment's TrialExpiredScreen, each a
                // TrialExpiredActionLambda over the fragment and the view, with variant 0 for the
                // first and 1 for the second.
                if (composer.q(changed and 1, (changed and 3) != 2)) {
                    // Boolean or, unlike ||, evaluates both A calls every time. A new lambda is
                    // built and handed to composer.r when either call reports true or when y()
                    // returns Composer.Companion.a; otherwise the object y() returned is used as
                    // the action.
                    val firstChanged = composer.A(fragment) or composer.A(composeView)
                    var firstAction = composer.y()
                    val empty = Composer.Companion.a
                    if (firstChanged || firstAction === empty) {
                        firstAction = TrialExpiredActionLambda(fragment, composeView, 0)
                        composer.r(firstAction)
                    }
                    val onFirstAction = firstAction as () -> Unit
                    // Repeats the same check and store for the variant 1 action, after the first
                    // action's.
                    val secondChanged = composer.A(fragment) or composer.A(composeView)
                    var secondAction = composer.y()
                    if (secondChanged || secondAction === empty) {
                        secondAction = TrialExpiredActionLambda(fragment, composeView, 1)
                        composer.r(secondAction)
                    }
                    fragment.TrialExpiredScreen(onFirstAction, secondAction as () -> Unit, composer, 0)
                } else {
                    composer.F()
                }
                return Unit
            }
            else -> {
                // Same shape as branch 4, but with a WeekViewState and renderWeekView.
                val viewState = first as WeekViewState
                val onClick = second as (Any?, Any?) -> Unit
                val composer = o1 as Composer
                renderWeekView(viewState, onClick, composer, RecomposeScopeImplKt.a(1))
                return Unit
            }
        }
    }
}
