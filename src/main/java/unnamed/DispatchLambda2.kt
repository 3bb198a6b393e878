/*
 * Packs a case number and up to four captured values into one two-argument function, so many
 * unrelated callbacks share a single class. invoke switches on caseIndex and casts the captures
 * and its own two arguments to the types that branch expects. Most cases are composable bodies
 * that take a Composer and an Int of change flags: some lay out UI inline (an account-details
 * column, a positioned box with a text context menu, the quick-create sheet and its dialogs, a
 * shift-details app bar with scrim), and the rest pass all four captures on to a screen function.
 * Case 4 creates a cache file and launches it as a content uri, while case 17 and the fallback
 * parse zip extra fields from a buffered source into shared refs.
 */
package unnamed

import android.content.Context
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.layout.LazyLayoutKt
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasurePolicy
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalKt
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt
import androidx.compose.ui.layout.OnRemeasuredModifierKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.semantics.SemanticsModifierKt
import androidx.compose.ui.window.AndroidDialog_androidKt
import androidx.compose.ui.window.DialogProperties
import androidx.core.content.FileProvider
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import com.dorvofen.ui.compose.BackgroundScrimKt
import com.dorvofen.ui.compose.PDTopAppBarKt
import io.getstream.chat.android.compose.handlers.LoadMoreHandlerKt
import io.getstream.chat.android.compose.state.messages.MessageAlignment
import io.getstream.chat.android.compose.ui.channel.info.DirectChannelInfoScreenKt
import io.getstream.chat.android.compose.ui.components.messages.MessageHeaderLabelKt
import io.getstream.chat.android.compose.ui.components.messages.MessageThreadFooterKt
import io.getstream.chat.android.compose.ui.components.moderatedmessage.ModeratedMessageDialogKt
import io.getstream.chat.android.compose.viewmodel.pinned.PinnedMessageListViewModel
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.ui.common.state.channel.info.ChannelInfoViewState
import java.io.File
import java.io.IOException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import okio.BufferedSource
import okio.RealBufferedSource
import planday.feature.feature_shifts.viewmodel.ShiftDetailsViewState
import planday.feature.people.employeedetails.view.customviews.InviteEmployeeAlertKt
import planday.feature.schedule.quickcreate.state.QuickCreateViewModelStoreOwner
import planday.feature.schedule.quickcreate.state.QuickCreateViewState
import planday.feature.schedule.quickcreate.view.QuickCreateBottomSheetContentKt
import planday.feature.schedule.quickcreate.view.QuickCreateDialogLambda
import planday.feature.schedule.quickcreate.viewmodel.QuickCreateShiftBottomSheetViewModel
import planday.feature.transactions.handover.overview.view.HandoverOverviewKt
import planday.feature.transactions.handover.overview.viewmodel.HandoverOverviewViewModel
import planday.feature.transactions.swap.overview.view.SwapTransactionOverviewKt
import planday.feature.transactions.swap.overview.viewmodel.SwapTransactionOverviewViewModel
import planday.features.absence.view.item.AccountDetailsInfoBannerKt
import planday.features.absencerequests.view.component.ShiftTypeDropDownKt
import planday.features.messages.chat.pinned.PinnedMessagesFragmentKt
import planday.ui.components.contentstructure.GenericListItemKt
import planday.ui.components.contentstructure.ListItemType
import planday.ui.components.contentstructure.MetaData
import planday.ui.components.theming.OrbitThemeKt
import planday.ui.components.theming.spacing.SpacingSpecification
import planday.ui.components.theming.typography.TypographySpecification
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

@Suppress(
    "UNCHECKED_CAST",
    "UNUSED_PARAMETER",
)
/**
 * caseIndex picks the branch in invoke, and any value without its own branch falls into the final
 * else, which treats p1 as an Int tag. The captures are typed Any? and are cast only inside
 * invoke, so a capture of the wrong type, or a null where a branch casts to a non-null type, fails
 * at call time, not at construction.
 */
