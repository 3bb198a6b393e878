package unnamed

import android.content.pm.PackageManager
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.media3.ui.PlayerControlView
import com.android.planday.calendarpicker.SelectDateFragment
import com.dorvofen.ninetofiveapp.models.ui.schedule.HeaderItem
import com.dorvofen.ninetofiveapp.ui.activities.permission.LocationPermissionActivity
import com.dorvofen.ninetofiveapp.ui.activities.permission.PlandayPermissionActivity
import com.dorvofen.ninetofiveapp.ui.fragments.schedule.positioncategory.PositionAndEmployeeGroupSelectorFragment
import com.dorvofen.ninetofiveapp.ui.fragments.schedule.shifts.ShiftHistoryFragment
import com.dorvofen.ninetofiveapp.ui.fragments.schedule.shifts.holder.SelectEmployeeHolder
import com.dorvofen.ninetofiveapp.ui.fragments.schedule.shifts.selectemployee.SelectEmployeeFragment
import com.dorvofen.ninetofiveapp.ui.fragments.schedule.template.SaveAsTemplateFragment
import com.dorvofen.ninetofiveapp.ui.fragments.shiftsrequest.ShiftRequestFragment
import com.dorvofen.openid.OpenIDWebViewActivity
import com.dorvofen.ui.utils.PDString
import io.intercom.android.sdk.activities.IntercomCarouselActivity
import planday.domain.messages.entities.RecipientType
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
import planday.features.messages.composemessage.ComposeMessageRecipientLegacyViewData
import planday.features.messages.composemessage.SearchDepartmentViewData
import planday.features.messages.composemessage.SearchGroupViewData
import planday.features.messages.composemessage.SearchRecipientViewData
import planday.features.messages.composemessage.SearchSkillViewData
import planday.features.messages.listrecipient.ListRecipientsFragment
import planday.features.messages.view.item.ReadMessageAttachmentItem
import planday.features.messages.view.item.compose.SearchResultsItem
import planday.features.punchclockapproval.list.view.PunchclockApprovalFragment
import planday.features.requests.list.view.RequestItem

/**
 * Dispatches one click to the handler chosen by mode. The target must be of the type that mode
 * casts to, or the cast throws ClassCastException. Any mode outside 0 to 28 is handled as a
 * ShiftRequestFragment.
 */
