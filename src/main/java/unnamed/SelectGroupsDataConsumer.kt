/*
 * Pushes each SelectGroupViewData into the SelectGroupsFragment's eventFlow through safeEmit, and
 * both variants do exactly the same. The argument is cast before the variant is checked, so a
 * value of any other type throws for every variant.
 */
package unnamed

import planday.feature.people.selectgroups.view.SelectGroupsFragment
import planday.feature.people.selectgroups.viewmodel.SelectGroupViewData
import planday.util.flow.safeEmit

internal class SelectGroupsDataConsumer(
    private val fragment: SelectGroupsFragment,
    private val variant: Int,
) : Function1<Any?, Any?> {
    override fun invoke(
        viewData: Any?,
    ): Any? {
        viewData as SelectGroupViewData
        when (this.variant) {
            0 -> {
                fragment.eventFlow.safeEmit(viewData)
                return Unit
            }

            else -> {
                fragment.eventFlow.safeEmit(viewData)
                return Unit
            }
        }
    }
}
