/*
 * Bundles many unrelated one-argument callbacks into a single function type, with the body chosen
 * by an integer fixed at construction. Each call reads the stored captured value, casts it and the
 * argument to the types its branch expects, and runs that branch. A branch given the wrong types
 * fails with a ClassCastException. The branches cover absence-screen navigation, lazy list
 * population, Compose semantics and drawing, app bar height animation, Ktor download progress,
 * chat channel data merging and event filtering, and filling the socket connection state machine.
 * Branches that update state return Unit, while others return a string, a flag, a theme value, a
 * wrapper object or merged channel data.
 */
package unnamed

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.collection.ArrayMap
import androidx.compose.animation.core.AnimationScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider
import androidx.compose.foundation.text.contextmenu.provider.`BasicTextContextMenuProviderKt$basicTextContextMenuProvider$lambda$1$0$$inlined$onDispose$1`
import androidx.compose.foundation.text.selection.OffsetProvider
import androidx.compose.foundation.text.selection.SelectionHandleAnchor
import androidx.compose.foundation.text.selection.SelectionHandleInfo
import androidx.compose.foundation.text.selection.SelectionHandleInfoKey
import androidx.compose.material3.BottomAppBarState
import androidx.compose.material3.TooltipState
import androidx.compose.material3.TopAppBarState
import androidx.compose.material3.internal.`BasicTooltipKt$BasicTooltipBox$lambda$4$lambda$3$$inlined$onDispose$1`
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.tooling.animation.AnimationSearch
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner

import com.android.planday.calendarpicker.SelectDateFragment
import com.android.planday.calendarpicker.models.SelectTimeResult
import com.android.planday.calendarpicker.view.CalendarSetting
import com.dorvofen.absence.databinding.ActivityAbsenceBinding
import com.dorvofen.ui.base.viewbinding.BaseFragmentViewBindingDelegate
import com.dorvofen.ui.base.viewbinding.`BaseFragmentViewBindingDelegate$1$onCreate$1$1`
import com.dorvofen.ui.utils.ScreenAnim
import com.dorvofen.ui.utils.view.SnackBarMessageType
import com.dorvofen.ui.utils.view.ViewUtils

import io.getstream.android.push.permissions.NotificationPermissionStatus
import io.getstream.chat.android.client.events.ChatEvent
import io.getstream.chat.android.client.events.HasChannel
import io.getstream.chat.android.client.notifications.ChatNotificationsImpl
import io.getstream.chat.android.client.socket.ChatSocketStateService
import io.getstream.chat.android.client.socket.SocketListener
import io.getstream.chat.android.compose.ui.theme.MessageReactionItemParams
import io.getstream.chat.android.compose.ui.theme.messages.attachments.AudioRecordingAttachmentTheme
import io.getstream.chat.android.compose.ui.theme.messages.composer.attachments.AudioRecordingAttachmentPreviewTheme
import io.getstream.chat.android.compose.viewmodel.channel.ChannelMediaAttachmentsPreviewViewAction
import io.getstream.chat.android.compose.viewmodel.channel.ChannelMediaAttachmentsPreviewViewModel
import io.getstream.chat.android.compose.viewmodel.messages.AttachmentsPickerViewModel
import io.getstream.chat.android.core.internal.fsm.builder.FSMBuilder
import io.getstream.chat.android.core.internal.fsm.builder.StateHandlerBuilder
import io.getstream.chat.android.models.Attachment
import io.getstream.chat.android.models.ChannelData
import io.getstream.chat.android.models.Member
import io.getstream.chat.android.models.mergeFromEvent
import io.getstream.chat.android.models.toChannelData
import io.getstream.chat.android.offline.repository.domain.channelconfig.internal.ChannelConfigDao_Impl
import io.getstream.log.TaggedLogger
import io.intercom.android.sdk.blocks.messengercard.CardWebView
import io.intercom.android.sdk.m5.data.IntercomEvent
import io.ktor.client.content.ProgressListener
import io.ktor.client.statement.HttpResponse
import io.ktor.client.utils.observable
import io.ktor.http.contentLength
import io.ktor.utils.io.ByteChannel

