/*
 * Implements the mobile shift request repository by forwarding each call to the API held by the
 * server connector and, where needed, converting between domain entities and network DTOs. Open
 * shift, sell, handover and swap calls return the API result unchanged. Approval lists, admin and
 * employee timesheet actions and validation build request DTOs from entities and map the responses
 * back into entities. Every method reads serverConnector.api when it is called, so the connector
 * must hold an API before any method runs.
 */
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
import planday.domain.shiftrequests.entities.TransactionEntity
import planday.repository.shiftrequests.mappers.toTimesheetTypeColorEntity
import planday.repository.shiftrequests.network.MobileShiftRequestServerConnector
import planday.repository.shiftrequests.network.model.request.AdminShiftRequest
import planday.repository.shiftrequests.network.model.request.ShiftRequest
import planday.repository.shiftrequests.network.model.request.TimeSheetValidateRequest
import planday.repository.shiftrequests.network.model.request.ValidateRequestItem
import planday.repository.shiftrequests.network.model.response.toAdministratorAwaitingApprovalEntity
import planday.repository.shiftrequests.network.model.response.toEntity

/**
 * The connector is the only field, so no state is kept between calls and each method's result
 * depends only on its arguments and the API's reply.
 */
public class MobileShiftRequestRepositoryImpl(
  private val serverConnector: MobileShiftRequestServerConnector,
) : MobileShiftRequestRepository {
  /**
   * The transaction state the API returns is passed on unmapped.
   */
  public override suspend fun requestOpenShift(shiftId: Long): TransactionEntity =
    serverConnector.api!!.requestOpenShift(shiftId)

  public override suspend fun cancelSellShift(shiftId: Long): TransactionEntity =
    serverConnector.api!!.cancelSell(shiftId)

  public override suspend fun cancelRequestOpenShift(shiftId: Long): TransactionEntity =
    serverConnector.api!!.cancelRequestOpenShift(shiftId)

  public override suspend fun sellShift(shiftId: Long): TransactionEntity =
    serverConnector.api!!.sell(shiftId)

  /**
   * No return type is declared, so the result type is whatever getHandoverEmployees returns, and
   * it changes if that API signature changes.
   */
  public override suspend fun getEmployeesAvailableForHandover(shiftId: Long) =
    serverConnector.api!!.getHandoverEmployees(shiftId)

  public override suspend fun handoverShift(shiftId: Long, colleagueId: Long): TransactionEntity =
    serverConnector.api!!.handover(shiftId, colleagueId)

  public override suspend fun swapShift(shiftId: Long, swapWithShiftId: Long): TransactionEntity =
    serverConnector.api!!.swap(shiftId, swapWithShiftId)

  public override suspend fun getEmployeeTimeSheetsAwaitingApproval(): EmployeeTimeSheetsAwaitingApprovalEntity {
    val employeeTimeSheetsAwaitingApproval = serverConnector.api!!.getEmployeeTimeSheetsAwaitingApproval()
    // A response whose awaitingApproval is null yields employees = null rather than an empty list,
    // so callers have to handle both null and empty.
    return EmployeeTimeSheetsAwaitingApprovalEntity(
        employees = employeeTimeSheetsAwaitingApproval.awaitingApproval?.map {
          // timeSheetEmployee is always converted, while tradeTimeSheetEmployee is converted only
          // when present and otherwise left null.
          EmployeeAwaitingApprovalEntity(
              timeSheetEntity = it.timeSheetEmployee.toEntity(),
              tradeTimeSheetEntity = it.tradeTimeSheetEmployee?.toEntity()
          )
        }
    )
  }

  /**
   * Follows the same shape as the employee variant but uses toAdministratorAwaitingApprovalEntity
   * for both timesheets. A null administratorAwaitingApprovalAdmin list gives null items.
   */
  public override suspend fun getAdministratorTimeSheetsAwaitingApproval():
      AdministratorTimesheetsAwaitingApprovalEntity =
      serverConnector.api!!.getAdministratorTimeSheetsAwaitingApproval().let {
        administratorTimesheetsAwaitingApprovalDto ->
    AdministratorTimesheetsAwaitingApprovalEntity(
        items =    administratorTimesheetsAwaitingApprovalDto.administratorAwaitingApprovalAdmin?.map {
          AdministratorAwaitingApprovalEntity(
              timeSheetAdminEntity = it.administratorAwaitingApprovalTimeSheet.toAdministratorAwaitingApprovalEntity(),
              tradeTimeSheetAdminEntity = it.administratorAwaitingApprovalTradeTimeSheet?.toAdministratorAwaitingApprovalEntity()
          )
        }
    )
  }

  /**
   * Each field is copied one to one, in order, into the request DTO: the action type becomes the
   * action, isApproved (approve despite validation conflicts) ignoreValidation, the message the
   * comment and the listed ids deleteTimeSheetIds. A field added to AdminShiftRequestEntity must
   * also be copied here, or it never reaches the server.
   */
  public override suspend fun performAdminShiftAction(timeSheetId: Long, adminShiftRequestDto: AdminShiftRequestEntity): ShiftActionAdminEntity {
    val adminShiftRequest = AdminShiftRequest(
        action = adminShiftRequestDto.shiftActionType,
        ignoreValidation = adminShiftRequestDto.isApproved,
        sendSms = adminShiftRequestDto.sendSms,
        sendMessage =  adminShiftRequestDto.sendMessage,
        comment =  adminShiftRequestDto.message,
        deleteTimeSheetIds = adminShiftRequestDto.shiftImportantFreeInfoStatuses,
        timeSheetTypeId = adminShiftRequestDto.timeSheetTypeId,
        tradeTimeSheetTypeId =adminShiftRequestDto.tradeTimeSheetTypeId
    )

  // In the reply, timeSheet is always mapped and tradeTimeSheet only when the server sent one.
  return serverConnector.api!!.performAdminTimesheetAction(timeSheetId, adminShiftRequest)
        .let {
          ShiftActionAdminEntity(
              timeSheet = it.timeSheet.toEntity(),
              tradeTimeSheet = it.tradeTimeSheet?.toEntity()
          )
        }
  }

  /**
   * Builds one ValidateRequestItem per entry, sends them in one call, and returns one
   * TimeSheetValidateItemEntity per timesheet in the response, in response order.
   */
  public override suspend fun validateTimeSheets(timeSheetValidateRequestEntity: TimeSheetValidateRequestEntity): TimeSheetsValidateEntity {

    val timeSheetValidateRequest = TimeSheetValidateRequest(timeSheetValidateRequestEntity.timeSheets.map {
        // ignoreTimeSheetIds is renamed to ignoredTimeSheetIds here. An empty timeSheets list
        // still sends a request, with an empty item list.
        ValidateRequestItem(
            employeeId = it.employeeId,
            timeSheetId = it.timeSheetId,
            ignoredTimeSheetIds = it.ignoreTimeSheetIds
        )
    })
    val timeSheetsValidate =   serverConnector.api!!.validateTimeSheet(timeSheetValidateRequest)
    return TimeSheetsValidateEntity(
        timeSheetsValidate.timeSheets.map {

          // Missing optional values fall back to 0 or an empty name
          val conflictingITms = it.conflictingItems.map{
            // Only timesheetTypeColor goes through a mapper. Every other field is copied as is, so
            // its nullability follows the response DTO.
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
          // This entity is created empty and then filled through its properties, unlike the other
          // entities here, which are built with named constructor arguments.
          TimeSheetValidateItemEntity().apply {
            // Inside apply, this is the new entity and it is still the response item from the
            // outer map, because the inner conflict lambda has already closed.
            this.itemId = it.itemId
            this.conflictingItems = conflictingITms
            this.unionRules = it.unionRules
          }
        }
    )


  }

  public override suspend fun performShiftAction(timeSheetId: Long, shiftRequest: ShiftRequestEntity): ShiftActionEntity {



    // Only actionType is copied into the DTO, so nothing else from ShiftRequestEntity reaches the
    // server.
    val shiftRequestDto = ShiftRequest(actionType = shiftRequest.actionType)
    return serverConnector.api!!.performEmployeeTimesheetAction(timeSheetId, shiftRequestDto)
        .let {
          // awaitingApproval is passed through from the reply without change. timeSheet is always
          // mapped and tradeTimeSheet only when present.
          ShiftActionEntity(
              awaitingApproval  = it.awaitingApproval,
              timeSheet = it.timeSheet.toEntity(),
              tradeTimeSheet = it.tradeTimeSheet?.toEntity()
          )
        }
  }

  /**
   * Like the other expression-bodied calls without a declared type, this returns the API result
   * unchanged, with its type inferred from cancelSwap.
   */
  public override suspend fun cancelSwapRequest(shiftId: Long) =
    serverConnector.api!!.cancelSwap(shiftId)

  public override suspend fun cancelHandoverRequest(shiftId: Long) =
    serverConnector.api!!.cancelHandover(shiftId)

  public override suspend fun getEmployeesAvailableForSwap(shiftId: Long) =
    serverConnector.api!!.getSwapEmployees(shiftId)

  /**
   * Both ids are passed to getSwapEmployeeShifts in the order received, and the result is returned
   * unmapped.
   */
  public override suspend fun getShiftsAvailableForSwap(shiftId: Long, colleagueId: Long) =
    serverConnector.api!!.getSwapEmployeeShifts(shiftId, colleagueId)
}
