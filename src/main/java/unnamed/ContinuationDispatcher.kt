/*
 * Packs twenty-five unrelated callbacks, labels 0 to 24, into one function object. Each instance
 * stores an integer label and four captured values. invoke casts those values, and its own
 * argument, back to the types that label's branch expects, then runs the branch. The label and the
 * meaning of arg1 to arg4 are fixed when the object is constructed. A mismatch between them shows
 * up only later, as a ClassCastException inside invoke. The branches cover an
 * HttpURLConnection-based HTTP response build and body read (labels 0 and 15), animation frame
 * handlers, lazy-list content builders, effect setup returning handler objects, navigation, and
 * legacy fragment and service callbacks; any other label throws IllegalStateException.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.os.Bundle

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.SuspendAnimationKt
import androidx.compose.foundation.gestures.MouseWheelScrollableKt
import androidx.compose.foundation.gestures.MouseWheelScrollingLogic
import androidx.compose.foundation.gestures.NestedScrollScope
import androidx.compose.foundation.gestures.d
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory
import androidx.compose.foundation.lazy.layout.`LazyLayoutKt$LazyLayout$lambda$1$2$0$$inlined$onDispose$1`
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import androidx.compose.foundation.lazy.layout.PrefetchHandleProvider
import androidx.compose.foundation.lazy.layout.PrefetchScheduler
import androidx.compose.foundation.text.`CoreTextFieldKt$CoreTextField$lambda$22$0$$inlined$onDispose$1`
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutableStateImpl
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.SubcomposeLayoutState
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TextInputService
import androidx.compose.ui.text.input.TextInputSession
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.internal.NavControllerImpl

import com.dorvofen.biz.utils.Optional
import com.dorvofen.ninetofiveapp.core.biz.ShiftService
import com.dorvofen.ninetofiveapp.models.model.Event
import com.dorvofen.ninetofiveapp.models.network.response.schedule.TimeSheetListResponse
import com.dorvofen.ninetofiveapp.models.ui.employee.Employee
import com.dorvofen.ninetofiveapp.models.ui.schedule.ShiftItem
import com.dorvofen.ninetofiveapp.ui.fragments.overview.EventDetailsFragment
import com.dorvofen.ninetofiveapp.ui.fragments.schedule.WeekDataFragment
import com.dorvofen.ninetofiveapp.ui.fragments.schedule.shifts.selectemployee.CreateShiftFragment

import io.getstream.chat.android.compose.ui.attachments.content.`AudioRecordAttachmentPreviewContentKt$AudioRecordAttachmentPreviewContent$lambda$7$lambda$6$$inlined$items$default$1`
import io.getstream.chat.android.compose.ui.attachments.content.`AudioRecordAttachmentPreviewContentKt$AudioRecordAttachmentPreviewContent$lambda$7$lambda$6$$inlined$items$default$3`
import io.getstream.chat.android.compose.ui.attachments.content.`AudioRecordAttachmentPreviewContentKt$AudioRecordAttachmentPreviewContent$lambda$7$lambda$6$$inlined$items$default$4`
import io.getstream.chat.android.compose.ui.attachments.preview.internal.StreamMediaPlayerContentKt
import io.getstream.chat.android.compose.ui.attachments.preview.internal.`StreamMediaPlayerContentKt$StreamMediaPlayerContent$lambda$13$lambda$12$$inlined$onPauseOrDispose$1`
import io.getstream.chat.android.compose.ui.components.audio.WaveformSliderKt
import io.getstream.chat.android.compose.ui.pinned.`PinnedMessageListKt$PinnedMessages$lambda$11$lambda$10$lambda$9$$inlined$itemsIndexed$default$2`
import io.getstream.chat.android.compose.ui.pinned.`PinnedMessageListKt$PinnedMessages$lambda$11$lambda$10$lambda$9$$inlined$itemsIndexed$default$3`
import io.getstream.chat.android.compose.viewmodel.messages.AudioPlayerViewModel
import io.intercom.android.sdk.m5.conversation.ui.components.composer.CameraInputButtonKt
import io.intercom.android.sdk.m5.helpcenter.HelpCenterViewModel
import io.intercom.android.sdk.m5.helpcenter.ui.HelpCenterScreenKt
import io.intercom.android.sdk.survey.QuestionState
import io.intercom.android.sdk.survey.ui.components.QuestionComponentKt
import io.intercom.android.sdk.survey.ui.questiontype.choice.SingleChoiceQuestionKt
import io.intercom.android.sdk.ui.component.MediaPickerButtonCTAStyle
import io.intercom.android.sdk.ui.component.MediaPickerButtonKt
import io.intercom.android.sdk.ui.preview.data.IntercomPreviewArgs
import io.intercom.android.sdk.ui.preview.model.PreviewUiState
import io.intercom.android.sdk.ui.preview.ui.PreviewRootScreenKt
import io.intercom.android.sdk.ui.preview.viewmodel.PreviewViewModel
import io.ktor.client.plugins.HttpTimeoutKt
import io.ktor.client.request.HttpRequestData
import io.ktor.client.request.HttpRequestKt
import io.ktor.client.request.HttpResponseData
import io.ktor.client.request.ResponseAdapter
import io.ktor.http.HeadersImpl
import io.ktor.http.HttpProtocolVersion
import io.ktor.http.HttpStatusCode
import io.ktor.http.content.OutgoingContent
import io.ktor.util.date.GMTDate
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.jvm.javaio.RawSourceChannel

import java.io.IOException
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.nio.ByteBuffer
import java.nio.channels.ReadableByteChannel
import java.util.Date
import java.util.Locale
import java.util.concurrent.CancellationException

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.job
import kotlinx.io.asSource

import okio.BufferedSource

import planday.domain.mobile_schedule.entities.QuickCreateDataTransferEntity
import planday.feature.login.view.signup.screens.`ComposableSingletons$SignUpBusinessNameAndTypeKt`
import planday.feature.login.view.trialexpired.TrialExpiredSwitchAccountFragment
import planday.feature.login.view.trialexpired.`TrialExpiredSwitchAccountFragment$TrialExpiredSwitchAccountScreen$lambda$1$2$0$0$0$$inlined$items$default$3`
import planday.feature.login.view.trialexpired.`TrialExpiredSwitchAccountFragment$TrialExpiredSwitchAccountScreen$lambda$1$2$0$0$0$$inlined$items$default$4`
import planday.feature.login.view.viewdata.TrialExpiredSwitchAccountViewState
import planday.feature.login.viewmodel.signup.SignUpScreenViewState
import planday.feature.schedule.quickcreate.state.EmployeeSelectorViewState
import planday.feature.schedule.quickcreate.state.GroupSelectorViewState
import planday.feature.schedule.quickcreate.view.picker.components.`ComposableSingletons$EmployeeSelectorKt`
import planday.feature.schedule.quickcreate.view.picker.components.`EmployeeSelectorKt$EmployeeSelector$lambda$6$7$0$0$$inlined$items$default$3`
import planday.feature.schedule.quickcreate.view.picker.components.`EmployeeSelectorKt$EmployeeSelector$lambda$6$7$0$0$$inlined$items$default$4`
import planday.feature.schedule.quickcreate.view.picker.components.`GroupSelectorKt$GroupSelector$lambda$3$5$0$$inlined$items$default$3`
import planday.feature.schedule.quickcreate.view.picker.components.`GroupSelectorKt$GroupSelector$lambda$3$5$0$$inlined$items$default$4`
import planday.feature.schedule.quickcreate.viewmodel.EmployeeSelectorViewModel
import planday.shared.shared.tracking.domain.entity.ScheduleEvents

import sh.calvin.reorderable.`DraggableKt$draggable$3$invoke$lambda$9$lambda$8$$inlined$onDispose$1`

/**
 * Shared single-argument lambda; [label] selects which body runs on [invoke].
 */
