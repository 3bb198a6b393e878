package planday.domain.shiftrequests.entities

/**
 * One shift request, fetched by its id. MobileShiftRequestRepository names it as a result type only; nothing reads a member of it, so it
 * declares none.
 */
interface MobileShiftRequestEntity
