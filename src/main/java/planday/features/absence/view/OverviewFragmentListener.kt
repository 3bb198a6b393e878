/*
 * Callbacks an overview screen raises: legacy overview data loaded, an absence tapped, or the
 * add-absence action pressed.
 */
package planday.features.absence.view

import planday.features.absence.model.AbsenceModelViewData
import planday.features.absence.model.AbsenceOverviewViewDataLegacy

interface OverviewFragmentListener {
    fun onLegacyOverviewLoaded(overviewViewData: AbsenceOverviewViewDataLegacy)

    fun onAbsenceSelected(model: AbsenceModelViewData)

    fun onAddAbsenceClicked()
}
