package planday.domain.shiftrequests.entities

/**
 * The numbers of shift requests per state. MobileShiftRequestRepository names it as a result type only; nothing reads a member of it, so it
 * declares none.
 */
interface RequestCountsEntity
