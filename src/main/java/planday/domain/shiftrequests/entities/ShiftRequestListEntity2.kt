package planday.domain.shiftrequests.entities

/**
 * All of the user's shift requests. MobileShiftRequestRepository names it as a result type only; nothing reads a member of it, so it
 * declares none.
 */
interface ShiftRequestListEntity2
