/*
 * Works as one zero-argument lambda whose behaviour `kind` picks. `invoke` casts `receiver` to the
 * type that case expects, then builds a value from it or runs an action and returns Unit. Most
 * fragment cases read delegated properties through the fragment's delegatedProperties array and
 * pack them with Koin's parametersOf. Other cases build view-model factories, derive hash values
 * or configure a media player. A receiver whose type does not fit the kind fails with a
 * ClassCastException at the cast.
 */
package unnamed

import android.app.Application
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider
import androidx.compose.material.ripple.AndroidRippleNode
import androidx.compose.runtime.SnapshotMutableStateImpl
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.node.DrawModifierNodeKt
import androidx.compose.ui.text.AnnotatedString
import androidx.media3.common.AudioAttributes
import androidx.media3.common.util.Assertions
import androidx.media3.exoplayer.ExoPlayer
import coil.compose.AsyncImagePainter
import coil.request.ImageRequest
import com.android.planday.calendarpicker.models.SelectTimeResult
import com.dorvofen.ui.base.BaseFragmentViewModel
import com.dorvofen.ui.compose.alerts.activitynotfound.ActivityNotFoundAlertViewModel
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.api.ChatClientConfig
import io.getstream.chat.android.client.api.models.QueryChannelsRequest
import io.getstream.chat.android.compose.viewmodel.channel.ChannelAttachmentsViewModelFactory
import io.getstream.chat.android.compose.viewmodel.channel.ChannelHeaderViewModel
import io.getstream.chat.android.compose.viewmodel.channel.ChannelInfoMemberViewModel
import io.getstream.chat.android.compose.viewmodel.channel.ChannelInfoViewModel
import io.getstream.chat.android.compose.viewmodel.channel.ChannelMediaAttachmentsPreviewViewAction
import io.getstream.chat.android.compose.viewmodel.channel.ChannelMediaAttachmentsPreviewViewModel
import io.getstream.chat.android.models.User
import io.intercom.android.sdk.AppIdentityInjector
import io.intercom.android.sdk.survey.ui.models.Answer
import java.util.Date
import org.koin.android.compat.ViewModelCompat
import org.koin.core.parameter.parametersOf
import planday.feature.overview.view.widgets.attendance.AttendanceDepartmentSelectorFragment
import planday.feature.schedule.breakseditor.view.BreaksEditorFragment
import planday.features.absence.view.fragment.AbsenceAccountDetailsFragment
import planday.features.absence.view.fragment.AbsenceAccountDetailsFragmentLegacy
import planday.features.absence.view.fragment.AbsenceSelectAccountFragment
import planday.features.absence.view.fragment.AbsenceSelectDateRangeForNewAbsenceFragment
import planday.features.absencerequests.view.AbsenceRequestsFragment
import planday.features.breakeditor.editor.view.BreakEditorFragment
import planday.features.breakeditor.list.view.BreaksListFragment
import planday.features.messages.chat.files.ChannelFilesAttachmentsFragment
import planday.features.messages.chat.media.ChannelMediaAttachmentsFragment
import planday.repository.approveshifts.network.model.PunchClockApprovalAwaitingData
import planday.repository.approveshifts.network.model.PunchClockBreak
import planday.shared.shared.chat.data.proto.ChatPortalSettings
import planday.shared.shared.webmessageapp.domain.entity.PortalSettingsEntity

/**
 * `receiver` is the object each case casts and acts on; `kind` is fixed at construction, so one
 * instance always runs the same case.
 */