import planday.feature_shift_requests.databinding.FragmentAdminRequestsBinding
import planday.feature_shift_requests.pending_approval.admin_requests.view.AdminRequestsFragment
import planday.features.absence.AbsenceActivity
import planday.features.absence.`AbsenceActivity$openCalendarFragment$1`
import planday.features.absence.model.AbsenceAccountDetailsViewState
import planday.features.absence.model.AbsenceAccountsViewData
import planday.features.absence.model.AbsenceModelViewData
import planday.features.absence.view.fragment.`AbsenceAccountDetailsFragmentKt$AbsenceAccountDetailsView$lambda$0$3$0$1$0$$inlined$itemsIndexed$default$1`
import planday.features.absence.view.fragment.`AbsenceAccountDetailsFragmentKt$AbsenceAccountDetailsView$lambda$0$3$0$1$0$$inlined$itemsIndexed$default$2`
import planday.features.absence.view.fragment.`AbsenceAccountDetailsFragmentKt$AbsenceAccountDetailsView$lambda$0$3$0$1$0$$inlined$itemsIndexed$default$3`
import planday.features.absence.view.fragment.AbsenceAccountDetailsFragmentLegacy
import planday.features.absence.view.fragment.OverviewFragmentLegacy
import planday.features.absence.view.fragment.ReviewRequestFragment
import planday.features.absence.view.fragment.SelectAccountFragmentLegacy
import planday.features.absence.viewmodel.AbsenceViewModelLegacy
import planday.ui.components.objectitems.ShiftInfoBlockShiftType

/**
 * Shared single-argument lambda: [selector] picks which body runs, [captured] is the value it closes over.
 */
