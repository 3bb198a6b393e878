/*
 * Declares CompatColors, a class with no members or behavior.
 */
package planday.ui.components.theming.colors

class CompatColors
