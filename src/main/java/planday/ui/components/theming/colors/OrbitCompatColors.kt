/*
 * Declares OrbitCompatColors, an empty class with no members or constructor parameters.
 */
package planday.ui.components.theming.colors

class OrbitCompatColors