class ClickDispatcher2(val target: Any, val mode: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            0 -> HeaderItem.onNameClick(target as HeaderItem, view)
            1 -> IntercomCarouselActivity.z(target as IntercomCarouselActivity, view)
            2 -> (target as ListRecipientsFragment).navigateBack()
            3 -> (target as LoadMoreFailedItem).tryAgainClicks.invoke()
            4 -> {
                with(target as LocationPermissionActivity) {
                    // The runtime request is made only while the permission is not granted. If it
                    // is already granted, onPermissionGranted runs at once without any prompt.
                    if (ContextCompat.checkSelfPermission(
                            this@with,
                            permissionString
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        // An empty permissionString means the whole permissions list is requested.
                        // Otherwise only that single permission is asked for.
                        val permission =
                            if (permissionString.isEmpty()) permissions.toTypedArray() else arrayOf(
                                permissionString
                            )
                        ActivityCompat.requestPermissions(
                            this@with,
                            permission,
                            PlandayPermissionActivity.PlandayPermission.PERMISSION_LOCATION.value
                        )
                    } else {
                        onPermissionGranted()
                    }
                }
            }
            5 -> {
                val fragment = target as NewsDetailsFragment
                (fragment.binding as FragmentNewsDetailsBinding).newsDetailsError.visibility = View.GONE
                (fragment.viewModel as NewsDetailsViewModel).onFetchNewsFromId()
            }
            6 -> {
                val item = target as NewsItem
                item.selectNewsListener.invoke(item.newsViewData)
            }
            7 -> (target as OpenIDWebViewActivity).onBackPressed()
            8 -> {
                val item = target as PayslipsItem
                item.clickListener.invoke(item.payslip)
            }
            9 -> (target as PendingYourApprovalFragment).navigateBack()
            10 -> {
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
                    val wasFullScreen = isFullScreen
                    val newIsFullScreen = !wasFullScreen
                    val enterDescription = fullScreenEnterContentDescription
                    val enterDrawable = fullScreenEnterDrawable
                    val exitDescription = fullScreenExitContentDescription
                    val exitDrawable = fullScreenExitDrawable
                    if (wasFullScreen != newIsFullScreen) {
                        isFullScreen = newIsFullScreen
                        T?.apply {
                            // Icons follow the old state. Entering full screen shows the exit
                            // drawable and description, and leaving it shows the enter ones.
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

                        // The listener is told only after the flag and both icons have changed,
                        // and it receives the new state.
                        onFullScreenModeChangedListener?.onFullScreenModeChanged(newIsFullScreen)

                    }
                }
            }
            13 -> {
                val model = (target as PortalUrlFragment).viewModel as PortalUrlViewModel
                model.portalUrlHandler.handle(model.portalUrl)
            }
            // activity is null when the fragment is not attached, and then the click does nothing.
            14 -> (target as PositionAndEmployeeGroupSelectorFragment).activity?.onBackPressed()
            15 -> (target as PunchclockApprovalFragment).activity?.onBackPressed()
            16 -> {
                val item = target as ReadMessageAttachmentItem
                // internalFileName must be set for this attachment, or the !! throws a
                // NullPointerException.
                item.viewModel.openOrDownloadAttachment(item.attachmentViewData.guid, item.attachmentViewData.internalFileName!!)
            }
            17 -> {
                val item = target as RequestItem
                item.listener.invoke(item.viewData.id)
            }
            18 -> (target as ReviewRequestFragment).navigateBack()
            19 -> (target as SaveAsTemplateFragment).activity?.onBackPressed()
            20 -> {
                val item = target as SearchResultsItem
                with(item.viewModel) {
                    // Without search results there is nothing to pick from, so onClick returns
                    // before any state is touched.
                    val searchResults = viewData.searchResults ?: return
                    // The clicked entry is looked up by id in the current search results, and the
                    // first match wins. If the departments, groups or skills list is null, or no
                    // id matches, the result is null and the click changes nothing.
                    val recipient = when (val viewData = item.viewData) {
                        is SearchRecipientViewData -> {
                            val employee = searchResults.recipients.firstOrNull { it.recipientId == viewData.recipientId }
                            employee?.let {
                                ComposeMessageRecipientLegacyViewData(
                                    recipientId = it.recipientId,
                                    recipientName = PDString(it.recipientName),
                                    recipientType = RecipientType.EMPLOYEE
                                )
                            }
                        }
                        is SearchDepartmentViewData -> {
                            val employee = searchResults.departments?.firstOrNull { it.id == viewData.id }
                            employee?.let {
                                ComposeMessageRecipientLegacyViewData(
                                    recipientId = it.id,
                                    recipientName = PDString(it.name),
                                    recipientType = RecipientType.DEPARTMENT
                                )
                            }
                        }
                        is SearchGroupViewData -> {
                            val employee = searchResults.groups?.firstOrNull { it.id == viewData.id }
                            employee?.let {
                                ComposeMessageRecipientLegacyViewData(
                                    recipientId = it.id,
                                    recipientName = PDString(it.name),
                                    recipientType = RecipientType.GROUP
                                )
                            }
                        }
                        is SearchSkillViewData -> {
                            val employee = searchResults.skills?.firstOrNull { it.skillId == viewData.skillId }
                            employee?.let {
                                ComposeMessageRecipientLegacyViewData(
                                    recipientId = it.skillId,
                                    recipientName = PDString(it.skillName),
                                    recipientType = RecipientType.SKILL
                                )
                            }
                        }
                    } ?: return

                    // The recipient is built from the search result itself, so its name and type
                    // come from the result and not from the clicked view data.
                    viewData.selectedRecipients.items.add(recipient)
                    // Once a recipient is chosen, the view switches from the result list back to
                    // the recipient list. These fields and the send button are updated before
                    // emitViewState so the emitted state already includes the new selection.
                    viewData.showSearchResults = false
                    viewData.showRecipients = true
                    refreshSendButton()
                    emitViewState()
                }
            }
            21 -> (target as SelectAccountFragmentLegacy).listener?.onBackRequested()
            22 -> (target as SelectDateFragment).openCalendarListener?.activity?.onBackPressed()
            23 -> {
                val fragment = target as SelectEmployeeFragment
                // The selection is applied before the fragment manager call, while the fragment is
                // still attached. fragmentManager is null once the fragment is detached, and then
                // the !! throws.
                fragment.applySelection()
                fragment.fragmentManager
                fragment.fragmentManager!!.X()
            }
            24 -> (target as SelectEmployeeHolder).onItemClick()
            25 -> {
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
            // fragmentManager is null when the fragment is detached, and then the !! throws.
            28 -> (target as ShiftHistoryFragment).fragmentManager!!.X()
            else -> {
                val fragment = target as ShiftRequestFragment
                // The target fragment receives result code 0, which equals
                // Activity.RESULT_CANCELED, with its request code and no data intent. This happens
                // before the back press removes this fragment.
                fragment.targetFragment?.onActivityResult(fragment.targetRequestCode, 0, null)
                fragment.requireActivity().onBackPressed()
            }
        }
    }
}
