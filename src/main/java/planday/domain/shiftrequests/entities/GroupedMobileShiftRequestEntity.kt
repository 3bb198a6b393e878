package planday.domain.shiftrequests.entities

/**
 * One group of a page of pending, approved or declined shift requests. MobileShiftRequestRepository names it as a result type only; nothing reads a member of it, so it
 * declares none.
 */
interface GroupedMobileShiftRequestEntity
