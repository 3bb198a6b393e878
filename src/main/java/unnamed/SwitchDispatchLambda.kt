/*
 * Implements a single one-argument function whose behaviour is picked by a selector fixed at
 * construction. Each case reads `captured1` and `captured2` as the types it needs and treats the
 * call argument as a case-specific type. The cases cover composition bookkeeping, shutting down a
 * recomposer, DAO calls, window insets, drag deltas, lazy-list content for several selection and
 * swap screens, URL and header building, semantics, web socket creation and error mapping, outline
 * and link-shape drawing, and drawing the time-picker selector. Cases 23 and 24 work together:
 * case 23 builds an outline inside a cache scope and registers a new instance with selector 24,
 * which draws it. Apart from these captures, no state is shared between cases.
 */
package unnamed

import android.content.Context
import androidx.collection.MutableScatterSet
import androidx.compose.foundation.gestures.DragEvent
import androidx.compose.foundation.gestures.NestedScrollScope
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollingLogic
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsKt
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.text.`TextFieldPressGestureFilterKt$tapPressTextFieldModifier$lambda$0$1$0$$inlined$onDispose$1`
import androidx.compose.foundation.text.TextLinkScope
import androidx.compose.foundation.text.`TextLinkScope$shapeForRange$1$1`
import androidx.compose.material.MutableWindowInsets
import androidx.compose.material3.AnalogTimePickerState
import androidx.compose.material3.TimePickerColors
import androidx.compose.material3.TimePickerKt
import androidx.compose.material3.tokens.TimePickerTokens
import androidx.compose.runtime.ControlledComposition
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Recomposer
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.SizeKt
import androidx.compose.ui.graphics.AndroidPath
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorProducer
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.OutlineKt
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.semantics.SemanticsPropertiesKt
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.DpOffset
import androidx.sqlite.SQLiteConnection
import androidx.work.impl.model.SystemIdInfo
import androidx.work.impl.model.SystemIdInfoDao_Impl
import com.dorvofen.ninetofiveapp.core.biz.ShiftService
import io.getstream.chat.android.client.errors.ChatErrorCode
import io.getstream.chat.android.client.errors.ChatErrorKt
import io.getstream.chat.android.client.socket.ErrorResponse
import io.getstream.chat.android.client.socket.SocketErrorMessage
import io.getstream.chat.android.client.socket.SocketFactory
import io.getstream.chat.android.client.socket.StreamWebSocket
import io.getstream.chat.android.client.socket.StreamWebSocketEvent
import io.getstream.chat.android.offline.repository.domain.message.internal.ReplyMessageDao
import io.getstream.chat.android.offline.repository.domain.message.internal.ReplyMessageDao_Impl
import io.getstream.result.Error
import io.getstream.result.Result
import io.intercom.android.sdk.tickets.list.data.TicketsScreenUiState
import io.intercom.android.sdk.tickets.list.ui.TicketsScreenKt
import io.ktor.http.HeadersBuilder
import io.ktor.http.URLBuilder
import io.ktor.http.Url
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin
import okhttp3.Request
import okhttp3.WebSocketListener
import planday.feature.feature_shifts.view.`ComposableSingletons$SwapRequestedFragmentKt`
import planday.feature.feature_shifts.viewmodel.ShiftDetailsViewState
import planday.feature.feature_shifts.viewmodel.SwapRequestedViewState
import planday.feature.more.survey.view.`ComposableSingletons$SurveyBottomSheetKt`
import planday.feature.more.survey.view.SurveyItemRenderer
import planday.feature.more.survey.view.SurveyItemTypeList
import planday.feature.people.country.view.SelectCountryItemContentList
import planday.feature.people.country.view.SelectCountryItemRenderer
import planday.feature.people.country.view.SelectCountryItemTypeList
import planday.feature.people.country.viewmodel.SelectCountryViewState
import planday.feature.people.securitygroups.view.SecurityGroupsItemRenderer
import planday.feature.people.securitygroups.view.SecurityGroupsItemTypes
import planday.feature.people.securitygroups.view.SecurityGroupsKeyedItems
import planday.feature.people.securitygroups.viewmodel.PeopleSelectedSecurityGroupViewState
import planday.feature.people.securitygroups.viewmodel.SelectSecurityGroupsViewState
import planday.feature.people.state.view.SelectStateItemContentList
import planday.feature.people.state.view.SelectStateItemRenderer
import planday.feature.people.state.view.SelectStateItemTypeList
import planday.feature.people.state.viewModel.SelectStateViewState
import planday.feature.schedule.fullcreate.state.ShiftTypeListViewState
import planday.feature.schedule.fullcreate.view.components.ShiftTypeIndexedContentList
import planday.feature.schedule.fullcreate.view.components.ShiftTypeIndexedRenderer
import planday.feature.schedule.fullcreate.view.components.ShiftTypeIndexedTypeList
import planday.feature.schedule.view.SelectDepartmentItemContentList
import planday.feature.schedule.view.SelectDepartmentItemRenderer
import planday.feature.schedule.view.SelectDepartmentItemTypeList
import planday.feature.schedule.viewmodel.viewstate.SelectDepartmentInScheduleViewState
import planday.feature.transactions.swap.colleagues.view.ColleagueItemRenderer
import planday.feature.transactions.swap.colleagues.view.ColleagueItemTypes
import planday.feature.transactions.swap.colleagues.view.ColleagueKeyedItems
import planday.feature.transactions.swap.colleagues.view.`ComposableSingletons$SwapTransactionColleaguesListKt`
import planday.feature.transactions.swap.colleagues.viewmodel.SwapColleagueListViewModel
import planday.feature.transactions.swap.container.viewmodel.SwapTransactionColleagueListViewState
import planday.feature.transactions.swap.shifts.view.`ComposableSingletons$SwapTransactionShiftListKt`
import planday.feature.transactions.swap.shifts.view.ShiftItemContentList
import planday.feature.transactions.swap.shifts.view.ShiftItemRenderer
import planday.feature.transactions.swap.shifts.view.ShiftItemTypeList
import planday.feature.transactions.swap.shifts.viewmodel.SwapShiftListViewModel
import planday.feature.transactions.swap.shifts.viewmodel.SwapTransactionShiftListViewState
import planday.features.shifttypeselector.view.ShiftTypeSelectorFragment
import planday.features.shifttypeselector.viewmodel.ShiftTypeSelectorViewModel
import planday.features.shifttypeselector.viewmodel.data.ShiftTypeViewData

