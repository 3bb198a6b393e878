/*
 * Produces one of many unrelated values, chosen by kind and computed from the input given at
 * construction. Each branch casts input to the type it expects, so a mismatched kind and input
 * throws ClassCastException. The branches build argument sets for overview widgets and fragments,
 * wrap an OkHttp Call.Factory in a network client, compose end-of-input error text for parser
 * operations, build a polymorphic serial descriptor, compute a preview clock's longest duration,
 * and create a dialog or a tab list. Any kind outside 0 to 28 falls through to the recipient
 * selector tabs. Nothing is cached, so each invoke computes its value again.
 */
package unnamed

import androidx.compose.runtime.SnapshotMutableStateImpl
import androidx.compose.ui.tooling.animation.PreviewAnimationClock
import androidx.compose.ui.tooling.animation.clock.ComposeAnimationClock
import androidx.compose.ui.tooling.animation.clock.InfiniteTransitionClock
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavBackStackEntry
import coil3.RealImageLoader
import coil3.disk.DiskCache
import coil3.network.okhttp.internal.CallFactoryNetworkClient
import com.google.android.gms.maps.model.CameraPosition
import com.google.firebase.sessions.UuidGenerator
import com.google.maps.android.compose.CameraPositionState
import com.dorvofen.ui.base.tabs.TabItem
import com.dorvofen.ui.utils.PDString
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.state.event.handler.chat.DefaultChatEventHandler
import io.getstream.chat.android.state.event.handler.chat.factory.ChatEventHandlerFactory
import io.getstream.chat.android.state.plugin.state.querychannels.internal.QueryChannelsMutableState
import io.intercom.android.sdk.survey.QuestionState
import io.intercom.android.sdk.ui.preview.model.PreviewUiState
import io.ktor.http.content.OutgoingContent
import kotlin.jvm.internal.Ref
import kotlinx.datetime.internal.format.parser.NumberSpanParserOperation
import kotlinx.datetime.internal.format.parser.PlainStringParserOperation
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.descriptors.withContext
import okhttp3.Call
import okhttp3.internal.ws.RealWebSocket
import okhttp3.internal.ws.WebSocketWriter
import planday.feature.login.databinding.DialogPortalUrlInfoBinding
import planday.feature.login.view.permissions.NotificationPermissionFragment
import planday.feature.login.view.portalurl.PortalURLInfoDialog
import planday.feature.login.view.portalurl.PortalUrlFragment
import planday.feature.login.viewmodel.permissions.NotificationPermissionViewModel
import planday.feature.overview.view.widgets.punchclock.component.PunchClockExtraShiftBottomSheet
import planday.feature.overview.viewmodel.OverviewWidgetInput
import planday.feature.recipient_selector.R
import planday.feature.recipient_selector.tabs.departments.view.DepartmentsRecipientSelectorTabFragment
import planday.feature.recipient_selector.tabs.employees.view.EmployeesRecipientSelectorTabFragment
import planday.feature.recipient_selector.tabs.groups.view.GroupsRecipientSelectorTabFragment
import planday.feature.recipient_selector.view.RecipientSelectorFragment
import planday.features.punchclockapproval.list.view.PunchclockApprovalFragment

