/*
 * Packs thirty unrelated zero-argument actions into one Function0 and picks one by kind on each
 * call: kinds 0 to 28 have their own branch, and any other value goes to the
 * EmployeeDetailsFragment branch. Each branch casts target to the type it expects, so kind and
 * target must be paired by the creator. Several branches read fragment arguments through their
 * delegated properties and wrap them with parametersOf. Branch 7 builds the initial compose-screen
 * data from a view model's ComposeMode and message type. The rest create objects or run a single
 * side effect.
 */
package unnamed

import android.app.Dialog
import android.media.MediaRecorder
import android.os.Build

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.TextFieldScrollerPosition
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
import androidx.compose.foundation.text.input.internal.CursorAnchorInfoController
import androidx.compose.material.DrawerKt
import androidx.compose.material.DrawerState as MaterialDrawerState
import androidx.compose.material3.DrawerState
import androidx.compose.material3.NavigationDrawerKt
import androidx.compose.runtime.SnapshotMutableStateImpl
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.tooling.ComposeViewAdapter
import androidx.compose.ui.unit.Density
import androidx.lifecycle.CoroutineLiveData
import androidx.lifecycle.ViewModelLazy
import androidx.room.BaseRoomConnectionManager

import com.google.accompanist.drawablepainter.DrawablePainter as AccompanistDrawablePainter
import com.google.accompanist.drawablepainter.`DrawablePainter$callback$2$1` as AccompanistDrawableCallback
import com.dorvofen.ui.utils.PDString
import com.dorvofen.ui.utils.PDStringBuilder
import com.skydoves.landscapist.DrawablePainter
import com.skydoves.landscapist.`DrawablePainter$callback$2$1` as LandscapistDrawableCallback

import io.getstream.chat.android.client.parser2.adapters.CustomObjectDtoAdapter
import io.getstream.chat.android.client.socket.ChatSocketStateService
import io.getstream.chat.android.core.internal.fsm.FiniteStateMachine
import io.getstream.sdk.chat.audio.recording.DefaultStreamMediaRecorder

import okhttp3.Handshake
import okhttp3.internal.connection.ConnectPlan

import org.koin.android.ext.android.ComponentCallbackExtKt
import org.koin.androidx.scope.AndroidScopeArchetypesKt
import org.koin.androidx.scope.ComponentActivityExtKt
import org.koin.androidx.scope.RetainedScopeActivity
import org.koin.androidx.scope.ScopeActivity
import org.koin.androidx.scope.ScopeHandlerViewModel
import org.koin.core.Koin
import org.koin.core.component.KoinScopeComponentKt
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope

import planday.feature.login.view.emaillogin.CheckEmailFragment
import planday.feature.overview.view.widgets.punchclock.views.ConfirmationDialogFragment
import planday.feature.people.createoreditemployee.view.CreateOrEditEmployeeFragment
import planday.feature.people.employeedetails.view.EmployeeDetailsFragment
import planday.features.documents.view.DocumentsFragment
import planday.features.documents.viewmodel.ContractsViewModel
import planday.features.messages.MessageType
import planday.features.messages.R
import planday.features.messages.composemessage.ComposeMessageFragment
import planday.features.messages.composemessage.ComposeMessageRecipientLegacyViewData
import planday.features.messages.composemessage.ComposeMessageRecipientsViewData
import planday.features.messages.composemessage.ComposeMessageViewData
import planday.features.messages.composemessage.ComposeMessageViewModel
import planday.features.messages.composesms.ComposeSmsFragment
import planday.features.messages.tablistmessage.toQuotedBody
import planday.features.messages.tablistmessage.toReplySubject
import planday.features.messages.utils.ComposeMode
import planday.shared.shared.discovery.data.proto.DiscoveryData

/**
 * Shared no-argument function whose behaviour is selected by [kind] and applied to [target].
 */
