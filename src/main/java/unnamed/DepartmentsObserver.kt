/*
 * Reacts to LiveData changes for the primary department picker. Kinds 1 and 2 push the received
 * list into the fragment's adapter. Kinds 0, 3 and any other kind ignore the value and post a
 * DepartmentsUpdateRunnable to the root view, each with a different index.
 */
package unnamed

import androidx.lifecycle.Observer

import com.dorvofen.ninetofiveapp.ui.fragments.people.employee.SelectPrimaryDepartmentsFragment

class DepartmentsObserver(
    val fragment: SelectPrimaryDepartmentsFragment,
    val kind: Int
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                value as ArrayList<*>?
                val view = fragment.rootView
                // If rootView is null, nothing is posted and the change is dropped.
                view?.post(DepartmentsUpdateRunnable(fragment, 1))
            }
            1 -> {
                val departments = value as ArrayList<*>?
                if (departments != null) {
                    // A null list is ignored, but a null adapter throws here through the !!
                    // operator.
                    fragment.adapter!!.setDepartments(departments)
                }
            }
            2 -> {
                val departments = value as List<*>?
                if (departments != null) {
                    fragment.adapter!!.setDepartments(departments)
                }
            }
            3 -> {
                value as Long?
                val view = fragment.rootView
                view?.post(DepartmentsUpdateRunnable(fragment, 2))
            }
            else -> {
                value as ArrayList<*>?
                val view = fragment.rootView
                view?.post(DepartmentsUpdateRunnable(fragment, 0))
            }
        }
    }
}
