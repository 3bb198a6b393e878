/*
 * Holds one working time rule warning as a rule name and its description.
 */
package planday.feature.schedule.quickcreate.state

data class WorkingTimeRulesWarningsViewState(val ruleName: String, val description: String)
