package planday.domain.shiftrequests.entities

/**
 * A change to an observed shift request. MobileShiftRequestRepository names it as a result type only; nothing reads a member of it, so it
 * declares none.
 */
interface MobileShiftRequestEvent
