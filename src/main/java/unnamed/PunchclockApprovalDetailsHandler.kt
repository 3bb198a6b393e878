/*
 * Handles values sent to a punch-clock approval details screen, with behaviour fixed by the kind
 * given at construction. Kind 0 casts the value to PunchclockApprovalDetailsViewData and writes it
 * into the fragment's binding: calendar date, title, department, avatar, detail rows, break rows
 * and wage. It also passes the validity flag to the fragment's updateButtons. Any other kind casts
 * the value to a navigation Routing, and only Back is accepted.
 */
package unnamed

import android.graphics.drawable.ColorDrawable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat

import com.dorvofen.ui.custom.BaseRowItem
import com.dorvofen.ui.custom.CalendarSheet
import com.dorvofen.ui.custom.OneLineRowItem
import com.dorvofen.ui.custom.TwoLineRowItem
import de.hdodenhof.circleimageview.CircleImageView
import com.dorvofen.ui.utils.Avatar
import com.dorvofen.ui.utils.PDTypeface
import com.dorvofen.ui.utils.avatarBuilder
import com.dorvofen.ui.utils.extensions.setVisible
import com.dorvofen.ui.utils.view.ViewUtils

import java.util.Date
import java.util.Locale

import kotlin.NoWhenBranchMatchedException

import planday.features.punchclockapproval.PunchClockApprovalsSharedViewData
import planday.features.punchclockapproval.details.view.PunchclockApprovalDetailsFragment
import planday.features.punchclockapproval.details.viewmodel.PunchclockApprovalDetailsViewModel
import planday.features.punchclockapproval.details.viewmodel.data.PunchclockApprovalDetailsViewData
import planday.repository.approveshifts.network.model.Employee
import planday.repository.approveshifts.network.model.PunchClockApprovalAwaitingData

/**
 * kind decides which type p1 is cast to. A value of the wrong type for this kind fails with
 * ClassCastException.
 */
class PunchclockApprovalDetailsHandler(val fragment: PunchclockApprovalDetailsFragment, val kind: Int) : Function1<Any, Unit> {

