/*
 * Routes one View click to a per-target action, using an integer mode fixed when the dispatcher is
 * built, so one class can serve many views. onClick casts target to the type its mode expects. It
 * then calls a back-navigation method, invokes a stored callback with the item's own data, or runs
 * a short inline sequence. The instance holds no state beyond target and mode, and the clicked
 * view is passed on only in modes 0 and 1. A mode with no branch, including any negative value,
 * leaves the click unhandled without error.
 */
package unnamed

import android.content.pm.PackageManager
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.media3.ui.PlayerControlView
import com.android.planday.calendarpicker.SelectDateFragment
import com.dorvofen.ninetofiveapp.models.ui.schedule.HeaderItem
import com.dorvofen.ninetofiveapp.ui.fragments.schedule.shifts.holder.SelectEmployeeHolder
import com.dorvofen.ninetofiveapp.ui.fragments.schedule.shifts.selectemployee.SelectEmployeeFragment
import com.dorvofen.openid.OpenIDWebViewActivity
import io.intercom.android.sdk.activities.IntercomCarouselActivity
import planday.feature.language.view.SelectLanguageItem
import planday.feature.login.view.portalurl.PortalUrlFragment
import planday.feature.login.viewmodel.portalurl.PortalUrlViewModel
import planday.feature.news.databinding.FragmentNewsDetailsBinding
import planday.feature.news.details.view.NewsDetailsFragment
import planday.feature.news.details.viewmodel.NewsDetailsViewModel
import planday.feature.news.list.view.NewsItem
import planday.feature.people.people.view.LoadMoreFailedItem
import planday.feature.people.phoneprefix.view.SelectPhonePrefixItem
import planday.feature.people.selectgroups.view.SelectGroupItem
import planday.feature_shift_requests.pending_approval.personal_requests.handover_view.view.PersonalHandoverRequestItem
import planday.feature_shift_requests.pending_approval.personal_requests.swap_view.view.PersonalSwapRequestItem
import planday.feature_shift_requests.pending_approval.view.PendingYourApprovalFragment
import planday.features.absence.view.fragment.ReviewRequestFragment
import planday.features.absence.view.fragment.SelectAccountFragmentLegacy
import planday.features.documents.view.model.PayslipsItem
import planday.features.messages.listrecipient.ListRecipientsFragment
import planday.features.messages.view.item.ReadMessageAttachmentItem
import planday.features.punchclockapproval.list.view.PunchclockApprovalFragment
import planday.features.requests.list.view.RequestItem

/**
 * Dispatches one click to the handler chosen by mode. The target must be of the type that mode
 * casts to, or the cast throws ClassCastException. Modes 4, 14, 19, 20 and 28 and the ShiftRequestFragment
 * fallback stand in LocationPermissionRequestClickListener, PositionGroupSelectorBackClickListener,
 * SaveAsTemplateBackClickListener, SearchResultClickListener, ShiftHistoryBackClickListener and
 * ShiftRequestBackClickListener; those ids now do nothing.
 */
