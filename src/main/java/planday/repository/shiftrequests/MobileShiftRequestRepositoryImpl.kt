package planday.repository.shiftrequests

import planday.domain.shiftrequests.MobileShiftRequestRepository
import planday.domain.shiftrequests.entities.AdminShiftRequestEntity
import planday.domain.shiftrequests.entities.AdministratorAwaitingApprovalEntity
import planday.domain.shiftrequests.entities.AdministratorTimesheetsAwaitingApprovalEntity
import planday.domain.shiftrequests.entities.ConflictingTimeSheetEntity
import planday.domain.shiftrequests.entities.EmployeeAwaitingApprovalEntity
import planday.domain.shiftrequests.entities.EmployeeTimeSheetsAwaitingApprovalEntity
import planday.domain.shiftrequests.entities.ShiftActionAdminEntity
import planday.domain.shiftrequests.entities.ShiftActionEntity
import planday.domain.shiftrequests.entities.ShiftRequestEntity
import planday.domain.shiftrequests.entities.TimeSheetValidateItemEntity
import planday.domain.shiftrequests.entities.TimeSheetValidateRequestEntity
import planday.domain.shiftrequests.entities.TimeSheetsValidateEntity
import planday.repository.shiftrequests.mappers.toTimesheetTypeColorEntity
import planday.repository.shiftrequests.network.MobileShiftRequestServerConnector
import planday.repository.shiftrequests.network.model.request.AdminShiftRequest
import planday.repository.shiftrequests.network.model.request.ShiftRequest
import planday.repository.shiftrequests.network.model.request.TimeSheetValidateRequest
import planday.repository.shiftrequests.network.model.request.ValidateRequestItem
import planday.repository.shiftrequests.network.model.response.toAdministratorAwaitingApprovalEntity
import planday.repository.shiftrequests.network.model.response.toEntity
import planday.repository.shiftrequests.network.model.response.toShiftActionAdminEntity

/**
 * Maps between domain entities and the network DTOs of MobileShiftRequestServerConnector. Every
 * call dereferences api with !!, so a null api throws NullPointerException before any request is
 * sent.
 */
