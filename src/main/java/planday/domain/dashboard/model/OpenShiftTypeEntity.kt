package planday.domain.dashboard.model

/**
 * Declares no members, so it imposes no contract on implementers.
 */
interface OpenShiftTypeEntity
