/*
 * Wraps an injected Navigator and declares no other members.
 */
package planday.feature.timesheetapproval.usecase

import com.dorvofen.ui.navigation.Navigator

class GoToTimesheetDetailsUseCase(private val navigator: Navigator)