class ContinuationDispatcher (
    @JvmField val label: Int,
    @JvmField val arg1: Any?,
    @JvmField val arg2: Any?,
    @JvmField val arg3: Any?,
    @JvmField val arg4: Any?
) : (Any?) -> Any? {

    /**
     * Constructor for the blocking body read. It reorders its parameters into the primary slots
     * the way label 15 reads them: arg1 is the call context, arg2 the request data, arg3 the
     * byte-count holder and arg4 the source. Branch 15 casts the source to ReadableByteChannel,
     * which okio's JVM BufferedSource implements.
     */
    constructor(
        ref: Ref.IntRef,
        source: BufferedSource,
        requestData: HttpRequestData,
        callContext: CoroutineContext) : this(15, callContext, requestData, ref, source)

    /**
     * The single argument means something different for each label: a connection, a scope, a frame
     * time, a buffer, an activity result, a list of URIs and so on. The return value is Unit, a
     * value the branch builds (a response or a handler object), or whatever the delegated
     * top-level function returns.
     */
    override fun invoke(value: Any?): Any? {

        // Every branch ends in a return or a throw. When changing a branch, check its casts
        // against the constructor call, since the slot order is not the same everywhere; for
        // example, label 15 reads arg3 and arg4 before arg1.
        when (label) {
            // Builds the ktor response from a finished HttpURLConnection
            0 -> {
                // The four slots hold the call context, the request, the outgoing body and a
                // GMTDate. The connection arrives as the invoke argument.
                val context = arg1 as CoroutineContext
                val data = arg2 as HttpRequestData
                val content = arg3 as OutgoingContent
                val date = arg4 as GMTDate
                val connection = value as HttpURLConnection

                // Reading responseCode makes HttpURLConnection send the request if it has not
                // already, and any IOException from that propagates out of invoke.
                val responseCode = connection.responseCode
                val responseMessage = connection.responseMessage
                // A non-null reason phrase from the server is kept exactly as sent. Otherwise the
                // numeric code is looked up in HttpStatusCode.N. A code missing from that lookup
                // gets the text "Unknown Status Code", so a bare unlisted code still yields a
                // status rather than null.
                val statusCode = if (responseMessage != null) {
                    HttpStatusCode(responseCode, responseMessage)
                } else {
                    HttpStatusCode.N.get(responseCode) as HttpStatusCode?
                        ?: HttpStatusCode(responseCode, "Unknown Status Code")
                }
                // For the two response codes in this list, no stream is touched and the body is
                // ByteReadChannel.b. Every other code goes through the stream path below.
                val connectionStream = if (listOf(HttpStatusCode.w.a, HttpStatusCode.i.a).contains(responseCode)) {
                    ByteReadChannel.b
                } else {
                    // Fall back to the error stream when the input stream cannot be opened
                    val stream = try {
                        // HttpURLConnection.getInputStream throws IOException for codes of 400 and
                        // above, which is how error responses reach errorStream. errorStream may
                        // be null, for example when there is no body, and then the body falls back
                        // to ByteReadChannel.b.
                        connection.inputStream?.buffered()
                    } catch (cause: IOException) {
                        connection.errorStream?.buffered()
                    }
                    if (stream != null) {
                        // The buffered stream is wrapped as a kotlinx-io source tied to the call
                        // context. Nothing in this branch closes it, so whoever consumes the
                        // channel owns it.
                        RawSourceChannel(stream.asSource(), context)
                    } else {
                        ByteReadChannel.b
                    }
                }

                // HttpURLConnection lists the status line under a null key; it becomes an empty
                // string here and is dropped by the blank-key filter below. Names are lowercased
                // with the default locale. Two names differing only in case collapse into one
                // entry, and the later entry replaces the earlier value list.
                val headerFieldsMap = connection.headerFields.mapKeys { (key, _) ->
                    key?.lowercase(Locale.getDefault()) ?: ""
                }

                // Each remaining name keeps the value list HttpURLConnection returned for it.
                val headers = HeadersImpl(headerFieldsMap.filter { it.key.isNotBlank() })

                // A ResponseAdapter found in data.f under the key HttpRequestKt.a may turn the raw
                // channel into another body object. A missing adapter yields null, and so does an
                // adapter that returns null.
                val callReason: Any? =
                    (data.f.f(HttpRequestKt.a) as ResponseAdapter?)?.a(
                        data,
                        statusCode,
                        headers,
                        connectionStream,
                        content,
                        context
                    )

                // In both null cases the raw channel is used as the body.
                val body = callReason ?: connectionStream

                // The response uses the GMTDate from arg4 as its time and always reports
                // HttpProtocolVersion.g as the protocol.
                return(HttpResponseData(
                    statusCode,
                    date,
                    headers,
                    HttpProtocolVersion.g,
                    body,
                    context
                ))
            }

            1 -> {
                // Per-frame block for an Animatable. arg3 is an optional per-frame listener, and
                // arg4 is a flag the caller can read after the frames finish.
                val animatable = arg1 as Animatable<Any?, AnimationVector>
                val state = arg2 as AnimationState<Any?, AnimationVector>
                val function = arg3 as ((Animatable<Any?, AnimationVector>) -> Unit)?
                val ref = arg4 as Ref.BooleanRef
                val scope = value as AnimationScope<Any?, AnimationVector>

                val c = animatable.c

                SuspendAnimationKt.j(scope, c)

                val clampingValue = animatable.a(scope.e.value)

                // When animatable.a returns something other than the frame's value, that result is
                // written into both animatable.c and the shared AnimationState. The listener then
                // runs, scope.a() is called and the flag becomes true. Example: a frame value of
                // 120 mapped to 100 leaves both states at 100 with ref true. If the value is
                // unchanged, only the listener runs.
                if (clampingValue != scope.e.value) {
                    c.b.value = clampingValue
                    state.b.value = clampingValue

                    // The listener runs after the state writes, so it sees the adjusted value, and
                    // before scope.a().
                    function?.invoke(animatable)
                    scope.a()

                    ref.element = true
                } else {
                    function?.invoke(animatable)
                }

                return Unit
            }

            2 -> {
                // scope.c receives list.size as the count, and the same list is captured by both
                // the key lambda and the item content. The count and the rows therefore always
                // come from one list. The item content also gets the view model, the Long callback
                // and the state.
                val list = arg1 as List<Any?>
                val model = arg2 as AudioPlayerViewModel
                val function = arg3 as (Long) -> Unit
                val state = arg4 as State<List<Int?>>
                val scope = value as LazyListScope

                scope.c(
                    list.size,
                    null,
                    `AudioRecordAttachmentPreviewContentKt$AudioRecordAttachmentPreviewContent$lambda$7$lambda$6$$inlined$items$default$3`(
                        `AudioRecordAttachmentPreviewContentKt$AudioRecordAttachmentPreviewContent$lambda$7$lambda$6$$inlined$items$default$1`.a,
                        list
                    ),
                    ComposableLambdaImpl(
                        `AudioRecordAttachmentPreviewContentKt$AudioRecordAttachmentPreviewContent$lambda$7$lambda$6$$inlined$items$default$4`(
                            list,
                            model,
                            function,
                            state
                        ),
                        true,
                        -632812321
                    )
                )
                return Unit
            }

            3 -> {
                // The ActivityResult is passed last, after the four captured values, and the
                // result of CameraInputButtonKt.g is returned unchanged.
                return(CameraInputButtonKt.g(
                    arg1 as (List<Uri>) -> Unit,
                    arg2 as Context,
                    arg3 as String,
                    arg4 as MutableState<Uri?>,
                    value as ActivityResult
                ))
            }

            4 -> {
                // Effect setup for the text field. A session is started only when state.b() is
                // true. Otherwise nothing is started, but a handler object is still returned.
                val state = arg1 as LegacyTextFieldState
                val service = arg2 as TextInputService
                val textFieldValue = arg3 as TextFieldValue
                val options = arg4 as ImeOptions
                if (state.b()) {
                    val processor = state.d
                    val onValueChange = state.v
                    val onImeAction = state.w

                    // Filled with the session once it has been started
                    val ref = Ref.ObjectRef<TextInputSession>()
                    // Platform edit commands are routed to the state's processor and
                    // onValueChange. The callback holds ref, which is still empty while
                    // platformService.c runs and is filled only after the session object exists.
                    val editCommandCallback = EditCommandCallback(
                        processor,
                        onValueChange,
                        ref,
                        12
                    )
                    val platformService = service.a
                    // platformService.c receives the current value, the IME options, the edit
                    // callback and onImeAction before any TextInputSession is created.
                    platformService.c(textFieldValue, options, editCommandCallback, onImeAction)

                    val textInputSession = TextInputSession(service, platformService)
                    // The one session instance ends up in three places: service.b, ref for the
                    // edit callback, and state.e.
                    service.b.set(textInputSession)
                    ref.element = textInputSession
                    state.e = textInputSession
                }

                // A new handler object is returned on every call, whether or not a session was
                // started.
                return `CoreTextFieldKt$CoreTextField$lambda$22$0$$inlined$onDispose$1`()
            }

            5 -> {
                // invoke's own argument is ignored here. The handler captures the callback, the
                // offset-set state, the second state and the coroutine scope.
                return(`DraggableKt$draggable$3$invoke$lambda$9$lambda$8$$inlined$onDispose$1`(
                    arg1 as () -> Unit,
                    arg2 as MutableState<Set<Offset>>,
                    arg3 as MutableState<Any?>,
                    arg4 as CoroutineScope
                ))
            }

            6 -> {
                // Lays out the employee picker in a fixed order: a header, one row per employee,
                // then the optional hint and footer items.
                val state = arg1 as EmployeeSelectorViewState
                val selectedId = arg2 as Long?
                val function = arg3 as (Any?) -> Unit
                val model = arg4 as EmployeeSelectorViewModel
                val scope = value as LazyListScope

                // Single items are added through LazyListScope.d with null for its two leading
                // arguments and 3 as the last. Every single-item call in this class follows that
                // pattern.
                LazyListScope.d(
                    scope,
                    null,
                    null,
                    ComposableLambdaImpl(
                        SelectorHeaderContent(
                            selectedId,
                            state,
                            function,
                            3
                        ),
                        true,
                        -114143009
                    ),
                    3
                )

                val employees = state.employees
                val fromMultiEmployeeAssign = state.fromMultiEmployeeAssign

                // Every employee row receives selectedId, the whole state and the selection
                // callback. An empty employees list adds no rows, but the header is still present.
                scope.c(
                    employees.size,
                    null,
                    `EmployeeSelectorKt$EmployeeSelector$lambda$6$7$0$0$$inlined$items$default$3`(
                        employees
                    ),
                    ComposableLambdaImpl(
                        `EmployeeSelectorKt$EmployeeSelector$lambda$6$7$0$0$$inlined$items$default$4`(
                            employees,
                            selectedId,
                            state,
                            function
                        ),
                        true,
                        802480018
                    )
                )
                // The hint appears only when showHint is true and the picker did not come from
                // multi-employee assignment. For example, showHint true with
                // fromMultiEmployeeAssign true shows no hint.
                if (state.showHint && !fromMultiEmployeeAssign) {
                    LazyListScope.d(
                        scope,
                        null,
                        null,
                        `ComposableSingletons$EmployeeSelectorKt`.g,
                        3
                    )
                }
                // The action footer depends only on showActionItem, so it can appear together with
                // the multi-assign footer below. The two footers get the same view model and are
                // told apart by the second SelectorFooterContent argument, 0 or 1.
                if (state.showActionItem) {
                    LazyListScope.d(
                        scope,
                        null,
                        null,
                        ComposableLambdaImpl(
                            SelectorFooterContent(model, 0),
                            true,
                            918904113
                        ),
                        3
                    )
                }
                if (fromMultiEmployeeAssign) {
                    LazyListScope.d(
                        scope,
                        null,
                        null,
                        ComposableLambdaImpl(
                            SelectorFooterContent(model, 1),
                            true,
                            1186449010
                        ),
                        3
                    )
                }
                return Unit
            }

            // Moves the employee to the target list and rebuilds both attendance sections
            7 -> {
                // Either list may be null. A null or empty source list skips removal, and removing
                // an employee not in the list changes nothing.
                val sourceList = arg1 as MutableList<Employee>?
                val targetList = arg2 as MutableList<Employee>?
                val fragment = arg3 as EventDetailsFragment
                val event = arg4 as Event
                // An Optional holding null changes neither list and skips both rebinds.
                val optional = value as Optional<Employee>

                val employee = optional.value

                if (employee != null) {
                    if (sourceList != null && sourceList.size > 0) {
                        sourceList.remove(employee)
                    }
                    // The contains check keeps a repeated callback from adding the same employee
                    // twice. Both contains and remove rely on Employee equality.
                    if (targetList != null && !targetList.contains(employee)) {
                        targetList.add(employee)
                    }

                    // Both calls use event.isCanSubscribe() and differ only in the fragment's
                    // attending or not-attending fields and their header string, Subscribed or
                    // Unsubscribed.
                    EventDetailsFragment.bindAttendanceSection(
                        fragment.attendingEmployees,
                        fragment.llPeopleAttending,
                        fragment.tvHeaderAttending,
                        fragment.activity.resources.getString(com.dorvofen.openid.R.string.Subscribed),
                        fragment.tvLoadMoreAttending,
                        fragment.adapterAttending,
                        fragment.imgProgressAttending,
                        fragment.peopleAttendingListView,
                        event.isCanSubscribe()
                    )
                    EventDetailsFragment.bindAttendanceSection(
                        fragment.notAttendingEmployees,
                        fragment.llPeopleNotAttending,
                        fragment.tvHeaderNotAttending,
                        fragment.activity.resources.getString(com.dorvofen.openid.R.string.Unsubscribed),
                        fragment.tvLoadMoreNotAttending,
                        fragment.adapterNotAttending,
                        fragment.imgProgressNotAttending,
                        fragment.peopleNotAttendingListView,
                        event.isCanSubscribe()
                    )
                }

                return Unit
            }

            8 -> {
                // One item per group; each item receives the modifier, selectedId, the state and
                // the callback. An empty groups list adds nothing.
                val state = arg1 as GroupSelectorViewState
                val modifier = arg2 as Modifier
                val selectedId = arg3 as Long?
                val function = arg4 as (Any?) -> Unit
                val scope = value as LazyListScope

                val groups = state.groups
                scope.c(
                    groups.size,
                    null,
                    `GroupSelectorKt$GroupSelector$lambda$3$5$0$$inlined$items$default$3`(
                        groups
                    ),
                    ComposableLambdaImpl(
                        `GroupSelectorKt$GroupSelector$lambda$3$5$0$$inlined$items$default$4`(
                            groups,
                            modifier,
                            selectedId,
                            state,
                            function
                        ),
                        true,
                        802480018
                    )
                )

                return Unit
            }

            9 -> {
                // The NavGraphBuilder arrives as the invoke argument. The view model, the list,
                // the controller and the context are forwarded with it, and the result is returned
                // as is.
                return(HelpCenterScreenKt.e(
                    arg1 as HelpCenterViewModel,
                    arg2 as List<Any?>,
                    arg3 as NavHostController,
                    arg4 as Context,
                    value as NavGraphBuilder
                ))
            }

            // Frame callback of an infinite transition
            10 -> {
                // arg1 may hold a State whose value replaces the frame time. arg3 keeps the last
                // duration scale read, carried from one frame to the next.
                val state = arg1 as MutableState<State<Long>?>
                val transition = arg2 as InfiniteTransition
                val ref = arg3 as Ref.FloatRef
                val scope = arg4 as CoroutineScope
                val longValue = value as Long

                // Example: with no state in arg1, a frame time of 1500 becomes the play time.
                val playtime = state.value?.value ?: longValue
                // Long.MIN_VALUE in transition.c marks a transition that has not had a frame yet.
                val startTime = transition.c
                val set = transition.a

                // Restart timing on the first frame or when the duration scale has changed
                if (startTime == Long.MIN_VALUE || ref.element != SuspendAnimationKt.i(
                        scope.coroutineContext
                    )
                ) {
                    // On a restart, the start time becomes this frame's time and every animation
                    // gets v = true. That makes the loop below record a fresh offset w for each
                    // one. The current scale is then cached in ref for the next frame's
                    // comparison.
                    transition.c = longValue
                    for (index in 0 until set.d) {
                        (set.a[index] as InfiniteTransition.TransitionAnimationState<*, *>).v = true
                    }

                    ref.element = SuspendAnimationKt.i(scope.coroutineContext)
                }

                // The scale comes from the coroutine context via SuspendAnimationKt.i.
                val durationScale = ref.element

                // A scale of 0 sets every value to animationState.s.c at once and sets v on each.
                // transition.d is left as it was on this path.
                if (durationScale == 0f) {
                    // No animating: set each value directly
                    for (index in 0 until set.d) {
                        val animationState = set.a[index] as InfiniteTransition.TransitionAnimationState<*, *>
                        (animationState.e as SnapshotMutableStateImpl<Any?>).value = animationState.s.c
                        animationState.v = true
                    }
                } else {
                    // Adjust playtime based on the duration scale
                    val adjustedPlayTime =
                        ((playtime - transition.c) / durationScale).toLong()
                    // Example: transition.c is 1000, the frame is at 1500 and the scale is 2, so
                    // the adjusted play time is (1500 - 1000) / 2 = 250. The division is done in
                    // Float and truncated by toLong.
                    var allFinished = true
                    for (index in 0 until set.d) {
                        val animationState = set.a[index] as InfiniteTransition.TransitionAnimationState<*, *>
                        // Animations whose t is already true are skipped, so their values stay
                        // where they ended. A running animation also sets its owning transition's
                        // b to false.
                        if (!animationState.t) {
                            animationState.`this$0`.b.value = false
                            // An animation flagged with v takes the current adjusted time as its
                            // offset w, so its own play time starts at 0 on this frame.
                            if (animationState.v) {
                                animationState.v = false
                                animationState.w = adjustedPlayTime
                            }
                            // Example: an adjusted time of 250 and w of 100 give this animation a
                            // play time of 150. Its value comes from s.f, and its t from s.c, at
                            // that time.
                            val newPlayTime = adjustedPlayTime - animationState.w

                            (animationState.e as SnapshotMutableStateImpl<Any?>).value = animationState.s.f(newPlayTime)
                            animationState.t = animationState.s.c(newPlayTime)
                        }
                        // allFinished stays true only if every animation's t is true, skipped ones
                        // included. transition.d then records whether any animation is still
                        // running.
                        allFinished = allFinished && animationState.t
                    }

                    transition.d.value = !allFinished
                }

                return Unit
            }

            11 -> {
                // The provider is stored in state.d before the handler is returned, so prefetch
                // requests made after this setup use the given factory, subcompose state and
                // scheduler. The handler captures state.
                val state = arg1 as LazyLayoutPrefetchState
                val factory = arg2 as LazyLayoutItemContentFactory
                val layoutState = arg3 as SubcomposeLayoutState
                val scheduler = arg4 as PrefetchScheduler

                val prefetchProvider = PrefetchHandleProvider(
                    factory,
                    layoutState,
                    scheduler
                )
                state.d = prefetchProvider

                return(`LazyLayoutKt$LazyLayout$lambda$1$2$0$$inlined$onDispose$1`(
                    state
                ))
            }

            12 -> {
                // The list of picked URIs is the last argument, and the helper's result is
                // returned unchanged.
                return(MediaPickerButtonKt.d(
                    arg1 as CoroutineScope,
                    arg2 as (Boolean) -> Unit,
                    arg3 as ManagedActivityResultLauncher<String, List<@JvmSuppressWildcards Uri>>,
                    arg4 as MediaPickerButtonCTAStyle,
                    value as List<Uri>
                ))
            }

            13 -> {
                // ref holds the animated amount already applied as scroll. Each frame offers only
                // the difference from that total.
                val ref = arg1 as Ref.FloatRef
                val logic = arg2 as MouseWheelScrollingLogic
                val scope = arg3 as NestedScrollScope
                val shouldStop = arg4 as d

                val animationScope = value as AnimationScope<Float, AnimationVector1D>

                // Example: ref at 40 and a frame value of 55 give a difference of 15.
                val valueDiff = animationScope.e.value.toFloat() - ref.element

                // If MouseWheelScrollableKt.a is false for the difference, logic.c gets the
                // difference, and the remainder is the difference minus what logic.c returned. If
                // MouseWheelScrollableKt.a is still false for that remainder, the animation is
                // ended and the stop check is skipped. Otherwise ref grows by the full difference,
                // not just the consumed part.
                if (MouseWheelScrollableKt.a(valueDiff).not()) {
                    val remainingVal =
                        valueDiff - logic.c(scope, valueDiff)

                    if (MouseWheelScrollableKt.a(remainingVal)
                            .not()
                    ) {
                        animationScope.a()
                        return Unit
                    } else {
                        ref.element += valueDiff
                    }
                }

                // arg4 is invoked with the running total in ref and its result is cast to Boolean.
                // True ends the animation.
                if (shouldStop.invoke(ref.element) as Boolean) {
                    animationScope.a()
                }

                return Unit
            }

            14 -> {
                // The flag is set before impl.a is called, so it is true even if that call throws.
                // The destination, the nullable bundle and the entry are passed with an empty
                // list.
                val ref = arg1 as Ref.BooleanRef
                val impl = arg2 as NavControllerImpl
                val destination = arg3 as NavDestination
                val bundle = arg4 as Bundle?
                val entry = value as NavBackStackEntry

                ref.element = true
                impl.a(
                    destination,
                    bundle,
                    entry,
                    emptyList()
                )

                return Unit
            }

            // Blocking read from the response source
            15 -> {
                // arg3 holds the byte count and arg4 the channel, matching the order the secondary
                // constructor uses.
                val ref = arg3 as Ref.IntRef
                val channel = arg4 as ReadableByteChannel
                val data = arg2 as HttpRequestData
                val context = arg1 as CoroutineContext
                val buffer = value as ByteBuffer

                try {
                    // Follows ReadableByteChannel.read: the count may be 0, and it is -1 at end of
                    // stream. The caller sees it only through ref.
                    ref.element = channel.read(buffer)
                } catch (cause: Throwable) {
                    // Prefer the job's cancellation cause over the read failure
                    val mayBeCancellationException = kotlin.runCatching {
                        // If looking up the context's job throws, or s() throws, runCatching
                        // yields null and the read error is used instead.
                        context.job.s()
                    }.getOrNull() as CancellationException?

                    val realCause = mayBeCancellationException ?: cause

                    // A SocketTimeoutException, which is an IOException, is replaced by the
                    // exception HttpTimeoutKt.b builds for this request. Every other error, a
                    // cancellation cause included, is rethrown as it is.
                    when (realCause) {
                        is IOException -> {
                            if (realCause is SocketTimeoutException) {
                                throw HttpTimeoutKt.b(data, realCause)
                            }
                            throw realCause
                        }
                        else -> throw realCause
                    }
                }

                // Success returns Unit; the number of bytes read is left in ref.
                return Unit
            }

            16 -> {
                val list = arg1 as ArrayList<Any?>
                val itemAction = arg2 as (Any?, Any?, Any?) -> Any?
                val itemCallback = arg3 as (Any?, Any?) -> Any?
                val itemContent = arg4 as (Any?, Any?, Any?) -> Any?
                val scope = value as LazyListScope

                // The item count is list.size. The content lambda gets the list in two argument
                // positions, together with the three item callbacks from arg2 to arg4.
                scope.c(
                    list.size,
                    null,
                    `PinnedMessageListKt$PinnedMessages$lambda$11$lambda$10$lambda$9$$inlined$itemsIndexed$default$2`(
                        list
                    ),
                    ComposableLambdaImpl(
                        `PinnedMessageListKt$PinnedMessages$lambda$11$lambda$10$lambda$9$$inlined$itemsIndexed$default$3`(
                            list,
                            itemAction,
                            itemCallback,
                            list,
                            itemContent
                        ),
                        true,
                        -1091073711
                    )
                )

                return Unit
            }

            17 -> {
                // The nullable Boolean argument is passed last, and the result of
                // PreviewRootScreenKt.b is returned as is.
                return(PreviewRootScreenKt.b(
                    arg1 as Context,
                    arg2 as IntercomPreviewArgs,
                    arg3 as PreviewViewModel,
                    arg4 as PreviewUiState,
                    value as Boolean?
                ))
            }

            18 -> {
                // The KeyboardActionScope is passed last together with the question state, its
                // callback, the keyboard controller and the focus manager.
                return(QuestionComponentKt.b(
                    arg1 as QuestionState,
                    arg2 as (QuestionState) -> Unit,
                    arg3 as SoftwareKeyboardController,
                    arg4 as FocusManager,
                    value as KeyboardActionScope
                ))
            }

            19 -> {
                // The TimeSheetListResponse is passed last, after the two dates, the service and
                // the string, and whatever storeTimeSheets returns becomes this callback's result.
                return(ShiftService.storeTimeSheets(
                    arg1 as Date,
                    arg2 as Date,
                    arg3 as ShiftService,
                    arg4 as String,
                    value as TimeSheetListResponse
                ))
            }

            20 -> {
                val state = arg1 as SignUpScreenViewState.SignUpBusinessNameAndTypeViewState
                val manager = arg2 as FocusManager
                val function = arg3 as (String) -> Unit
                val onAction = arg4 as () -> Unit
                val scope = value as LazyListScope

                // The fixed singleton item is added before the form item, so the form always comes
                // second. The form captures the state, the focus manager and both callbacks.
                LazyListScope.d(
                    scope,
                    null,
                    null,
                    `ComposableSingletons$SignUpBusinessNameAndTypeKt`.a,
                    3
                )
                LazyListScope.d(
                    scope,
                    null,
                    null,
                    ComposableLambdaImpl(
                        SignUpFormContent(
                            state,
                            manager,
                            function,
                            onAction,
                            11
                        ),
                        true,
                        2052076531
                    ),
                    3
                )
                return Unit
            }

            21 -> {
                // The String argument goes last, after the focus manager, the state, the callback
                // and the captured string, and the helper's result is returned unchanged.
                return(SingleChoiceQuestionKt.f(
                    arg1 as FocusManager,
                    arg2 as MutableState<String?>,
                    arg3 as (Any?) -> Unit,
                    arg4 as String,
                    value as String
                ))
            }

            22 -> {
                val context = arg1 as Context
                val onStateChange = arg2 as (Any?) -> Unit
                val onFlagChange = arg3 as (Boolean) -> Unit
                val state = arg4 as MutableState<Any?>
                val scope = value as LifecycleResumePauseEffectScope

                // A new instance is created each time this block runs and is written to the shared
                // state before the handler is built. The handler gets the scope and that same
                // state.
                val instance = StreamMediaPlayerContentKt.c(
                    context,
                    onStateChange,
                    onFlagChange
                )
                state.value = instance

                return(`StreamMediaPlayerContentKt$StreamMediaPlayerContent$lambda$13$lambda$12$$inlined$onPauseOrDispose$1`(
                    scope, state
                ))
            }

            23 -> {
                val state = arg1 as TrialExpiredSwitchAccountViewState
                val fragment =
                    arg2 as TrialExpiredSwitchAccountFragment
                val function = arg3 as (Any?) -> Unit
                val onFooterAction = arg4 as () -> Unit
                val scope = value as LazyListScope

                // Account rows come first, then one footer item. The footer is added even when
                // accounts is empty.
                val accounts = state.accounts
                scope.c(
                    accounts.size,
                    null,
                    `TrialExpiredSwitchAccountFragment$TrialExpiredSwitchAccountScreen$lambda$1$2$0$0$0$$inlined$items$default$3`(
                        accounts
                    ),
                    ComposableLambdaImpl(
                        `TrialExpiredSwitchAccountFragment$TrialExpiredSwitchAccountScreen$lambda$1$2$0$0$0$$inlined$items$default$4`(
                            accounts,
                            fragment,
                            function
                        ),
                        true,
                        802480018
                    )
                )
                // The footer content captures the view state and the footer callback along with
                // the fixed argument 27.
                LazyListScope.d(
                    scope,
                    null,
                    null,
                    ComposableLambdaImpl(
                        SwitchAccountFooterContent(
                            27,
                            state,
                            onFooterAction
                        ),
                        true,
                        1870954488
                    ),
                    3
                )
                return Unit
            }

            24 -> {
                val function = arg1 as (Float) -> Unit
                val state =  arg2 as MutableState<Boolean?>
                val floatState = arg3 as MutableFloatState
                val fallbackState = arg4 as State<Float>
                val position = value as Offset?

                state.value = false

                // With an Offset, the reported value comes from WaveformSliderKt.e on that offset
                // and floatState.a(). A null position reports fallbackState's current value as it
                // is.
                val finalValue = if (position != null) {
                    WaveformSliderKt.e(position, floatState.a())
                } else {
                    fallbackState.value
                }

                function.invoke(finalValue)

                return Unit
            }

            // Every other label (the quick-create sheet's full-screen edit: copy the quick-create
            // data into the shift and open CreateShiftFragment) is QuickCreateFullScreenEditListener.
            else -> throw IllegalStateException("Unknown label $label")
        }
    }

}