class DispatchLambda2(
    val caseIndex: Int,
    val firstCapture: Any?,
    val secondCapture: Any?,
    val thirdCapture: Any?,
    val fourthCapture: Any?,
) : Function2<Any?, Any?, Any?> {

    /**
     * Builds case 9 but stores text first and painter second. Case 9 swaps them back when it calls
     * the header label, so the capture order here and the argument order there must change
     * together. The changed argument is discarded.
     */
    constructor(
        painter: Painter?,
        modifier: Modifier?,
        text: String?,
        padding: PaddingValues?,
        changed: Int,
    ) : this(
        caseIndex = 9,
        firstCapture = text,
        secondCapture = painter,
        thirdCapture = modifier,
        fourthCapture = padding,
    )

    /**
     * General form: index becomes caseIndex and the four values are kept in the given order.
     * changed is not stored.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        changed: Int,
        index: Int,
    ) : this(
        caseIndex = index,
        firstCapture = first,
        secondCapture = second,
        thirdCapture = third,
        fourthCapture = fourth,
    )

    /**
     * Builds case 10 with text stored before replies. Case 10 mirrors this order when it passes
     * replies first and text second.
     */
    constructor(
        replies: List<*>?,
        text: String?,
        alignment: MessageAlignment?,
        modifier: Modifier?,
        changed: Int,
    ) : this(
        caseIndex = 10,
        firstCapture = text,
        secondCapture = replies,
        thirdCapture = alignment,
        fourthCapture = modifier,
    )

    /**
     * Builds case 13. storeOwner is later read through State.value and cast to
     * QuickCreateViewModelStoreOwner?, so it must hold that type or null.
     */
    constructor(
        state: QuickCreateViewState?,
        viewModel: QuickCreateShiftBottomSheetViewModel?,
        onClose: Function0<*>?,
        storeOwner: MutableState<*>?,
    ) : this(
        caseIndex = 13,
        firstCapture = state,
        secondCapture = viewModel,
        thirdCapture = onClose,
        fourthCapture = storeOwner,
    )

    /**
     * What p1 and p2 mean depends on the case. Composable cases expect a Composer and an Int of
     * change flags, case 4 a file-name prefix and a callback, case 17 a header id and a Long size,
     * and the fallback an Int tag and a Long size.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // This object is compared by identity throughout. Wherever y() yields this exact object,
        // the branch builds its lambda and passes it to r; otherwise the object y() returned is
        // used as it is.
        val empty = Composer.Companion.a
        when (caseIndex) {
            0 -> {
                // Case 0: title and description are always shown. accruingRate may be null, and
                // openingBalance is passed to ProminentText even when it is null.
                val title = firstCapture as String?
                val description = secondCapture as String?
                val accruingRate = thirdCapture as String?
                val openingBalance = fourthCapture as String?
                val composer = p1 as Composer
                val changed = p2 as Int
                // The body runs only when q returns true, given bit 0 of changed and whether its
                // low two bits differ from 2; for changed = 2 the arguments are 0 and false.
                // Otherwise the else branch calls F and nothing is laid out.
                if (composer.q(changed and 1, (changed and 3) != 2)) {
                    val spacing = OrbitThemeKt.LocalSpacing
                    val verticalPadding = (composer.l(spacing) as SpacingSpecification).padding
                    val modifier = PaddingKt.h(Modifier, 0.0f, verticalPadding, 1)
                    val policy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0)
                    val hashCode = composer.m().hashCode()
                    val map = composer.o()
                    val materialized = ComposedModifierKt.c(composer, modifier)
                    val factory = ComposeUiNode.Companion.b
                    // If j() returns null, the code calls ComposablesKt.b() and then throws
                    // NullPointerException, so no node is emitted in that state.
                    if (composer.j() == null) {
                        ComposablesKt.b()
                        throw NullPointerException()
                    }
                    composer.D()
                    // f() chooses between E, which receives the node factory, and p(). Exactly one
                    // of them runs before the Updater writes.
                    if (composer.f()) {
                        composer.E(factory)
                    } else {
                        composer.p()
                    }
                    Updater.d(composer, policy, ComposeUiNode.Companion.f)
                    Updater.d(composer, map, ComposeUiNode.Companion.e)
                    val setHash = ComposeUiNode.Companion.g
                    // The hash setter runs only when f() is true or when y() differs from the hash
                    // computed above; otherwise nothing is written.
                    if (composer.f() || composer.y() != hashCode) {
                        ComposeHelpers.setCompositeKeyHash(hashCode, hashCode, composer, setHash)
                    }
                    Updater.d(composer, materialized, ComposeUiNode.Companion.d)
                    // Title and description share the same leading padding value. The title's
                    // bottom gap is titleSpacing and the description's is descriptionSpacing, so a
                    // change to SpacingSpecification moves both texts.
                    val titleModifier = PaddingKt.j(
                        Modifier,
                        (composer.l(spacing) as SpacingSpecification).padding,
                        (composer.l(spacing) as SpacingSpecification).padding,
                        0.0f,
                        (composer.l(spacing) as SpacingSpecification).titleSpacing,
                        4,
                    )
                    val typography = OrbitThemeKt.LocalTypography
                    TextKt.d(
                        title, titleModifier, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        (composer.l(typography) as TypographySpecification).titleStyle, composer, 0, 0, 131068,
                    )
                    TextKt.d(
                        description,
                        PaddingKt.j(
                            Modifier,
                            (composer.l(spacing) as SpacingSpecification).padding,
                            0.0f,
                            0.0f,
                            (composer.l(spacing) as SpacingSpecification).descriptionSpacing,
                            6,
                        ),
                        0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        (composer.l(typography) as TypographySpecification).descriptionStyle, composer, 0, 0, 131068,
                    )
                    // The accruing-rate row appears only for a non-null rate. Each branch calls N
                    // with its own key and both paths reach the single H() below, so the calls
                    // stay paired whichever path runs.
                    if (accruingRate == null) {
                        composer.N(970290582)
                    } else {
                        composer.N(970290583)
                        val item = ListItemType.SingleLineListItem(
                            StringResources_androidKt.b(composer, com.dorvofen.ui.base.R.string.AccruingRate),
                            null,
                            6,
                        )
                        val text = MetaData.ProminentText(accruingRate, null, 6)
                        var onClick = composer.y()
                        if (onClick === empty) {
                            // ClickDispatchLambda(0) captures nothing from this row beyond its
                            // index, so reusing the same object on later passes does not change
                            // its behavior.
                            onClick = ClickDispatchLambda(0)
                            composer.r(onClick)
                        }
                        GenericListItemKt.GenericListItem(
                            null, item, null, text, null, onClick as Function0<Unit>, null, false, false,
                            composer, 196608, 981,
                        )
                    }
                    composer.H()
                    // The opening-balance row is shown unconditionally. It uses
                    // ClickDispatchLambda(1), created in the same build-once way.
                    val item = ListItemType.SingleLineListItem(
                        StringResources_androidKt.b(composer, com.dorvofen.ui.base.R.string.OpeningBalance),
                        null,
                        6,
                    )
                    val text = MetaData.ProminentText(openingBalance, null, 6)
                    var onClick = composer.y()
                    if (onClick === empty) {
                        onClick = ClickDispatchLambda(1)
                        composer.r(onClick)
                    }
                    GenericListItemKt.GenericListItem(
                        null, item, null, text, null, onClick as Function0<Unit>, null, false, false,
                        composer, 196608, 981,
                    )
                    composer.s()
                } else {
                    composer.F()
                }
            }
            // Delegating cases like this one pass the four captures through in order, with p1 as
            // the Composer, and ignore p2. Their last argument is built from the constant 1.
            1 -> AccountDetailsInfoBannerKt.AccountDetailsInfoBanner(
                firstCapture as String?,
                secondCapture as String?,
                thirdCapture as String?,
                fourthCapture as Function0<Unit>?,
                p1 as Composer?,
                RecomposeScopeImplKt.a(1),
            )
            // Case 2: content and provider are cast to non-null types, so a null third or fourth
            // capture fails here, before anything is emitted.
            2 -> {
                val modifier = firstCapture as Modifier?
                val state = secondCapture as MutableState<*>?
                val content = thirdCapture as ComposableLambdaImpl
                val provider = fourthCapture as BasicTextContextMenuProvider
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.q(changed and 1, (changed and 3) != 2)) {
                    var onPositioned = composer.y()
                    if (onPositioned === empty) {
                        // The positioned callback captures state and is built only when y() yields
                        // the empty object. Later passes keep the first instance.
                        onPositioned = PositionedDispatchLambda(9, state)
                        composer.r(onPositioned)
                    }
                    val positionedModifier = OnGloballyPositionedModifierKt.a(modifier, onPositioned as Function1<Any?, Unit>)
                    val policy = BoxKt.d(Alignment.Companion.a, true)
                    val hashCode = composer.m().hashCode()
                    val map = composer.o()
                    val materialized = ComposedModifierKt.c(composer, positionedModifier)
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
                    Updater.d(composer, policy, ComposeUiNode.Companion.f)
                    Updater.d(composer, map, ComposeUiNode.Companion.e)
                    // Unlike case 0, this branch writes the hash through Updater.a without
                    // comparing it first. It also calls Updater.c before the modifier is written.
                    Updater.a(composer, hashCode, ComposeUiNode.Companion.g)
                    Updater.c(composer, ComposeUiNode.Companion.h)
                    Updater.d(composer, materialized, ComposeUiNode.Companion.d)
                    // The content is emitted first and the menu provider second, in the same box.
                    // The provider's onClose lambda also captures state.
                    content.invoke(composer, 0)
                    var onClose = composer.y()
                    if (onClose === empty) {
                        onClose = StateDispatchLambda(4, state)
                        composer.r(onClose)
                    }
                    provider.b(onClose as Function0<Unit>, composer, 6)
                    composer.s()
                } else {
                    composer.F()
                }
            }
            3 -> DirectChannelInfoScreenKt.c(
                firstCapture as ChannelInfoViewState?,
                secondCapture as Modifier?,
                thirdCapture as LazyListState?,
                fourthCapture as Function1<Any?, Unit>?,
                p1 as Composer?,
                RecomposeScopeImplKt.a(1),
            )
            4 -> {
                // Case 4: uriRef and callbackRef are Ref.ObjectRef holders, so setting their
                // element replaces the value for every holder of the same ref.
                val uriRef = firstCapture as Ref.ObjectRef<Uri?>
                val context = secondCapture as Context
                val callbackRef = thirdCapture as Ref.ObjectRef<Any?>
                val launcher = fourthCapture as ActivityResultLauncher<Uri>
                val filePrefix = p1 as String
                val callback = p2 as Function1<Any?, Unit>
                // Files go to an images folder under the app cache. The mkdirs result is not
                // checked, so a missing folder shows up as an IOException from createTempFile.
                val directory = File(context.cacheDir, "images")
                directory.mkdirs()
                // createTempFile inserts a unique part between the prefix and .jpg, so repeated
                // calls with the same prefix produce distinct files. A prefix shorter than three
                // characters throws IllegalArgumentException.
                val file = File.createTempFile(filePrefix, ".jpg", directory)
                // The authority is the package name plus a fixed suffix. getUriForFile throws
                // IllegalArgumentException when no configured path of that provider covers the
                // file.
                val authority = context.packageName + ".planday.util.extensions.provider"
                uriRef.element = FileProvider.getUriForFile(context, authority, file)
                callbackRef.element = callback
                // uriRef was assigned just above, so this throw can fire only if getUriForFile
                // returned null. The callback is stored before the launch, alongside the uri.
                val uri = uriRef.element
                    ?: throw UninitializedPropertyAccessException("lateinit property uri has not been initialized")
                // The launcher receives the content uri, not the file path. The temp file is not
                // deleted here.
                launcher.launch(uri)
            }
            5 -> HandoverOverviewKt.HandoverOverviewScreen(
                firstCapture as SnackbarHostState?,
                secondCapture as CoroutineScope?,
                thirdCapture as Function0<Unit>?,
                fourthCapture as HandoverOverviewViewModel?,
                p1 as Composer?,
                RecomposeScopeImplKt.a(1),
            )
            6 -> InviteEmployeeAlertKt.InviteEmployeeAlert(
                firstCapture as String?,
                secondCapture as Function0<Unit>?,
                thirdCapture as Function0<Unit>?,
                fourthCapture as Function0<Unit>?,
                p1 as Composer?,
                RecomposeScopeImplKt.a(1),
            )
            // Case 7 forwards the item provider, modifier, prefetch state and measure policy in
            // capture order.
            7 -> LazyLayoutKt.a(
                firstCapture as Function0<*>?,
                secondCapture as Modifier?,
                thirdCapture as LazyLayoutPrefetchState?,
                fourthCapture as LazyLayoutMeasurePolicy?,
                p1 as Composer?,
                RecomposeScopeImplKt.a(1),
            )
            8 -> LoadMoreHandlerKt.d(
                firstCapture as PagerState?,
                secondCapture as Function0<Unit>?,
                thirdCapture as Function0<Unit>?,
                fourthCapture as Function0<Unit>?,
                p1 as Composer?,
                RecomposeScopeImplKt.a(1),
            )
            // Case 9 restores the order that the painter constructor swapped: painter, modifier,
            // text, padding.
            9 -> MessageHeaderLabelKt.a(
                secondCapture as Painter?,
                thirdCapture as Modifier?,
                firstCapture as String?,
                fourthCapture as PaddingValues?,
                p1 as Composer?,
                RecomposeScopeImplKt.a(1),
            )
            // replies is passed before text, undoing the text-first capture order of the replies
            // constructor.
            10 -> MessageThreadFooterKt.a(
                secondCapture as List<*>?,
                firstCapture as String?,
                thirdCapture as MessageAlignment?,
                fourthCapture as Modifier?,
                p1 as Composer?,
                RecomposeScopeImplKt.a(1),
            )
            11 -> ModeratedMessageDialogKt.a(
                firstCapture as Message?,
                secondCapture as List<*>?,
                thirdCapture as Function2<Any?, Any?, Unit>?,
                fourthCapture as Function0<Unit>?,
                p1 as Composer?,
                RecomposeScopeImplKt.a(1),
            )
            // Unlike the other delegating cases, this one builds its last argument from 9 instead
            // of 1.
            12 -> PinnedMessagesFragmentKt.PinnedMessagesFragment(
                firstCapture as PinnedMessageListViewModel?,
                secondCapture as Function0<Unit>?,
                thirdCapture as Function1<Any?, Unit>?,
                fourthCapture as Modifier?,
                p1 as Composer?,
                RecomposeScopeImplKt.a(9),
            )
            13 -> {
                // Case 13: state must be non-null, while viewModel and onClose may be null.
                // storeOwner is only read, through State.
                val state = firstCapture as QuickCreateViewState
                val viewModel = secondCapture as QuickCreateShiftBottomSheetViewModel?
                val onClose = thirdCapture as Function0<Unit>?
                val storeOwner: State<*> = fourthCapture as MutableState<*>
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.q(changed and 1, (changed and 3) != 2)) {
                    // The code combines A(viewModel) and M(onClose) with or, not ||, so both are
                    // evaluated on every pass. onAction is rebuilt when either returns true or
                    // when y() yields the empty object.
                    val invalid = composer.A(viewModel) or composer.M(onClose)
                    var onAction = composer.y()
                    if (invalid || onAction === empty) {
                        // ActionDispatchLambda(25, ...) captures the current viewModel and
                        // onClose, which is why it has to follow changes to either one.
                        onAction = ActionDispatchLambda(25, viewModel, onClose)
                        composer.r(onAction)
                    }
                    QuickCreateBottomSheetContentKt.QuickCreateBottomSheetContent(
                        state,
                        Modifier,
                        onAction as Function1<Any?, Unit>,
                        composer,
                        0,
                        0,
                    )
                    // The three dialogs and the store-owner sheet each check their own flag, so
                    // several can be shown in one pass. Each flag-true branch opens its own N key,
                    // and every path is closed by the H() after it.
                    if (state.isDialogVisible) {
                        composer.N(-1757240037)
                        val viewModelChanged = composer.A(viewModel)
                        var onDismiss = composer.y()
                        if (viewModelChanged || onDismiss === empty) {
                            // The three dismiss lambdas differ only by index: 10, 11 and 1 for the
                            // primary, secondary and tertiary dialogs. Each is rebuilt when
                            // A(viewModel) returns true.
                            onDismiss = ViewModelDispatchLambda(viewModel, 10)
                            composer.r(onDismiss)
                        }
                        AndroidDialog_androidKt.a(
                            onDismiss as Function0<Unit>,
                            DialogProperties(false, null, false, false, 39),
                            ComposableLambdaKt.b(-1805069269, QuickCreateDialogLambda(state, viewModel, 1), composer),
                            composer,
                            432,
                            0,
                        )
                    } else {
                        composer.N(-1763055575)
                    }
                    composer.H()
                    // The sheet needs both the visibility flag and a non-null owner. The value is
                    // read again on the next line, where !! relies on it still being non-null.
                    if (state.isStoreOwnerSheetVisible && storeOwner.value as QuickCreateViewModelStoreOwner? != null) {
                        composer.N(-1755442037)
                        val owner = (storeOwner.value as QuickCreateViewModelStoreOwner?)!!
                        // The owner is bound to LocalViewModelStoreOwner around the content lambda
                        // built here. That lambda captures viewModel and state.
                        CompositionLocalKt.a(
                            LocalViewModelStoreOwner.b(owner),
                            ComposableLambdaKt.b(-399124085, QuickCreateContentLambda(viewModel, state), composer),
                            composer,
                            56,
                        )
                    } else {
                        composer.N(-1763055575)
                    }
                    composer.H()
                    if (state.isSecondaryDialogVisible) {
                        composer.N(-1753263295)
                        val viewModelChanged = composer.A(viewModel)
                        var onDismiss = composer.y()
                        if (viewModelChanged || onDismiss === empty) {
                            onDismiss = ViewModelDispatchLambda(viewModel, 11)
                            composer.r(onDismiss)
                        }
                        AndroidDialog_androidKt.a(
                            onDismiss as Function0<Unit>,
                            DialogProperties(false, null, false, false, 39),
                            ComposableLambdaKt.b(-1916019421, QuickCreateContentLambda(state, viewModel, 2), composer),
                            composer,
                            432,
                            0,
                        )
                    } else {
                        composer.N(-1763055575)
                    }
                    composer.H()
                    if (state.isTertiaryDialogVisible) {
                        composer.N(-1751702290)
                        val viewModelChanged = composer.A(viewModel)
                        var onDismiss = composer.y()
                        if (viewModelChanged || onDismiss === empty) {
                            onDismiss = ViewModelDispatchLambda(viewModel, 1)
                            composer.r(onDismiss)
                        }
                        AndroidDialog_androidKt.a(
                            onDismiss as Function0<Unit>,
                            DialogProperties(false, null, false, false, 39),
                            ComposableLambdaKt.b(2018488164, QuickCreateContentLambda(state, viewModel, 0), composer),
                            composer,
                            432,
                            0,
                        )
                    } else {
                        composer.N(-1763055575)
                    }
                    composer.H()
                } else {
                    composer.F()
                }
            }
            14 -> {
                // Case 14: appBarHeight must hold a Number, because the scrim converts its value
                // with toInt. Any other value throws ClassCastException.
                val state = firstCapture as ShiftDetailsViewState
                val onBack = secondCapture as Function0<Unit>?
                val onScrimClick = thirdCapture as Function0<Unit>?
                val appBarHeight = fourthCapture as MutableState<*>
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.q(changed and 1, (changed and 3) != 2)) {
                    var onRemeasured = composer.y()
                    if (onRemeasured === empty) {
                        // The remeasure callback captures appBarHeight and is created only once.
                        // The scrim below reads the same state object.
                        onRemeasured = RemeasuredDispatchLambda(10, appBarHeight)
                        composer.r(onRemeasured)
                    }
                    val modifier = OnRemeasuredModifierKt.a(Modifier, onRemeasured as Function1<Any?, Unit>)
                    var semantics = composer.y()
                    if (semantics === empty) {
                        semantics = SemanticsDispatchLambda(9)
                        composer.r(semantics)
                    }
                    // The app bar gets the remeasure modifier with the semantics lambda layered on
                    // top, the resolved title, onBack, and a composable lambda built over state.
                    PDTopAppBarKt.CoreTimeDisplayPDTopAppBar(
                        SemanticsModifierKt.b(modifier, false, semantics as Function1<Any?, Unit>),
                        state.title.resolve(composer),
                        onBack,
                        false,
                        ComposableLambdaKt.b(1185518299, ContentDispatchLambda(state, 16), composer),
                        composer,
                        24576,
                        8,
                    )
                    val isScrimVisible = state.isScrimVisible
                    // The scrim receives the app bar height as an Int, which truncates a
                    // fractional value, together with onScrimClick and the visibility flag.
                    BackgroundScrimKt.BackgroundScrim(
                        0,
                        0,
                        composer,
                        (appBarHeight.value as Number).toInt(),
                        onScrimClick,
                        isScrimVisible,
                    )
                } else {
                    composer.F()
                }
            }
            15 -> ShiftTypeDropDownKt.ShiftTypeDropDown(
                firstCapture as Modifier?,
                secondCapture as List<*>?,
                thirdCapture as Int?,
                fourthCapture as Function1<Any?, Unit>?,
                p1 as Composer?,
                RecomposeScopeImplKt.a(1),
            )
            16 -> SwapTransactionOverviewKt.SwapTransactionOverViewScreen(
                firstCapture as SnackbarHostState?,
                secondCapture as CoroutineScope?,
                thirdCapture as Function0<Unit>?,
                fourthCapture as SwapTransactionOverviewViewModel?,
                p1 as Composer?,
                RecomposeScopeImplKt.a(1),
            )
            17 -> {
                // Case 17: timestamps are written only for flags that are set. A ref whose flag is
                // clear keeps whatever value it already held.
                val source = firstCapture as BufferedSource
                val modificationTime = secondCapture as Ref.ObjectRef<Any?>
                val accessTime = thirdCapture as Ref.ObjectRef<Any?>
                val creationTime = fourthCapture as Ref.ObjectRef<Any?>
                // Any header id other than the extended timestamp one leaves the source unread and
                // the refs untouched.
                val headerId = p1 as Int
                val dataSize = p2 as Long
                // 0x5455: extended timestamp extra field
                if (headerId == 21589) {
                    // At least one byte is needed for the flags before anything is read.
                    if (dataSize < 1L) {
                        throw IOException("bad zip: extended timestamp extra too short")
                    }
                    val flags = source.readByte().toInt()
                    val hasModificationTime = (flags and 0x01) == 1
                    val hasAccessTime = (flags and 0x02) == 2
                    val hasCreationTime = (flags and 0x04) == 4
                    // The required length is one flag byte plus four per present timestamp. Flags
                    // 0x01 give 5, 0x03 give 9, 0x06 give 9 and 0x07 give 13.
                    var requiredLength = if (hasModificationTime) 5L else 1L
                    if (hasAccessTime) {
                        requiredLength += 4L
                    }
                    if (hasCreationTime) {
                        requiredLength += 4L
                    }

                    // A dataSize larger than required is accepted. Bytes past the present
                    // timestamps are not consumed in this branch.
                    if (dataSize < requiredLength) {
                        throw IOException("bad zip: extended timestamp extra too short")
                    }
                    // The reads follow a fixed order of modification, access, creation, which
                    // matches the bit order of the flags.
                    if (hasModificationTime) {
                        modificationTime.element = source.S2()
                    }
                    if (hasAccessTime) {
                        accessTime.element = source.S2()
                    }
                    if (hasCreationTime) {
                        creationTime.element = source.S2()
                    }
                }
            }
            else -> if (p1 as Int == 1) {
                // Fallback: only tag 1 is handled and any other tag does nothing. The first ref
                // doubles as a repeat guard, because a non-null element means the tag was already
                // parsed.
                val dataSize = p2 as Long
                if ((firstCapture as Ref.ObjectRef<Any?>).element != null) {
                    throw IOException("bad zip: NTFS extra attribute tag 0x0001 repeated")
                }
                // The tag must be exactly 24 bytes. A size of 23 or 25 is rejected before any
                // read.
                if (dataSize != 24L) {
                    throw IOException("bad zip: NTFS extra attribute tag 0x0001 size != 24")
                }
                // Here secondCapture is the source, not a ref. Three reads fill the first, third
                // and fourth refs in that order.
                firstCapture.element = (secondCapture as RealBufferedSource).l1()
                (thirdCapture as Ref.ObjectRef<Any?>).element = secondCapture.l1()
                (fourthCapture as Ref.ObjectRef<Any?>).element = secondCapture.l1()
            }
        }
        // Every branch ends here, so invoke returns Unit whatever the case did, including cases
        // that did nothing.
        return Unit
    }
}
