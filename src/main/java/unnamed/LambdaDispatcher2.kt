/*
 * Adapts 29 unrelated callbacks into one Function1 type: the integer dispatch picks a branch in
 * invoke, and captured supplies that branch's receiver or context object. Each branch casts
 * captured and the incoming argument to the types it expects, then does one job such as updating
 * view or Compose state, setting up serialization descriptors, closing a response body or shutting
 * down a recomposer. Many branches return Unit, while others return a built value such as a Pair,
 * a list, a string, an IntOffset or a new MutableState. Because captured and dispatch are fixed at
 * construction, one instance always runs the same branch.
 */
package unnamed

import android.content.Context
import android.os.Environment
import android.view.View

import androidx.compose.foundation.content.ReceiveContentNode
import androidx.compose.foundation.content.internal.DragAndDropRequestPermission_androidKt
import androidx.compose.foundation.text.input.internal.RecordingInputConnection
import androidx.compose.material3.DrawerDefaults
import androidx.compose.material3.DrawerState
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.internal.FloatProducer
import androidx.compose.runtime.ControlledComposition
import androidx.compose.runtime.MovableContentState
import androidx.compose.runtime.MovableContentStateReference
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.SnapshotMutableFloatStateImpl
import androidx.compose.runtime.SnapshotMutableStateImpl
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.snapshots.SnapshotMutableState
import androidx.compose.ui.draganddrop.DragAndDropEvent
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsPropertiesKt
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.progressBarRangeInfo
import androidx.compose.ui.text.font.FontVariation
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.media3.exoplayer.ExoPlayer
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.maps.model.CameraPosition
import com.google.maps.android.compose.CameraPositionState
import com.dorvofen.ninetofiveapp.PlandayApplication
import com.dorvofen.ninetofiveapp.ui.activities.PreLoginViewModel
import com.dorvofen.ninetofiveapp.ui.di.appModules
import com.dorvofen.ninetofiveapp.ui.fragments.schedule.shifts.holder.OpenShiftItemHolder
import com.dorvofen.ui.navigation.ComposeDialogConfig
import com.dorvofen.ui.navigation.ComposeDialogState
import com.dorvofen.ui.navigation.NavigatorImpl

import io.getstream.chat.android.client.api2.MoshiChatApi
import io.getstream.chat.android.client.api2.model.response.QueryChannelsResponse
import io.getstream.chat.android.models.ChannelData
import io.getstream.chat.android.models.PushPreference
import io.intercom.android.sdk.ui.preview.ui.PreviewUriKt
import io.ktor.http.ContentType
import io.ktor.http.cio.HttpHeadersMap
import io.ktor.http.cio.MultipartEvent
import io.ktor.util.TextKt

import java.io.File

import kotlin.math.roundToInt

import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.CancellationException
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.internal.ObjectSerializer

import okhttp3.ResponseBody

import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.KoinApplication
import org.koin.core.logger.Level

import planday.feature.news.details.view.NewsDetailsFragment
import planday.feature.news.details.viewmodel.AttachmentViewData
import planday.feature.news.details.viewmodel.NewsDetailsViewModel
import planday.feature.overview.view.widgets.punchclock.viewmodel.PunchClockMapViewState
import planday.feature.overview.viewmodel.OverviewViewState
import planday.feature.schedule.quickcreate.view.picker.events.PickerItemSelected
import planday.feature.schedule.quickcreate.viewmodel.QuickCreateShiftBottomSheetViewModel
import planday.feature_shift_requests.databinding.FragmentPersonalRequestsBinding
import planday.feature_shift_requests.pending_approval.personal_requests.view.PersonalRequestsFragment
import planday.features.documents.view.PayslipsFragment
import planday.features.documents.view.model.PayslipsViewData
import planday.features.documents.viewmodel.PayslipsViewModel
import planday.util.logger.TLog

/**
 * Single [Function1] implementation whose behaviour is selected by [dispatch],
 * operating on the value held in [captured].
 */
