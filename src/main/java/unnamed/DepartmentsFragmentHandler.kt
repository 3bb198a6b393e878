package unnamed

import android.view.View
import planday.feature.people.databinding.FragmentDepartmentsBinding
import planday.feature.people.departments.view.DepartmentsFragment
import planday.feature.people.departments.viewmodel.viewdata.DepartmentViewData

public class DepartmentsFragmentHandler(
    public val fragment: DepartmentsFragment,
    public val arity: Int,
) : Function1<Any?, Unit> {
    /**
     * Arity 0 drives the progress indicator. Every other arity forwards the item to
     * selectionEvents.
     */
    public override operator fun invoke(p1: Any?) {
        when (arity) {
            0 -> {
                val it = p1 as Boolean
                DepartmentsFragment.DEFAULT_POSITION
                (fragment.viewBinding as FragmentDepartmentsBinding).departmentsProgressIndicator.setVisibility(if (it) View.VISIBLE else View.GONE)
            }
            1 -> {
                val it = p1 as DepartmentViewData
                DepartmentsFragment.DEFAULT_POSITION
                fragment.selectionEvents.tryEmit(it)
            }
            else -> {
                val it = p1 as DepartmentViewData
                DepartmentsFragment.DEFAULT_POSITION
                fragment.selectionEvents.tryEmit(it)
            }
        }
    }
}
