/*
 * Marker interface for a shift type; it declares no members.
 */
package planday.domain.dashboard.model

interface ShiftTypeEntity
