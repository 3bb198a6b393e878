/*
 * Wraps several unrelated screen bodies and one data callback in a single Function2 that stores
 * five captured values plus a case index. The constructors fill the fields, some in a crossed
 * order, and invoke switches on caseIndex, casts the fields back to the types that case expects,
 * and forwards them. Most cases treat p1 as the Composer, and cases 7, 10 and the fallback also
 * read p2 as the changed Int. Case 8 instead treats both arguments as lists and returns the
 * service result. Cases 7, 10 and the fallback build their layouts inline, and all of these return
 * Unit.
 */
package unnamed

import android.content.Context

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider
import androidx.compose.material.icons.filled.AddKt
import androidx.compose.material.icons.filled.KeyboardArrowDownKt
import androidx.compose.material3.ScaffoldKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.res.StringResources_androidKt

import com.dorvofen.ninetofiveapp.core.biz.ScheduleService
import com.dorvofen.ninetofiveapp.enums.Schedule
import com.dorvofen.ninetofiveapp.models.ui.schedule.ScheduleObjectData
import com.dorvofen.ninetofiveapp.ui.activities.PlandayActivity
import com.dorvofen.ninetofiveapp.ui.fragments.schedule.WeekScheduleFragment
import com.dorvofen.ui.utils.PDString
import com.dorvofen.ui.utils.PDStringBuilder

import io.getstream.chat.android.compose.state.messageoptions.MessageOptionItemState
import io.getstream.chat.android.compose.ui.attachments.preview.internal.MediaGalleryPhotosMenuKt
import io.getstream.chat.android.compose.ui.channel.attachments.ChannelMediaAttachmentsPreviewScreenKt
import io.getstream.chat.android.compose.ui.channel.info.GroupChannelInfoScreenKt
import io.getstream.chat.android.compose.ui.components.attachments.files.FilesPickerKt
import io.getstream.chat.android.compose.ui.components.messageoptions.MessageOptionItemKt
import io.getstream.chat.android.compose.viewmodel.channel.ChannelInfoViewModelFactory
import io.getstream.chat.android.compose.viewmodel.channel.ChannelMediaAttachmentsPreviewViewState
import io.getstream.chat.android.models.ConnectionState
import io.getstream.chat.android.models.User
import io.getstream.chat.android.ui.common.state.channel.info.ChannelInfoViewState
import io.getstream.chat.android.ui.common.state.messages.list.ChannelHeaderViewState

import kotlin.collections.CollectionsKt
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3

import planday.feature.login.view.signup.component.SignUpContentContainerKt
import planday.feature.login.viewmodel.signup.SignUpScreenStep
import planday.feature.login.viewmodel.signup.SignUpViewState
import planday.feature.login.viewmodel.welcome.WelcomeScreenViewState
import planday.features.messages.R
import planday.features.messages.tablistmessage.FolderDropdownMenuKt
import planday.features.messages.tablistmessage.MessageSegment
import planday.features.messages.tablistmessage.PillSegmentedControlKt
import planday.features.messages.tablistmessage.TabListMessageChatViewState
import planday.ui.components.buttons.IconType
import planday.ui.components.buttons.OrbitButtonKt
import planday.ui.components.buttons.OrbitIconButtonKt
import planday.ui.components.orbit.OrbitButtonType
import planday.ui.components.theming.OrbitThemeKt
import planday.ui.components.theming.spacing.SpacingSpecification
import planday.ui.components.theming.typography.OrbitTypographySpecification

/**
 * One instance serves exactly one case, fixed at construction. The same five fields carry
 * different values per case, so the field each constructor writes must match the field that branch
 * reads in invoke.
 */
class ComposeContentLambda12 : Function2<Any?, Any?, Any?> {

