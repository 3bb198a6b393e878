/*
 * Packs many small two-argument callbacks into one Function2 class. Each instance holds a case
 * number and two captured objects, and invoke casts both captures and both call arguments to the
 * types that case needs before running its body. Most cases treat arg1 as a Composer and arg2 as
 * an Int, forward the captures to a composable together with that Composer, and return Unit. Cases
 * 4, 25, 26 and 27 instead return a value: a fetch result, grid slot layouts or a measure result.
 * The captures are vals, so a given instance always runs the same case with the same objects, and
 * a capture of the wrong type makes its cast throw on the first call.
 */
package unnamed

import android.view.View
import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.contextmenu.ContextMenuColors
import androidx.compose.foundation.contextmenu.ContextMenuScope
import androidx.compose.foundation.internal.InlineClassHelperKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.PaddingValuesImpl
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowMeasurePolicy
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridSlots
import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasurePolicy
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScopeImpl
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridSlots
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuData
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt
import androidx.compose.material.AlertDialogKt
import androidx.compose.material.AnchoredDragScope
import androidx.compose.material3.BasicAlertDialogOverrideScope
import androidx.compose.material3.ButtonKt
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.DefaultBasicAlertDialogOverride
import androidx.compose.material3.DefaultSingleRowTopAppBarOverride
import androidx.compose.material3.IconKt
import androidx.compose.material3.SingleRowTopAppBarOverrideScope
import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.ComposeNodeLifecycleCallback
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImplKt
import androidx.compose.runtime.CompositionLocalKt
import androidx.compose.runtime.MovableContent
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.PersistentCompositionLocalMap
import androidx.compose.runtime.RecomposeScopeImpl
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.runtime.RememberManager
import androidx.compose.runtime.RememberObserverHolder
import androidx.compose.runtime.ReusableRememberObserverHolder
import androidx.compose.runtime.SlotWriter
import androidx.compose.runtime.SnapshotMutableStateImpl
import androidx.compose.runtime.StaticProvidableCompositionLocal
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.CompositionLocalsKt
import androidx.compose.ui.res.PainterResources_androidKt
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.CompositionDataRecord
import androidx.compose.ui.tooling.InspectableKt
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.navigation.compose.DialogHostKt
import com.google.accompanist.permissions.MutablePermissionState
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.LocationSource
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.CameraPositionStateKt
import com.google.maps.android.compose.MapApplier
import com.google.maps.android.compose.MapClickListenersKt
import com.google.maps.android.compose.`MapUpdaterKt$MapUpdater$1$1$1`
import com.google.maps.android.compose.`MapUpdaterKt$MapUpdater$1$2$1`
import com.google.maps.android.compose.`MapUpdaterKt$MapUpdater$1$2$10`
import com.google.maps.android.compose.`MapUpdaterKt$MapUpdater$1$2$11`
import com.google.maps.android.compose.`MapUpdaterKt$MapUpdater$1$2$12`
import com.google.maps.android.compose.`MapUpdaterKt$MapUpdater$1$2$13`
import com.google.maps.android.compose.`MapUpdaterKt$MapUpdater$1$2$14`
import com.google.maps.android.compose.`MapUpdaterKt$MapUpdater$1$2$15`
import com.google.maps.android.compose.`MapUpdaterKt$MapUpdater$1$2$16`
import com.google.maps.android.compose.`MapUpdaterKt$MapUpdater$1$2$17`
import com.google.maps.android.compose.`MapUpdaterKt$MapUpdater$1$2$18`
import com.google.maps.android.compose.`MapUpdaterKt$MapUpdater$1$2$19`
import com.google.maps.android.compose.`MapUpdaterKt$MapUpdater$1$2$2`
import com.google.maps.android.compose.`MapUpdaterKt$MapUpdater$1$2$20`
import com.google.maps.android.compose.`MapUpdaterKt$MapUpdater$1$2$21`
import com.google.maps.android.compose.`MapUpdaterKt$MapUpdater$1$2$22`
import com.google.maps.android.compose.`MapUpdaterKt$MapUpdater$1$2$23`
import com.google.maps.android.compose.`MapUpdaterKt$MapUpdater$1$2$24`
import com.google.maps.android.compose.`MapUpdaterKt$MapUpdater$1$2$25`
import com.google.maps.android.compose.`MapUpdaterKt$MapUpdater$1$2$26`
import com.google.maps.android.compose.`MapUpdaterKt$MapUpdater$1$2$3`
import com.google.maps.android.compose.`MapUpdaterKt$MapUpdater$1$2$4`
import com.google.maps.android.compose.`MapUpdaterKt$MapUpdater$1$2$5`
import com.google.maps.android.compose.`MapUpdaterKt$MapUpdater$1$2$6`
import com.google.maps.android.compose.`MapUpdaterKt$MapUpdater$1$2$7`
import com.google.maps.android.compose.`MapUpdaterKt$MapUpdater$1$2$8`
import com.google.maps.android.compose.`MapUpdaterKt$MapUpdater$1$2$9`
import com.google.maps.android.compose.MapUpdaterState
import com.dorvofen.ninetofiveapp.core.network.connector.BaseServerConnector
import com.skydoves.landscapist.components.ImageComponentExtensionsKt
import io.getstream.chat.android.compose.state.mediagallerypreview.MediaGalleryPreviewOption
import io.getstream.chat.android.compose.ui.attachments.content.AudioRecordAttachmentContentKt
import io.getstream.chat.android.compose.ui.attachments.content.FileUploadContentKt
import io.getstream.chat.android.compose.ui.attachments.content.ImageAttachmentPreviewContentKt
import io.getstream.chat.android.compose.ui.attachments.preview.MediaGalleryPreviewOptionsMenuKt
import io.getstream.chat.android.compose.ui.channel.info.ChannelInfoUserInfoOptionKt
import io.getstream.chat.android.compose.ui.messages.attachments.factory.AttachmentsPickerSystemTabFactoryKt
import io.getstream.chat.android.compose.ui.theme.IconContainerStyle
import io.getstream.chat.android.compose.viewmodel.channels.ChannelListViewModel
import io.getstream.chat.android.models.Attachment
import io.getstream.chat.android.models.User
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.MutablePropertyReference0Impl
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import planday.feature.login.view.emaillogin.CheckEmailFragment
import planday.feature.people.createoreditemployee.viewmodel.TagsViewData
import planday.feature.schedule.fullcreate.view.`ComposableSingletons$FullCreateOrEditShiftFragmentKt`
import planday.feature.transactions.handover.overview.view.HandoverOverviewKt
import planday.feature.transactions.handover.overview.viewmodel.HandoverOverviewViewState
import planday.features.messages.tablistmessage.ChannelScreenOverrideKt
import planday.shared.shared.discovery.domain.usecase.GetDiscoveryUrlUseCase
import planday.ui.components.objectitems.CompactShiftInfoBlockKt
import planday.ui.components.objectitems.ShiftInfoBlockIconStatus
import planday.ui.components.theming.OrbitThemeKt
import planday.ui.components.theming.colors.ColorPalette
import planday.ui.components.theming.spacing.SpacingSpecification
import planday.ui.components.theming.typography.TypographySpecification