class ValueProvider(
    val receiver: Any?,
    val kind: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val fragment = receiver as AbsenceAccountDetailsFragment
                // The delegate is read with property entry 0 and must be a Number; it is widened
                // to Long, so an Int 42 becomes 42L.
                val accountIdDelegate = fragment.accountIdDelegate.getValue(fragment, AbsenceAccountDetailsFragment.delegatedProperties[0])
                return parametersOf(
                    (accountIdDelegate as Number).toLong()
                )
            }
            1 -> {
                val fragment = receiver as AbsenceAccountDetailsFragmentLegacy
                val accountIdArg = fragment.accountIdArg.getValue(fragment, AbsenceAccountDetailsFragmentLegacy.delegatedProperties[0])
                return parametersOf(
                    (accountIdArg as Number).toLong()
                )
            }
            2 -> {
                val fragment = receiver as AbsenceRequestsFragment
                // A navigation value that is not a List fails the cast inside the call.
                val path = fragment.navigationPath.getValue(fragment, AbsenceRequestsFragment.delegatedProperties[0])
                return parametersOf(
                    path as List<*>
                )
            }
            3 -> {
                val fragment = receiver as AbsenceSelectAccountFragment
                val accounts = fragment.accounts.getValue(fragment, AbsenceSelectAccountFragment.delegatedProperties[0])
                // Reads two delegates with entries 0 and 1 of delegatedProperties; parametersOf
                // holds them in the order given, accounts first.
                val selectedRange = fragment.selectedRange.getValue(fragment, AbsenceSelectAccountFragment.delegatedProperties[1])
                return parametersOf(
                    accounts as List<*>,
                    selectedRange as SelectTimeResult,
                )
            }
            4 -> {
                val fragment = receiver as AbsenceSelectDateRangeForNewAbsenceFragment
                val accounts = fragment.accounts.getValue(fragment, AbsenceSelectDateRangeForNewAbsenceFragment.delegatedProperties[0])
                return parametersOf(
                    accounts as List<*>
                )
            }
            // Runs the use case and returns Unit instead of its result; the same holds for kinds 6
            // and 24.
            5 -> {
                (receiver as ActivityNotFoundAlertViewModel).goToPlayStoreUseCase.execute()
                return Unit
            }
            6 -> {
                DrawModifierNodeKt.a(receiver as AndroidRippleNode)
                return Unit
            }
            7 -> {
                return (receiver as TextContextMenuDataProvider).v0()
            }
            8 -> {
                return Answer.MediaAnswer.MediaItem.a(receiver as Answer.MediaAnswer.MediaItem)
            }
            9 -> {
                return AppIdentityInjector.j(receiver as Application)
            }
            10 -> {
                // A new iterator is created on each call and starts at the first element.
                return (receiver as Array<*>).iterator()
            }
            11 -> {
                // Reads the current value of the painter's `O` snapshot state; a null or
                // non-ImageRequest value fails the non-null cast.
                return ((receiver as AsyncImagePainter).O as SnapshotMutableStateImpl<*>).value as ImageRequest
            }
            12 -> {
                val fragment = receiver as AttendanceDepartmentSelectorFragment
                val departmentList = fragment.departmentList.getValue(fragment, AttendanceDepartmentSelectorFragment.delegatedProperties[0])
                return parametersOf(
                    departmentList as List<*>
                )
            }
            13 -> {
                val viewModel = receiver as BaseFragmentViewModel<*, *, *>
                // Passes the view model and the Kotlin class returned by its viewModelClass() to
                // ViewModelCompat.b.
                return ViewModelCompat.b(viewModel, viewModel.viewModelClass().kotlin, null, 28)
            }
            14 -> {
                // Kinds 14 and 18 return the receiver itself; the cast only checks its type.
                return (receiver as AnnotatedString)
            }
            15 -> {
                val fragment = receiver as BreakEditorFragment
                // Three delegates, entries 0 to 2, are packed in start, end, break order.
                return parametersOf(
                    fragment.shiftStartDate.getValue(fragment, BreakEditorFragment.delegatedProperties[0]) as Date,
                    fragment.shiftEndDate.getValue(fragment, BreakEditorFragment.delegatedProperties[1]) as Date,
                    fragment.punchClockBreak.getValue(fragment, BreakEditorFragment.delegatedProperties[2]) as PunchClockBreak
                )
            }
            16 -> {
                val fragment = receiver as BreaksEditorFragment
                // These two fragment fields are read directly rather than through delegates.
                return parametersOf(
                    fragment.transferDataFromFullCreateView,
                    fragment.navigationPath
                )
            }
            17 -> {
                // This case reads its delegate with entry 1 of delegatedProperties rather than
                // entry 0.
                val fragment = receiver as BreaksListFragment
                return parametersOf(
                    fragment.shiftData.getValue(fragment, BreaksListFragment.delegatedProperties[1]) as PunchClockApprovalAwaitingData
                )
            }
            18 -> {
                return (receiver as Rect)
            }
            19 -> {
                val fragment = receiver as ChannelFilesAttachmentsFragment
                // Files use one type filter and media in kind 23 use two; the third argument
                // differs only in the index given to IndexedLambda.
                return ChannelAttachmentsViewModelFactory(
                    fragment.channelId.getValue(fragment, ChannelFilesAttachmentsFragment.delegatedProperties[0]) as String,
                    listOf("file"),
                    IndexedLambda(10)
                )
            }
            20 -> {
                val viewModel = receiver as ChannelHeaderViewModel
                // Kinds 20 to 22 call the view model's own `a` with the view model as argument and
                // return its result.
                return viewModel.a.invoke(viewModel)
            }
            21 -> {
                val viewModel = receiver as ChannelInfoMemberViewModel
                return viewModel.a.invoke(viewModel)
            }
            22 -> {
                val viewModel = receiver as ChannelInfoViewModel
                return viewModel.a.invoke(viewModel)
            }
            23 -> {
                val fragment = receiver as ChannelMediaAttachmentsFragment
                return ChannelAttachmentsViewModelFactory(
                    fragment.channelIdDelegate.getValue(fragment, ChannelMediaAttachmentsFragment.delegatedProperties[0]) as String,
                    listOf("image", "video"),
                    IndexedLambda(29)
                )
            }
            24 -> {
                (receiver as ChannelMediaAttachmentsPreviewViewModel).p(ChannelMediaAttachmentsPreviewViewAction.DismissSharingClick)
                return Unit
            }
            25 -> {
                // Adds a fixed constant to the request's hashCode; Int addition wraps, so a
                // hashCode near Int.MAX_VALUE gives a negative sum.
                return (receiver as QueryChannelsRequest).hashCode() + 356878952
            }
            26 -> {
                // Only the id feeds this value, so two User objects with equal ids give equal
                // results, again with wrapping addition.
                return (receiver as User).id.hashCode() + 2069068523
            }
            27 -> {
                // The player builder takes the context held in the chat builder's `c`.
                val context = (receiver as ChatClient.Builder).c
                val builder = ExoPlayer.Builder(context)
                val attributesBuilder = AudioAttributes.Builder()
                attributesBuilder.a = 0
                attributesBuilder.a = 2
                val attributes = AudioAttributes(attributesBuilder.a)
                // Assertions.f gets the negated `u` flag before `i` and `j` are assigned on the
                // builder.
                Assertions.f(!builder.u)
                builder.i = attributes
                // Let the player handle audio focus
                builder.j = true
                return builder.a()
            }
            28 -> {
                return (receiver as ChatClientConfig).g
            }
            else -> {
                // Every kind not matched above, including negative ones, lands here and wraps the
                // entity's chatEnabled flag in a new ChatPortalSettings.
                return ChatPortalSettings((receiver as PortalSettingsEntity).chatEnabled)
            }
        }
    }
}