// Shared supplier; kind selects which value is produced from input
class `SwitchSupplier`(val input: Any?, val kind: Int) : Function0<Any?> {
  override operator fun invoke(): Any? = when (kind) {
    0 -> {
      val entry: NavBackStackEntry = input as NavBackStackEntry
            entry.v.b()
    }
    1 -> {
      // Runs the given function only for its side effect and returns Unit, discarding the
      // function's own result.
      val action: Function0<*> = input as kotlin.jvm.functions.Function0<*>
            action.invoke()
      Unit
    }
    2 -> {
      val loader: RealImageLoader = input as RealImageLoader
            // The cast targets a nullable type, so a null value passes through as a null
            // DiskCache.
            loader.a.e.value as DiskCache?
    }
    3 -> {
      val fragment: NotificationPermissionFragment = input as NotificationPermissionFragment
            val viewModel: NotificationPermissionViewModel = fragment.viewModel
      // The RequestPermission event is emitted first, and only then is
      // setNotificationPermissionRequested called on the use case's repository. The branch returns
      // Unit.
      viewModel.events.emitEvent(NotificationPermissionViewModel.NotificationPermissionEvent.RequestPermission)
      viewModel.setNotificationPermissionRequestedUseCase.repository.setNotificationPermissionRequested()
      Unit
    }
    4 -> {
      // The message text embeds whatever operation.b() returns.
      val operation: NumberSpanParserOperation = input as NumberSpanParserOperation
            "Unexpected end of input: yet to parse ${operation.b()}"
    }
    5 -> {
      val content: OutgoingContent.ReadChannelContent = input as OutgoingContent.ReadChannelContent
            content.d()
    }
    6 -> {
      val factory: Call.Factory = input as okhttp3.Call.Factory
            // This kind wraps a factory that already exists when invoke runs.
            CallFactoryNetworkClient(factory)
    }
    7 -> {
      val supplier: LazyValueSupplier = input as LazyValueSupplier
            // Here the factory is obtained from the supplier at each invoke, and the cast fails if
            // the supplier returns anything other than a Call.Factory.
            val call: Call.Factory = supplier.invoke() as okhttp3.Call.Factory
            CallFactoryNetworkClient(call)
    }
    8 -> {
      val widgetInput: OverviewWidgetInput.OverviewAttendanceInput = input as OverviewWidgetInput.OverviewAttendanceInput
            // Kinds 8 to 14 differ only in argument order and count. Attendance and open shift
            // pass a new MutableLiveData before the loading state. Events, news and schedule pass
            // the loading state first.
            org.koin.core.parameter.a(MutableLiveData<Any?>(), widgetInput.overviewLoadingState)
    }
    9 -> {
      val widgetInput: OverviewWidgetInput.OverviewEventsInput = input as OverviewWidgetInput.OverviewEventsInput
            org.koin.core.parameter.a(widgetInput.overviewLoadingState, MutableLiveData<Any?>())
    }
    10 -> {
      val widgetInput: OverviewWidgetInput.OverviewNewsInput = input as OverviewWidgetInput.OverviewNewsInput
            org.koin.core.parameter.a(widgetInput.overviewLoadingState, MutableLiveData<Any?>())
    }
    11 -> {
      val widgetInput: OverviewWidgetInput.OverviewOpenShiftInput = input as OverviewWidgetInput.OverviewOpenShiftInput
            org.koin.core.parameter.a(MutableLiveData<Any?>(), widgetInput.overviewLoadingState)
    }
    12 -> {
      val widgetInput: OverviewWidgetInput.OverviewPunchClockInput = input as OverviewWidgetInput.OverviewPunchClockInput
            // The punch clock input adds its listener as a first argument, ahead of a new
            // MutableLiveData and the loading state.
            org.koin.core.parameter.a(widgetInput.toPunchClockListener(), MutableLiveData<Any?>(), widgetInput.overviewLoadingState)
    }
    13 -> {
      val widgetInput: OverviewWidgetInput.OverviewRequestInput = input as OverviewWidgetInput.OverviewRequestInput
            // The request widget gets a MediatorLiveData where the other widgets get a
            // MutableLiveData.
            org.koin.core.parameter.a(MediatorLiveData<Any?>(), widgetInput.overviewLoadingState)
    }
    14 -> {
      val widgetInput: OverviewWidgetInput.OverviewYourScheduleWidgetInput = input as OverviewWidgetInput.OverviewYourScheduleWidgetInput
            org.koin.core.parameter.a(widgetInput.overviewLoadingState, MutableLiveData<Any?>())
    }
    15 -> {
      val operation: PlainStringParserOperation = input as PlainStringParserOperation
            // If operation.a renders as abc, the result is: Unexpected end of input: yet to parse
            // 'abc'
            buildString {
              append("Unexpected end of input: yet to parse '")
              append(operation.a)
              append('\'')
            }
    }
    16 -> {
      val serializer: PolymorphicSerializer<*> = input as PolymorphicSerializer<*>
      // No element descriptors are passed through the varargs, so any elements come from
      // LambdaDispatcher2 invoked on the builder. The finished descriptor is then tied to the
      // serializer's baseClass by withContext.
      val descriptors: Array<SerialDescriptor> = emptyArray()
      val builder = LambdaDispatcher2(serializer, 18)
            buildSerialDescriptor(
        "kotlinx.serialization.Polymorphic",
        PolymorphicKind.OPEN,
        *descriptors
      ) {
        builder.invoke(this)
      }.withContext(serializer.baseClass)
    }
    17 -> {
      val fragment: PortalUrlFragment = input as PortalUrlFragment
            // The binding is inflated with the dialog's own inflater and stored on the dialog
            // before setContentView. The dialog is returned without being shown.
            val dialog: PortalURLInfoDialog = PortalURLInfoDialog(fragment.requireContext())
      val binding: DialogPortalUrlInfoBinding = DialogPortalUrlInfoBinding.inflate(dialog.layoutInflater)
      dialog.binding = binding
      dialog.setContentView(binding.root)
      dialog
    }
    18 -> {
      val clock: PreviewAnimationClock = input as PreviewAnimationClock
      // longest duration among all finite animation clocks
      val iterator: kotlin.collections.Iterator<Any?> =
          (clock.b.values + clock.c.values + clock.d.values + clock.f.values).iterator()
      // The four clock maps are joined into one sequence. animDuration stays null only when all
      // four are empty.
      var animDuration: Long? = null
      if (iterator.hasNext())
      {
        // The first clock seeds the maximum, and the loop keeps any larger value. For durations
        // 300, 500 and 200 the result is 500.
        animDuration = (iterator.next() as ComposeAnimationClock).a()
        while (iterator.hasNext())
        {
                      val e: Long = (iterator.next() as ComposeAnimationClock).a()
          // The !! cannot fail because animDuration was set before the loop began.
          if (animDuration!! < e)
          animDuration = e
        }
      }
      // longest single iteration among infinite transitions
      val repeatIterator: kotlin.collections.Iterator<Any?> = clock.e.values.iterator()
      // Mirrors the search above, but over the clocks in clock.e, using c() of each
      // InfiniteTransitionClock.
      var repeatDuration: Long? = null
      if (repeatIterator.hasNext())
      {
        repeatDuration = (repeatIterator.next() as InfiniteTransitionClock).c()
        while (repeatIterator.hasNext())
        {
                      val e: Long = (repeatIterator.next() as InfiniteTransitionClock).c()
          if (repeatDuration!! < e)
          repeatDuration = e
        }
      }
      // A missing maximum counts as 0, so with no clocks at all the result is 0. With 500 and 800
      // the result is 800.
      maxOf(animDuration ?: 0L, repeatDuration ?: 0L)
    }
    19 -> {
      val state: PreviewUiState = input as PreviewUiState
            io.intercom.android.sdk.ui.preview.ui.d(state)
    }
    20 -> {
      val generator: UuidGenerator = input as UuidGenerator
            // Each invoke takes the generator's next value and returns it as a string.
            generator.next().toString()
    }
    21 -> {
      val sheet: PunchClockExtraShiftBottomSheet = input as PunchClockExtraShiftBottomSheet
            org.koin.core.parameter.a(sheet.punchClockListener, sheet.restrictions, sheet.extraShifts)
    }
    22 -> {
      // The state holder is cast to SnapshotMutableStateImpl to read its value, so any other State
      // implementation in c throws here.
      val cameraState: CameraPositionState = input as CameraPositionState
            ((cameraState.c as SnapshotMutableStateImpl<*>).value as CameraPosition).b
    }
    23 -> {
      val fragment: PunchclockApprovalFragment = input as PunchclockApprovalFragment
            org.koin.core.parameter.a(fragment.navigation, fragment.navigationPath)
    }
    24 -> {
      val state: QueryChannelsMutableState = input as QueryChannelsMutableState
            // When state.o is null, a new ChatEventHandlerFactory is built from the ChatClient
            // obtained through its companion.
            val eventHandlingFactory: ChatEventHandlerFactory =
                state.o ?: ChatEventHandlerFactory(ChatClient.Companion.c().y)
      DefaultChatEventHandler(state.f, eventHandlingFactory.a)
    }
    25 -> {
      val state: QuestionState = input as QuestionState
            QuestionState.a(state)
    }
    26 -> {
      val socket: RealWebSocket = input as RealWebSocket
            // Kinds 26 to 28 hand the socket, writer or reference to static functions of
            // RealWebSocket and return their results.
            RealWebSocket.b(socket)
    }
    27 -> {
      val writer: WebSocketWriter = input as WebSocketWriter
            RealWebSocket.a(writer)
    }
    28 -> {
      val ref: Ref.ObjectRef<*> = input as Ref.ObjectRef<*>
            RealWebSocket.c(ref)
    }
    else -> {
      // Every kind not matched above, negative ones included, ends here. It builds three tabs in a
      // fixed order: employees, groups, departments. Only the employees tab copies
      // filterOutCurrentUser from the fragment.
      val fragment: RecipientSelectorFragment = input as RecipientSelectorFragment
            kotlin.collections.V(
        TabItem(PDString(R.string.Employees, 6, false), EmployeesRecipientSelectorTabFragment().apply {
          filterOutCurrentUser = fragment.filterOutCurrentUser
        }),
        TabItem(PDString(R.string.EmployeeGroups, 6, false), GroupsRecipientSelectorTabFragment()),
        TabItem(PDString(R.string.Departments, 6, false), DepartmentsRecipientSelectorTabFragment())
      )
    }
  }
}
