/*
 * Routes a click from a View to one of many screens or list items, chosen by the kind given at
 * construction together with the target object. onClick casts target to the type tied to that
 * kind. It then does one of two things: forwards the item's own data to a listener lambda stored
 * on the item, or drives navigation on a fragment or activity by going back, popping the back
 * stack, or opening another activity. The dispatcher keeps no state of its own; any state it reads
 * or writes, such as a last-update time, lives on the target.
 */
package unnamed

import android.content.Intent
import android.os.SystemClock
import android.view.View
import com.dorvofen.ninetofiveapp.ui.activities.availability.AvailabilityActivity
import com.dorvofen.ninetofiveapp.ui.activities.availability.AvailabilityNoteActivity
import com.dorvofen.ninetofiveapp.ui.fragments.overview.AttendanceDetailStatusFragment
import com.dorvofen.ninetofiveapp.ui.fragments.people.BPAddedRoleDetailFragment
import com.dorvofen.ninetofiveapp.ui.fragments.schedule.template.ApplyTemplateFragment
import com.dorvofen.ninetofiveapp.utils.anim.ScreenAnim
import com.dorvofen.ninetofiveapp.utils.view.PlandayUtils
import com.dorvofen.openid.ConfirmUserActivity
import com.dorvofen.ui.base.BaseFragment
import planday.feature.news.details.view.AttachmentItem
import planday.feature.people.departments.view.item.DepartmentItem
import planday.feature.people.employees.view.EmployeeItem
import planday.feature.people.employeesingroupordepartment.view.EmployeeInGroupOrDepartmentItem
import planday.feature.people.groups.view.GroupItem
import planday.feature_shift_requests.pending_approval.admin_requests.handover_view.view.AdminHandoverRequestItem
import planday.feature_shift_requests.pending_approval.admin_requests.swap_view.view.AdminSwapRequestItem
import planday.features.absence.view.fragment.AbsenceAccountDetailsFragmentLegacy
import planday.features.absence.view.item.AbsenceAccountPendingRequestItem
import planday.features.breakeditor.editor.view.items.BreakEditTimePeriodItem
import planday.features.documents.view.model.ContractItem
import planday.features.documents.view.model.DocumentFileItem
import planday.features.documents.view.model.DocumentFolderItem
import planday.features.employeegroupselector.view.EmployeeGroupSelectorItem
import planday.features.messages.composemessage.ComposeMessageFragment
import planday.features.messages.view.AbstractMessageItemFragment
import planday.features.messages.view.item.ComposeMessageAttachmentItem

/**
 * Each kind fixes the type that target is cast to, so a mismatched pair throws ClassCastException
 * on click. Every kind from 29 upward falls through to the GroupItem branch. Kinds 8, 10, 13, 15,
 * 20, 21 and 23 stand in classes of their own (AttendanceFilterCloseClickListener,
 * AvailabilityNoteSaveClickListener, LegacyFragmentBackClickListener,
 * BreaksInShiftBackClickListener, CreateGroupBackClickListener, CreateTemplateBackClickListener,
 * DepartmentRowClickListener), so those ids now reach that branch.
 */
class ClickDispatcher(private val target: Any, private val kind: Int) : View.OnClickListener {

    /**
     * The clicked view itself is used only by kind 11, to hide the keyboard; every other branch
     * works from target alone.
     */
    override fun onClick(view: View) {
        when (kind) {
            0 -> (target as AbsenceAccountDetailsFragmentLegacy).handleBackNavigation()
            // Only the request's id is passed on, not the whole absence request.
            1 -> (target as AbsenceAccountPendingRequestItem).requestClickListener.invoke(target.absenceRequest.id)
            2 -> (target as AbstractMessageItemFragment).handleBackNavigation()
            3 -> (target as AdminHandoverRequestItem).selectAdminRequestListener.invoke(target.viewData)
            4 -> (target as AdminSwapRequestItem).selectAdminRequestListener.invoke(target.viewData)
            5 -> (target as ApplyTemplateFragment).activity?.onBackPressed()
            6 -> (target as AttachmentItem).selectListener.invoke(target.attachment)
            // The keyboard is hidden first, with the toolbar as the anchor view, and only then is
            // the back stack popped.
            7 -> {
                target as AttendanceDetailStatusFragment
                PlandayUtils.hideKeyboard(target.activity, target.toolbar)
                // fragmentManager!! throws NullPointerException when the fragment has no manager
                // at click time.
                target.fragmentManager!!.popBackStack()
            }

            9 -> {
                target as AvailabilityActivity
                // Clicks within 1000 ms of the last accepted one are ignored. For example, with
                // lastUpdateTime 5000 and a click at 5600, the difference is 600, so nothing
                // opens; at 6000 the difference reaches 1000 and the note screen opens.
                if (SystemClock.elapsedRealtime() - target.lastUpdateTime >= 1000L) {
                    // The time is recorded before the launch, so a second quick tap during the
                    // transition lands inside the 1000 ms window.
                    target.lastUpdateTime = SystemClock.elapsedRealtime()
                    val intent = Intent(target, AvailabilityNoteActivity::class.java)
                    // The current note text is sent along with comment_mode false; tvNote!! throws
                    // if the note view is null.
                    intent.putExtra("comment_text", target.tvNote!!.text.toString())
                    intent.putExtra("comment_mode", false)
                    val animationType = ScreenAnim.AnimType.SLIDE_IN
                    // The result comes back to this activity tagged with request code 1025.
                    target.startActivityForResult(intent, 1025)
                    ScreenAnim.applyTransition(target, animationType)
                }
            }

            11 -> {
                target as BPAddedRoleDetailFragment
                PlandayUtils.hideKeyboard(view.context, view)
                // A mode other than these two strings matches neither branch, so the click then
                // only hides the keyboard.
                when (target.mode) {
                    "EditEmployee" -> target.employeeDetailsActivity.onBackPressed()
                    "EditRole" -> {
                        target.createGroupActivity.onBackPressed()
                    }
                }
            }

            12 -> {
                target as BaseFragment
                target.navigateBack()
                // Back navigation runs before events.a is called with Unit.
                target.events.a(Unit)
            }

            // Each list-item branch from here on hands the item's stored data to a lambda that the
            // item itself holds.
            14 -> (target as BreakEditTimePeriodItem).clickListener.invoke(target.viewData)
            16 -> (target as ComposeMessageAttachmentItem).listener.onAttachmentClicked(target.attachmentViewData)
            // The click carries no data here; the view model's handleClick is called with no
            // arguments.
            17 -> (target as ComposeMessageFragment).viewModel.handleClick()
            18 -> {
                target as ConfirmUserActivity
                target.hideEmptyStateAndSubmit()
            }

            19 -> (target as ContractItem).clickListener.invoke(target.contractData)
            22 -> (target as DepartmentItem).selectDepartmentListener.invoke(target.departmentViewData)
            24 -> (target as DocumentFileItem).clicksListener.invoke(target.fileData)
            25 -> (target as DocumentFolderItem).clicksListener.invoke(target.folderData)
            26 -> (target as EmployeeGroupSelectorItem).clickListener.invoke(target.viewData)
            27 -> (target as EmployeeInGroupOrDepartmentItem).clickListener.invoke(target.viewData)
            // Like kind 1, only the id is passed, not the full employee view data.
            28 -> (target as EmployeeItem).itemClickListener.invoke(target.employeeViewData.id)
            else -> (target as GroupItem).selectGroupListener.invoke(target.groupViewData)
        }
    }
}
