/*
 * Shift type shown for an open shift, as a name and a color string.
 */
package planday.domain.dashboard.model

interface OpenShiftTypeEntity {
    val name: String
    val color: String
}