// Runs one of several captured lambda bodies, selected by caseIndex.
@Suppress("UNCHECKED_CAST")
class ComposeLambdaDispatcher(
    @JvmField val caseIndex: Int,
    @JvmField val firstCapture: Any?,
    @JvmField val secondCapture: Any?
) : Function2<Any?, Any?, Any?> {

    /**
     * Builds the case-27 dispatcher: the padding becomes firstCapture and the arrangement becomes
     * secondCapture, which is how case 27 reads them back.
     */
    constructor(
        paddingValues: PaddingValuesImpl,
        cells: StaggeredGridCells.Fixed,
        arrangement: Arrangement.Horizontal
    ) : this(27, paddingValues, arrangement)

    /**
     * Builds the case-20 dispatcher with the order swapped on the way in: content goes to
     * firstCapture and the MapUpdaterState goes to secondCapture, matching the casts in case 20.
     * Storing them the other way round would make those casts throw.
     */
    constructor(mapUpdaterState: MapUpdaterState, content: Function2<*, *, *>) : this(20, content, mapUpdaterState)

    /**
     * Takes the two captures first and the case number last, then reorders them into the primary
     * constructor.
     */
    constructor(firstCapture: Any?, secondCapture: Any?, flags: Int, caseIndex: Int) :
        this(caseIndex, firstCapture, secondCapture)

    /**
     * Each branch re-casts the stored captures and the incoming arguments at run time, so the
     * caller must pass arguments that fit the case, for example a Composer and an Int for the
     * composable cases. The composable cases end in Unit, while cases 4, 25, 26 and 27 yield the
     * callee's value or a computed value.
     */
    override fun invoke(arg1: Any?, arg2: Any?): Any? = when (caseIndex) {
        0 -> {
            val content = firstCapture as Function2<Composer, Int, Unit>
            val content1 = secondCapture as Function2<Composer, Int, Unit>
            val composer = arg1 as Composer
            // Casting arg2 only checks that it is an Int; its value is not read. Every composable
            // case of this shape passes a value from RecomposeScopeImplKt.a with a fixed number
            // instead.
            arg2 as Int
            AlertDialogKt.a(content, content1, composer, RecomposeScopeImplKt.a(7))
            Unit
        }
        1 -> {
            val scope = firstCapture as AnchoredDragScope
            val ref = secondCapture as Ref.FloatRef
            // In this case both arguments are Floats rather than a Composer and an Int.
            val newOffset = arg1 as Float

            scope.a(newOffset, arg2 as Float)
            // The offset is written to the shared FloatRef only after scope.a returns, so the
            // caller's ref holds the last offset passed in. For example, calls with 10f and then
            // 25f leave ref.element at 25f. If scope.a throws, the ref keeps its earlier value.
            ref.element = newOffset
            Unit
        }
        2 -> {
            val permissionState = firstCapture as MutablePermissionState
            val onClick = secondCapture as () -> Unit
            val composer = arg1 as Composer
            arg2 as Int
            // The permission state and the click callback are forwarded unchanged; this case only
            // adapts the Function2 call shape to the composable's parameters.
            AttachmentsPickerSystemTabFactoryKt.b(permissionState, onClick, composer, RecomposeScopeImplKt.a(49))
            Unit
        }
        3 -> {
            val style = firstCapture as IconContainerStyle
            val onClick = secondCapture as () -> Unit
            val composer = arg1 as Composer
            arg2 as Int
            AudioRecordAttachmentContentKt.e(style, onClick, composer, RecomposeScopeImplKt.a(1))
            Unit
        }
        4 -> {
            val repository = firstCapture as BaseServerConnector
            val type = secondCapture as GetDiscoveryUrlUseCase.ServiceType
            val scope = arg1 as CoroutineScope
            // Here arg1 is a CoroutineScope and arg2 is a Continuation, not a Composer. The result
            // of fetchDiscoveryUrl is returned as it is rather than being replaced by Unit, so the
            // caller receives whatever that call yields.
            BaseServerConnector.fetchDiscoveryUrl(
                repository,
                type,
                scope,
                arg2 as Continuation<*>,
            )
        }
        5 -> {
            val text = firstCapture as String
            val onClick = secondCapture as () -> Unit
            val composer = arg1 as Composer
            arg2 as Int
            ChannelInfoUserInfoOptionKt.a(text, onClick, composer, RecomposeScopeImplKt.a(1))
            Unit
        }
        6 -> {
            val viewModel = firstCapture as ChannelListViewModel
            val user = secondCapture as User
            val composer = arg1 as Composer
            arg2 as Int
            ChannelScreenOverrideKt.ChannelScreen(viewModel, user, composer, RecomposeScopeImplKt.a(9))
            Unit
        }
        7 -> {
            val fragment = firstCapture as CheckEmailFragment
            val onDismiss = secondCapture as () -> Unit
            val composer = arg1 as Composer
            arg2 as Int

            // The fragment is the receiver, so the dialog is built by the fragment's own
            // NoEmailAppDialog member, with the dismiss callback passed through.
            fragment.NoEmailAppDialog(
                onDismiss,
                composer,
                RecomposeScopeImplKt.a(1)
            )
            Unit
        }
        // Lays out one tag row inline: a Row holding the tag's label, followed by a clickable
        // close icon whose click handler is built from onCloseClicked and this item.
        8 -> {
            val item = firstCapture as TagsViewData
            val onCloseClicked = secondCapture as (TagsViewData) -> Unit
            val composer = arg1 as Composer
            val i = arg2 as Int
            // The test passes i and 1, plus whether the low two bits of i differ from 2. For
            // example, i = 2 gives (0, false) and i = 3 gives (1, true). When composer.q returns
            // false, only composer.F() runs and no row is built.
            if (composer.q(i and 1, (i and 3) != 2)) {
                val localSpacing: StaticProvidableCompositionLocal<*> = OrbitThemeKt.LocalSpacing
                // The xxs value from the theme's LocalSpacing feeds the row modifier. The same
                // local is read again further down for the xs value used by the icon padding.
                val spacing = (composer.l(localSpacing) as SpacingSpecification).xxs
                val modifierCompanion = Modifier.Companion
                val rowModifier = PaddingKt.h(modifierCompanion, 0.0f, spacing, 1)
                val measurePolicy: RowMeasurePolicy = RowKt.a(Arrangement.a, Alignment.Companion.j, composer, 0)
                // The hash is taken before the node calls so that it can be compared with
                // composer.y() further down. A mismatch, or composer.f() being true, triggers the
                // hash update.
                val compositeKeyHash = composer.m().hashCode()
                val localMap: PersistentCompositionLocalMap = composer.o()
                val materializedModifier = ComposedModifierKt.c(composer, rowModifier)
                val nodeFactory = ComposeUiNode.Companion.b
                // If composer.j() returns null, ComposablesKt.b() runs and a NullPointerException
                // is thrown, so none of the node calls happen.
                if (composer.j() == null) {
                    ComposablesKt.b()
                    throw NullPointerException()
                }
                composer.D()
                // composer.f() chooses between creating the node through nodeFactory with E and
                // calling p. The updaters that follow run in both cases.
                if (composer.f()) {
                    composer.E(nodeFactory)
                } else {
                    composer.p()
                }
                // The updates run in a fixed order: measure policy, local map, key hash, then the
                // materialized modifier. Each value is paired with its own ComposeUiNode.Companion
                // setter.
                Updater.d(composer, measurePolicy, ComposeUiNode.Companion.f)
                Updater.d(composer, localMap, ComposeUiNode.Companion.e)
                val setCompositeKeyHash = ComposeUiNode.Companion.g
                if (composer.f() || composer.y() != compositeKeyHash) {
                    NodeUpdates.setCompositeKeyHash(compositeKeyHash, compositeKeyHash, composer, setCompositeKeyHash)
                }
                Updater.d(composer, materializedModifier, ComposeUiNode.Companion.d)
                val rowScope = RowScopeInstance
                val textModifier = rowScope.c(modifierCompanion, 1.0f, false)
                val label = item.label
                // Typography and colour come from the Orbit theme locals. The palette's
                // contentColor is read for both the label and the close icon.
                val textStyle: TextStyle =
                    (composer.l(OrbitThemeKt.LocalOrbitTypography) as TypographySpecification).headlineGeneric
                val localColorPalette: StaticProvidableCompositionLocal<*> = OrbitThemeKt.LocalColorPalette
                TextKt.d(
                    label, textModifier, (composer.l(localColorPalette) as ColorPalette).contentColor, 0L, null, 0L,
                    null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 131064
                )
                val iconPadding = PaddingKt.j(
                    modifierCompanion,
                    (composer.l(localSpacing) as SpacingSpecification).xs,
                    0.0f,
                    0.0f,
                    0.0f,
                    14
                )
                // The click handler is remembered. A new one is built and stored with composer.r
                // only when either composer.M call returns true or the stored value is
                // Composer.Companion.a. Otherwise the stored instance is reused, so recompositions
                // with the same item and callback keep the same handler object.
                val changed = composer.M(onCloseClicked) or composer.M(item)
                var onClick = composer.y()
                if (changed || onClick === Composer.Companion.a) {
                    // The handler is built with 25 and the same callback and item that this row
                    // shows, so the item it carries always matches the label drawn beside it.
                    onClick = ActionDispatcher(25, onCloseClicked, item)
                    composer.r(onClick)
                }
                // The clickable wrapper is applied on top of the xs-padded modifier, and
                // rowScope.a then adds Alignment.Companion.k for the icon.
                val iconModifier = rowScope.a(
                    ClickableKt.d(iconPadding, false, null, null, onClick as () -> Unit, 15),
                    Alignment.Companion.k
                )
                IconKt.a(
                    PainterResources_androidKt.a(planday.feature.people.R.drawable.ic_close_circle, composer, 0),
                    null,
                    iconModifier,
                    (composer.l(localColorPalette) as ColorPalette).contentColor,
                    composer,
                    48,
                    0
                )
                // composer.s() is the last call in the taken branch and runs after both the text
                // and the icon have been emitted.
                composer.s()
            } else {
                composer.F()
            }
            Unit
        }
        9 -> {
            val array = firstCapture as Array<CoroutineContext?>
            val index = secondCapture as Ref.IntRef

            // Fills a caller-owned array of contexts one element at a time. The element in arg2 is
            // written at the current IntRef index, and the index is advanced after the write. For
            // example, index 0 puts the element in slot 0 and leaves the index at 1. An array with
            // too few slots throws ArrayIndexOutOfBoundsException, and arg1 is ignored.
            array[index.element++] = arg2 as CoroutineContext.Element
            Unit
        }
        10 -> {
            val modifier = firstCapture as Modifier
            val status = secondCapture as ShiftInfoBlockIconStatus
            val composer = arg1 as Composer
            arg2 as Int
            CompactShiftInfoBlockKt.ShiftStatusIcon(
                modifier,
                status,
                composer,
                RecomposeScopeImplKt.a(1)
            )
            Unit
        }
        11 -> {
            val content = firstCapture as MovableContent<*>?
            val composer = arg1 as Composer
            val i = arg2 as Int
            if (composer.q(i and 1, (i and 3) != 2)) {
                content!!
                throw NullPointerException()
            }
            // Reached only when the test above is false.
            composer.F()
            Unit
        }
        // Handles one slot value at a given slot index of the SlotWriter, choosing the action from
        // the value's runtime type. A value that matches none of the four types is left alone.
        12 -> {
            val manager = firstCapture as RememberManager
            val writer = secondCapture as SlotWriter
            val slot = arg1 as Int
            val value = arg2
            when {
                // The order of the checks matters. A lifecycle callback goes only to manager.c.
                // ReusableRememberObserverHolder is tested before RememberObserverHolder, so if it
                // is a subtype of it, it is skipped rather than passed to manager.g.
                value is ComposeNodeLifecycleCallback -> manager.c(value)
                value is ReusableRememberObserverHolder -> Unit
                value is RememberObserverHolder -> {
                    // For holders and recompose scopes, ComposerImplKt.d runs with the writer and
                    // slot first, before manager.g or value.d() is called.
                    ComposerImplKt.d(writer, slot, value)
                    manager.g(value)
                }
                value is RecomposeScopeImpl -> {
                    ComposerImplKt.d(writer, slot, value)
                    value.d()
                }
            }
            Unit
        }
        13 -> {
            val receiver = firstCapture as ContextMenuScope
            val colors = secondCapture as ContextMenuColors
            val composer = arg1 as Composer
            arg2 as Int

            // The context-menu scope is the receiver; only the colours and the Composer are passed
            // as arguments.
            receiver.a(
                colors,
                composer,
                RecomposeScopeImplKt.a(1)
            )
            Unit
        }
        14 -> {
            val receiver = firstCapture as DefaultBasicAlertDialogOverride
            val scope = secondCapture as BasicAlertDialogOverrideScope
            val composer = arg1 as Composer
            arg2 as Int
            // Calls the override's own a with the scope captured alongside it. The top app bar
            // override in the next case has the same shape.
            receiver.a(
                scope,
                composer,
                RecomposeScopeImplKt.a(1)
            )
            Unit
        }
        15 -> {
            val receiver = firstCapture as DefaultSingleRowTopAppBarOverride
            val scope = secondCapture as SingleRowTopAppBarOverrideScope
            val composer = arg1 as Composer
            arg2 as Int
            receiver.a(
                scope,
                composer,
                RecomposeScopeImplKt.a(1)
            )
            Unit
        }
        16 -> {
            val session = firstCapture as TextContextMenuSession
            val data = secondCapture as TextContextMenuData
            val composer = arg1 as Composer
            arg2 as Int

            DefaultTextContextMenuDropdownProvider_androidKt.a(
                session,
                data,
                composer,
                RecomposeScopeImplKt.a(1)
            )
            Unit
        }
        17 -> {
            val list = firstCapture as List<*>
            val collection = secondCapture as Collection<*>
            val composer = arg1 as Composer
            arg2 as Int
            // The captured list and collection are passed in that order; swapping the captures at
            // construction would make the casts above throw.
            DialogHostKt.b(
                list,
                collection,
                composer,
                RecomposeScopeImplKt.a(1)
            )
            Unit
        }
        18 -> {
            val attachment = firstCapture as Attachment
            val modifier = secondCapture as Modifier
            val composer = arg1 as Composer
            arg2 as Int

            FileUploadContentKt.c(
                attachment,
                modifier,
                composer,
                RecomposeScopeImplKt.a(1)
            )
            Unit
        }
        // Emits a button whose click handler is remembered from the date-picker state and
        // onSearchClicked. The button's content is the shared buttonContent lambda.
        19 -> {
            val datePickerState = firstCapture as DatePickerState
            val onSearchClicked = secondCapture as (Long?) -> Unit
            val composer = arg1 as Composer
            val i = arg2 as Int
            if (composer.q(i and 1, (i and 3) != 2)) {
                // A new DateSelectionAction is made and stored only when either composer.M call
                // returns true or the stored value is Composer.Companion.a. An unchanged state and
                // callback therefore reuse the same handler.
                val changed = composer.M(datePickerState) or composer.M(onSearchClicked)
                var onClick = composer.y()
                if (changed || onClick === Composer.Companion.a) {
                    onClick = DateSelectionAction(
                        datePickerState,
                        onSearchClicked,
                    )
                    composer.r(onClick)
                }
                ButtonKt.c(
                    onClick as () -> Unit, null, false, null, null, null,
                    `ComposableSingletons$FullCreateOrEditShiftFragmentKt`.buttonContent, composer, 805306368, 510
                )
            } else {
                composer.F()
            }
            Unit
        }
        // Builds the map node and keeps it in step with MapUpdaterState. It then composes the
        // captured content with the current camera position supplied as a composition local.
        20 -> {
            val mapUpdaterState = secondCapture as MapUpdaterState
            val currentCameraPositionState: MutableState<*> = mapUpdaterState.c
            val content = firstCapture as Function2<Composer, Int, Unit>

            val composer = arg1 as Composer
            val i = arg2 as Int
            if (composer.q(i and 1, (i and 3) != 2)) {
                composer.N(-1929098053)
                // The GoogleMap and its View are taken from the MapApplier returned by
                // composer.j(). The node factory and the setters numbered 4 to 25 all close over
                // this GoogleMap.
                val mPort: GoogleMap = (composer.j() as MapApplier).d
                val viewGroupAsMutable: View = (composer.j() as MapApplier).e
                // When the first state flag holds true, the map view's importance is set to 4,
                // which is the platform's IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS value.
                if ((mapUpdaterState.a as SnapshotMutableStateImpl<*>).value as Boolean) {
                    viewGroupAsMutable.setImportantForAccessibility(4)
                }
                // Density and layout direction come from composition locals. They serve both as
                // keys for the factory and as the first two updater values.
                val currentDensity = composer.l(CompositionLocalsKt.h) as Density
                val currentLayoutDirection = composer.l(CompositionLocalsKt.n) as LayoutDirection
                // The layout direction is keyed by its ordinal, for example 0 for Ltr and 1 for
                // Rtl. A change of state, map, density or direction, or a stored value equal to
                // Composer.Companion.a, makes a new factory that is stored with composer.r.
                val changed = composer.M(mapUpdaterState) or composer.A(mPort) or composer.M(currentDensity) or
                    composer.d(currentLayoutDirection.ordinal)
                var factory = composer.y()
                if (changed || factory === Composer.Companion.a) {
                    factory = `MapUpdaterKt$MapUpdater$1$1$1`(
                        mapUpdaterState,
                        mPort,
                        currentDensity,
                        currentLayoutDirection
                    )
                    composer.r(factory)
                }
                val nodeFactory = factory as () -> Any?
                if (composer.j() !is MapApplier) {
                    ComposablesKt.b()
                    throw NullPointerException()
                }
                composer.k()
                if (composer.f()) {
                    composer.E(nodeFactory)
                } else {
                    composer.p()
                }
                // Each Updater call that follows pairs one value with a setter object. Setters 4
                // to 25 are built with mPort, while setters 1, 2, 3 and 26 are shared instances
                // read from their a field.
                Updater.e(composer, currentDensity, `MapUpdaterKt$MapUpdater$1$2$1`.a)
                Updater.e(composer, currentLayoutDirection, `MapUpdaterKt$MapUpdater$1$2$2`.a)
                Updater.e(
                    composer,
                    (mapUpdaterState.b as SnapshotMutableStateImpl<*>).value as String?,
                    `MapUpdaterKt$MapUpdater$1$2$3`.a
                )
                Updater.e(
                    composer,
                    (mapUpdaterState.d as SnapshotMutableStateImpl<*>).value as PaddingValues?,
                    `MapUpdaterKt$MapUpdater$1$2$4`(mPort)
                )
                Updater.d(
                    composer,
                    (mapUpdaterState.e as SnapshotMutableStateImpl<*>).value as LocationSource?,
                    `MapUpdaterKt$MapUpdater$1$2$5`(mPort)
                )
                mapUpdaterState.a()
                // Setters 6 to 9 receive the literal false, and setters 10 and 11 receive null, so
                // those values are the same on every recomposition.
                Updater.d(composer, false, `MapUpdaterKt$MapUpdater$1$2$6`(mPort))
                mapUpdaterState.a()
                Updater.d(composer, false, `MapUpdaterKt$MapUpdater$1$2$7`(mPort))
                mapUpdaterState.a()
                Updater.d(composer, false, `MapUpdaterKt$MapUpdater$1$2$8`(mPort))
                mapUpdaterState.a()
                Updater.d(composer, false, `MapUpdaterKt$MapUpdater$1$2$9`(mPort))
                mapUpdaterState.a()
                Updater.d(composer, null, `MapUpdaterKt$MapUpdater$1$2$10`(mPort))
                mapUpdaterState.a()
                Updater.d(composer, null, `MapUpdaterKt$MapUpdater$1$2$11`(mPort))
                // The values for setters 12 to 14 are the a, b and c fields of what
                // mapUpdaterState.a() returns. They are read again on each recomposition.
                Updater.d(composer, mapUpdaterState.a().a, `MapUpdaterKt$MapUpdater$1$2$12`(mPort))
                Updater.d(composer, mapUpdaterState.a().b, `MapUpdaterKt$MapUpdater$1$2$13`(mPort))
                Updater.d(composer, mapUpdaterState.a().c, `MapUpdaterKt$MapUpdater$1$2$14`(mPort))
                Updater.d(
                    composer,
                    (mapUpdaterState.h as SnapshotMutableStateImpl<*>).value as Int?,
                    `MapUpdaterKt$MapUpdater$1$2$15`(mPort)
                )
                mapUpdaterState.b()
                // Setters 16 to 20 and setter 23 receive the constant true. Setters 21, 22, 24 and
                // 25 take fields of mapUpdaterState.b().
                Updater.d(composer, true, `MapUpdaterKt$MapUpdater$1$2$16`(mPort))
                mapUpdaterState.b()
                Updater.d(composer, true, `MapUpdaterKt$MapUpdater$1$2$17`(mPort))
                mapUpdaterState.b()
                Updater.d(composer, true, `MapUpdaterKt$MapUpdater$1$2$18`(mPort))
                mapUpdaterState.b()
                Updater.d(composer, true, `MapUpdaterKt$MapUpdater$1$2$19`(mPort))
                mapUpdaterState.b()
                Updater.d(composer, true, `MapUpdaterKt$MapUpdater$1$2$20`(mPort))
                Updater.d(composer, mapUpdaterState.b().a, `MapUpdaterKt$MapUpdater$1$2$21`(mPort))
                Updater.d(composer, mapUpdaterState.b().b, `MapUpdaterKt$MapUpdater$1$2$22`(mPort))
                mapUpdaterState.b()
                Updater.d(composer, true, `MapUpdaterKt$MapUpdater$1$2$23`(mPort))
                Updater.d(composer, mapUpdaterState.b().c, `MapUpdaterKt$MapUpdater$1$2$24`(mPort))
                Updater.d(composer, mapUpdaterState.b().d, `MapUpdaterKt$MapUpdater$1$2$25`(mPort))
                // The camera position is read from the same MutableState that is captured before
                // the branch, both here for setter 26 and again for the provider further down.
                Updater.e(
                    composer,
                    (currentCameraPositionState as SnapshotMutableStateImpl<*>).value as CameraPositionState?,
                    `MapUpdaterKt$MapUpdater$1$2$26`.a
                )
                // composer.s() and composer.H() run after all the setters and before
                // MapClickListenersKt.c, which receives 0.
                composer.s()
                composer.H()
                MapClickListenersKt.c(composer, 0)
                // The captured content is composed with CameraPositionStateKt.a.b applied to the
                // current camera position, so code inside content that reads that local sees this
                // state. The value 8 is passed as the final argument.
                CompositionLocalKt.a(
                    CameraPositionStateKt.a.b(
                        (currentCameraPositionState as SnapshotMutableStateImpl<*>).value as CameraPositionState?
                    ),
                    content,
                    composer,
                    8,
                )
            } else {
                composer.F()
            }
            Unit
        }
        21 -> {
            val viewState = firstCapture as HandoverOverviewViewState
            val text = secondCapture as String
            val composer = arg1 as Composer
            arg2 as Int
            HandoverOverviewKt.HandoverMessageCard(
                viewState,
                text,
                composer,
                RecomposeScopeImplKt.a(9)
            )
            Unit
        }
        22 -> {
            val attachment = firstCapture as Attachment
            val onClick = secondCapture as (Attachment) -> Unit
            val composer = arg1 as Composer
            arg2 as Int

            ImageAttachmentPreviewContentKt.b(
                attachment,
                onClick,
                composer,
                RecomposeScopeImplKt.a(55)
            )
            Unit
        }
        23 -> {
            val modifier = firstCapture as Modifier
            val throwable = secondCapture as Throwable
            val composer = arg1 as Composer
            arg2 as Int

            // The failure Throwable is forwarded together with the modifier it applies to.
            ImageComponentExtensionsKt.a(
                modifier,
                throwable,
                composer,
                RecomposeScopeImplKt.a(1),
            )
            Unit
        }
        24 -> {
            val record = firstCapture as CompositionDataRecord
            val lambda = secondCapture as ComposableLambdaImpl
            val composer = arg1 as Composer
            arg2 as Int

            InspectableKt.a(
                record,
                lambda,
                composer,
                RecomposeScopeImplKt.a(1)
            )
            Unit
        }
        // Computes cross-axis slots for a vertical grid from GridCells. arg1 is the Density, arg2
        // is the Constraints, and the resulting LazyGridSlots is what invoke returns.
        25 -> {
            val cells = firstCapture as GridCells
            val crossAxisArrangement = secondCapture as Arrangement.Horizontal
            val receiver = arg1 as Density
            val constraints = arg2 as Constraints

            // A width equal to Int.MAX_VALUE is reported through InlineClassHelperKt.a with the
            // grid message before any sizes are computed.
            if (Constraints.i(constraints.a) == Int.MAX_VALUE) {
                InlineClassHelperKt.a("LazyVerticalGrid's width should be bound by parent.")
            }

            val crossAxisAvailable = Constraints.i(constraints.a)
            // cells.a receives the density, the available width and the value O0 returns for the
            // arrangement spacing. The list of sizes it returns is turned into an IntArray.
            val gridSlotSizes = cells.a(
                receiver,
                crossAxisAvailable,
                receiver.O0(crossAxisArrangement.spacing),
            ).toIntArray()
            val positions = IntArray(gridSlotSizes.size)
            // Positions are filled in place, always for LayoutDirection.Ltr. LazyGridSlots takes
            // the sizes first and the positions second.
            crossAxisArrangement.a(receiver, crossAxisAvailable, gridSlotSizes, LayoutDirection.Ltr, positions)
            LazyGridSlots(gridSlotSizes, positions)
        }
        26 -> {
            val itemContentFactory = firstCapture as LazyLayoutItemContentFactory
            val measurePolicy = secondCapture as LazyLayoutMeasurePolicy
            val subcomposeMeasureScope = arg1 as SubcomposeMeasureScope
            val constraints = arg2 as Constraints

            // The item content factory and the subcompose scope are wrapped in a new
            // LazyLayoutMeasureScopeImpl for each call. Whatever measurePolicy.a returns for
            // constraints.a is the result of invoke.
            measurePolicy.a(
                LazyLayoutMeasureScopeImpl(
                    itemContentFactory,
                    subcomposeMeasureScope,
                ),
                constraints.a,
            )
        }
        // Computes three staggered-grid columns. Horizontal padding is removed from the width
        // first, then the spacing between the three columns, and what remains is split across
        // them.
        27 -> {
            val paddingValues = firstCapture as PaddingValuesImpl
            val mainAxisArrangement = secondCapture as Arrangement.Horizontal

            val receiver = arg1 as Density
            val constraints = arg2 as Constraints

            if (Constraints.i(constraints.a) == Int.MAX_VALUE) {
                InlineClassHelperKt.a("LazyVerticalStaggeredGrid's width should be bound by parent.")
            }

            val direction: LayoutDirection = LayoutDirection.Ltr
            // PaddingKt.d and PaddingKt.c are both resolved with Ltr, and their sum becomes
            // horizontalPadding.
            val startPadding = PaddingKt.d(paddingValues, direction)
            val horizontalPadding = PaddingKt.c(paddingValues, direction) + startPadding

            val crossAxisAvailable = Constraints.i(constraints.a) - receiver.O0(horizontalPadding)
            // The grid has three fixed columns; leftover pixels go to the first columns.
            val slotSpace = crossAxisAvailable - (3 - 1) * receiver.O0(mainAxisArrangement.spacing)
            // For example, take a width of 360, with O0 giving 40 for the padding and 8 for the
            // spacing. Then crossAxisAvailable is 320, slotSpace is 320 - 16 = 304, slotSize is
            // 101 and remainder is 1, so the slots are 102, 101 and 101, which sum to 304.
            val slotSize = slotSpace / 3
            val remainder = slotSpace % 3
            val gridSlotSizes = IntArray(3)
            for (slot in 0 until 3) {
                // A negative slotSize sets every slot to 0; for example, slotSpace -5 gives
                // slotSize -1. Because Kotlin division truncates, slotSpace -2 gives slotSize 0
                // and remainder -2, which also yields zeros, since no slot index is below -2.
                gridSlotSizes[slot] = if (slotSize < 0) 0 else (if (slot < remainder) 1 else 0) + slotSize
            }

            val offsets = IntArray(gridSlotSizes.size)
            // Offsets are computed over crossAxisAvailable, which still includes the spacing
            // between columns. LazyStaggeredGridSlots takes the offsets first and the sizes
            // second, the opposite order to LazyGridSlots in case 25.
            mainAxisArrangement.a(receiver, crossAxisAvailable, gridSlotSizes, direction, offsets)
            LazyStaggeredGridSlots(
                offsets,
                gridSlotSizes,
            )
        }
        28 -> {
            val property = firstCapture as MutablePropertyReference0Impl
            val onClick = secondCapture as () -> Unit
            val composer = arg1 as Composer
            arg2 as Int

            // The captured property reference and callback are forwarded together to
            // MapClickListenersKt.a.
            MapClickListenersKt.a(property, onClick, composer, RecomposeScopeImplKt.a(1))
            Unit
        }
        else -> {
            // The else branch catches every caseIndex outside 0 to 28, including negative values.
            // An unexpected number ends up here and fails at this cast unless firstCapture is a
            // MediaGalleryPreviewOption.
            val option = firstCapture as MediaGalleryPreviewOption

            val onClick = secondCapture as () -> Unit
            val composer = arg1 as Composer
            arg2 as Int

            MediaGalleryPreviewOptionsMenuKt.a(
                option,
                onClick,
                composer,
                RecomposeScopeImplKt.a(1),
            )
            Unit
        }
    }
}