    override fun invoke(p1: Any): Unit {
        when (kind) {
            0 -> {
                val data = p1 as PunchclockApprovalDetailsViewData
                val context = fragment.context
                // While the fragment has no context, the data is dropped and nothing in the
                // binding changes.
                if (context != null) {
                    val calendarSheet: CalendarSheet = fragment.binding.pcaDetailsCalendarSheet
                    val date: Date = data.date
                    val showBreak = data.showBreak
                    val approval: PunchClockApprovalAwaitingData = data.approval
                    val punchTimeText = data.punchTimeText
                    val sharedData: PunchClockApprovalsSharedViewData = data.sharedData
                    calendarSheet.showDate(date)
                    fragment.binding.pcaDetailsCalendarSheet.setTypefaceDayOfMonth(ViewUtils.Companion.getTypeface(fragment.requireContext(), PDTypeface.Bold.fontResId))
                    fragment.binding.pcaDetailsCalendarSheet.setTypefaceDayOfWeek(ViewUtils.Companion.getTypeface(fragment.requireContext(), PDTypeface.Medium.fontResId))
                    fragment.binding.pcaDetailsCalendarSheet.setTypefaceDayOfMonth(ViewUtils.Companion.getTypeface(fragment.requireContext(), PDTypeface.Regular.fontResId))
                    val title: TextView = fragment.binding.pcaDetailsTitle
                    val titleText = sharedData.title
                    // isValid drives both the button update and whether the punch time is
                    // highlighted.
                    val isValid = sharedData.isValid
                    title.text = titleText
                    fragment.binding.pcaDetailsSubtitle.text = approval.department.name

                    // Employee avatar with initials as placeholder
                    val employee: Employee = approval.employee
                    val profilePic: CircleImageView = fragment.binding.pcaDetailsProfilePic
                    val builder: Avatar.Builder = avatarBuilder(profilePic)
                    val abbrevName: TextView = fragment.binding.pcaDetailsAbbrevName
                    // The initials view is set as the placeholder. Null first or last names become
                    // empty strings, so the builder never receives null names.
                    builder.placeholder = abbrevName
                    builder.imageUrl = employee.imageUrl
                    builder.firstName = employee.firstName ?: ""
                    builder.lastName = employee.lastName ?: ""
                    val avatarContext = fragment.binding.pcaDetailsProfilePic.context
                    // load is called only after all builder fields are set, and it uses the
                    // profile picture view's own context.
                    builder.load(avatarContext)

                    fragment.binding.pcaDetailsPeriod.setValue(data.period)
                    // Position and shift type rows are re-enabled with setDisabled(false) before
                    // their values are written.
                    fragment.binding.pcaDetailsPosition.setDisabled(false)
                    fragment.binding.pcaDetailsPosition.setValue(approval.position.title)
                    fragment.binding.pcaDetailsShiftType.setDisabled(false)
                    fragment.binding.pcaDetailsShiftType.setValue(sharedData.shiftTypeName.format(context))
                    // Shift type fill and border colours are resolved to colour ints with the
                    // current context.
                    fragment.binding.pcaDetailsShiftTypeColor.setImageDrawable(ColorDrawable(sharedData.shiftTypeColor.toColorInt(context)))
                    fragment.binding.pcaDetailsShiftTypeColor.setBorderColor(sharedData.shiftTypeBorderColor.toColorInt(context))
                    fragment.binding.pcaDetailsStatus.setValue(sharedData.status.format(context))
                    fragment.binding.pcaDetailsNote.setValue(sharedData.note)
                    // The two flags are always opposite. An invalid approval passes false, true,
                    // and a valid one passes true, false.
                    fragment.updateButtons(isValid, !isValid)
                    if (isValid) {
                        fragment.binding.pcaDetailsPunchTime.setValue(punchTimeText)
                    } else {
                        // Highlight the last character in red
                        val punchTimeRow: BaseRowItem = fragment.binding.pcaDetailsPunchTime
                        val highlighted = SpannableStringBuilder(punchTimeText)
                        // The span covers only the last character. For a five-character text,
                        // start is 4 and end is 5. The text must be non-empty here, because an
                        // empty text gives start -1.
                        val start = punchTimeText.lastIndex
                        val end = punchTimeText.lastIndex + 1
                        val highlightColor = context.getColor(planday.features.punchclockapproval.R.color.red_50)
                        highlighted.setSpan(ForegroundColorSpan(highlightColor), start, end, 33)
                        punchTimeRow.setValue(highlighted)
                    }
                    val breakTime: OneLineRowItem = fragment.binding.pcaDetailsBreakTime
                    // showBreak controls the single break row and the break switch together. The
                    // multiple-breaks row has its own flag, and its text is set even while it is
                    // hidden.
                    breakTime.setVisible(showBreak)
                    val breakSwitch: SwitchCompat = fragment.binding.pcaDetailsBreakSwitch
                    breakSwitch.setVisible(showBreak)
                    val breakTimeMultiple: TwoLineRowItem = fragment.binding.pcaDetailsBreakTimeMultiple
                    breakTimeMultiple.setVisible(data.showMultipleBreaks)
                    fragment.binding.pcaDetailsBreakTimeMultiple.setValue(data.breaks.asString(context))
                    val wageRow: BaseRowItem = fragment.binding.pcaDetailsWage
                    // Lowercasing with Locale.ROOT keeps the wage text independent of the device
                    // language.
                    val wageText = sharedData.wageType.asString(context).lowercase(Locale.ROOT)
                    wageRow.setValue(wageText)
                }
                return
            }
            else -> {
                val routing = p1 as PunchclockApprovalDetailsViewModel.Routing
                // Any Routing other than Back ends in NoWhenBranchMatchedException.
                if (routing !is PunchclockApprovalDetailsViewModel.Routing.Back) {
                    throw NoWhenBranchMatchedException()
                }
                // When the fragment has no activity, the back navigation is skipped.
                fragment.activity?.onBackPressed()
            }
        }
    }
}
