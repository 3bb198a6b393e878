package planday.domain.shiftrequests.entities

/**
 * The details of one shift request. MobileShiftRequestRepository names it as a result type only; nothing reads a member of it, so it
 * declares none.
 */
interface MobileShiftRequestDetailsEntity
