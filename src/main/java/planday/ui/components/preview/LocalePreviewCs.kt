/*
 * Declares LocalePreviewCs, a marker annotation with no parameters and no explicit target or
 * retention.
 */
package planday.ui.components.preview

annotation class LocalePreviewCs