class ClickDispatcher2(val target: Any, val mode: Int) : View.OnClickListener {
    /**
     * Each branch reads the target's fields at click time, so callbacks receive whatever view
     * data, listener or view model the target holds when the click happens, not when the
     * dispatcher was built.
     */
    override fun onClick(view: View) {
        when (mode) {
            0 -> HeaderItem.onNameClick(target as HeaderItem, view)
            1 -> IntercomCarouselActivity.z(target as IntercomCarouselActivity, view)
            2 -> (target as ListRecipientsFragment).navigateBack()
            3 -> (target as LoadMoreFailedItem).tryAgainClicks.invoke()
            5 -> {
                // The stale error view is hidden first, and only then is the fetch started again,
                // so a retry never shows the old error alongside the new request.
                val fragment = target as NewsDetailsFragment
                (fragment.binding as FragmentNewsDetailsBinding).newsDetailsError.visibility = View.GONE
                (fragment.viewModel as NewsDetailsViewModel).onFetchNewsFromId()
            }
            6 -> {
                val item = target as NewsItem
                // The item hands its own newsViewData to its listener, so the receiver learns
                // which row was tapped without any position lookup.
                item.selectNewsListener.invoke(item.newsViewData)
            }
            7 -> (target as OpenIDWebViewActivity).onBackPressed()
            8 -> {
                val item = target as PayslipsItem
                item.clickListener.invoke(item.payslip)
            }
            9 -> (target as PendingYourApprovalFragment).navigateBack()
            10 -> {
                // Modes 10 and 11 follow the same pattern: each request item passes its own
                // viewData to a listener with the same name.
                val item = target as PersonalHandoverRequestItem
                item.selectPersonalRequestListener.invoke(item.viewData)
            }
            11 -> {
                val item = target as PersonalSwapRequestItem
                item.selectPersonalRequestListener.invoke(item.viewData)
            }
            12 -> {
                // Toggles full-screen mode and updates both full-screen buttons
                with(target as PlayerControlView) {
                    // All four resources are read before isFullScreen is set below. For example,
                    // when wasFullScreen is false, newIsFullScreen is true, and each non-null
                    // button of T and U gets the exit drawable and exit description.
                    val wasFullScreen = isFullScreen
                    val newIsFullScreen = !wasFullScreen
                    val enterDescription = fullScreenEnterContentDescription
                    val enterDrawable = fullScreenEnterDrawable
                    val exitDescription = fullScreenExitContentDescription
                    val exitDrawable = fullScreenExitDrawable
                    if (wasFullScreen != newIsFullScreen) {
                        isFullScreen = newIsFullScreen
                        T?.apply {
                            if (!wasFullScreen) {
                                setImageDrawable(exitDrawable)
                                contentDescription = exitDescription
                            } else {
                                setImageDrawable(enterDrawable)
                                contentDescription = enterDescription
                            }
                        }
                        U?.apply {
                            if (!wasFullScreen) {
                                setImageDrawable(exitDrawable)
                                contentDescription = exitDescription
                            } else {
                                setImageDrawable(enterDrawable)
                                contentDescription = enterDescription
                            }
                        }

                        // Called only after both buttons show the new state. If no listener is
                        // set, the toggle still happens and nothing is notified.
                        onFullScreenModeChangedListener?.onFullScreenModeChanged(newIsFullScreen)

                    }
                }
            }
            13 -> {
                // The handler receives the portalUrl the view model holds at the moment of the
                // click.
                val model = (target as PortalUrlFragment).viewModel as PortalUrlViewModel
                model.portalUrlHandler.handle(model.portalUrl)
            }
            // When the fragment has no activity, the safe call skips the back press and the click
            // has no effect.
            15 -> (target as PunchclockApprovalFragment).activity?.onBackPressed()
            16 -> {
                val item = target as ReadMessageAttachmentItem
                // The !! throws NullPointerException when the attachment has no internal file
                // name, before openOrDownloadAttachment runs.
                item.viewModel.openOrDownloadAttachment(item.attachmentViewData.guid, item.attachmentViewData.internalFileName!!)
            }
            17 -> {
                val item = target as RequestItem
                // Only the id reaches the listener, not the whole viewData.
                item.listener.invoke(item.viewData.id)
            }
            18 -> (target as ReviewRequestFragment).navigateBack()
            // A null listener makes this click a no-op.
            21 -> (target as SelectAccountFragmentLegacy).listener?.onBackRequested()
            // A back press happens only when both the listener and its activity are non-null.
            22 -> (target as SelectDateFragment).openCalendarListener?.activity?.onBackPressed()
            23 -> {
                val fragment = target as SelectEmployeeFragment
                // The selection is applied before the back stack is popped, while the fragment is
                // still on screen.
                fragment.applySelection()
                fragment.fragmentManager
                // The !! throws NullPointerException when the fragment has no fragmentManager, for
                // example after it is detached.
                fragment.fragmentManager!!.popBackStack()
            }
            24 -> (target as SelectEmployeeHolder).onItemClick()
            25 -> {
                // Modes 25 to 27 each pass the item's viewData to that item's stored click lambda.
                val item = target as SelectGroupItem
                item.clickListener.invoke(item.viewData)
            }
            26 -> {
                val item = target as SelectLanguageItem
                item.onClickListener.invoke(item.viewData)
            }
            27 -> {
                val item = target as SelectPhonePrefixItem
                item.onClickListener.invoke(item.viewData)
            }
        }
    }
}
