/*
 * Turns one Any? callback into a DepartmentsFragment action chosen by kind: a Boolean shows or
 * hides the departments progress indicator, and a DepartmentViewData is emitted on the fragment's
 * selectionEvents.
 */
package unnamed

import android.view.View
import planday.feature.people.databinding.FragmentDepartmentsBinding
import planday.feature.people.departments.view.DepartmentsFragment
import planday.feature.people.departments.viewmodel.viewdata.DepartmentViewData

public class DepartmentsFragmentHandler(
    public val fragment: DepartmentsFragment,
    public val kind: Int,
) : Function1<Any?, Unit> {
    /**
     * Kind 0 drives the progress indicator. Every other kind forwards the item to
     * selectionEvents.
     */
    public override operator fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // false uses GONE, so the indicator also gives up its layout space.
                val loading = p1 as Boolean
                (fragment.viewBinding as FragmentDepartmentsBinding).departmentsProgressIndicator.setVisibility(if (loading) View.VISIBLE else View.GONE)
            }
            1 -> {
                val department = p1 as DepartmentViewData
                fragment.selectionEvents.tryEmit(department)
            }
            else -> {
                val department = p1 as DepartmentViewData
                fragment.selectionEvents.tryEmit(department)
            }
        }
    }
}
