package planday.domain.absence.entities

/**
 * Marker interface without members; RequestedAbsenceAccountEntity uses the network cost type
 * instead.
 */
interface RequestedAbsenceAccountCostEntity
