/*
 * Declares an empty public spacing class with no members.
 */
package planday.ui.components.theming.spacing

@Suppress("ktlint:standard:class-naming")
public class CompatSpacing()
