package planday.domain.shiftrequests.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A request waiting for an administrator's approval: a handover has only the time sheet, a swap
 * also has the colleague's time sheet it is traded with.
 */
@Parcelize
data class AdministratorAwaitingApprovalEntity(
    val timeSheetAdminEntity: AdministratorAwaitingApprovalTimeSheetEntity,
    val tradeTimeSheetAdminEntity: AdministratorAwaitingApprovalTimeSheetEntity?
) : Parcelable
