/*
 * Enum of the two units an absence is measured in.
 */
package planday.shared.shared.absence.domain.entity

enum class AbsenceUnit { Days, Hours }
