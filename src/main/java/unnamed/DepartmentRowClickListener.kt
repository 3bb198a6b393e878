package unnamed

import android.view.View

import com.dorvofen.ninetofiveapp.ui.adapter.DepartmentSelectorAdapter

/**
 * Row click of the department selector list.
 * [adapter] is the holder's outer adapter, passed in since a Java inner class's outer instance
 * cannot be read from here.
 */
class DepartmentRowClickListener(
    private val adapter: DepartmentSelectorAdapter,
    private val target: DepartmentSelectorAdapter.DepartmentHolder,
) : View.OnClickListener {

    override fun onClick(view: View) {
        // The position is read at click time, not bind time, and can be NO_POSITION (-1)
        // while the holder is being removed. The second argument is always null.
        adapter.itemListener.onItemClick(target.getAdapterPosition(), null)
    }
}