public class MobileShiftRequestRepositoryImpl(
  private val serverConnector: MobileShiftRequestServerConnector,
) : MobileShiftRequestRepository {
  /**
   * The nullable Boolean from the API is returned as is, so a null result is not turned into false
   * here.
   */
  public override suspend fun fetchShiftRequest(timeSheetId: Long): Boolean? =
    serverConnector.api!!.requestOpenShift(timeSheetId)

  public override suspend fun fetchPendingRequests(timeSheetId: Long) =
    serverConnector.api!!.getSwapEmployees(timeSheetId)

  public override suspend fun fetchApprovedRequests(timetSheetId: Long): Boolean? =
    serverConnector.api!!.cancelSell(timetSheetId)

  public override suspend fun fetchDeclinedRequests(timeSheetId: Long): Boolean? =
    serverConnector.api!!.cancelRequestOpenShift(timeSheetId)

  public override suspend fun fetchRequestCount(timeSheetId: Long): Boolean? =
    serverConnector.api!!.sell(timeSheetId)

  public override suspend fun fetchRequestDetails(timeSheetId: Long) =
    serverConnector.api!!.getHandoverEmployees(timeSheetId)

  public override suspend fun approveShiftRequest(timeSheetId: Long, handoverId: Long): Boolean? =
    serverConnector.api!!.handover(timeSheetId, handoverId)

  public override suspend fun declineShiftRequest(timeSheetId: Long, handoverId: Long): Boolean? =
    serverConnector.api!!.swap(timeSheetId, handoverId)

  public override suspend fun cancelShiftRequest(timeSheetId: Long, swapId: Long): Boolean? =
    serverConnector.api!!.getSwapEmployeeShifts(timeSheetId, swapId)

  public override suspend fun deleteShiftRequest(swapId: Long): Boolean? =
    serverConnector.api!!.cancelHandover(swapId)

  /**
   * A null awaitingApproval list stays null instead of becoming empty, so callers can tell an
   * absent list from an empty one. tradeTimeSheet is optional and stays null when it is missing.
   */
  public override suspend fun getEmployeeTimeSheetsAwaitingApproval(): EmployeeTimeSheetsAwaitingApprovalEntity {
    val employeeTimeSheetsAwaitingApproval = serverConnector.api!!.getEmployeeTimeSheetsAwaitingApproval()
    return EmployeeTimeSheetsAwaitingApprovalEntity(
        awaitingApproval = employeeTimeSheetsAwaitingApproval.awaitingApproval?.map {
          EmployeeAwaitingApprovalEntity(
              timeSheet = it.timeSheet.toEntity(),
              tradeTimeSheet = it.tradeTimeSheet?.toEntity()
          )
        }
    )
  }

  /**
   * Same shape as the employee variant, but each time sheet goes through the administrator mapper.
   * A null list stays null.
   */
  public override suspend fun getAdministratorTimeSheetsAwaitingApproval():
      AdministratorTimesheetsAwaitingApprovalEntity =
      serverConnector.api!!.getAdministratorTimeSheetsAwaitingApproval().let {
        administratorTimesheetsAwaitingApprovalDto ->
    AdministratorTimesheetsAwaitingApprovalEntity(
        awaitingApproval =    administratorTimesheetsAwaitingApprovalDto.awaitingApproval?.map {
          AdministratorAwaitingApprovalEntity(
              timeSheet = it.timeSheet.toAdministratorAwaitingApprovalEntity(),
              tradeTimeSheet = it.tradeTimeSheet?.toAdministratorAwaitingApprovalEntity()
          )
        }
    )
  }

  public override suspend fun observeShiftRequests(cancelSwapId: Long): Boolean? =
    serverConnector.api!!.cancelSwap(cancelSwapId)

  /**
   * Each field is copied one to one into the request DTO. A field added to AdminShiftRequestEntity
   * must also be copied here, or it never reaches the server.
   */
  public override suspend fun performAdminShiftAction(timeSheetId: Long, adminShiftRequestDto: AdminShiftRequestEntity): ShiftActionAdminEntity {
    val adminShiftRequest = AdminShiftRequest(
        action = adminShiftRequestDto.action,
        ignoreValidation = adminShiftRequestDto.ignoreValidation,
        sendSms = adminShiftRequestDto.sendSms,
        sendMessage =  adminShiftRequestDto.sendMessage,
        comment =  adminShiftRequestDto.comment,
        deleteTimeSheetIds = adminShiftRequestDto.deleteTimeSheetIds,
        timeSheetTypeId = adminShiftRequestDto.timeSheetTypeId,
        tradeTimeSheetTypeId =adminShiftRequestDto.tradeTimeSheetTypeId
    )

  return serverConnector.api!!.performAdminTimesheetAction(timeSheetId, adminShiftRequest)
        .let {
          ShiftActionAdminEntity(
              timeSheet = it.timeSheet.toShiftActionAdminEntity(),
              tradeTimeSheet = it.tradeTimeSheet?.toShiftActionAdminEntity()
          )
        }
  }

  public override suspend fun validateTimeSheets(timeSheetValidateRequestEntity: TimeSheetValidateRequestEntity): TimeSheetsValidateEntity {

    // One request item per input time sheet, in the same order. ignoreTimeSheetIds is forwarded
    // unchanged.
    val timeSheetValidateRequest = TimeSheetValidateRequest(timeSheetValidateRequestEntity.timeSheets.map {
        ValidateRequestItem(
            employeeId = it.employeeId,
            timeSheetId = it.timeSheetId,
            ignoreTimeSheetIds = it.ignoreTimeSheetIds
        )
    })
    val timeSheetsValidate =   serverConnector.api!!.validateTimeSheet(timeSheetValidateRequest)
    return TimeSheetsValidateEntity(
        timeSheetsValidate.timeSheets.map {

          // Missing optional values fall back to 0 or an empty name
          val conflictingITms = it.conflictingItems.map{
            // With these fallbacks, an absent handover shows up as employee id 0 and an empty
            // name. An absent department or function shows up as id 0. Treat 0 as "none", not as a
            // real id.
            ConflictingTimeSheetEntity(
                availableActions = it.availableActions,
                bookingStatus = it.bookingStatus,
                dayScheduleId =   it.dayScheduleId,
                departmentId = it.departmentId ?: 0L,
                departmentName= it.departmentName,
                employeeGroupName= it.employeeGroupName,
                employeeId= it.employeeId,
                employeeName= it.employeeName,
                end= it.end,
                functionId = it.functionId ?: 0L,
                functionName= it.functionName,
                functionType = it.functionType ?: 0,
                handoverToEmployeeId = it.handoverToEmployeeId ?: 0L,
                handoverToEmployeeName = it.handoverToEmployeeName ?: "",
                id= it.id,
                isAccepted= it.isAccepted,
                localEnd= it.localEnd,
                localOpeningDate= it.localOpeningDate,
                localStart= it.localStart,
                note= it.note,
                notePlain= it.notePlain,
                openingDate= it.openingDate,
                start= it.start,
                status= it.status,
                timesheetTypeColor =   it.timesheetTypeColor.toTimesheetTypeColorEntity(),
                timesheetTypeId=   it.timesheetTypeId,
                timesheetTypeName = it.timesheetTypeName
            )
          }
          // Only these three properties are set. Any other property keeps the default from
          // TimeSheetValidateItemEntity().
          TimeSheetValidateItemEntity().apply {
            this.itemId = it.itemId
            this.conflictingItems = conflictingITms
            this.unionRules = it.unionRules
          }
        }
    )


  }

  public override suspend fun performShiftAction(timeSheetId: Long, shiftRequest: ShiftRequestEntity): ShiftActionEntity {



    // Only the action type is sent. Other fields of ShiftRequestEntity are not forwarded to the
    // server.
    val shiftRequestDto = ShiftRequest(action = shiftRequest.actionType)
    return serverConnector.api!!.performEmployeeTimesheetAction(timeSheetId, shiftRequestDto)
        .let {
          // awaitingApproval is passed through as the server returned it. tradeTimeSheet is mapped
          // only when present.
          ShiftActionEntity(
              awaitingApproval  = it.awaitingApproval,
              timeSheet = it.timeSheet.toEntity(),
              tradeTimeSheet = it.tradeTimeSheet?.toEntity()
          )
        }
  }

  public override suspend fun cancelSwapRequest(shiftId: Long) =
    serverConnector.api!!.cancelSwap(shiftId)

  public override suspend fun cancelHandoverRequest(shiftId: Long) =
    serverConnector.api!!.cancelHandover(shiftId)

  public override suspend fun getEmployeesAvailableForSwap(shiftId: Long) =
    serverConnector.api!!.getSwapEmployees(shiftId)

  public override suspend fun getShiftsAvailableForSwap(shiftId: Long, colleagueId: Long) =
    serverConnector.api!!.getSwapEmployeeShifts(shiftId, colleagueId)
}
