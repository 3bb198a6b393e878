/*
 * Maps the fetch-timesheets answer into entities, nested from the page down. The page maps to date
 * groups, each date group to its timesheets, and each timesheet to its employee and shift blocks.
 * Each block then maps its shifts, breaks and warnings through the mappers in the shift, break and
 * warning files. Every list mapping keeps element order.
 */
package planday.shared.shared.mobile.timesheet.data.response.mapper

import planday.shared.shared.mobile.timesheet.data.response.EmployeeResponse
import planday.shared.shared.mobile.timesheet.data.response.PaginationMetadataResponse
import planday.shared.shared.mobile.timesheet.data.response.ShiftBlockResponse
import planday.shared.shared.mobile.timesheet.data.response.TimesheetResponse
import planday.shared.shared.mobile.timesheet.data.response.TimesheetsDateResponse
import planday.shared.shared.mobile.timesheet.data.response.TimesheetsResponse
import planday.shared.shared.mobile.timesheet.domain.entities.response.EmployeeEntity
import planday.shared.shared.mobile.timesheet.domain.entities.response.PaginationMetadataEntity
import planday.shared.shared.mobile.timesheet.domain.entities.response.ShiftBlockEntity
import planday.shared.shared.mobile.timesheet.domain.entities.response.TimesheetEntity
import planday.shared.shared.mobile.timesheet.domain.entities.response.TimesheetsDateEntity
import planday.shared.shared.mobile.timesheet.domain.entities.response.TimesheetsEntity

/**
 * One page of timesheets grouped by date; null lists stay null.
 */
internal fun TimesheetsResponse.toEntity(): TimesheetsEntity = TimesheetsEntity(
    timesheetsDates = timesheetsDates?.map { it.toEntity() },
    paginationMetadata = paginationMetadata?.toEntity(),
)

/**
 * All three values are copied as sent, and nothing here checks that offset or limit fits within
 * total.
 */
internal fun PaginationMetadataResponse.toEntity(): PaginationMetadataEntity = PaginationMetadataEntity(
    offset = offset,
    limit = limit,
    total = total,
)

/**
 * The date is passed on as the response holds it, with no parsing or time zone conversion here.
 */
internal fun TimesheetsDateResponse.toEntity(): TimesheetsDateEntity = TimesheetsDateEntity(
    date = date,
    timesheets = timesheets?.map { it.toEntity() },
)

/**
 * A fetched timesheet starts with no break rule toggled by the user.
 */
internal fun TimesheetResponse.toEntity(): TimesheetEntity = TimesheetEntity(
    generatedId = generatedId,
    employee = employee?.toEntity(),
    shiftBlocks = shiftBlocks?.map { it.toEntity() },
    isApprovable = isApprovable,
    totalMinutes = totalMinutes,
    unpaidMinutes = unpaidMinutes,
    paidMinutes = paidMinutes,
    canAddShiftBlocks = canAddShiftBlocks,
    hasUserToggledBreakRule = false,
)

/**
 * The avatarUrl is copied only; nothing here loads or checks it.
 */
internal fun EmployeeResponse.toEntity(): EmployeeEntity = EmployeeEntity(
    name = name,
    initials = initials,
    id = id,
    avatarUrl = avatarUrl,
)

/**
 * Unlike the evaluated block mapping, this one also carries date, isApproved and isDeletable. The
 * totals are copied rather than summed from shifts and breaks, so they keep the server's figures
 * even when those lists are null.
 */
internal fun ShiftBlockResponse.toEntity(): ShiftBlockEntity = ShiftBlockEntity(
    generatedId = generatedId,
    departmentId = departmentId,
    departmentName = departmentName,
    isApproved = isApproved,
    date = date,
    employeeGroupId = employeeGroupId,
    employeeGroupName = employeeGroupName,
    shifts = shifts?.map { it.toEntity() },
    breaks = breaks?.map { it.toEntity() },
    warnings = warnings?.map { it.toEntity() },
    isDeletable = isDeletable,
    canAddBreaks = canAddBreaks,
    totalMinutes = totalMinutes,
    paidMinutes = paidMinutes,
    unpaidMinutes = unpaidMinutes,
)
