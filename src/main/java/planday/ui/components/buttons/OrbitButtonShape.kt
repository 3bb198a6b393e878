/*
 * Enumerates two button corner styles, rounded and rectangular, visible only within this module.
 */
package planday.ui.components.buttons

internal enum class OrbitButtonShape { ROUNDED, RECTANGULAR }
