package planday.domain.shiftrequests.entities

/**
 * The requests an administrator can approve. MobileShiftRequestRepository names it as a result type only; nothing reads a member of it, so it
 * declares none.
 */
interface OperationApprovalsEntity
