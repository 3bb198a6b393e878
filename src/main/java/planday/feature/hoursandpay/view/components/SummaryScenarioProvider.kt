/*
 * Supplies Hours tab data to Compose previews. Its values sequence is empty, so any preview bound
 * to it receives no Hours values.
 */
package planday.feature.hoursandpay.view.components

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import kotlin.sequences.Sequence

import planday.feature.hoursandpay.viewmodel.HoursAndPayViewState

private class SummaryScenarioProvider : PreviewParameterProvider<HoursAndPayViewState.TabData.Hours> {
    override val values: Sequence<HoursAndPayViewState.TabData.Hours>
        get() = sequenceOf()
}
