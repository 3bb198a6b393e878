package planday.domain.shiftrequests.entities

/**
 * The shift request removed by deleteShiftRequest. MobileShiftRequestRepository names it as a result type only; nothing reads a member of it, so it
 * declares none.
 */
interface DeletedRequestEntity