    // Selects which of the merged composable bodies this instance runs.
    @JvmField
    val caseIndex: Int
    /**
     * These hold the captured values, and their types depend on caseIndex. Each branch casts them
     * back with as, so a value stored for the wrong case throws a ClassCastException only when
     * invoke runs.
     */
    @JvmField
    val firstArg: Any?
    @JvmField
    val secondArg: Any?
    @JvmField
    val thirdArg: Any?
    @JvmField
    val fourthArg: Any?
    @JvmField
    val fifthArg: Any?

    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        caseIndex: Int
    ) {
        // In this general form the caller chooses the case and the five values are stored in
        // order, first to fifth.
        this.caseIndex = caseIndex
        this.firstArg = first
        this.secondArg = second
        this.thirdArg = third
        this.fourthArg = fourth
        this.fifthArg = fifth
    }

    /**
     * This form matches the general one except that fifth must be a function. The extra Int named
     * ignored is not stored and has no effect on invoke.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Function<*>,
        ignored: Int,
        caseIndex: Int
    ) {
        this.caseIndex = caseIndex
        this.firstArg = first
        this.secondArg = second
        this.thirdArg = third
        this.fourthArg = fourth
        this.fifthArg = fifth
    }

    /**
     * This form fixes case 5. onItemSelected goes into fifthArg and onDismiss and modifier move to
     * third and fourth, which is exactly the order case 5 reads them back.
     */
    constructor(
        items: List<*>,
        user: User,
        onItemSelected: Function1<*, *>,
        onDismiss: Function0<*>,
        modifier: Modifier,
        ignored: Int
    ) {
        this.caseIndex = 5
        this.firstArg = items
        this.secondArg = user
        this.fifthArg = onItemSelected
        this.thirdArg = onDismiss
        this.fourthArg = modifier
    }

    /**
     * This form fixes case 1. onItemSelected is stored in fifthArg and the remaining values shift
     * down one slot, and case 1 reads them back in that crossed order when calling
     * FilesPickerKt.b.
     */
    constructor(
        items: List<*>,
        onItemSelected: Function1<*, *>,
        onSelectionChanged: Function1<*, *>,
        modifier: Modifier,
        itemContent: Function3<*, *, *, *>,
        ignored: Int
    ) {
        caseIndex = 1
        firstArg = items
        fifthArg = onItemSelected
        secondArg = onSelectionChanged
        thirdArg = modifier
        fourthArg = itemContent
    }

    /**
     * This form fixes index 11, which has no branch of its own, so invoke falls through to the
     * else branch. onSrpLinkClick goes to fifthArg and onAction to fourthArg, mirroring how that
     * branch reads them.
     */
    constructor(
        onStart: Function0<*>,
        next: Function0<*>,
        welcomeScreenViewState: WelcomeScreenViewState,
        onSrpLinkClick: Function1<*, *>,
        onAction: Function1<*, *>
    ) {
        this.caseIndex = 11
        this.firstArg = onStart
        this.secondArg = next
        this.thirdArg = welcomeScreenViewState
        this.fifthArg = onSrpLinkClick
        this.fourthArg = onAction
    }

    /**
     * This form fixes case 10. onSegmentSelected is stored in fifthArg and the other values shift
     * down one slot, and case 10 reverses this when reading.
     */
    constructor(
        viewState: TabListMessageChatViewState,
        onSegmentSelected: Function1<*, *>,
        onAddClick: Function0<*>,
        onFolderSelected: Function1<*, *>,
        folderMenuExpanded: MutableState<*>
    ) {
        this.caseIndex = 10
        this.firstArg = viewState
        this.fifthArg = onSegmentSelected
        this.secondArg = onAddClick
        this.thirdArg = onFolderSelected
        this.fourthArg = folderMenuExpanded
    }

    /**
     * The meaning of p1 and p2 depends on the case. For the screen cases p1 is a Composer, and p2
     * is an Int of changed flags that only cases 7, 10 and else read. For case 8 both are lists.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (this.caseIndex) {
            0 -> {
                // Cases 0 to 6 and 9 only cast and forward the five values plus p1 as the
                // Composer, and p2 is not read. The trailing Int is whatever
                // RecomposeScopeImplKt.a returns for a literal fixed per case: 1, 9 or 49.
                ChannelMediaAttachmentsPreviewScreenKt.a(
                    this.firstArg as List<*>,
                    this.secondArg as ChannelMediaAttachmentsPreviewViewState,
                    this.thirdArg as ConnectionState,
                    this.fourthArg as PagerState,
                    this.fifthArg as Function1<*, *>,
                    p1 as Composer,
                    RecomposeScopeImplKt.a(1)
                )
                Unit
            }
            1 -> {
                FilesPickerKt.b(
                    this.firstArg as List<*>,
                    this.fifthArg as Function1<*, *>,
                    this.secondArg as Function1<*, *>,
                    this.thirdArg as Modifier,
                    this.fourthArg as Function3<*, *, *, *>,
                    p1 as Composer,
                    RecomposeScopeImplKt.a(9)
                )
                Unit
            }
            2 -> {
                GroupChannelInfoScreenKt.b(
                    this.firstArg as ChannelInfoViewState,
                    this.secondArg as Modifier,
                    this.thirdArg as User,
                    this.fourthArg as LazyListState,
                    this.fifthArg as Function1<*, *>,
                    p1 as Composer,
                    RecomposeScopeImplKt.a(1)
                )
                Unit
            }
            3 -> {
                GroupChannelInfoScreenKt.h(
                    this.firstArg as ChannelInfoViewModelFactory,
                    this.secondArg as Modifier,
                    this.thirdArg as User,
                    this.fourthArg as Function0<*>,
                    this.fifthArg as Function0<*>,
                    p1 as Composer,
                    RecomposeScopeImplKt.a(9)
                )
                Unit
            }
            4 -> {
                GroupChannelInfoScreenKt.j(
                    this.firstArg as ChannelHeaderViewState,
                    this.secondArg as ChannelInfoViewState,
                    this.thirdArg as LazyListState,
                    this.fourthArg as Function0<*>,
                    this.fifthArg as Function0<*>,
                    p1 as Composer,
                    RecomposeScopeImplKt.a(1)
                )
                Unit
            }
            5 -> {
                MediaGalleryPhotosMenuKt.b(
                    this.firstArg as List<*>,
                    this.secondArg as User,
                    this.fifthArg as Function1<*, *>,
                    this.thirdArg as Function0<*>,
                    this.fourthArg as Modifier,
                    p1 as Composer,
                    RecomposeScopeImplKt.a(1)
                )
                Unit
            }
            6 -> {
                MessageOptionItemKt.a(
                    this.firstArg as MessageOptionItemState,
                    this.secondArg as Modifier,
                    this.thirdArg as Alignment.Vertical,
                    this.fourthArg as Arrangement.Horizontal,
                    this.fifthArg as Function1<*, *>,
                    p1 as Composer,
                    RecomposeScopeImplKt.a(49)
                )
                Unit
            }
            7 -> {
                // Case 7 builds one layout node inline rather than delegating. That node receives
                // the caller's modifier with a positioning callback attached, and its children are
                // the supplied content and the menu provider.
                val modifier = this.firstArg as Modifier
                val state = this.secondArg as MutableState<*>
                val content = this.thirdArg as ComposableLambdaImpl
                val menuProvider = this.fourthArg as BasicTextContextMenuProvider
                val onDismiss = this.fifthArg as Function0<*>
                val composer = p1 as Composer
                val changed = p2 as Int
                // The body runs only when composer.q accepts the low bit of changed together with
                // whether its low two bits differ from 2. For example, changed = 2 passes 0 and
                // false, while changed = 3 passes 1 and true. When q returns false, only
                // composer.F() runs.
                if (composer.q(changed and 1, (changed and 3) != 2)) {
                    // A new MutableStateCallback over state is built and handed to composer.r only
                    // when composer.y() returns Composer.Companion.a. Any other value returned by
                    // y() is used as the callback as is.
                    var onPositioned = composer.y()
                    if (onPositioned === Composer.Companion.a) {
                        onPositioned = MutableStateCallback(3, state)
                        composer.r(onPositioned)
                    }
                    // The callback, new or reused, is cast to Function1, so the value y() returns
                    // must be a Function1 or this cast fails.
                    val positionedModifier = OnGloballyPositionedModifierKt.a(modifier, onPositioned as Function1<*, *>)
                    val policy = BoxKt.d(Alignment.Companion.a, true)
                    val hashCode = composer.m().hashCode()
                    val locals = composer.o()
                    val materialized = ComposedModifierKt.c(composer, positionedModifier)
                    val nodeFactory = ComposeUiNode.Companion.b
                    // If composer.j() returns null, ComposablesKt.b() is called and a
                    // NullPointerException is thrown, so no node is started.
                    if (composer.j() == null) {
                        ComposablesKt.b()
                        throw NullPointerException()
                    }
                    // The order here is fixed: composer.D() comes first. Then, depending on
                    // composer.f(), either E(nodeFactory) or p() runs. Next come the Updater calls
                    // for policy, locals, hashCode, the h setter and materialized. The children
                    // follow, and composer.s() comes last.
                    composer.D()
                    if (composer.f()) {
                        composer.E(nodeFactory)
                    } else {
                        composer.p()
                    }
                    Updater.d(composer, policy, ComposeUiNode.Companion.f)
                    Updater.d(composer, locals, ComposeUiNode.Companion.e)
                    // Here the hash is passed to Updater.a on every pass, whereas case 10 writes
                    // its hashes through ComposeHelpers only under a condition.
                    Updater.a(composer, hashCode, ComposeUiNode.Companion.g)
                    Updater.c(composer, ComposeUiNode.Companion.h)
                    Updater.d(composer, materialized, ComposeUiNode.Companion.d)
                    // The content is emitted before the menu provider, and both are emitted before
                    // composer.s(). The menu provider receives onDismiss together with the literal
                    // 6.
                    content.invoke(composer, 0)
                    menuProvider.b(onDismiss, composer, 6)
                    composer.s()
                } else {
                    composer.F()
                }
                Unit
            }
            // Case 8 is not a screen body. The five captured values and both arguments, cast to
            // List, go to ScheduleService.onScheduleDataLoaded, and its result is returned
            // directly instead of Unit.
            8 ->
                ScheduleService.onScheduleDataLoaded(
                    this.firstArg as String,
                    this.secondArg as ScheduleObjectData,
                    this.thirdArg as WeekScheduleFragment,
                    this.fourthArg as PlandayActivity,
                    this.fifthArg as Schedule.ScheduleViewMode,
                    p1 as List<*>,
                    p2 as List<*>
                )
            9 -> {
                // Case 9 forwards the sign-up state, step, map and two Function2 values to
                // SignUpContentContainer, with p1 as the Composer.
                SignUpContentContainerKt.SignUpContentContainer(
                    this.firstArg as SignUpViewState,
                    this.secondArg as SignUpScreenStep,
                    this.thirdArg as Map<*, *>,
                    this.fourthArg as Function2<*, *, *>,
                    this.fifthArg as Function2<*, *, *>,
                    p1 as Composer,
                    RecomposeScopeImplKt.a(1)
                )
                Unit
            }
            10 -> {
                // These values are read back in the crossed order set by the case-10 constructor:
                // fifthArg is onSegmentSelected, and second to fourth are onAddClick,
                // onFolderSelected and folderMenuExpanded.
                val viewState = this.firstArg as TabListMessageChatViewState
                val onSegmentSelected = this.fifthArg as Function1<*, *>
                val onAddClick = this.secondArg as Function0<*>
                val onFolderSelected = this.thirdArg as Function1<*, *>
                val folderMenuExpanded = this.fourthArg as MutableState<*>
                val composer = p1 as Composer
                val changed = p2 as Int
                // This uses the same gate on the changed flags as case 7. When the gate fails, the
                // whole header is skipped and only composer.F() runs.
                if (composer.q(changed and 1, (changed and 3) != 2)) {
                    val localSpacing = OrbitThemeKt.LocalOrbitSpacing
                    // The medium spacing from LocalOrbitSpacing is read through composer.l here
                    // and read again for the top padding. The two reads are separate, so both
                    // padding values come from the same spacing specification.
                    val horizontalPadding = (composer.l(localSpacing) as SpacingSpecification).medium
                    val modifierCompanion = Modifier
                    // The column modifier chains PaddingKt.h, using horizontalPadding with literal
                    // 2, into PaddingKt.j, using medium spacing in the second slot with literal
                    // 13.
                    val columnModifier = PaddingKt.j(
                        PaddingKt.h(modifierCompanion, horizontalPadding, 0.0f, 2), 0.0f,
                        (composer.l(localSpacing) as SpacingSpecification).medium, 0.0f, 0.0f, 13
                    )
                    // The column node follows the same start sequence as case 7, and the setters
                    // fetched here are reused for the row and the box below.
                    val columnPolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0)
                    val columnHash = composer.m().hashCode()
                    val columnLocals = composer.o()
                    val columnMaterialized = ComposedModifierKt.c(composer, columnModifier)
                    val nodeFactory = ComposeUiNode.Companion.b
                    if (composer.j() == null) {
                        ComposablesKt.b()
                        throw NullPointerException()
                    }
                    composer.D()
                    if (composer.f()) {
                        composer.E(nodeFactory)
                    } else {
                        composer.p()
                    }
                    val policySetter = ComposeUiNode.Companion.f
                    Updater.d(composer, columnPolicy, policySetter)
                    val localsSetter = ComposeUiNode.Companion.e
                    Updater.d(composer, columnLocals, localsSetter)
                    val hashSetter = ComposeUiNode.Companion.g
                    // The composite key hash is written through ComposeHelpers only when
                    // composer.f() is true or composer.y() differs from columnHash. For example,
                    // if f() is false and y() already equals columnHash, the write is skipped.
                    if (composer.f() || composer.y() != columnHash) {
                        ComposeHelpers.updateCompositeKeyHash(columnHash, columnHash, composer, hashSetter)
                    }
                    val modifierSetter = ComposeUiNode.Companion.d
                    Updater.d(composer, columnMaterialized, modifierSetter)
                    // The row starts while the column is still open, so its D() call is nested in
                    // the column. It is sized with SizeKt.f(Modifier, 1.0f) and laid out with
                    // Arrangement.g and Alignment.Companion.j.
                    val rowModifier = SizeKt.f(modifierCompanion, 1.0f)
                    val rowPolicy = RowKt.a(Arrangement.g, Alignment.Companion.j, composer, 6)
                    val rowHash = composer.m().hashCode()
                    val rowLocals = composer.o()
                    val rowMaterialized = ComposedModifierKt.c(composer, rowModifier)
                    if (composer.j() == null) {
                        ComposablesKt.b()
                        throw NullPointerException()
                    }
                    composer.D()
                    if (composer.f()) {
                        composer.E(nodeFactory)
                    } else {
                        composer.p()
                    }
                    Updater.d(composer, rowPolicy, policySetter)
                    Updater.d(composer, rowLocals, localsSetter)
                    if (composer.f() || composer.y() != rowHash) {
                        ComposeHelpers.updateCompositeKeyHash(rowHash, rowHash, composer, hashSetter)
                    }
                    Updater.d(composer, rowMaterialized, modifierSetter)
                    // The spacer goes before the add button within the row. The button is a
                    // Primary OrbitIconButton showing the add icon, and onAddClick is passed
                    // straight through as its click action.
                    SpacerKt.a(composer, modifierCompanion)
                    val addIcon = AddKt.a()
                    OrbitIconButtonKt.OrbitIconButton(
                        IconType.IconImageVector(addIcon), OrbitButtonType.Primary, onAddClick, null,
                        null, null, false, false, composer, 0, 1016
                    )
                    // This composer.s() is the first after the row's D(), so the title, segments
                    // and folder button that follow are emitted after the row but before the
                    // column's final s().
                    composer.s()
                    val titleModifier = PaddingKt.j(
                        modifierCompanion, 0.0f, (composer.l(localSpacing) as SpacingSpecification).small, 0.0f, 0.0f,
                        13
                    )
                    // The title text comes from R.string.Messages. It takes its top padding from
                    // the small spacing value and its style from the title field of
                    // LocalOrbitTypography.
                    TextKt.d(
                        StringResources_androidKt.b(composer, R.string.Messages),
                        titleModifier, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        (composer.l(OrbitThemeKt.LocalOrbitTypography) as OrbitTypographySpecification).title,
                        composer, 0, 0, 131068
                    )
                    // The values showSegments and segment are read once from viewState, and the
                    // two independent blocks below branch on them.
                    val showSegments = viewState.showSegmentedControl
                    val segment = viewState.selectedSegment
                    val empty = Composer.Companion.a
                    if (showSegments) {
                        // Each branch calls composer.N with its own key and both are followed by
                        // the same H(). The key -416905102 is shared by this else branch and the
                        // one at the folder block.
                        composer.N(-408554384)
                        val segmentModifier = PaddingKt.j(
                            modifierCompanion, 0.0f, (composer.l(localSpacing) as SpacingSpecification).medium, 0.0f,
                            0.0f, 13
                        )
                        // The two labels come from different paths. The primary one uses resolve
                        // and the secondary one uses build, and both take the Context from
                        // AndroidCompositionLocals_androidKt.b. The array is then passed through
                        // CollectionsKt.V before reaching the control.
                        val labels = arrayOfNulls<String>(2)
                        val primaryLabel = viewState.primarySegmentLabel
                        val localContext = AndroidCompositionLocals_androidKt.b
                        labels[0] = primaryLabel.resolve(composer.l(localContext) as Context)
                        labels[1] = viewState.secondarySegmentLabel.build(composer.l(localContext) as Context)
                        val segmentLabels = CollectionsKt.V(labels)
                        // The selected segment's ordinal is passed to PillSegmentedControl
                        // together with the labels list, the two in the same order as the array.
                        val ordinal = segment.ordinal
                        // Unlike the folder callbacks, this CallbackForwarder is rebuilt when
                        // composer.M(onSegmentSelected) returns true as well as when y() returns
                        // the empty marker. As a result, a new onSegmentSelected from the caller
                        // replaces the stored forwarder.
                        val callbackChanged = composer.M(onSegmentSelected)
                        var onSegmentClick = composer.y()
                        if (callbackChanged || onSegmentClick === empty) {
                            onSegmentClick = CallbackForwarder(onSegmentSelected, 21)
                            composer.r(onSegmentClick)
                        }
                        PillSegmentedControlKt.PillSegmentedControl(
                            segmentModifier, segmentLabels, onSegmentClick as Function1<*, *>, composer, ordinal, 0
                        )
                    } else {
                        composer.N(-416905102)
                    }
                    composer.H()
                    // The folder button and menu depend only on the selected segment being
                    // MESSAGE, not on showSegments. They therefore still appear when the segmented
                    // control is hidden.
                    if (segment == MessageSegment.MESSAGE) {
                        composer.N(-407760133)
                        // A third node is opened here using the same start and update sequence as
                        // the column and row. Its modifier is the bare Modifier and its policy
                        // comes from BoxKt.d with false.
                        val boxPolicy = BoxKt.d(Alignment.Companion.a, false)
                        val boxHash = composer.m().hashCode()
                        val boxLocals = composer.o()
                        val boxMaterialized = ComposedModifierKt.c(composer, modifierCompanion)
                        if (composer.j() == null) {
                            ComposablesKt.b()
                            throw NullPointerException()
                        }
                        composer.D()
                        if (composer.f()) {
                            composer.E(nodeFactory)
                        } else {
                            composer.p()
                        }
                        Updater.d(composer, boxPolicy, policySetter)
                        Updater.d(composer, boxLocals, localsSetter)
                        if (composer.f() || composer.y() != boxHash) {
                            ComposeHelpers.updateCompositeKeyHash(boxHash, boxHash, composer, hashSetter)
                        }
                        Updater.d(composer, boxMaterialized, modifierSetter)
                        val buttonModifier = PaddingKt.j(
                            modifierCompanion, 0.0f, (composer.l(localSpacing) as SpacingSpecification).medium, 0.0f,
                            0.0f, 13
                        )
                        // The button text is built from the folder label resource, with the
                        // selected folder name as its single argument. When the folder name is
                        // null, a PDString built from an empty literal takes its place, so the
                        // argument array always has one element.
                        val labelRes = R.string.MobileChat_FolderButton_Label
                        val folderLabel = PDString(labelRes, 6, false)
                        val folderName = viewState.selectedFolderName
                        val labelArgs = arrayOf(folderName ?: PDString(""))
                        val buttonText = PDStringBuilder(folderLabel, labelArgs)
                            .build(composer.l(AndroidCompositionLocals_androidKt.b) as Context)
                        val arrowIcon = KeyboardArrowDownKt.a()
                        val trailingIcon = IconType.IconImageVector(arrowIcon)
                        // The button's click callback is a MutableStateAction over
                        // folderMenuExpanded created with 3. It is built and passed to composer.r
                        // only when y() returns the empty marker, and otherwise the returned value
                        // is reused.
                        var onFolderButtonClick = composer.y()
                        if (onFolderButtonClick === empty) {
                            onFolderButtonClick = MutableStateAction(3, folderMenuExpanded)
                            composer.r(onFolderButtonClick)
                        }
                        // The button is a Secondary OrbitButton with a trailing arrow icon, and
                        // its click callback is the one chosen above.
                        OrbitButtonKt.OrbitButton(
                            buttonModifier, null, buttonText, OrbitButtonType.Secondary,
                            onFolderButtonClick as Function0<*>, false, false,
                            null, null, trailingIcon, false, composer, 24576, 0, 3554
                        )
                        // folderMenuExpanded must hold a non-null Boolean. Any other value, null
                        // included, makes this cast fail while the header is being composed.
                        val expanded = folderMenuExpanded.value as Boolean
                        // The dismiss callback is a separate MutableStateAction over the same
                        // state, created with 4. It is cached under the same rule as the click
                        // callback.
                        var onMenuDismiss = composer.y()
                        if (onMenuDismiss === empty) {
                            onMenuDismiss = MutableStateAction(4, folderMenuExpanded)
                            composer.r(onMenuDismiss)
                        }
                        // The dropdown receives the expanded flag, the dismiss callback,
                        // viewState.folders and the caller's onFolderSelected unchanged, followed
                        // by null and 48.
                        FolderDropdownMenuKt.FolderDropdownMenu(
                            expanded, onMenuDismiss as Function0<*>, viewState.folders, onFolderSelected, null,
                            composer, 48
                        )
                        composer.s()
                    } else {
                        composer.N(-416905102)
                    }
                    // This H() closes the folder-block group for either branch. The composer.s()
                    // after it is the one that pairs with the column's D().
                    composer.H()
                    composer.s()
                } else {
                    composer.F()
                }
                Unit
            }
            else -> {
                // The else branch serves index 11 from the welcome constructor as well as any
                // index without its own branch. It reads the values back in that constructor's
                // crossed order.
                val onStart = this.firstArg as Function0<*>
                val next = this.secondArg as Function0<*>
                val welcomeScreenViewState = this.thirdArg as WelcomeScreenViewState
                val onSrpLinkClick = this.fifthArg as Function1<*, *>
                val onAction = this.fourthArg as Function1<*, *>
                val composer = p1 as Composer
                val changed = p2 as Int
                // The gate here is the same as in cases 7 and 10. When it passes, a Scaffold is
                // emitted with every slot before the content left as null or zero.
                if (composer.q(changed and 1, (changed and 3) != 2)) {
                    // The Scaffold's content is a WelcomeScaffoldContent holding all five welcome
                    // values, wrapped by ComposableLambdaKt.b under key -2113467959 and followed
                    // by literals 805306368 and 511.
                    ScaffoldKt.a(
                        null, null, null, null, null, 0, 0L, 0L, null,
                        ComposableLambdaKt.b(
                            -2113467959,
                            WelcomeScaffoldContent(onStart, next, welcomeScreenViewState, onSrpLinkClick, onAction),
                            composer
                        ),
                        composer, 805306368, 511
                    )
                } else {
                    composer.F()
                }
                Unit
            }
        }
    }
}