class DispatchingLambda2(
    @JvmField val captured: Any?,
    @JvmField val selector: Int,
) : (Any?) -> Any? {

    /**
     * Several branches cast to generic types such as MutableState<Any?>, Array<Class<*>> and
     * FSMBuilder<State, Event>. Only the raw class is checked at runtime, so a wrongly typed
     * element fails later, at the point where it is used rather than here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        // The field is a val, so reading it once into a local gives every branch the same
        // reference without repeated field loads.
        val captured = this.captured
        // Dispatch is on the constructor-fixed selector, never on the argument, so each creator
        // must pair its selector with the captured and argument types that branch casts to. Any
        // value not listed, including negative ones, falls through to the final drawing branch.
        return when (selector) {
            0 -> {
                // The lazy list gets one item per entry of the state's items. The key,
                // content-type and content factories all close over that same list, so the indices
                // the list passes back line up with it.
                val state = captured as AbsenceAccountDetailsViewState
                val scope = arg as LazyListScope
                val items = state.items
                // Supplies the key function that the key factory applies to each index and item.
                val keyLambda = IndexKeyLambda(0)
                // The count is read once; the list declares exactly this many items, so it must
                // match the list the three factories captured.
                val size = items.size
                val key = `AbsenceAccountDetailsFragmentKt$AbsenceAccountDetailsView$lambda$0$3$0$1$0$$inlined$itemsIndexed$default$1`(keyLambda, items)
                val contentType = `AbsenceAccountDetailsFragmentKt$AbsenceAccountDetailsView$lambda$0$3$0$1$0$$inlined$itemsIndexed$default$2`(items)
                val content = `AbsenceAccountDetailsFragmentKt$AbsenceAccountDetailsView$lambda$0$3$0$1$0$$inlined$itemsIndexed$default$3`(items)
                // The content factory is wrapped as a composable lambda before being handed to
                // items together with the count, key and content-type factories.
                scope.items(size, key, contentType, ComposableLambdaImpl(content, true, 2039820996))
                // Building the list is the only effect of this branch, so it returns Unit.
                Unit
            }
            1 -> {
                // Turns each navigation event from the legacy absence view model into a fragment
                // transaction on the activity's absence_view_container_fl container, or into a
                // snack bar.
                val activity = captured as AbsenceActivity
                val events = arg as AbsenceViewModelLegacy.Events
                // The when is used as a statement, so an event matching none of these cases does
                // nothing.
                when (events) {
                    is AbsenceViewModelLegacy.Events.GoToCalendarView -> {
                        // The calendar setting carried by the event becomes the date picker's
                        // argument.
                        val setting: CalendarSetting = events.setting
                        val fragment = SelectDateFragment()
                        // The argument delegate's setValue receives the fragment and a property
                        // taken by position from argumentProperties, as a Kotlin property delegate
                        // expects.
                        val property = SelectDateFragment.argumentProperties[1]
                        fragment.settingArgument.setValue(fragment, property, setting)
                        // Date selections are reported back through this wrapper built around the
                        // activity.
                        fragment.listener = `AbsenceActivity$openCalendarFragment$1`(activity)
                        // Slides the picker in; the same true flag is used for every screen except
                        // Overview, and the tag string names the transaction.
                        ScreenAnim.showFragment(
                            activity.supportFragmentManager, fragment,
                            com.dorvofen.absence.R.id.absence_view_container_fl, ScreenAnim.AnimType.SLIDE_IN, true,
                            "SelectDateFragment"
                        )
                    }
                    is AbsenceViewModelLegacy.Events.GoToSelectAccountFragment -> {
                        // The accounts view data carried by the event becomes the account picker's
                        // only argument.
                        val accountsViewData: AbsenceAccountsViewData = events.accountsViewData
                        val legacy = SelectAccountFragmentLegacy()
                        val property = SelectAccountFragmentLegacy.argumentProperties[1]
                        legacy.accountsArgument.setValue(legacy, property, accountsViewData)
                        // The activity itself is the listener, so it must implement the fragment's
                        // listener type.
                        legacy.listener = activity
                        ScreenAnim.showFragment(
                            activity.supportFragmentManager, legacy,
                            com.dorvofen.absence.R.id.absence_view_container_fl, ScreenAnim.AnimType.SLIDE_IN, true,
                            "AbsenceAccountsFragment"
                        )
                    }
                    is AbsenceViewModelLegacy.Events.GoToReviewRequestFragment -> {
                        // Both values come straight from the event and are passed unchanged to the
                        // fragment factory.
                        val accountId: Long = events.accountId
                        val timeResult: SelectTimeResult = events.selectTimeResult
                        // The trailing true is a fixed flag for this screen; the event does not
                        // control it.
                        val fragment = ReviewRequestFragment.newInstance(accountId, timeResult, true)
                        // As with the account picker, callbacks go straight to the activity.
                        fragment.listener = activity
                        ScreenAnim.showFragment(
                            activity.supportFragmentManager, fragment,
                            com.dorvofen.absence.R.id.absence_view_container_fl, ScreenAnim.AnimType.SLIDE_IN, true,
                            "ReviewRequestFragment"
                        )
                    }
                    is AbsenceViewModelLegacy.Events.GoToOverviewFragment -> {
                        // The employee id comes from the launching intent rather than the event,
                        // and is 0 when the extra is absent.
                        val employeeId = activity.intent.getLongExtra("ABSENCE_ACCOUNT_EMPLOYEE_ID", 0L)
                        val legacy = OverviewFragmentLegacy()
                        // This fragment's single argument sits at index 0 of its property list,
                        // unlike the picker screens, which use index 1.
                        val property = OverviewFragmentLegacy.argumentProperties[0]
                        legacy.employeeIdArgument.setValue(legacy, property, employeeId)
                        legacy.listener = activity
                        // Overview passes false where every other screen here passes true.
                        ScreenAnim.showFragment(
                            activity.supportFragmentManager, legacy,
                            com.dorvofen.absence.R.id.absence_view_container_fl, ScreenAnim.AnimType.SLIDE_IN, false,
                            "OverviewFragment"
                        )
                    }
                    is AbsenceViewModelLegacy.Events.DisplaySnackBarMessage -> {
                        // The guard is needed because getBackStackEntryAt(0) would throw on an
                        // empty back stack. When entries exist, the id of the bottom entry is
                        // handed to the fragment manager together with false.
                        if (activity.supportFragmentManager.backStackEntryCount > 0) {
                            // Index 0 is the oldest entry on the back stack.
                            val entry: FragmentManager.BackStackEntry = activity.supportFragmentManager.getBackStackEntryAt(0)
                            activity.supportFragmentManager.Y(entry.id, false)
                        }
                        // The text is always the fixed request-sent success string; nothing is
                        // read from the event.
                        val message = activity.getString(com.dorvofen.absence.R.string.AbsenceRequestSendSuccess)
                        // The snack bar is anchored to the container view of the activity's
                        // binding.
                        val binding: ActivityAbsenceBinding = activity.binding
                        ViewUtils.showSnackBar(activity, binding.container, message, SnackBarMessageType.NORMAL)
                    }
                    is AbsenceViewModelLegacy.Events.GoToAbsenceAccountDetails -> {
                        // The id, name and validity period of the selected account are copied into
                        // three fragment arguments.
                        val model: AbsenceModelViewData = events.model
                        val accountId = model.id
                        val accountName = model.accountName
                        val validityPeriod = model.validityPeriod
                        // No listener is assigned to this fragment, unlike the other pushed
                        // screens.
                        val legacy = AbsenceAccountDetailsFragmentLegacy()
                        val properties = AbsenceAccountDetailsFragmentLegacy.argumentProperties
                        // The argument property indices 0, 1 and 2 pair with accountId,
                        // accountName and validityPeriod in that order.
                        legacy.accountIdArgument.setValue(legacy, properties[0], accountId)
                        legacy.accountNameArgument.setValue(legacy, properties[1], accountName)
                        legacy.validityPeriodArgument.setValue(legacy, properties[2], validityPeriod)
                        ScreenAnim.showFragment(
                            activity.supportFragmentManager, legacy,
                            com.dorvofen.absence.R.id.absence_view_container_fl, ScreenAnim.AnimType.SLIDE_IN, true,
                            "AbsenceAccountDetailsFragment"
                        )
                    }
                }
                // Navigation only has side effects, so Unit is returned for every event type.
                Unit
            }
            // Formats one element for a collection's string form. The collection itself is
            // compared by identity and printed as "(this Collection)" so that printing cannot
            // recurse without end. Null prints as "null". For [1, self] the elements give "1" and
            // "(this Collection)".
            2 -> if (arg === captured as AbstractCollection<*>) "(this Collection)" else arg.toString()
            3 -> {
                // Formats one map entry as key=value, replacing any key or value that is the map
                // itself with "(this Map)".
                val map = captured as AbstractMap<*, *>
                val entry = arg as Map.Entry<*, *>
                val builder = StringBuilder()
                val key = entry.key
                // The key is compared by identity, not equals, so only the very same map instance
                // is replaced. A null key prints as "null".
                val withKey = builder.append(if (key === map) "(this Map)" else key.toString()).append('=')
                val value = entry.value
                // An entry ("a", 1) yields "a=1", and an entry whose value is the map yields
                // "a=(this Map)".
                withKey.append(if (value !== map) value.toString() else "(this Map)").toString()
            }
            4 -> {
                // Mirrors a boolean into the swipe-refresh spinner of the fragment's binding: true
                // shows it and false hides it.
                val fragment = captured as AdminRequestsFragment
                val refreshing = arg as Boolean
                (fragment.requireBinding() as FragmentAdminRequestsBinding).swipeRefreshLayout.isRefreshing = refreshing
                Unit
            }
            5 -> {
                // Publishes cursor-handle selection info for semantics. The position is read from
                // the provider each time this block runs, so it reflects the offset at that
                // moment.
                val provider = captured as OffsetProvider
                val receiver = arg as SemanticsPropertyReceiver
                // The handle is always the cursor, anchored at its middle, and the final argument
                // is fixed to true.
                receiver[SelectionHandleInfoKey] =
                    SelectionHandleInfo(Handle.Cursor, provider.provide(), SelectionHandleAnchor.Middle, true)
                Unit
            }
            6 -> {
                // Serves as a predicate over modifier elements: it collects animate-content-size
                // elements into the search's list and reports whether the element matched.
                val search = captured as AnimationSearch.AnimateContentSizeSearch
                val element = arg as Modifier.Element
                val found: Boolean
                // The match is on the fully qualified class name string, so a class of that name
                // in another package would not match, and a renamed class would stop matching
                // without any compile error.
                if (element.javaClass.name == "androidx.compose.animation.SizeAnimationModifierElement") {
                    // Every matching element is appended, so the same search run over several
                    // modifiers accumulates all of them.
                    search.animations.add(element)
                    found = true
                } else {
                    found = false
                }
                found
            }
            7 -> {
                // Copies each animation frame's value into the top app bar's height offset. For
                // example, a frame value of -12.5 sets the offset to -12.5f.
                val state = captured as TopAppBarState
                val scope = arg as AnimationScope<*, *>
                // The value is cast to Number rather than Float, so any numeric animation value is
                // accepted and converted.
                state.heightOffset = (scope.value as Number).toFloat()
                Unit
            }
            8 -> {
                // Same frame-to-offset copy as the top bar branch, applied to the bottom app bar's
                // state.
                val state = captured as BottomAppBarState
                val scope = arg as AnimationScope<*, *>
                state.heightOffset = (scope.value as Number).toFloat()
                Unit
            }
            9 -> {
                // Replaces the whole value held in the view model's state holder with the received
                // list, which triggers recomposition for its readers.
                val model = captured as AttachmentsPickerViewModel
                val list = arg as List<*>
                (model.s as MutableState<Any?>).value = list
                Unit
            }
            10 -> {
                // The launcher is nullable. A false argument or a null launcher leaves the request
                // unlaunched.
                val launcher = captured as ManagedActivityResultLauncher<Unit, *>?
                if (arg as Boolean && launcher != null) {
                    launcher.launch(Unit)
                }
                Unit
            }
            11 -> {
                // Chooses between two values of the recording theme: true gives d and false gives
                // c.
                val theme = captured as AudioRecordingAttachmentTheme
                if (arg as Boolean) theme.d else theme.c
            }
            12 -> {
                // Same boolean choice as the previous branch, applied to the composer preview
                // theme.
                val theme = captured as AudioRecordingAttachmentPreviewTheme
                if (arg as Boolean) theme.d else theme.c
            }
            13 -> {
                // Each call adds a new observer built around the delegate to the given owner's
                // lifecycle. Calling it twice for the same owner registers two observers.
                val delegate = captured as BaseFragmentViewBindingDelegate<*>
                (arg as LifecycleOwner).lifecycle.addObserver(`BaseFragmentViewBindingDelegate$1$onCreate$1$1`(delegate))
                Unit
            }
            14 -> {
                // Only builds and returns an object wrapping the provider. Nothing is run on the
                // provider at call time.
                val provider = captured as BasicTextContextMenuProvider
                `BasicTextContextMenuProviderKt$basicTextContextMenuProvider$lambda$1$0$$inlined$onDispose$1`(provider)
            }
            15 -> {
                // Only builds and returns an object wrapping the tooltip state.
                val state = captured as TooltipState
                `BasicTooltipKt$BasicTooltipBox$lambda$4$lambda$3$$inlined$onDispose$1`(state)
            }
            16 -> {
                // Wraps the response's raw body channel so that reading it reports progress to the
                // listener.
                val listener = captured as ProgressListener
                val response = arg as HttpResponse
                // The total comes from the response headers. contentLength() is null when the
                // Content-Length header is absent, and the observable call receives that null as
                // is.
                response.rawContent.observable(response.coroutineContext, response.contentLength(), listener)
            }
            17 -> {
                // Completion-handler shape: a null cause means normal completion and leaves the
                // channel untouched.
                val channel = captured as ByteChannel
                val cause = arg as Throwable?
                if (cause != null && !channel.m()) {
                    channel.e(cause)
                }
                Unit
            }
            // Returns whatever the static helper produces for this web view and event.
            18 -> CardWebView.a(captured as CardWebView, arg as IntercomEvent)
            19 -> {
                (captured as ChannelConfigDao_Impl).h(arg as ArrayMap<*, *>)
                Unit
            }
            20 -> {
                // Wraps the clicked attachment in a share action and hands it to the view model's
                // p.
                val model = captured as ChannelMediaAttachmentsPreviewViewModel
                val attachment = arg as Attachment
                model.p(ChannelMediaAttachmentsPreviewViewAction.ShareClick(attachment))
                Unit
            }
            21 -> {
                // Replaces the channel data's membership with the captured member. A null input
                // yields null, not a new object.
                val member = captured as Member
                val data = arg as ChannelData?
                data?.copy(membership = member)
            }
            22 -> {
                // Builds channel data from the event's channel, then merges it into the existing
                // data when there is some.
                val channel = captured as HasChannel
                val data = arg as ChannelData?
                val eventData = channel.channel.toChannelData()
                // With no prior data, the event's data is returned unchanged. Otherwise
                // mergeFromEvent decides which fields win.
                data?.mergeFromEvent(eventData) ?: eventData
            }
            23 -> {
                // An event filter: true when the event is an instance of any listed class,
                // including subclasses.
                val classes = captured as Array<Class<*>>
                val event = arg as ChatEvent
                var matches = false
                // The loop stops at the first match. An empty array always gives false.
                for (eventClass in classes) {
                    if (eventClass.isInstance(event)) {
                        matches = true
                        break
                    }
                }
                matches
            }
            24 -> {
                // Tags a reaction item for UI tests and accessibility with the same string.
                val params = captured as MessageReactionItemParams
                val receiver = arg as SemanticsPropertyReceiver
                // If params.b.b is "like", the test tag becomes "Stream_MessageReaction_like" and
                // the content description is "like".
                receiver.testTag = "Stream_MessageReaction_" + params.b.b
                receiver.contentDescription = params.b.b
                Unit
            }
            25 -> {
                // Logs the new notification permission status before forwarding it to a.e, so the
                // log line always comes first.
                val impl = captured as ChatNotificationsImpl
                val status = arg as NotificationPermissionStatus
                val logger: TaggedLogger = impl.i()
                logger.i { "[onPermissionStatus] status: $status" }
                impl.a.e(status)
                Unit
            }
            26 -> {
                // Fan-out body: the captured event is delivered to each listener this function is
                // applied to.
                val event = captured as ChatEvent
                val listener = arg as SocketListener
                listener.onEvent(event)
                Unit
            }
            27 -> {
                // The captured state must be Connected, because the cast throws for any other
                // state. Its field a is passed to the listener's b.
                val state = captured as ChatSocketStateService.State
                (arg as SocketListener).b((state as ChatSocketStateService.State.Connected).a)
                Unit
            }
            28 -> {
                val service = captured as ChatSocketStateService
                // Fills the socket service's state machine. The start value Disconnected.Stopped
                // goes to a, and an object built from the service goes to c.
                val builder = arg as FSMBuilder<ChatSocketStateService.State, ChatSocketStateService.Event>
                builder.a = ChatSocketStateService.State.Disconnected.Stopped
                builder.c = io.getstream.chat.android.client.socket.a_2(service)
                // For each state, a fresh StateHandlerBuilder provides a map from event class to
                // handler. That map is then stored under the state class, so no two states share a
                // map. An event with no entry for the current state has no handler here.
                val stateHandlers = builder.b

                // RestartConnection reacts to every event class except Resume and
                // NetworkAvailable.
                val restartConnectionHandlers = StateHandlerBuilder<ChatSocketStateService.State, ChatSocketStateService.Event, ChatSocketStateService.State.RestartConnection>().a
                restartConnectionHandlers[ChatSocketStateService.Event.Connect::class] = StateTransitionLambda(8, 0.toByte())
                restartConnectionHandlers[ChatSocketStateService.Event.ConnectionEstablished::class] = StateTransitionLambda(19, 0.toByte())
                restartConnectionHandlers[ChatSocketStateService.Event.WebSocketEventLost::class] = EventTransitionLambda(0)
                restartConnectionHandlers[ChatSocketStateService.Event.NetworkNotAvailable::class] = EventTransitionLambda(11)
                restartConnectionHandlers[ChatSocketStateService.Event.UnrecoverableError::class] = EventTransitionLambda(16)
                restartConnectionHandlers[ChatSocketStateService.Event.NetworkError::class] = EventTransitionLambda(17)
                restartConnectionHandlers[ChatSocketStateService.Event.RequiredDisconnection::class] = EventTransitionLambda(18)
                restartConnectionHandlers[ChatSocketStateService.Event.Stop::class] = EventTransitionLambda(19)
                stateHandlers[ChatSocketStateService.State.RestartConnection::class] = restartConnectionHandlers

                // Connecting handles the same eight event classes as RestartConnection, each with
                // its own handler.
                val connectingHandlers = StateHandlerBuilder<ChatSocketStateService.State, ChatSocketStateService.Event, ChatSocketStateService.State.Connecting>().a
                connectingHandlers[ChatSocketStateService.Event.Connect::class] = EventTransitionLambda(20)
                connectingHandlers[ChatSocketStateService.Event.ConnectionEstablished::class] = EventTransitionLambda(4)
                connectingHandlers[ChatSocketStateService.Event.WebSocketEventLost::class] = EventTransitionLambda(15)
                connectingHandlers[ChatSocketStateService.Event.NetworkNotAvailable::class] = EventTransitionLambda(21)
                connectingHandlers[ChatSocketStateService.Event.UnrecoverableError::class] = EventTransitionLambda(22)
                connectingHandlers[ChatSocketStateService.Event.NetworkError::class] = EventTransitionLambda(23)
                connectingHandlers[ChatSocketStateService.Event.RequiredDisconnection::class] = EventTransitionLambda(24)
                connectingHandlers[ChatSocketStateService.Event.Stop::class] = EventTransitionLambda(25)
                stateHandlers[ChatSocketStateService.State.Connecting::class] = connectingHandlers

                // Connected has no Connect entry, so that event finds no handler in this state.
                val connectedHandlers = StateHandlerBuilder<ChatSocketStateService.State, ChatSocketStateService.Event, ChatSocketStateService.State.Connected>().a
                connectedHandlers[ChatSocketStateService.Event.ConnectionEstablished::class] = StateTransitionLambda(5, 0.toByte())
                connectedHandlers[ChatSocketStateService.Event.WebSocketEventLost::class] = StateTransitionLambda(6, 0.toByte())
                connectedHandlers[ChatSocketStateService.Event.NetworkNotAvailable::class] = StateTransitionLambda(7, 0.toByte())
                connectedHandlers[ChatSocketStateService.Event.UnrecoverableError::class] = StateTransitionLambda(9, 0.toByte())
                connectedHandlers[ChatSocketStateService.Event.NetworkError::class] = StateTransitionLambda(10, 0.toByte())
                connectedHandlers[ChatSocketStateService.Event.RequiredDisconnection::class] = StateTransitionLambda(11, 0.toByte())
                connectedHandlers[ChatSocketStateService.Event.Stop::class] = StateTransitionLambda(12, 0.toByte())
                stateHandlers[ChatSocketStateService.State.Connected::class] = connectedHandlers

                // Stopped is the start state, and it is the only state with a Resume handler.
                val stoppedHandlers = StateHandlerBuilder<ChatSocketStateService.State, ChatSocketStateService.Event, ChatSocketStateService.State.Disconnected.Stopped>().a
                stoppedHandlers[ChatSocketStateService.Event.RequiredDisconnection::class] = StateTransitionLambda(13, 0.toByte())
                stoppedHandlers[ChatSocketStateService.Event.Connect::class] = StateTransitionLambda(14, 0.toByte())
                stoppedHandlers[ChatSocketStateService.Event.Resume::class] = StateTransitionLambda(15, 0.toByte())
                stateHandlers[ChatSocketStateService.State.Disconnected.Stopped::class] = stoppedHandlers

                // NetworkDisconnected is the only state with a NetworkAvailable handler. It has no
                // entries for WebSocketEventLost or NetworkNotAvailable.
                val networkDisconnectedHandlers = StateHandlerBuilder<ChatSocketStateService.State, ChatSocketStateService.Event, ChatSocketStateService.State.Disconnected.NetworkDisconnected>().a
                networkDisconnectedHandlers[ChatSocketStateService.Event.Connect::class] = StateTransitionLambda(16, 0.toByte())
                networkDisconnectedHandlers[ChatSocketStateService.Event.ConnectionEstablished::class] = StateTransitionLambda(17, 0.toByte())
                networkDisconnectedHandlers[ChatSocketStateService.Event.UnrecoverableError::class] = StateTransitionLambda(18, 0.toByte())
                networkDisconnectedHandlers[ChatSocketStateService.Event.NetworkError::class] = StateTransitionLambda(20, 0.toByte())
                networkDisconnectedHandlers[ChatSocketStateService.Event.RequiredDisconnection::class] = StateTransitionLambda(21, 0.toByte())
                networkDisconnectedHandlers[ChatSocketStateService.Event.Stop::class] = StateTransitionLambda(22, 0.toByte())
                networkDisconnectedHandlers[ChatSocketStateService.Event.NetworkAvailable::class] = StateTransitionLambda(23, 0.toByte())
                stateHandlers[ChatSocketStateService.State.Disconnected.NetworkDisconnected::class] = networkDisconnectedHandlers

                // WebSocketEventLost handles every event class except its own event, Resume and
                // NetworkAvailable.
                val webSocketEventLostHandlers = StateHandlerBuilder<ChatSocketStateService.State, ChatSocketStateService.Event, ChatSocketStateService.State.Disconnected.WebSocketEventLost>().a
                webSocketEventLostHandlers[ChatSocketStateService.Event.Connect::class] = StateTransitionLambda(24, 0.toByte())
                webSocketEventLostHandlers[ChatSocketStateService.Event.ConnectionEstablished::class] = StateTransitionLambda(25, 0.toByte())
                webSocketEventLostHandlers[ChatSocketStateService.Event.NetworkNotAvailable::class] = StateTransitionLambda(26, 0.toByte())
                webSocketEventLostHandlers[ChatSocketStateService.Event.UnrecoverableError::class] = StateTransitionLambda(27, 0.toByte())
                webSocketEventLostHandlers[ChatSocketStateService.Event.NetworkError::class] = StateTransitionLambda(28, 0.toByte())
                webSocketEventLostHandlers[ChatSocketStateService.Event.RequiredDisconnection::class] = StateTransitionLambda(29, 0.toByte())
                // Unlike the other entries for this state, Stop uses an event-transition handler.
                webSocketEventLostHandlers[ChatSocketStateService.Event.Stop::class] = EventTransitionLambda(1)
                stateHandlers[ChatSocketStateService.State.Disconnected.WebSocketEventLost::class] = webSocketEventLostHandlers

                val disconnectedByRequestHandlers = StateHandlerBuilder<ChatSocketStateService.State, ChatSocketStateService.Event, ChatSocketStateService.State.Disconnected.DisconnectedByRequest>().a
                // This is the only handler in the table that closes over the service, so it can
                // act on it directly when a further disconnection is required.
                disconnectedByRequestHandlers[ChatSocketStateService.Event.RequiredDisconnection::class] = CapturingLambda(service, 12)
                disconnectedByRequestHandlers[ChatSocketStateService.Event.Connect::class] = EventTransitionLambda(2)
                // DisconnectedByRequest reacts only to RequiredDisconnection and Connect.
                stateHandlers[ChatSocketStateService.State.Disconnected.DisconnectedByRequest::class] = disconnectedByRequestHandlers

                // DisconnectedTemporarily handles the same eight event classes as Connecting.
                val disconnectedTemporarilyHandlers = StateHandlerBuilder<ChatSocketStateService.State, ChatSocketStateService.Event, ChatSocketStateService.State.Disconnected.DisconnectedTemporarily>().a
                disconnectedTemporarilyHandlers[ChatSocketStateService.Event.Connect::class] = EventTransitionLambda(3)
                disconnectedTemporarilyHandlers[ChatSocketStateService.Event.ConnectionEstablished::class] = EventTransitionLambda(5)
                disconnectedTemporarilyHandlers[ChatSocketStateService.Event.NetworkNotAvailable::class] = EventTransitionLambda(6)
                disconnectedTemporarilyHandlers[ChatSocketStateService.Event.WebSocketEventLost::class] = EventTransitionLambda(7)
                disconnectedTemporarilyHandlers[ChatSocketStateService.Event.UnrecoverableError::class] = EventTransitionLambda(8)
                disconnectedTemporarilyHandlers[ChatSocketStateService.Event.NetworkError::class] = EventTransitionLambda(9)
                disconnectedTemporarilyHandlers[ChatSocketStateService.Event.RequiredDisconnection::class] = EventTransitionLambda(10)
                disconnectedTemporarilyHandlers[ChatSocketStateService.Event.Stop::class] = EventTransitionLambda(12)
                stateHandlers[ChatSocketStateService.State.Disconnected.DisconnectedTemporarily::class] = disconnectedTemporarilyHandlers

                // DisconnectedPermanently accepts only Connect and RequiredDisconnection, so every
                // other event is left without a handler while in this state.
                val disconnectedPermanentlyHandlers = StateHandlerBuilder<ChatSocketStateService.State, ChatSocketStateService.Event, ChatSocketStateService.State.Disconnected.DisconnectedPermanently>().a
                disconnectedPermanentlyHandlers[ChatSocketStateService.Event.Connect::class] = EventTransitionLambda(13)
                disconnectedPermanentlyHandlers[ChatSocketStateService.Event.RequiredDisconnection::class] = EventTransitionLambda(14)
                stateHandlers[ChatSocketStateService.State.Disconnected.DisconnectedPermanently::class] = disconnectedPermanentlyHandlers
                Unit
            }
            else -> {
                // Fills the corner triangle with the shift type's color, using drawPath's default
                // fill style.
                val type = captured as ShiftInfoBlockShiftType
                val scope = arg as DrawScope
                // Right-angled triangle in the top-right corner of the canvas.
                val path = Path()
                // On a 40 by 20 canvas the vertices are (0,0), (40,0) and (40,20), so the fill
                // covers half of the area, above the diagonal.
                path.moveTo(0.0f, 0.0f)
                path.lineTo(scope.size.width, 0.0f)
                path.lineTo(scope.size.width, scope.size.height)
                // close() adds the closing edge from (w,h) back to (0,0).
                path.close()
                scope.drawPath(path, type.color)
                Unit
            }
        }
    }
}
