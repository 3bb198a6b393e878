package planday.domain.shiftrequests.entities

/**
 * The outcome of validating time sheets before approval. MobileShiftRequestRepository names it as a result type only; nothing reads a member of it, so it
 * declares none.
 */
interface TimeSheetValidateResponseEntity
