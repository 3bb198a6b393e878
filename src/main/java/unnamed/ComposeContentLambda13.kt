/*
 * Packs twenty-nine numbered bodies and one fallback into a single two-argument function object.
 * Each instance holds a case index and three captured values, and invoke picks the body by that
 * index. It casts the captured values and its own two arguments to the types that body needs, then
 * forwards them. In every case except 7 and 16, p1 is cast to Composer, and the body either calls
 * one composable or builds a small layout itself. Case 7 takes an index and an
 * AttachmentsPickerMode, and case 16 takes two bitmaps and is the only body whose result is
 * returned. Because the fields are untyped, each case index must be paired with values of the
 * types its branch casts to, and a mismatch surfaces only when invoke runs.
 */
package unnamed

import android.app.TaskStackBuilder
import android.content.Context
import android.graphics.Bitmap
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.text.CoreTextFieldKt
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.material.ContentAlphaKt
import androidx.compose.material3.AndroidMenu_androidKt
import androidx.compose.material3.IconKt
import androidx.compose.material3.ScaffoldKt
import androidx.compose.material3.TextKt
import androidx.compose.material3.internal.AccessibilityServiceStateProvider_androidKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalKt
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.runtime.SnapshotMutableStateImpl
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.PainterResources_androidKt
import androidx.compose.ui.res.StringResources_androidKt
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LifecycleEffectKt
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.NavBackStackEntryProviderKt
import com.dorvofen.ui.navigation.ComposeDialogConfig
import io.getstream.chat.android.compose.handlers.LoadMoreHandlerKt
import io.getstream.chat.android.compose.state.DateFormatType
import io.getstream.chat.android.compose.state.messages.attachments.AttachmentsPickerMode
import io.getstream.chat.android.compose.ui.attachments.preview.MediaGalleryPreviewScreenKt
import io.getstream.chat.android.compose.ui.attachments.preview.MediaPreviewActivity
import io.getstream.chat.android.compose.ui.attachments.preview.internal.MediaGalleryPhotosMenuKt
import io.getstream.chat.android.compose.ui.channel.info.ChannelInfoScreenModalKt
import io.getstream.chat.android.compose.ui.channel.info.DirectChannelInfoScreenKt
import io.getstream.chat.android.compose.ui.components.messages.MessageContentKt
import io.getstream.chat.android.compose.ui.components.messages.MessageFooterKt
import io.getstream.chat.android.compose.ui.messages.MessagesScreenKt
import io.getstream.chat.android.compose.viewmodel.channel.ChannelInfoViewModelFactory
import io.getstream.chat.android.compose.viewmodel.messages.AttachmentsPickerViewModel
import io.getstream.chat.android.compose.viewmodel.messages.MessageComposerViewModel
import io.getstream.chat.android.compose.viewmodel.messages.MessageListViewModel
import io.getstream.chat.android.models.Attachment
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User
import io.getstream.chat.android.ui.common.feature.channel.info.ChannelInfoViewEvent
import io.intercom.android.sdk.m5.push.IntercomNotificationHandler
import io.intercom.android.sdk.m5.push.IntercomPushData
import planday.feature.login.view.permissions.LocationPermissionFragment
import planday.feature.login.view.permissions.NotificationPermissionFragment
import planday.feature.overview.view.widgets.openshift.OpenShiftWidgetKt
import planday.feature.overview.view.widgets.openshift.viewmodel.OpenShiftWidgetSectionViewState
import planday.feature.people.employeedetails.viewmodel.EmployeeDetailsViewState
import planday.feature.schedule.breakseditor.view.BreaksEditorFragmentKt
import planday.feature.schedule.quickcreate.state.EmployeeSelectorViewState
import planday.feature.schedule.quickcreate.view.picker.components.`ComposableSingletons$EmployeeSelectorKt`
import planday.feature.schedule.quickcreate.view.picker.components.`ComposableSingletons$GroupSelectorKt`
import planday.feature.schedule.quickcreate.viewmodel.EmployeeSelectorViewModel
import planday.features.absence.model.AbsenceAccountDetailsViewState
import planday.features.absence.model.AbsenceOverviewViewState
import planday.features.absence.view.item.AbsenceDatePickerKt
import planday.ui.components.buttons.IconButtonKt
import planday.ui.components.buttons.IconButtonStyle
import planday.ui.components.navigation.AppBarKt
import planday.ui.components.navigation.AppBarNavigationStyle
import planday.ui.components.orbit.OrbitTextFieldKt
import planday.ui.components.theming.OrbitThemeKt
import planday.ui.components.theming.colors.OrbitColor
import planday.ui.components.theming.spacing.SpacingSpecification
import planday.ui.components.theming.typography.TypographySpecification

