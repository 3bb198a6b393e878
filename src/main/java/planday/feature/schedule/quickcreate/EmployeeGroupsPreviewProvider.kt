/*
 * Supplies Compose preview tooling with employee group lists; here the sequence yields none.
 */
package planday.feature.schedule.quickcreate

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import planday.feature.schedule.quickcreate.state.EmployeeGroupPosition

public class EmployeeGroupsPreviewProvider : PreviewParameterProvider<List<EmployeeGroupPosition>> {
    override val values: Sequence<List<EmployeeGroupPosition>> = emptySequence()
}
