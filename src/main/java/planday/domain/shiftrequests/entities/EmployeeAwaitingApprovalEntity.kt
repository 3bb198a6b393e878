package planday.domain.shiftrequests.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * An employee's own request waiting for approval: a handover has only the time sheet, a swap also
 * has the colleague's time sheet it is traded with.
 */
@Parcelize
data class EmployeeAwaitingApprovalEntity(
    val timeSheetEntity: EmployeeAwaitingApprovalTimeSheetEntity,
    val tradeTimeSheetEntity: EmployeeAwaitingApprovalTimeSheetEntity?
) : Parcelable