/**
 * Holds the index that selects a branch of invoke and the three values that branch reads. All four
 * are fixed at construction and never reassigned, so one instance always runs the same branch.
 * Every public constructor below rearranges its parameters and then delegates here.
 */
class ComposeContentLambda13 private constructor(
    val caseIndex: Int,
    val firstArg: Any?,
    val secondArg: Any?,
    val thirdArg: Any?,
) : Function2<Any?, Any?, Any?> {

    /**
     * Takes the three values in field order with the case index last. For example, (a, b, c, 3)
     * stores firstArg = a, secondArg = b, thirdArg = c and selects case 3.
     */
    constructor(
        firstArg: Any?,
        secondArg: Any?,
        thirdArg: Any?,
        caseIndex: Int,
    ) : this(caseIndex, firstArg, secondArg, thirdArg)

    /**
     * Keeps the field order of the four-argument form. The last Int, not the one before it, is the
     * case index, so (a, b, c, 0, 7) selects case 7.
     */
    constructor(
        firstArg: Any?,
        secondArg: Any?,
        thirdArg: Any?,
        flags: Int,
        caseIndex: Int,
    ) : this(caseIndex, firstArg, secondArg, thirdArg)

    /**
     * The Function0 passed third lands in firstArg, and the first two arguments land in secondArg
     * and thirdArg. Overload choice follows the static types at the call site: with five
     * arguments, a Function0 in third position picks this constructor over the all-Any? one, which
     * changes where each value is stored.
     */
    constructor(
        secondArg: Any?,
        thirdArg: Any?,
        firstArg: Function0<*>,
        flags: Int,
        caseIndex: Int,
    ) : this(caseIndex, firstArg, secondArg, thirdArg)

    /**
     * This constructor is chosen over the previous one when both the second and third arguments
     * are statically Function0, because this signature is more specific. For example, (x, f, g, 0,
     * 5) stores firstArg = f, secondArg = g, thirdArg = x and selects case 5.
     */
    constructor(
        thirdArg: Any?,
        firstArg: Function0<*>,
        secondArg: Function0<*>,
        flags: Int,
        caseIndex: Int,
    ) : this(caseIndex, firstArg, secondArg, thirdArg)

    /**
     * With four arguments, a Function0 in both first and third position picks this overload
     * instead of the field-order one. So (f, x, g, 9) stores firstArg = f, secondArg = g, thirdArg
     * = x.
     */
    constructor(
        firstArg: Function0<*>,
        thirdArg: Any?,
        secondArg: Function0<*>,
        caseIndex: Int,
    ) : this(caseIndex, firstArg, secondArg, thirdArg)

    /**
     * The only constructor that fixes the branch: it always selects case 13. That case casts
     * thirdArg to a non-null EmployeeDetailsViewState, so the state passed first here must not be
     * null.
     */
    constructor(
        thirdArg: EmployeeDetailsViewState,
        firstArg: Function0<*>,
        secondArg: Function0<*>,
    ) : this(13, firstArg, secondArg, thirdArg)

    /**
     * When p1 is cast to Composer, p2 must be a non-null Int. Kotlin casts throw
     * ClassCastException on another type and NullPointerException on null. Casts to function types
     * check only the arity at runtime, so a callback with the wrong parameter types fails later,
     * when it is called.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Indices 0 through 28 each have their own branch. Any other value, negative or above 28,
        // falls to the else branch at the end.
        when (caseIndex) {
            0 -> {
                // A nullable cast lets a null captured value pass through unchanged to the callee.
                // Only the non-null casts in later branches reject null.
                val onBack = firstArg as (() -> Unit)?
                val state = thirdArg as AbsenceAccountDetailsViewState?
                val onAction = secondArg as (() -> Unit)?
                val composer = p1 as Composer
                // Only the branches that test composer.q read p2. Branches that forward to a
                // single function with RecomposeScopeImplKt.a never look at it.
                val changed = p2 as Int
                // Both arguments come from the low two bits of changed. For changed = 6, changed
                // and 1 is 0 and changed and 3 is 2, so the second argument is false. For changed
                // = 1 they are 1 and true. The result decides whether AppBar is called or
                // composer.F runs instead.
                if (composer.q(changed and 1, (changed and 3) != 2)) {
                    // Differs from case 2 only in the title string, the integer given to
                    // ComposableLambdaKt.b and the branch index handed to AppBarActionsLambda. A
                    // new actions lambda capturing state and onAction is built on every pass
                    // through this branch.
                    AppBarKt.AppBar(
                        com.dorvofen.ui.base.R.string.TimeOffAccountDetailScreenTitle,
                        AppBarNavigationStyle.BACK,
                        onBack,
                        null,
                        ComposableLambdaKt.b(-1145991808, AppBarActionsLambda(0, state, onAction), composer),
                        false,
                        null,
                        null,
                        null,
                        null,
                        0,
                        null,
                        null,
                        null,
                        null,
                        composer,
                        24624,
                        0,
                        65512,
                    )
                } else {
                    // On this path neither AppBar nor AppBarActionsLambda is constructed or
                    // called.
                    composer.F()
                }
            }
            1 -> {
                // p2 is never read here. The three captured values go to AbsenceDatePicker in
                // field order, and date may be null.
                val onDismiss = firstArg as (() -> Unit)?
                val onDateSelected = secondArg as ((Long?) -> Unit)?
                val date = thirdArg as Long?
                val composer = p1 as Composer
                AbsenceDatePickerKt.AbsenceDatePicker(
                    onDismiss,
                    onDateSelected,
                    date,
                    composer,
                    RecomposeScopeImplKt.a(1)
                )
            }
            // Mirrors case 0 with the TimeOff title and index 2 for AppBarActionsLambda. A
            // non-null state of the case-0 type would fail the cast below.
            2 -> {
                val onBack = firstArg as (() -> Unit)?
                val state = thirdArg as AbsenceOverviewViewState?
                val onAction = secondArg as (() -> Unit)?
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.q(changed and 1, (changed and 3) != 2)) {
                    AppBarKt.AppBar(
                        com.dorvofen.ui.base.R.string.TimeOff,
                        AppBarNavigationStyle.BACK,
                        onBack,
                        null,
                        ComposableLambdaKt.b(-1705582494, AppBarActionsLambda(2, state, onAction), composer),
                        false,
                        null,
                        null,
                        null,
                        null,
                        0,
                        null,
                        null,
                        null,
                        null,
                        composer,
                        24624,
                        0,
                        65512,
                    )
                } else {
                    composer.F()
                }
            }
            3 -> {
                // Here secondArg holds the list and thirdArg the selection callback. Both stay
                // nullable and go only into ScaffoldContentLambda, while onBack reaches only the
                // top-bar lambda.
                val onBack = firstArg as (() -> Unit)?
                val items = secondArg as List<*>?
                val onItemSelected = thirdArg as ((Any?) -> Unit)?
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.q(changed and 1, (changed and 3) != 2)) {
                    // Only the top-bar and content slots receive lambdas; every other slot gets
                    // null, 0 or 0L. ScaffoldContentLambda takes the list, then 0, then the
                    // callback.
                    ScaffoldKt.a(
                        null,
                        ComposableLambdaKt.b(569064063, ScaffoldTopBarLambda(5, onBack), composer),
                        null,
                        null,
                        null,
                        0,
                        0L,
                        0L,
                        null,
                        ComposableLambdaKt.b(1662201994, ScaffoldContentLambda(items, 0, onItemSelected), composer),
                        composer,
                        805306416,
                        509,
                    )
                } else {
                    composer.F()
                }
            }
            4 -> {
                // Call order differs from field order: owner (secondArg) and onEvent (thirdArg)
                // come first, and onStateChanged (firstArg) is passed last.
                val onStateChanged = firstArg as (() -> Unit)?
                val owner = secondArg as LifecycleOwner?
                val onEvent = thirdArg as ((Any?) -> Unit)?
                val composer = p1 as Composer
                AccessibilityServiceStateProvider_androidKt.a(
                    owner,
                    onEvent,
                    onStateChanged,
                    composer,
                    RecomposeScopeImplKt.a(1)
                )
            }
            5 -> {
                // Hosts content in one layout node whose measure policy comes from BoxKt.d. Its
                // modifier also carries a callback built around sizeState. modifier and sizeState
                // may be null.
                val modifier = firstArg as Modifier?
                val sizeState = secondArg as MutableState<*>?
                val content = thirdArg as ComposableLambdaImpl
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.q(changed and 1, (changed and 3) != 2)) {
                    // A new GloballyPositionedCallback is built only when composer.y returns the
                    // Composer.Companion.a marker. Any other value from y is used as the callback
                    // as it is.
                    var onPositioned = composer.y()
                    if (onPositioned === Composer.Companion.a) {
                        onPositioned = GloballyPositionedCallback(1, sizeState)
                        // composer.r receives the callback only on the path where it was just
                        // constructed.
                        composer.r(onPositioned)
                    }
                    // modifier and the callback both go to OnGloballyPositionedModifierKt.a, and
                    // ComposedModifierKt.c later receives that result.
                    val positionedModifier = OnGloballyPositionedModifierKt.a(modifier, onPositioned as (Any?) -> Unit)
                    val boxPolicy = BoxKt.d(Alignment.Companion.a, true)
                    // keyHash, localMap and the materialized modifier are all computed before
                    // composer.D and applied through the Updater calls after it.
                    val keyHash = composer.m().hashCode()
                    val localMap = composer.o()
                    val materializedModifier = ComposedModifierKt.c(composer, positionedModifier)
                    val nodeFactory = ComposeUiNode.Companion.b
                    // If composer.j returns null, ComposablesKt.b runs and a NullPointerException
                    // is thrown, so composer.D and everything after it is skipped.
                    if (composer.j() == null) {
                        ComposablesKt.b()
                        throw NullPointerException()
                    }
                    // emits the box node that hosts the content
                    composer.D()
                    // Exactly one of composer.E(nodeFactory) and composer.p runs, chosen by
                    // composer.f. nodeFactory is handed over only on the f branch.
                    if (composer.f()) {
                        composer.E(nodeFactory)
                    } else {
                        composer.p()
                    }
                    // All five Updater calls run after the node step and before content. Each
                    // pairs one value with one ComposeUiNode.Companion member.
                    Updater.d(composer, boxPolicy, ComposeUiNode.Companion.f)
                    Updater.d(composer, localMap, ComposeUiNode.Companion.e)
                    Updater.a(composer, keyHash, ComposeUiNode.Companion.g)
                    Updater.c(composer, ComposeUiNode.Companion.h)
                    Updater.d(composer, materializedModifier, ComposeUiNode.Companion.d)
                    // Content runs after the node's values are set and before composer.s, so
                    // whatever it emits falls between this node's D and s calls.
                    content.invoke(composer, 0)
                    // Pairs with the single composer.D above. Case 6 shows the nested form, with
                    // two of each.
                    composer.s()
                } else {
                    composer.F()
                }
            }
            6 -> {
                // Builds the top bar as two nested rows. onClose and title may be null, while
                // actions must not be.
                val onClose = firstArg as (() -> Unit)?
                val title = secondArg as String?
                val actions = thirdArg as Function3<Any?, Any?, Any?, Any?>
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.q(changed and 1, (changed and 3) != 2)) {
                    // The outer row's modifier uses toolbarPadding from the LocalSpacing theme
                    // value and 56f, both read on each pass through this branch.
                    val rowModifier = SizeKt.h(
                        PaddingKt.h(
                            Modifier.Companion.a,
                            (composer.l(OrbitThemeKt.LocalSpacing) as SpacingSpecification).toolbarPadding,
                            0.0f,
                            2
                        ),
                        56f
                    )
                    val start = Arrangement.a
                    val centerVertically = Alignment.Companion.k
                    // centerVertically is reused for the inner row, so both rows share one
                    // Alignment value.
                    val rowPolicy = RowKt.a(start, centerVertically, composer, 48)
                    val keyHash = composer.m().hashCode()
                    val localMap = composer.o()
                    val materializedModifier = ComposedModifierKt.c(composer, rowModifier)
                    val nodeFactory = ComposeUiNode.Companion.b
                    if (composer.j() == null) {
                        ComposablesKt.b()
                        throw NullPointerException()
                    }
                    // top bar row: close button, title and a nested row for the trailing actions
                    composer.D()
                    if (composer.f()) {
                        composer.E(nodeFactory)
                    } else {
                        composer.p()
                    }
                    // The ComposeUiNode members are kept in locals so the inner row at the end of
                    // this branch reuses the same four.
                    val setMeasurePolicy = ComposeUiNode.Companion.f
                    Updater.d(composer, rowPolicy, setMeasurePolicy)
                    val setLocalMap = ComposeUiNode.Companion.e
                    Updater.d(composer, localMap, setLocalMap)
                    val setKeyHash = ComposeUiNode.Companion.g
                    // Unlike case 5, which always calls Updater.a for the key hash, this branch
                    // calls setCompositeKeyHash only when composer.f is true or composer.y differs
                    // from keyHash.
                    if (composer.f() || composer.y() != keyHash) {
                        ComposeNodeHelpers.setCompositeKeyHash(keyHash, keyHash, composer, setKeyHash)
                    }
                    val setModifier = ComposeUiNode.Companion.d
                    Updater.d(composer, materializedModifier, setModifier)
                    // The close button is the first child emitted into the outer row, ahead of the
                    // title. onClose is passed as is, even if null.
                    IconButtonKt.IconButton(
                        null,
                        planday.ui.components.R.drawable.close,
                        null,
                        onClose,
                        planday.ui.components.R.string.Close,
                        false,
                        IconButtonStyle.WHITE,
                        false,
                        false,
                        null,
                        composer,
                        1572864,
                        933
                    )
                    // rowScope builds the title's modifier and is also the receiver later passed
                    // to actions, so both see the same scope object.
                    val rowScope = RowScopeInstance.a
                    // The title is the second child. Its style is LocalTypography's titleStyle,
                    // and 20f goes through PaddingKt.j.
                    TextKt.d(
                        title,
                        PaddingKt.j(rowScope.c(Modifier.Companion.a, 1.0f, true), 20f, 0.0f, 0.0f, 0.0f, 14),
                        0L,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        2,
                        false,
                        1,
                        0,
                        null,
                        (composer.l(OrbitThemeKt.LocalTypography) as TypographySpecification).titleStyle,
                        composer,
                        0,
                        24960,
                        110588
                    )
                    // The inner row holds only the actions. Its values are computed separately
                    // from the outer row's, using Arrangement.b and 54 instead of Arrangement.a
                    // and 48.
                    val actionsModifier = SizeKt.c(Modifier.Companion.a, 1.0f)
                    val actionsPolicy = RowKt.a(Arrangement.b, centerVertically, composer, 54)
                    val actionsKeyHash = composer.m().hashCode()
                    val actionsLocalMap = composer.o()
                    val materializedActionsModifier = ComposedModifierKt.c(composer, actionsModifier)
                    // The same null guard as for the outer row. A throw here also skips both
                    // composer.s calls at the end of the branch.
                    if (composer.j() == null) {
                        ComposablesKt.b()
                        throw NullPointerException()
                    }
                    // Opens the inner node while the outer one is still open, so the actions row
                    // is nested after the title.
                    composer.D()
                    if (composer.f()) {
                        composer.E(nodeFactory)
                    } else {
                        composer.p()
                    }
                    Updater.d(composer, actionsPolicy, setMeasurePolicy)
                    Updater.d(composer, actionsLocalMap, setLocalMap)
                    if (composer.f() || composer.y() != actionsKeyHash) {
                        ComposeNodeHelpers.setCompositeKeyHash(actionsKeyHash, actionsKeyHash, composer, setKeyHash)
                    }
                    Updater.d(composer, materializedActionsModifier, setModifier)
                    // actions runs inside the inner row, so anything it emits becomes the inner
                    // row's children.
                    actions.invoke(rowScope, composer, 6)
                    // Closes the inner row first; the next call closes the outer one. Dropping or
                    // reordering either would leave the two D calls unbalanced.
                    composer.s()
                    composer.s()
                } else {
                    composer.F()
                }
            }
            7 -> {
                // No Composer here: p1 is the index and p2 the new AttachmentsPickerMode. All
                // three captured values use non-null casts, so a null viewModel or selectedIndex
                // throws.
                val onModeChanged = firstArg as (Any?, Any?) -> Any?
                val viewModel = secondArg as AttachmentsPickerViewModel
                val selectedIndex = thirdArg as MutableIntState
                val index = p1 as Int
                val mode = p2 as AttachmentsPickerMode
                // onModeChanged runs before selectedIndex is written, so anything it reads from
                // selectedIndex still holds the previous index. The mode is written to the view
                // model last.
                onModeChanged.invoke(index, mode)
                selectedIndex.intValue = index
                val hasPermission = PermissionCheckLambda(10)
                // switches the picker mode directly on the view model's state
                (viewModel.d as SnapshotMutableStateImpl<Any?>).value = mode
            }
            8 -> {
                // Three nullable strings go to BreaksEditorContent in field order, and p2 is not
                // read.
                val firstText = firstArg as String?
                val secondText = secondArg as String?
                val thirdText = thirdArg as String?
                val composer = p1 as Composer
                BreaksEditorFragmentKt.BreaksEditorContent(
                    firstText,
                    secondText,
                    thirdText,
                    composer,
                    RecomposeScopeImplKt.a(1)
                )
            }
            9 -> {
                // contentColor uses a non-null cast. padding and content may be null and are
                // carried into PaddedContentLambda.
                val contentColor = firstArg as State<*>
                val padding = secondArg as PaddingValues?
                val content = thirdArg as ComposableLambdaImpl?
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.q(changed and 1, (changed and 3) != 2)) {
                    // The State is read only when composer.q allows. Its value is cast to Color,
                    // so a State holding anything else throws ClassCastException. That Color's a
                    // value goes to Color.e.
                    CompositionLocalKt.a(
                        ContentAlphaKt.a.b(Color.e((contentColor.value as Color).a)),
                        ComposableLambdaKt.b(-869936862, PaddedContentLambda(padding, content, 0), composer),
                        composer,
                        56
                    )
                } else {
                    composer.F()
                }
            }
            10 -> {
                // Modal, timeout and callback go to ChannelInfoScreenModalKt.a in field order, and
                // any of them may be null here.
                val modal = firstArg as ChannelInfoViewEvent.BanMemberModal?
                val timeout = secondArg as ChannelInfoViewEvent.BanMemberModal.Timeout?
                val onAction = thirdArg as ((Any?) -> Unit)?
                val composer = p1 as Composer
                ChannelInfoScreenModalKt.a(
                    modal,
                    timeout,
                    onAction,
                    composer,
                    RecomposeScopeImplKt.a(393)
                )
            }
            11 -> {
                // Same shape as case 10: modifier, selection manager and content go to
                // CoreTextFieldKt.b in field order.
                val modifier = firstArg as Modifier?
                val manager = secondArg as TextFieldSelectionManager?
                val content = thirdArg as ComposableLambdaImpl?
                val composer = p1 as Composer
                CoreTextFieldKt.b(
                    modifier,
                    manager,
                    content,
                    composer,
                    RecomposeScopeImplKt.a(385)
                )
            }
            12 -> {
                // secondArg and thirdArg are passed first, and the navigation callback in firstArg
                // goes last.
                val factory = secondArg as ChannelInfoViewModelFactory?
                val modifier = thirdArg as Modifier?
                val onNavigationIconClick = firstArg as (() -> Unit)?
                val composer = p1 as Composer
                DirectChannelInfoScreenKt.f(
                    factory,
                    modifier,
                    onNavigationIconClick,
                    composer,
                    RecomposeScopeImplKt.a(9)
                )
            }
            13 -> {
                // state must be non-null because isMenuExpanded is read from it. This is the
                // branch fixed by the three-argument constructor.
                val state = thirdArg as EmployeeDetailsViewState
                val onDismissMenu = firstArg as (() -> Unit)?
                val onMenuAction = secondArg as (() -> Unit)?
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.q(changed and 1, (changed and 3) != 2)) {
                    // The icon is emitted before the menu, and its color is LocalOrbitColor's
                    // iconColor, read on each pass.
                    IconKt.a(
                        PainterResources_androidKt.a(planday.feature.people.R.drawable.ic_more_vertical, composer, 0),
                        null,
                        null,
                        (composer.l(OrbitThemeKt.LocalOrbitColor) as OrbitColor).iconColor,
                        composer,
                        48,
                        4
                    )
                    // The expanded flag is read from state when this branch runs. onDismissMenu
                    // goes to the menu directly, while onMenuAction reaches it only through
                    // MenuItemsLambda.
                    AndroidMenu_androidKt.a(
                        state.isMenuExpanded,
                        onDismissMenu,
                        null,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        0.0f,
                        0.0f,
                        ComposableLambdaKt.b(-541587108, MenuItemsLambda(5, onMenuAction), composer),
                        composer,
                        0,
                        2044
                    )
                } else {
                    composer.F()
                }
            }
            14 -> {
                // state uses a non-null cast. keyboardController and viewModel may be null and are
                // only captured by the callbacks built below.
                val state = firstArg as EmployeeSelectorViewState
                val keyboardController = secondArg as SoftwareKeyboardController?
                val viewModel = thirdArg as EmployeeSelectorViewModel?
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.q(changed and 1, (changed and 3) != 2)) {
                    val modifier = PaddingKt.h(
                        SizeKt.f(Modifier.Companion.a, 1.0f),
                        (composer.l(OrbitThemeKt.LocalSpacing) as SpacingSpecification).contentPadding,
                        0.0f,
                        2
                    )
                    // The field's text is state.searchQuery as it stood when this branch ran;
                    // nothing here keeps its own copy.
                    val query = state.searchQuery
                    val options = KeyboardOptions(3, 1, 3, 114)
                    // A new KeyboardActionLambda is built when composer.M returns true for the
                    // controller or composer.y returned the marker. Otherwise the object from y is
                    // used.
                    val controllerChanged = composer.M(keyboardController)
                    var onDone = composer.y()
                    if (controllerChanged || onDone === Composer.Companion.a) {
                        onDone = KeyboardActionLambda(keyboardController, 0)
                        composer.r(onDone)
                    }
                    // onDone fills the third KeyboardActions argument, next to two nulls and 47.
                    val actions = KeyboardActions(null, null, onDone as (Any?) -> Unit, 47)
                    val hint = StringResources_androidKt.b(composer, planday.ui.components.R.string.Search)
                    // Same rebuild pattern, but the view model is checked with composer.A rather
                    // than composer.M. ModelCallbackLambda gets index 22.
                    val viewModelChanged = composer.A(viewModel)
                    var onQueryChange = composer.y()
                    if (viewModelChanged || onQueryChange === Composer.Companion.a) {
                        onQueryChange = ModelCallbackLambda(viewModel, 22)
                        composer.r(onQueryChange)
                    }
                    // Cases 14 and 15 pass the same modifier recipe, keyboard options and hint.
                    // They differ in the text source, the trailing singleton and how onQueryChange
                    // is built.
                    OrbitTextFieldKt.OrbitTextField(
                        modifier,
                        options,
                        actions,
                        hint,
                        query,
                        null,
                        null,
                        null,
                        null,
                        null,
                        false,
                        false,
                        false,
                        false,
                        null,
                        0,
                        `ComposableSingletons$EmployeeSelectorKt`.b,
                        null,
                        onQueryChange as (Any?) -> Unit,
                        null,
                        composer,
                        0,
                        1572864,
                        1769440
                    )
                } else {
                    composer.F()
                }
            }
            15 -> {
                // Like case 14, but the text lives in searchState, which must be non-null, and
                // changes go through onValueChange.
                val keyboardController = firstArg as SoftwareKeyboardController?
                val onValueChange = secondArg as ((Any?) -> Unit)?
                val searchState = thirdArg as MutableState<*>
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.q(changed and 1, (changed and 3) != 2)) {
                    val modifier = PaddingKt.h(
                        SizeKt.f(Modifier.Companion.a, 1.0f),
                        (composer.l(OrbitThemeKt.LocalSpacing) as SpacingSpecification).contentPadding,
                        0.0f,
                        2
                    )
                    // searchState.value is cast to a nullable String, so null reaches the field as
                    // is, while a non-String value throws.
                    val value = searchState.value as String?
                    val options = KeyboardOptions(3, 1, 3, 114)
                    val controllerChanged = composer.M(keyboardController)
                    var onDone = composer.y()
                    if (controllerChanged || onDone === Composer.Companion.a) {
                        // Same rebuild rule as case 14, with index 2 instead of 0 for
                        // KeyboardActionLambda.
                        onDone = KeyboardActionLambda(keyboardController, 2)
                        composer.r(onDone)
                    }
                    val actions = KeyboardActions(null, null, onDone as (Any?) -> Unit, 47)
                    val hint = StringResources_androidKt.b(composer, planday.ui.components.R.string.Search)
                    // Only onValueChange is checked with composer.M. searchState is captured by
                    // StateCallbackLambda but plays no part in deciding a rebuild.
                    val callbackChanged = composer.M(onValueChange)
                    var onQueryChange = composer.y()
                    if (callbackChanged || onQueryChange === Composer.Companion.a) {
                        onQueryChange = StateCallbackLambda(onValueChange, searchState, 4)
                        composer.r(onQueryChange)
                    }
                    OrbitTextFieldKt.OrbitTextField(
                        modifier,
                        options,
                        actions,
                        hint,
                        value,
                        null,
                        null,
                        null,
                        null,
                        null,
                        false,
                        false,
                        false,
                        false,
                        null,
                        0,
                        `ComposableSingletons$GroupSelectorKt`.b,
                        null,
                        onQueryChange as (Any?) -> Unit,
                        null,
                        composer,
                        0,
                        1572864,
                        1769440
                    )
                } else {
                    composer.F()
                }
            }
            16 -> {
                // No Composer here: p1 and p2 are nullable bitmaps. The result of
                // IntercomNotificationHandler.a is returned directly and does not reach the final
                // return Unit.
                val context = firstArg as Context?
                val pushData = secondArg as IntercomPushData.DeepLinkPushData?
                val stackBuilder = thirdArg as TaskStackBuilder?
                val largeIcon = p1 as Bitmap?
                val contentImage = p2 as Bitmap?
                return (IntercomNotificationHandler.a(
                    context, pushData, stackBuilder, largeIcon, contentImage
                ))
            }
            17 -> {
                // key is forwarded without a cast, so any object, including null, is accepted.
                val key = firstArg
                val owner = secondArg as LifecycleOwner?
                val onEvent = thirdArg as ((Any?) -> Unit)?
                val composer = p1 as Composer
                LifecycleEffectKt.b(
                    key,
                    owner,
                    onEvent,
                    composer,
                    RecomposeScopeImplKt.a(7)
                )
            }
            18 -> {
                // The grid state from thirdArg is passed first, ahead of the two callbacks in
                // field order.
                val gridState = thirdArg as LazyGridState?
                val loadMore = firstArg as (() -> Unit)?
                val threshold = secondArg as (() -> Unit)?
                val composer = p1 as Composer
                LoadMoreHandlerKt.c(
                    gridState,
                    loadMore,
                    threshold,
                    composer,
                    RecomposeScopeImplKt.a(1)
                )
            }
            19 -> {
                // The fragment uses a non-null cast, and its own member receives the two
                // callbacks. Case 28 has the same shape.
                val fragment = thirdArg as LocationPermissionFragment
                val onAllow = firstArg as (() -> Unit)?
                val onSkip = secondArg as (() -> Unit)?
                val composer = p1 as Composer
                fragment.LocationPermissionScreen(
                    onAllow,
                    onSkip,
                    composer,
                    RecomposeScopeImplKt.a(1)
                )
            }
            20 -> {
                // secondArg and thirdArg come first and firstArg last, as in case 12.
                val attachment = secondArg as Attachment?
                val user = thirdArg as User?
                val onDismiss = firstArg as (() -> Unit)?
                val composer = p1 as Composer
                MediaGalleryPhotosMenuKt.d(
                    attachment,
                    user,
                    onDismiss,
                    composer,
                    RecomposeScopeImplKt.a(1)
                )
            }
            21 -> {
                // The attachment from thirdArg goes first, followed by the two callbacks in field
                // order.
                val attachment = thirdArg as Attachment?
                val onFirstAction = firstArg as (() -> Unit)?
                val onSecondAction = secondArg as (() -> Unit)?
                val composer = p1 as Composer
                MediaGalleryPreviewScreenKt.a(
                    attachment,
                    onFirstAction,
                    onSecondAction,
                    composer,
                    RecomposeScopeImplKt.a(1)
                )
            }
            22 -> {
                // The activity comes from secondArg and must be non-null. Its member B receives
                // url from thirdArg and onBack from firstArg.
                val activity = secondArg as MediaPreviewActivity
                val url = thirdArg as String?
                val onBack = firstArg as (() -> Unit)?
                val composer = p1 as Composer
                activity.B(
                    url,
                    onBack,
                    composer,
                    RecomposeScopeImplKt.a(1)
                )
            }
            23 -> {
                // Forwards in field order, and message, user and callback may each be null.
                val message = firstArg as Message?
                val currentUser = secondArg as User?
                val onAction = thirdArg as ((Any?) -> Unit)?
                val composer = p1 as Composer
                MessageContentKt.c(
                    message,
                    currentUser,
                    onAction,
                    composer,
                    RecomposeScopeImplKt.a(1)
                )
            }
            24 -> {
                val message = firstArg as Message?
                val modifier = secondArg as Modifier?
                val dateFormatType = thirdArg as DateFormatType?
                val composer = p1 as Composer
                MessageFooterKt.a(
                    message,
                    modifier,
                    dateFormatType,
                    composer,
                    RecomposeScopeImplKt.a(1)
                )
            }
            25 -> {
                // The three view models go to MessagesScreenKt.a in field order, with 7 given to
                // RecomposeScopeImplKt.a rather than 1.
                val listViewModel = firstArg as MessageListViewModel?
                val attachmentsPickerViewModel = secondArg as AttachmentsPickerViewModel?
                val composerViewModel = thirdArg as MessageComposerViewModel?
                val composer = p1 as Composer
                MessagesScreenKt.a(
                    listViewModel,
                    attachmentsPickerViewModel,
                    composerViewModel,
                    composer,
                    RecomposeScopeImplKt.a(7)
                )
            }
            26 -> {
                // Entry, state holder and content go to NavBackStackEntryProviderKt.a in field
                // order.
                val entry = firstArg as NavBackStackEntry?
                val stateHolder = secondArg as SaveableStateHolder?
                val content = thirdArg as ComposableLambdaImpl?
                val composer = p1 as Composer
                NavBackStackEntryProviderKt.a(
                    entry,
                    stateHolder,
                    content,
                    composer,
                    RecomposeScopeImplKt.a(385)
                )
            }
            27 -> {
                // config must be non-null because its content is invoked. scope and host may be
                // null and are passed straight through.
                val config = firstArg as ComposeDialogConfig
                val scope = secondArg as DialogScope?
                val host = thirdArg as DialogHost?
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.q(changed and 1, (changed and 3) != 2)) {
                    // When composer.q returns false, composer.F runs instead and config.content is
                    // not called on that pass.
                    config.content.invoke(scope, host, composer, 0)
                } else {
                    composer.F()
                }
            }
            28 -> {
                // Mirrors case 19 for the notification fragment.
                val fragment = thirdArg as NotificationPermissionFragment
                val onAllow = firstArg as (() -> Unit)?
                val onSkip = secondArg as (() -> Unit)?
                val composer = p1 as Composer
                fragment.NotificationPermissionContent(
                    onAllow,
                    onSkip,
                    composer,
                    RecomposeScopeImplKt.a(1)
                )
            }
            else -> {
                // Reached by every caseIndex outside 0 to 28, so an unexpected index calls
                // OpenShiftWidgetSection instead of failing. The state and both callbacks may be
                // null.
                val state = firstArg as OpenShiftWidgetSectionViewState?
                val onFirstAction = secondArg as ((Any?) -> Unit)?
                val onSecondAction = thirdArg as ((Any?) -> Unit)?
                val composer = p1 as Composer
                OpenShiftWidgetKt.OpenShiftWidgetSection(
                    state,
                    onFirstAction,
                    onSecondAction,
                    composer,
                    RecomposeScopeImplKt.a(1)
                )
            }
        }
        // Every branch but 16 ends here, so all other cases, including the non-composable case 7,
        // return Unit.
        return Unit
    }
}
