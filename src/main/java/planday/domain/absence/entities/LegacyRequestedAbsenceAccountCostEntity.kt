/*
 * Marker interface for a legacy account cost; it declares nothing.
 */
package planday.domain.absence.entities

interface LegacyRequestedAbsenceAccountCostEntity {}
