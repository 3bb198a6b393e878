/*
 * Empty interface that the quick-create section-selection listener implements.
 */
package planday.feature.schedule.quickcreate

interface QuickCreateUpdateListener {

}