/**
 * Each instance holds one selector and two untyped captures. A given instance therefore always
 * runs the same case, and its captures must already have the types that case casts them to.
 */
class SwitchDispatchLambda(
    @JvmField val selector: Int,
    @JvmField val captured1: Any?,
    @JvmField val captured2: Any?,
) : Function1<Any?, Any?> {
    /**
     * Casts the captures and `p1` to the types of the selected case and runs it; a value of the
     * wrong type throws ClassCastException at its first cast. Most cases return Unit, while cases
     * 2, 13, 16, 17, 23, 25 and 28 return the value of their last call or expression.
     */
    override fun invoke(p1: Any?): Any? {
        // Selectors 0 through 28 each have a branch. Any other value, negative ones included,
        // falls into the else branch and goes down the time-picker drawing path.
        return when (selector) {
            0 -> {
                val composition = captured1 as ControlledComposition
                val modifiedValues = captured2 as MutableScatterSet<Any>?
                val value = p1 as Any
                // The argument was cast to non-null Any just above, so a null argument throws
                // before `composition.u` runs. The same value reaches `modifiedValues.d` only when
                // a set was captured.
                composition.u(value)
                modifiedValues?.d(value)
                kotlin.Unit
            }

            1 -> {
                val recomposer = captured1 as Recomposer
                val parentCause = captured2 as Throwable?
                val cause = p1 as Throwable?
                synchronized(recomposer.c) {
                    // `closeCause` stays null whenever `parentCause` is null, so a non-null cause
                    // from `p1` is then dropped entirely.
                    var closeCause: Throwable? = null
                    if (parentCause != null) {
                        // The new cause is attached only when it is non-null and not a
                        // CancellationException. For example, an IllegalStateException parent with
                        // an IOException cause is stored with the IOException suppressed, while a
                        // CancellationException cause leaves the parent stored unchanged.
                        if (cause != null && cause !is CancellationException) {
                            parentCause.addSuppressed(cause)
                        }
                        closeCause = parentCause
                    }
                    // Both `e` and the ShutDown state are written while holding the lock on
                    // `recomposer.c`, so code that takes that lock sees the two change together.
                    recomposer.e = closeCause
                    recomposer.v.value = Recomposer.State.ShutDown
                }
                kotlin.Unit
            }

            2 -> {
                val replyMessageDao = captured1 as ReplyMessageDao_Impl
                val replies = captured2 as List<Nothing>
                val continuation = p1 as Continuation<Any?>
                // Passes the captured DAO, the captured list and the continuation from `p1` to the
                // default implementation, and returns its result unchanged to the caller.
                ReplyMessageDao.DefaultImpls.a(replyMessageDao, replies, continuation)
            }

            3 -> {
                val windowInsetsHolder = captured1 as MutableWindowInsets
                val consumedWindowInsets = captured2 as WindowInsets
                val providedWindowInsets = p1 as WindowInsets
                // Combines the captured consumed insets with the provided ones through
                // `WindowInsetsKt.g` and overwrites state `a` of the holder. Each call replaces
                // the previous value rather than accumulating.
                windowInsetsHolder.a.value = WindowInsetsKt.g(consumedWindowInsets, providedWindowInsets)
                kotlin.Unit
            }

            4 -> {
                // `p1` must be a DragDelta. Its `a` is the raw delta and its `b` picks the sign:
                // true gives -1 and false gives 1. For example, a delta of 12 with `b` true is
                // combined with -1.
                val delta = (p1 as DragEvent.DragDelta).a
                val sign = if (p1.b) -1.0f else 1.0f
                val scope = captured1 as NestedScrollScope
                val logic = captured2 as ScrollingLogic
                // Builds an Offset from the delta with `Offset.a`, passing 1 for Horizontal and 2
                // for any other orientation. That Offset is combined with the sign through
                // `Offset.i` and handed to `scope.b`, with 1 as the first argument.
                scope.b(
                    1,
                    Offset.i(
                        if (logic.d == Orientation.Horizontal) {
                            Offset.a(0.0f, 1, delta)
                        } else {
                            Offset.a(0.0f, 2, delta)
                        },
                        sign,
                    ),
                )
                kotlin.Unit
            }

            5 -> {
                val viewState = captured1 as SelectCountryViewState
                val onCountryClick = captured2 as Function1<String, kotlin.Unit>
                p1 as LazyListScope
                // Cases 5, 6, 8, 9 and 14 share one pattern. The item count is the list size; a
                // key object, a content list, a type list and a renderer are all built on that
                // same list; then everything is registered in one `p1.c` call. An empty list
                // registers zero items.
                val countries = viewState.list
                // The key producer is another dispatcher instance chosen by number 15. The content
                // list pairs it with the countries, so each row's key comes from that instance.
                val key = DispatchingFunction12(15)
                val size = countries.size
                val content = SelectCountryItemContentList(key, countries)
                val type = SelectCountryItemTypeList(countries)
                // The renderer receives the same countries list as the content and type lists, so
                // the indices registered by `p1.c` line up across all three.
                val itemContent =
                    androidx.compose.runtime.internal.ComposableLambdaImpl(
                        SelectCountryItemRenderer(countries, onCountryClick),
                        true,
                        802480018,
                    )
                p1.c(size, content, type, itemContent)
                kotlin.Unit
            }

            6 -> {
                val viewState = captured1 as SelectDepartmentInScheduleViewState
                val onDepartmentClick = captured2 as Function1<String, kotlin.Unit>
                p1 as LazyListScope
                val departments = viewState.departments
                // Uses selector 16 of the same key dispatcher as case 5, which picks a different
                // key function for departments.
                val key = DispatchingFunction12(16)
                val size = departments.size
                val content = SelectDepartmentItemContentList(key, departments)
                val type = SelectDepartmentItemTypeList(departments)
                val itemContent =
                    androidx.compose.runtime.internal.ComposableLambdaImpl(
                        SelectDepartmentItemRenderer(departments, onDepartmentClick),
                        true,
                        802480018,
                    )
                // Registers every department in one block; an empty department list adds nothing
                // to the scope.
                p1.c(size, content, type, itemContent)
                kotlin.Unit
            }

            7 -> {
                val onItemClick = captured1 as Function1<PeopleSelectedSecurityGroupViewState, kotlin.Unit>
                // `p1` is ignored. The captured view state is passed to the callback on every
                // call, so each call reports the same group whatever the argument is.
                onItemClick.invoke(captured2 as PeopleSelectedSecurityGroupViewState)
                kotlin.Unit
            }

            8 -> {
                val viewState = captured1 as SelectSecurityGroupsViewState
                val onSecurityGroupClick = captured2 as Function1<String, kotlin.Unit>
                p1 as LazyListScope
                val securityGroups = viewState.securityGroups
                // The key producer comes from selector 21, and the keyed item list wraps it
                // together with the security groups.
                val key = DispatchingFunction12(21)
                val size = securityGroups.size
                val content = SecurityGroupsKeyedItems(key, securityGroups)
                val type = SecurityGroupsItemTypes(securityGroups)
                val itemContent =
                    androidx.compose.runtime.internal.ComposableLambdaImpl(
                        SecurityGroupsItemRenderer(securityGroups, onSecurityGroupClick),
                        true,
                        802480018,
                    )
                // The renderer holds the click callback, so row clicks report through
                // `onSecurityGroupClick`.
                p1.c(size, content, type, itemContent)
                kotlin.Unit
            }

            9 -> {
                val states = captured1 as SelectStateViewState
                val onStateClick = captured2 as Function1<String, kotlin.Unit>
                p1 as LazyListScope
                val stateList = states.states
                // Selector 22 picks the key function for state rows; otherwise this case mirrors
                // the country list.
                val key = DispatchingFunction12(22)
                val size = stateList.size
                val content = SelectStateItemContentList(key, stateList)
                val type = SelectStateItemTypeList(stateList)
                val itemContent =
                    androidx.compose.runtime.internal.ComposableLambdaImpl(
                        SelectStateItemRenderer(stateList, onStateClick),
                        true,
                        802480018,
                    )
                // `size` comes from the same `stateList` that the content, type and renderer are
                // built on.
                p1.c(size, content, type, itemContent)
                kotlin.Unit
            }

            10 -> {
                val url = captured1 as Url
                val parameters = captured2 as Map<String, String>
                val builder = p1 as URLBuilder
                // Copies `url.C` into `builder.d` first, then adds each parameter through
                // `builder.j.e` in the map's iteration order. An empty map leaves only the copied
                // value.
                builder.d = url.C
                for ((name, value) in parameters) {
                    builder.j.e(name, value)
                }
                kotlin.Unit
            }

            11 -> {
                val escapedToken = captured1 as String?
                val roleHeaders = captured2 as Map<String, String>
                val headersBuilder = p1 as HeadersBuilder
                // Authorization is added only for a non-null token, and always before the role
                // headers. A null token together with an empty map leaves the builder untouched.
                if (escapedToken != null) {
                    headersBuilder.e("Authorization", escapedToken)
                }
                for ((name, value) in roleHeaders) {
                    headersBuilder.e(name, value)
                }
                kotlin.Unit
            }

            12 -> {
                val viewState = captured1 as ShiftDetailsViewState
                val context = captured2 as Context
                p1 as SemanticsPropertyReceiver
                // Resolves `title` with the captured context through `c`, then hands that string
                // and the receiver to `SemanticsPropertiesKt.g`. The title is resolved again each
                // time this runs.
                val contentDescription = viewState.title.c(context)
                SemanticsPropertiesKt.g(contentDescription, p1)
                kotlin.Unit
            }

            // Hands the captured service, the captured string and the throwable from `p1` to
            // `onTimeSheetsError`, and returns its result.
            13 -> ShiftService.onTimeSheetsError(captured1 as ShiftService, captured2 as String, p1 as Throwable)
            14 -> {
                val shiftTypeList = captured1 as ShiftTypeListViewState
                val onShiftTypeSelected = captured2 as Function1<String, kotlin.Unit>
                p1 as LazyListScope
                val shiftTypes = shiftTypeList.shiftTypes
                // Unlike the other list cases, the key producer here is a
                // ModuleDefinitionDispatcher with selector 20.
                val key = ModuleDefinitionDispatcher(20)
                val size = shiftTypes.size
                val content = ShiftTypeIndexedContentList(key, shiftTypes)
                val type = ShiftTypeIndexedTypeList(shiftTypes)
                val itemContent =
                    androidx.compose.runtime.internal.ComposableLambdaImpl(
                        ShiftTypeIndexedRenderer(
                            shiftTypes,
                            onShiftTypeSelected,
                            shiftTypeList,
                        ),
                        true,
                        2039820996,
                    )
                p1.c(size, content, type, itemContent)
                kotlin.Unit
            }

            15 -> {
                val fragment = captured1 as ShiftTypeSelectorFragment
                val shiftTypeViewData = captured2 as ShiftTypeViewData
                // `p1` is only cast and never used. The id comes from the captured
                // ShiftTypeViewData, so the selection follows the captured row even when `p1`
                // differs.
                p1 as ShiftTypeViewData
                val viewModel: ShiftTypeSelectorViewModel = fragment.getViewModel()
                // `selectShiftType` runs before `currentSelection` is read, so the value emitted
                // through `selectionEvent.i` is read after the selection call.
                viewModel.selectShiftType(shiftTypeViewData.shiftTypeId)
                viewModel.selectionEvent.i(viewModel.currentSelection)
                kotlin.Unit
            }

            16 -> {
                val client = captured1 as SocketFactory
                val request = captured2 as Request
                val listener = p1 as WebSocketListener
                // Calls `newWebSocket` on `client.d` with the captured request and the listener
                // from `p1`, and returns the created socket rather than Unit.
                client.d.newWebSocket(request, listener)
            }

            17 -> {
                val webSocket = captured1 as StreamWebSocket
                val text = captured2 as String
                val chatError = p1 as Error
                // Parses the captured text as a SocketErrorMessage through `webSocket.a.g`. A
                // failed parse, and a parsed message whose `a` is null, both leave `socketError`
                // null.
                val socketError: ErrorResponse? =
                    when (val result = webSocket.a.g(SocketErrorMessage::class.java, text)) {
                        is Result.Success -> (result.a as SocketErrorMessage).a
                        is Result.Failure -> null
                    }
                // A parsed error builds a NetworkError from its `b`, `a` and `c` fields; otherwise
                // a CANT_PARSE_EVENT error is built from `chatError`. Either one is wrapped in
                // `StreamWebSocketEvent.Error` and returned.
                if (socketError != null) {
                    Error.NetworkError(socketError.b, socketError.a, socketError.c, 8)
                } else {
                    ChatErrorKt.b(ChatErrorCode.CANT_PARSE_EVENT, 0, ChatErrorKt.a(chatError), 2)
                }.let(StreamWebSocketEvent::Error)
            }

            18 -> {
                val surveyItems = captured1 as List<Any>
                val text = captured2 as String
                p1 as LazyListScope
                // Items appear in call order: the header built from the captured text comes first,
                // then two fixed singleton items, then the survey rows.
                LazyListScope.d(
                    p1,
                    null,
                    null,
                    androidx.compose.runtime.internal.ComposableLambdaImpl(TextContent(text, 3), true, 377774501),
                    3,
                )
                LazyListScope.d(p1, null, null, `ComposableSingletons$SurveyBottomSheetKt`.surveySheetLambdaOne, 3)
                LazyListScope.d(p1, null, null, `ComposableSingletons$SurveyBottomSheetKt`.surveySheetLambdaTwo, 3)
                val size = surveyItems.size
                val type = SurveyItemTypeList(surveyItems)
                val itemContent =
                    androidx.compose.runtime.internal.ComposableLambdaImpl(
                        SurveyItemRenderer(surveyItems),
                        true,
                        802480018,
                    )
                // The key argument is null, unlike in the other list cases, so no key object is
                // supplied here for survey rows.
                p1.c(size, null, type, itemContent)
                kotlin.Unit
            }

            19 -> {
                val viewState = captured1 as SwapRequestedViewState
                val itemActionTabs = captured2 as Function0<kotlin.Unit>
                p1 as LazyListScope
                // Adds three single items in a fixed order. The first is built by
                // ComposeLambdaDispatcher4 with selector 18 from the view state; the last receives
                // both the view state and the `itemActionTabs` callback.
                LazyListScope.d(
                    p1,
                    null,
                    null,
                    androidx.compose.runtime.internal.ComposableLambdaImpl(
                        ComposeLambdaDispatcher4(viewState, 18),
                        true,
                        -2060602116,
                    ),
                    3,
                )
                LazyListScope.d(
                    p1,
                    null,
                    null,
                    `ComposableSingletons$SwapRequestedFragmentKt`.swapRequestedContent,
                    3,
                )
                LazyListScope.d(
                    p1,
                    null,
                    null,
                    androidx.compose.runtime.internal.ComposableLambdaImpl(
                        ComposeSlotContent(viewState, itemActionTabs, 1),
                        true,
                        787572788,
                    ),
                    3,
                )
                kotlin.Unit
            }

            20 -> {
                val viewState = captured1 as MutableState<SwapTransactionColleagueListViewState>
                val viewModel = captured2 as SwapColleagueListViewModel
                p1 as LazyListScope
                // `viewState.value` is read again at each check rather than once. When a search
                // has no results, only `swapColleaguesLambda1` is added and nothing else.
                if (viewState.value.isSearchNoResults) {
                    LazyListScope.d(
                        p1,
                        null,
                        null,
                        `ComposableSingletons$SwapTransactionColleaguesListKt`.swapColleaguesLambda1,
                        3,
                    )
                } else {
                    // On every other path, these two fixed header items come before whatever
                    // follows.
                    LazyListScope.d(
                        p1,
                        null,
                        null,
                        `ComposableSingletons$SwapTransactionColleaguesListKt`.swapColleaguesLambda2,
                        3,
                    )
                    LazyListScope.d(
                        p1,
                        null,
                        null,
                        `ComposableSingletons$SwapTransactionColleaguesListKt`.swapColleaguesLambda3,
                        3,
                    )
                    // `showColleagueList` is checked before `isEmptyScreen`. With both true, the
                    // rows are shown and the empty-state item is not; with both false, only the
                    // two headers remain.
                    if (viewState.value.showColleagueList) {
                        val listOfColleagues = viewState.value.listOfColleagues
                        // Keys come from SwitchFunction12 with selector 13. The renderer receives
                        // the view model rather than a click callback.
                        val key = SwitchFunction12(13)
                        val size = listOfColleagues.size
                        val content = ColleagueKeyedItems(key, listOfColleagues)
                        val type = ColleagueItemTypes(listOfColleagues)
                        val itemContent =
                            androidx.compose.runtime.internal.ComposableLambdaImpl(
                                ColleagueItemRenderer(listOfColleagues, viewModel),
                                true,
                                802480018,
                            )
                        p1.c(size, content, type, itemContent)
                    } else {
                        if (viewState.value.isEmptyScreen) {
                            LazyListScope.d(
                                p1,
                                null,
                                null,
                                `ComposableSingletons$SwapTransactionColleaguesListKt`.swapColleaguesLambda4,
                                3,
                            )
                        }
                    }
                }
                kotlin.Unit
            }

            21 -> {
                val viewState = captured1 as MutableState<SwapTransactionShiftListViewState>
                val viewModel = captured2 as SwapShiftListViewModel
                p1 as LazyListScope
                // Unlike case 20 there is no early branch, so all three header items are always
                // added. The first is built from the state holder itself.
                LazyListScope.d(
                    p1,
                    null,
                    null,
                    androidx.compose.runtime.internal.ComposableLambdaImpl(
                        ShiftSwapContent(1, viewState),
                        true,
                        -754683988,
                    ),
                    3,
                )
                LazyListScope.d(
                    p1,
                    null,
                    null,
                    `ComposableSingletons$SwapTransactionShiftListKt`.swapShiftListLambda1,
                    3,
                )
                LazyListScope.d(
                    p1,
                    null,
                    null,
                    `ComposableSingletons$SwapTransactionShiftListKt`.swapShiftListLambda2,
                    3,
                )
                // As in case 20, `showShiftList` takes priority over `isEmptyScreen`; with both
                // false, only the three headers are shown.
                if (viewState.value.showShiftList) {
                    val listOfShifts = viewState.value.listOfShifts
                    // Keys come from SwitchFunction12 with selector 15. The renderer again
                    // receives the view model.
                    val key = SwitchFunction12(15)
                    val size = listOfShifts.size
                    val content = ShiftItemContentList(key, listOfShifts)
                    val type = ShiftItemTypeList(listOfShifts)
                    val itemContent =
                        androidx.compose.runtime.internal.ComposableLambdaImpl(
                            ShiftItemRenderer(listOfShifts, viewModel),
                            true,
                            802480018,
                        )
                    p1.c(size, content, type, itemContent)
                } else {
                    if (viewState.value.isEmptyScreen) {
                        LazyListScope.d(
                            p1,
                            null,
                            null,
                            `ComposableSingletons$SwapTransactionShiftListKt`.swapShiftListLambda3,
                            3,
                        )
                    }
                }
                kotlin.Unit
            }

            22 -> {
                (captured1 as SystemIdInfoDao_Impl).b.c(p1 as SQLiteConnection, captured2 as SystemIdInfo)
                // The captured info is written through the DAO's `b.c` using the connection from
                // `p1`. That call's result is discarded and Unit is returned.
                kotlin.Unit
            }

            23 -> {
                val shape = captured1 as Shape
                val paint = captured2
                p1 as CacheDrawScope
                // The outline is computed in the cache scope from `p1.a.f()` and the layout
                // direction, not on each draw.
                val value = shape.createOutline_Pq9zytI(p1.a.f(), p1.a.getLayoutDirection(), p1)
                // Registers a new instance with selector 24 that captures the outline and paint,
                // so case 24 draws this outline; the result of `p1.d` is returned.
                p1.d(SwitchDispatchLambda(24, value, paint))
            }

            24 -> {
                val outline = captured1 as Outline
                val paint = captured2
                p1 as DrawScope
                // `paint` is cast to ColorProducer only here at draw time, so a paint of the wrong
                // type fails when drawing, not when the cache is built.
                OutlineKt.b(p1, outline, (paint as ColorProducer).a())
                kotlin.Unit
            }

            25 -> {
                val pressIndicator = captured1 as MutableState<Offset?>
                val interactionSource = captured2 as MutableInteractionSource
                p1 as DisposableEffectScope
                // Returns an object built from the press state and the interaction source; the
                // caller of the effect keeps it.
                `TextFieldPressGestureFilterKt$tapPressTextFieldModifier$lambda$0$1$0$$inlined$onDispose$1`(
                    pressIndicator,
                    interactionSource,
                )
            }

            26 -> {
                val controller = captured1 as SoftwareKeyboardController?
                val action = captured2 as Function0<kotlin.Unit>
                // With a null controller only the action runs; otherwise `b()` runs first and the
                // action runs after it.
                controller?.b()
                action.invoke()
                kotlin.Unit
            }

            27 -> {
                val textLinkScope = captured1 as TextLinkScope
                val annotation = captured2 as AnnotatedString.Range<*>
                p1 as GraphicsLayerScope
                // `linkText` is compared with the `a.a` of the current layout result. When they
                // differ, or no layout result exists, `linkPath` stays null and the layer is left
                // as it is.
                val linkText = textLinkScope.b
                val layoutState = textLinkScope.a
                val textLayoutResult = layoutState.value as TextLayoutResult?
                var linkPath: AndroidPath? = null
                if (linkText == textLayoutResult?.a?.a) {
                    // The state is read a second time here, and the null check applies to this
                    // second read.
                    val currentLayoutResult = layoutState.value as TextLayoutResult?
                    if (currentLayoutResult != null) {
                        val multiParagraph = currentLayoutResult.b
                        // `TextLinkScope.c` maps the annotation onto the layout; a null range
                        // means no shape is set.
                        val range = TextLinkScope.c(annotation, currentLayoutResult)
                        if (range != null) {
                            val end = range.c
                            val start = range.b
                            // The path covers `start` up to `end`. Bounds are taken for the first
                            // character and for `end - 1`: for example, start 4 and end 9 read the
                            // bounds of characters 4 and 8.
                            val path = currentLayoutResult.k(start, end)
                            val firstBounds = currentLayoutResult.b(start)
                            val lastIndex = end - 1
                            val lastBounds = currentLayoutResult.b(lastIndex)
                            // left edge only counts when the first and last characters share a line
                            val left =
                                if (multiParagraph.d(start) == multiParagraph.d(lastIndex)) {
                                    min(lastBounds.a, firstBounds.a)
                                } else {
                                    0.0f
                                }
                            // `top` always comes from the first character's bounds, whichever line
                            // the last character is on.
                            val top = firstBounds.b
                            // translate by the packed offset (left, top) with both coordinates negated
                            path.i(
                                ((left.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xFFFFFFFFL)) xor
                                    -0x7fffffff80000000L,
                            )
                            // With left 10 and top 20, the path is moved by (-10, -20), so its
                            // point at (10, 20) lands at the origin.
                            linkPath = path
                        }
                    }
                }
                if (linkPath != null) {
                    // The translated path becomes a shape given to `J1`, and `s(true)` is then set
                    // on the same layer.
                    val textLinkShape = `TextLinkScope$shapeForRange$1$1`(linkPath)
                    p1.J1(textLinkShape)
                    p1.s(true)
                }
                kotlin.Unit
            }

            28 -> {
                val content = captured1 as TicketsScreenUiState.Content
                val onRowClick = captured2 as Function1<String, kotlin.Unit>
                p1 as LazyListScope
                // Delegates to `TicketsScreenKt.b` with the content, the row callback and the list
                // scope, and returns its result.
                TicketsScreenKt.b(content, onRowClick, p1)
            }

            else -> {
                val timePickerState = captured1 as AnalogTimePickerState
                val colors = captured2 as TimePickerColors
                p1 as ContentDrawScope
                // `value` and `value2` are the two components of `TimePickerKt.v(state)`, taken
                // with `DpOffset.a` and `DpOffset.b` and converted by `M1`.
                val value = p1.M1(DpOffset.a(TimePickerKt.v(timePickerState)))
                val value2 = p1.M1(DpOffset.b(TimePickerKt.v(timePickerState)))
                val selectorSize = p1.M1(TimePickerTokens.g) / 2.0f
                // x and y packed into one Offset value
                val center = (value.toRawBits().toLong() shl 32) or (value2.toRawBits().toLong() and 0xFFFFFFFFL)
                // The radius is half the selector token size, scaled by `O0(state.i())` over
                // `O0(TimePickerTokens.b)`. For example, a half size of 24 with a ratio of 0.5
                // gives 12.
                val selectorRadius = selectorSize * p1.O0(timePickerState.i()) / p1.O0(TimePickerTokens.b)
                val color = colors.b
                // The same circle at `center` is drawn twice, first in `Color.b` and then in the
                // captured colour, with `p1.j2()` between them; both use `selectorRadius`, so they
                // cover the same area.
                DrawScope.F0(
                    p1,
                    Color.b,
                    selectorRadius,
                    center,
                    null,
                    0,
                    56,
                )
                p1.j2()
                DrawScope.F0(
                    p1,
                    color,
                    selectorRadius,
                    center,
                    null,
                    11,
                    56,
                )
                val value3 = p1.M1(TimePickerTokens.h)
                // The value from `state.f.d()` is taken in radians by `cos` and `sin`. For
                // example, 0 gives cos 1 and sin 0, so the packed offset is (`selectorRadius`, 0).
                val cosine = cos((timePickerState.f.d() as Number).toFloat().toDouble()).toFloat()
                val sine = sin((timePickerState.f.d() as Number).toFloat().toDouble()).toFloat()
                // The line starts at `SizeKt.b(p1.f())` and ends at `Offset.g` of `center` and the
                // packed (radius × cos, radius × sin), with stroke width `value3`.
                DrawScope.K0(
                    p1,
                    color,
                    SizeKt.b(p1.f()),
                    Offset.g(
                        center,
                        (
                            ((selectorRadius * cosine).toRawBits().toLong() shl 32) or
                                ((sine * selectorRadius).toRawBits().toLong() and 0xFFFFFFFFL)
                        ),
                    ),
                    value3,
                    0,
                    null,
                    240,
                )
                // A small circle with radius half of `TimePickerTokens.e` is drawn at the same
                // point where the line starts.
                DrawScope.F0(
                    p1,
                    color,
                    p1.M1(TimePickerTokens.e) / 2,
                    SizeKt.b(p1.f()),
                    null,
                    0,
                    120,
                )
                // The circle in `colors.e` at `center` is drawn last, so it lies over the circles
                // and line drawn before it.
                DrawScope.F0(
                    p1,
                    colors.e,
                    selectorRadius,
                    center,
                    null,
                    4,
                    56,
                )
                kotlin.Unit
            }
        }
    }
}
