package planday.shared.shared.hoursandpay.domain.entity

/**
 * Declares no members; ShiftListEntryEntity.shiftRequests uses ShiftRequestsResponse instead.
 */
interface ShiftRequestsEntity