class LambdaDispatcher2(@JvmField val captured: Any?, @JvmField val dispatch: Int) : Function1<Any?, Any?> {
    /**
     * Drops config and binds the navigator to dispatch 5, so the resulting function only resets
     * that navigator's dialog state.
     */
    constructor(config: ComposeDialogConfig<*>, navigator: NavigatorImpl) : this(navigator, 5)

    /**
     * A captured or arg value of the wrong type for the chosen branch throws ClassCastException;
     * any dispatch outside 0 to 28 falls through to the saver branch at the end.
     */
    override fun invoke(arg: Any?): Any? = when (dispatch) {
        0 -> {
            val contentType = captured as ContentType
            val ext = arg as String
            // The result of TextKt.b on the string comes first in the pair and the captured
            // content type second.
            Pair(TextKt.b(ext), contentType)
        }
        1 -> {
            val chatApi = captured as MoshiChatApi
            val response = arg as QueryChannelsResponse
            // The result is a list with one entry per channel in the response, in the same order.
            response.channels.map(chatApi::X)
        }
        2 -> {
            val movableState = captured as MovableContentState
            val reference = arg as MovableContentStateReference
            movableState.a.i(reference.e)
        }
        3 -> {
            val part = captured as MultipartEvent.MultipartPart
            // When arg is null nothing is touched, and the branch returns Unit either way.
            if (arg as Throwable? != null) {
                (part.a.q() as HttpHeadersMap).e()
            }
            Unit
        }
        4 -> {
            val drawerState = captured as DrawerState
            val density = arg as Density
            val anchoredState = drawerState.c
            val offset = (anchoredState.j as SnapshotMutableFloatStateImpl).a()
            // Falls back to the open/closed anchor while the offset is not yet known
            val x = if (!offset.isNaN()) offset.roundToInt()
            else if ((anchoredState.h as SnapshotMutableStateImpl<*>).value as DrawerValue == DrawerValue.Open) 0
            else -density.O0(DrawerDefaults.b)
            // Only the horizontal offset is computed here, and the vertical component is always 0.
            IntOffset(x, 0)
        }
        5 -> {
            val navigator = captured as NavigatorImpl
            navigator.dialogState.value
            // The navigator's dialog state is reset to ComposeDialogState.None whatever value it
            // held before.
            navigator.dialogState.value = ComposeDialogState.None
            Unit
        }
        6 -> {
            val fragment = captured as NewsDetailsFragment
            // Hands the tapped attachment to the fragment's view model.
            val attachment = arg as AttachmentViewData
            (fragment.viewModel as NewsDetailsViewModel).openAttachment(attachment)
            Unit
        }
        7 -> {
            val viewModel = captured as NewsDetailsViewModel
            // Posts the event rather than setting it, so this can be called from a background
            // thread.
            viewModel.event.postValue(NewsDetailsViewModel.NewsDetailsEvents.ActivityNotFoundToOpenFile)
            Unit
        }
        8 -> {
            val serializer = captured as ObjectSerializer<*>
            val builder = arg as ClassSerialDescriptorBuilder
            // Assigns the serializer's stored annotations to the descriptor being built.
            builder.annotations = serializer.b
            Unit
        }
        9 -> {
            // A null body is skipped by the safe call.
            val body = captured as ResponseBody?
            body?.close()
            Unit
        }
        10 -> {
            val holder = captured as OpenShiftItemHolder
            val count = arg as Long?
            val checkmarkIcon = holder.checkmarkIcon
            // Skips the update when the holder is not bound to an adapter position. A count of 0
            // shows the checkmark, while 3 or null hides it.
            if (holder.adapterPosition != RecyclerView.NO_POSITION) {
                if (count == null || count != 0L) checkmarkIcon.visibility = View.GONE
                else checkmarkIcon.visibility = View.VISIBLE
            }
            Unit
        }
        11 -> {
            val overviewState = captured as OverviewViewState
            val receiver = arg as SemanticsPropertyReceiver
            // Passes the state's semanticsDescription and the receiver to SemanticsPropertiesKt.g.
            SemanticsPropertiesKt.g(overviewState.semanticsDescription, receiver)
            Unit
        }
        12 -> {
            arg as InspectorInfo
            throw NullPointerException()
        }
        13 -> {
            val fragment = captured as PayslipsFragment
            val item = arg as PayslipsViewData
            // The path is the app-specific downloads directory plus the platform separator and a
            // fixed name, so a directory path of files/Download gives files/Download/payslip.pdf
            // where the separator is a slash.
            val file = fragment.context?.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)!!
            val path = "${file.path}${File.separator}payslip.pdf"
            (fragment.viewModel as PayslipsViewModel).downloadPayslip(item.id, path)
            Unit
        }
        14 -> {
            val fragment = captured as PersonalRequestsFragment
            // Shows the swipe-to-refresh spinner when true and hides it when false.
            val refreshing = arg as Boolean
            (fragment.binding as FragmentPersonalRequestsBinding).swipeRefreshLayout.setRefreshing(refreshing)
            Unit
        }
        15 -> {
            val application = captured as PlandayApplication
            val koinApplication = arg as KoinApplication
            // Sets up Koin by logging only errors, supplying the application as the Android
            // context, then loading appModules.
            koinApplication.androidLogger(Level.ERROR)
            koinApplication.androidContext(application)
            koinApplication.modules(appModules)
            Unit
        }
        16 -> {
            val density = captured as Density
            // Builds a string such as 'wght' 700.0 from the quoted axis name and the value that
            // toVariationValue computes with the captured density.
            val setting = arg as FontVariation.Setting
            "'" + setting.axisName + "' " + setting.toVariationValue(density)
        }
        17 -> {
            val descriptor = captured as SerialDescriptor
            // Describes one element of the descriptor by its name and its descriptor's serial
            // name, so element 0 named id with an Int descriptor gives id: kotlin.Int.
            val index = arg as Int
            "${descriptor.getElementName(index)}: ${descriptor.getElementDescriptor(index).serialName}"
        }
        18 -> {
            val serializer = captured as PolymorphicSerializer<*>
            val builder = arg as ClassSerialDescriptorBuilder
            // The polymorphic descriptor has two elements in this order, a string type and a
            // contextual value.
            builder.element("type", String.serializer().descriptor)
            // For a base class whose simple name is Shape, the value element's serial name becomes
            // kotlinx.serialization.Polymorphic<Shape>.
            builder.element(
                "value",
                buildSerialDescriptor(
                    "kotlinx.serialization.Polymorphic<" + serializer.baseClass.simpleName + ">",
                    SerialKind.CONTEXTUAL
                )
            )
            // The annotations are assigned after both elements are added.
            builder.annotations = serializer.b
            Unit
        }
        19 -> {
            val viewModel = captured as PreLoginViewModel
            val throwable = arg as Throwable
            throwable.printStackTrace()
            TLog.logThrowable(throwable)
            // Clears the pending opt-in flag after the failure has been printed and logged.
            viewModel._isOptInPending.value = false
            Unit
        }
        // Returns whatever PreviewUriKt.f returns for the player and context.
        20 -> PreviewUriKt.f(captured as ExoPlayer, arg as Context)
        21 -> {
            val progress = captured as FloatProducer
            val receiver = arg as SemanticsPropertyReceiver
            // The producer is called twice, and no range info is set below 0.
            if (progress.invoke() >= 0f) {
                // The reported range is fixed at 0 to 1, so a progress of 0.4 reads as 40 percent.
                receiver.progressBarRangeInfo = ProgressBarRangeInfo(progress.invoke(), 0f..1f)
            }
            Unit
        }
        22 -> {
            val mapState = captured as PunchClockMapViewState
            val cameraState = arg as CameraPositionState
            // Centres the camera on the map state's coordinates at zoom level 1.
            cameraState.position = CameraPosition.fromLatLngZoom(mapState.cameraPosition.latLng, 1f)
            Unit
        }
        23 -> {
            val pushPreference = captured as PushPreference
            // Null channel data gives a null result. Otherwise a copy is returned with only
            // pushPreference replaced.
            val channelData = arg as ChannelData?
            channelData?.copy(pushPreference = pushPreference)
        }
        24 -> {
            val viewModel = captured as QuickCreateShiftBottomSheetViewModel
            val selected = arg as PickerItemSelected.GroupPositionItemSelected
            val stateHolder = viewModel.stateHolder
            // The view state is copied and the reset flag cleared only when the selection actually
            // changes, but proceed and validation checks run on every call.
            if (selected != stateHolder.viewState.value.selectedGroupPosition) {
                stateHolder._viewState.value = stateHolder.viewState.value.copy(selectedGroupPosition = selected)
                viewModel.setResetData(false)
            }
            viewModel.updateCanProceed()
            viewModel.validate()
            Unit
        }
        25 -> {
            // Forwards the node and drag event to DragAndDropRequestPermission_androidKt.a.
            DragAndDropRequestPermission_androidKt.a(captured as ReceiveContentNode, arg as DragAndDropEvent)
            Unit
        }
        // Passes arg unchanged to the composition.
        26 -> {
            (captured as ControlledComposition).a(arg)
            Unit
        }
        27 -> {
            val recomposer = captured as Recomposer
            val throwable = arg as Throwable?
            val cancellation = CancellationException("Recomposer effect job completed", throwable)
            var continuationToResume: CancellableContinuationImpl<Unit>? = null
            // The runner job, the stored continuation and the state are read and changed together
            // while holding the monitor of recomposer.c.
            synchronized(recomposer.c) {
                val runnerJob = recomposer.d
                if (runnerJob != null) {
                    // A running job moves the state to ShuttingDown first, and the completion
                    // handler below finishes the shutdown.
                    recomposer.v.value = Recomposer.State.ShuttingDown
                    // Depending on recomposer.s, the job is either cancelled with the cancellation
                    // built above, or the stored continuation is taken so it can be resumed.
                    if (!recomposer.s) {
                        runnerJob.cancel(cancellation)
                    } else {
                        continuationToResume = recomposer.r
                    }
                    // The continuation field is cleared in both paths, so a continuation is taken
                    // at most once.
                    recomposer.r = null
                    // When the runner job completes, a TwoCaptureDispatcher with dispatch 1 runs
                    // with the recomposer and the original throwable.
                    runnerJob.invokeOnCompletion(TwoCaptureDispatcher(1, recomposer, throwable))
                } else {
                    // With no runner job, the cancellation is stored and the state goes straight
                    // to ShutDown.
                    recomposer.e = cancellation
                    recomposer.v.value = Recomposer.State.ShutDown
                }
            }
            // The continuation is resumed only after the synchronized block has exited, so it is
            // never resumed while the monitor is held.
            continuationToResume?.resumeWith(Result.success(Unit))
            Unit
        }
        28 -> {
            val connection = captured as RecordingInputConnection
            val command = arg as EditCommand
            // Passes the edit command to the connection's b method.
            connection.b(command)
            Unit
        }
        else -> {
            val saver = captured as Saver<Any, Any>
            val state = arg as MutableState<Any?>
            // Fails with IllegalArgumentException unless the state is a snapshot state, whose
            // policy is reused below.
            require(state is SnapshotMutableState<Any?>)
            // A non-null value is passed through saver.restore, while a null value stays null
            // without calling the saver.
            val restored = if (state.value != null) saver.restore(state.value!!) else null
            // Returns a new state holding the restored value under the same mutation policy, and
            // the input state is left unchanged.
            mutableStateOf(restored, state.policy)
        }
    }
}
