/*
 * Contract with a single action, openPlanday, that needs an Android Context.
 */
package planday.features.documents.usecases

import android.content.Context

interface GoToPlandayUseCase {
    fun openPlanday(context: Context)
}