class DispatchInvoker(
  @JvmField val target: Any?,
  @JvmField val kind: Int,
) : Function0<Any?> {
  /**
   * The return type depends on the branch: an object, Unit after a side effect, or null in branch
   * 18. Callers must know what their kind yields. A target that is null or of the wrong type makes
   * the cast in that branch throw.
   */
  override fun invoke(): Any? =
    when (kind) {
      0 -> {
        val service = target as ChatSocketStateService
        // Returns the result of FiniteStateMachine.Companion.a, given a new DispatchFunction that
        // carries the service and kind 28.
        FiniteStateMachine.Companion.a(DispatchFunction(service, 28))
      }
      1 -> {
        val fragment = target as CheckEmailFragment
        // Slot 0 of delegatedProperties is passed as the KProperty, so the delegate reads the
        // email argument.
        val email = fragment.emailArgument.getValue(fragment, CheckEmailFragment.delegatedProperties[0])
        parametersOf(email)
      }
      // A fresh iterator is made on every call, so each invocation starts from the first element.
      2 -> (target as Iterable<*>).iterator()
      3 -> {
        val activity = target as ScopeActivity
        val koin = ComponentCallbackExtKt.a(activity)
        val scopeId = KoinScopeComponentKt.a(activity)
        // Reuses a scope already registered under the activity's scope id. When the lookup gives
        // null, ComponentActivityExtKt.a is called with the activity as both arguments.
        val scope = koin.c.c.get(scopeId) as Scope?
        scope ?: ComponentActivityExtKt.a(activity, activity, AndroidScopeArchetypesKt.a)
      }
      4 -> {
        val owner = target as RetainedScopeActivity
        // value resolves the view model at once from the owner's store, so repeated calls on the
        // same owner reach the same ScopeHandlerViewModel instance.
        val viewModel = ViewModelLazy(
          viewModelClass = ScopeHandlerViewModel::class,
          storeProducer = { owner.viewModelStore },
          factoryProducer = { owner.defaultViewModelProviderFactory },
          extrasProducer = { owner.defaultViewModelCreationExtras },
        ).value
        // Koin.d runs only while the view model holds no value, so later calls return the one
        // already stored.
        if (viewModel.a == null) {
          viewModel.a = Koin.d(
            ComponentCallbackExtKt.a(owner),
            KoinScopeComponentKt.a(owner),
            KoinScopeComponentKt.b(owner),
            null,
            AndroidScopeArchetypesKt.b,
            4,
          )
        }
        // a was filled just above if it was empty, so the non-null assertion holds on this path.
        viewModel.a!!
      }
      // Gives a two-element list, [first, second].
      5 -> (target as Pair<*, *>).toList()
      6 -> {
        val fragment = target as ComposeMessageFragment
        val composeMode = fragment.composeModeArgument.getValue(fragment, ComposeMessageFragment.delegatedProperties[0]) as ComposeMode
        // The parameter order is message type first, then compose mode, the same as branch 8.
        parametersOf(fragment.messageType, composeMode)
      }
      // Worked case: Reply with type Message gives title Reply, a subject from toReplySubject, a
      // quoted body, the sender as the only recipient, messageId set to the message id, and the
      // MessagingWriteMessage placeholder.
      7 -> {
        val model = target as ComposeMessageViewModel
        val mode = model.composeMode
        val type = model.getMessageType()
        val isNew = mode is ComposeMode.New

        val title: PDString
        // The SMS check comes first, so SMS always gets the MessagingSmsNew title whatever the
        // mode.
        if (type == MessageType.SMS) {
          title = PDString(R.string.MessagingSmsNew, 6, false)
        } else if (mode !is ComposeMode.New && mode !is ComposeMode.NewWithRecipients) {
          if (mode is ComposeMode.Forward) {
            title = PDString(R.string.Forward, 6, false)
          } else if (mode is ComposeMode.Reply) {
            title = PDString(R.string.Reply, 6, false)
          } else if (mode is ComposeMode.ReplyAll) {
            title = PDString(R.string.MessagingReplyAll, 6, false)
          } else {
            title = PDString(R.string.NewMessage, 6, false)
          }
        } else {
          title = PDString(R.string.NewMessage, 6, false)
        }

        val subject: PDStringBuilder
        if (!isNew && mode !is ComposeMode.NewWithRecipients) {
          if (mode is ComposeMode.Forward) {
            val message = mode.message
            subject = PDStringBuilder(null, 3)
            // The Forward subject is the ForwardInSubject text, then ": ", then the original
            // subject. A null subject leaves the text ending in ": ".
            subject.appendStringRes(R.string.ForwardInSubject, false)
            subject.appendText(": ")
            val originalSubject = message.subject
            subject.appendText(originalSubject ?: "")
          } else if (mode is ComposeMode.Reply) {
            // Reply and ReplyAll build the same subject from the source message.
            subject = mode.message.toReplySubject()
          } else if (mode is ComposeMode.ReplyAll) {
            subject = mode.message.toReplySubject()
          } else {
            subject = PDStringBuilder(null, 3)
          }
        } else {
          subject = PDStringBuilder(null, 3)
        }

        val body: PDStringBuilder =
          if (!isNew && mode !is ComposeMode.NewWithRecipients) {
            // Forward, Reply and ReplyAll all quote the source message. Every other mode starts
            // with an empty body builder.
            when (mode) {
              is ComposeMode.Forward -> mode.message.toQuotedBody()
              is ComposeMode.Reply -> mode.message.toQuotedBody()
              is ComposeMode.ReplyAll -> mode.message.toQuotedBody()
              else -> PDStringBuilder(null, 3)
            }
          } else {
            PDStringBuilder(null, 3)
          }

        val recipients: ComposeMessageRecipientsViewData =
          when {
            // New and Forward start from the same empty recipient data. Reply preselects only the
            // sender, and ReplyAll preselects the sender plus the original recipients.
            isNew -> ComposeMessageRecipientsViewData.fromRecipient(null, true, 3)
            mode is ComposeMode.NewWithRecipients -> {
              val recipientType = mode.recipientType
              // LinkedHashSet keeps the order of mode.recipients and drops view data items that
              // compare equal. Every entry shares the mode's single recipientType.
              val selected = LinkedHashSet<ComposeMessageRecipientLegacyViewData>()
              val mapped = mode.recipients.map {
                val name = PDString(it.name, null, false, null, null, null, false, false, 510)
                ComposeMessageRecipientLegacyViewData(it.id, name, recipientType)
              }
              selected.addAll(mapped)
              // The second set starts empty, so only the mapped recipients are preselected.
              ComposeMessageRecipientsViewData(selected, HashSet(), false)
            }
            mode is ComposeMode.Forward -> ComposeMessageRecipientsViewData.fromRecipient(null, true, 3)
            mode is ComposeMode.Reply -> ComposeMessageRecipientsViewData.fromRecipient(mode.message.sender, false, 2)
            mode is ComposeMode.ReplyAll -> {
              val message = mode.message
              ComposeMessageRecipientsViewData.fromRecipients(message.sender, message.recipients, false)
            }
            else -> ComposeMessageRecipientsViewData.fromRecipient(null, true, 3)
          }

        // Stays null for new messages and unlisted modes. Only Forward, Reply and ReplyAll carry
        // the source message id.
        var messageId: Long? = null
        if (!isNew && mode !is ComposeMode.NewWithRecipients) {
          if (mode is ComposeMode.Forward) {
            messageId = mode.message.id
          } else if (mode is ComposeMode.Reply) {
            messageId = mode.message.id
          } else if (mode is ComposeMode.ReplyAll) {
            messageId = mode.message.id
          }
        }

        val messageType = MessageType.Message
        val placeholderRes =
          if (type == messageType) R.string.MessagingWriteMessage else R.string.MessagingSmsComposePlaceholderText
        val placeholder = PDString(placeholderRes, 6, false)
        // isMessage and isMessageType are computed the same way but passed as two separate
        // constructor arguments.
        val isMessage = type == messageType
        val isMessageType = type == messageType
        ComposeMessageViewData(
          title, subject, body, ArrayList(), null, recipients, false, false, false,
          messageId, placeholder, isMessage, isMessageType, isNew,
        )
      }
      8 -> {
        // The SMS fragment is read through ComposeMessageFragment's compose-mode delegate. Only
        // the cast differs from branch 6.
        val fragment: ComposeMessageFragment = target as ComposeSmsFragment
        val composeMode = fragment.composeModeArgument.getValue(fragment, ComposeMessageFragment.delegatedProperties[0]) as ComposeMode
        parametersOf(fragment.messageType, composeMode)
      }
      9 -> {
        val adapter = target as ComposeViewAdapter
        // The hard cast requires the adapter's first child to be a ComposeView. The second cast is
        // optional, so G is skipped when that child is not a ViewRootForTest, while
        // Snapshot.Companion.f runs either way.
        val composeView = adapter.getChildAt(0) as ComposeView
        val rootForTest = composeView.getChildAt(0) as? ViewRootForTest
        rootForTest?.G()
        Snapshot.Companion.f()
        Unit
      }
      10 -> {
        (target as ConfirmationDialogFragment).h0(true, false)
        Unit
      }
      11 -> ConnectPlan.b(target as Handshake)
      // ":memory:" is SQLite's name for an in-memory database, passed to the driver wrapper's a.
      12 -> (target as BaseRoomConnectionManager.DriverWrapper).a(":memory:")
      13 -> parametersOf((target as ContractsViewModel).unsignedContractLauncher)
      14 -> (target as LegacyTextFieldState).d()
      15 -> {
        val orientation = target as Orientation
        // A new scroller position for the given orientation, with 0.0f as its initial value.
        TextFieldScrollerPosition(orientation, 0.0f)
      }
      16 -> {
        (target as CoroutineLiveData<*>).m = null
        Unit
      }
      17 -> {
        val fragment = target as CreateOrEditEmployeeFragment
        val type = fragment.typeArgument.getValue(fragment, CreateOrEditEmployeeFragment.delegatedProperties[0])
        parametersOf(type)
      }
      18 -> {
        val coordinates = (target as CursorAnchorInfoController).a.c()
        if (coordinates != null && coordinates.takeIf { it.d() } != null) {
          throw NullPointerException()
        }
        null
      }
      19 -> {
        val members = (target as CustomObjectDtoAdapter).a.members
        // The adapter's member names come first and "extraData" is appended last. For example,
        // members id and type give [id, type, extraData].
        members.map { it.name } + "extraData"
      }
      20 -> {
        val recorder = target as DefaultStreamMediaRecorder
        // Below API 31 the recorder comes from the no-argument MediaRecorder constructor. From 31
        // on, MediaRecorderFactory.create receives the recorder's a.
        if (Build.VERSION.SDK_INT < 31) {
          MediaRecorder()
        } else {
          MediaRecorderFactory.create(recorder.a)
        }
      }
      21 -> {
        val session = target as TextContextMenuSession
        session.close()
        Unit
      }
      22 -> {
        (target as Dialog).setOnDismissListener(null)
        Unit
      }
      // Returns target unchanged. The cast only checks that it is DiscoveryData.
      23 -> target as DiscoveryData
      24 -> {
        val fragment = target as DocumentsFragment
        // Fragment.context is null when the fragment is not attached, and that null is passed on
        // into the parameters unchanged.
        val context = fragment.context
        val launcher = fragment.callback
        parametersOf(context, launcher)
      }
      // Same shape as the next branch, one for each library's DrawablePainter.
      25 -> LandscapistDrawableCallback(target as DrawablePainter)
      26 -> AccompanistDrawableCallback(target as AccompanistDrawablePainter)
      27 -> {
        val state = target as DrawerState
        // Density is read from the state object held in d. A null value means it was never set and
        // raises the error below.
        val density = (state.d as SnapshotMutableStateImpl<*>).value as Density?
        if (density == null) {
          throw IllegalArgumentException(
            "The density on DrawerState (${state}) was not set. Did you use DrawerState with the ModalNavigationDrawer or DismissibleNavigationDrawer composables?",
          )
        }
        density.M1(NavigationDrawerKt.a)
      }
      // Unlike the material3 branch above, there is no null check before M1 is called.
      28 -> (target as MaterialDrawerState).a().M1(DrawerKt.b)
      else -> {
        // Catches every kind outside 0 to 28, including negative ones, so an unknown kind fails
        // the cast unless target is an EmployeeDetailsFragment. The three arguments are read from
        // property slots 0, 1 and 2 in that order.
        val fragment = target as EmployeeDetailsFragment
        val properties = EmployeeDetailsFragment.delegatedProperties
        val employeeId = fragment.employeeIdArgument.getValue(fragment, properties[0])
        val entity = fragment.entityArgument.getValue(fragment, properties[1])
        val items = fragment.itemsArgument.getValue(fragment, properties[2])
        parametersOf(employeeId, entity, items)
      }
    }
}
