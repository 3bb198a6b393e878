/*
 * Receives Observer updates for the employee group selector screen, and caseIndex chooses how each
 * value is read. Index 0 wraps a list of view data into adapter items. Index 1 handles a selection
 * event. Any other index treats the value as a progress flag that shows or dismisses the dialog.
 */
package unnamed

import androidx.lifecycle.Observer
import planday.features.employeegroupselector.view.EmployeeGroupSelectorFragment
import planday.features.employeegroupselector.view.EmployeeGroupSelectorItem
import planday.features.employeegroupselector.view.EmployeeGroupSelectorViewData
import planday.features.employeegroupselector.viewmodel.EmployeeGroupSelectorViewModel

/**
 * Observer for [EmployeeGroupSelectorFragment] whose body is selected by [caseIndex].
 */
class EmployeeGroupSelectorObserver(
    val fragment: EmployeeGroupSelectorFragment,
    val caseIndex: Int,
) : Observer<Any?> {

    override fun onChanged(p1: Any?) {

        when (caseIndex) {
            0 -> {
                val t = p1 as List<EmployeeGroupSelectorViewData>
                val arrayList = ArrayList<EmployeeGroupSelectorItem>(t.size)
                val it = t.iterator()
                while (it.hasNext()) {
                    // Items keep the list order, and each one gets a new DispatchFunction1 bound
                    // to the fragment.
                    arrayList.add(EmployeeGroupSelectorItem(it.next(), DispatchFunction1(fragment, 21)))
                }
                fragment.employeeGroupAdapter.updateAsync(arrayList, false, FragmentAsyncUpdateListener(fragment, 1))
                return
            }
            1 -> {
                val event = p1 as EmployeeGroupSelectorViewModel.Events
                when (event) {
                    is EmployeeGroupSelectorViewModel.Events.EmployeeGroupSelected -> {
                        // The delegate is told first and the back press follows. A missing
                        // delegate is skipped, and the back press still runs if an activity is
                        // attached.
                        fragment.delegate?.onEmployeeGroupSelected(event.employeeGroup)
                        fragment.activity?.onBackPressed()
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                return
            }
            else -> {}
        }
        val bool = p1 as Boolean?
        val progressDialog = fragment.progressDialog
        // A null flag throws here because it is unwrapped with !!.
        if (bool!!) {
            progressDialog.show()
        } else {
            progressDialog.dismiss()
        }
    }
}
