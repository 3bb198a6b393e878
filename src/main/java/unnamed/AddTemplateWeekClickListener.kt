package unnamed

import android.view.View

import com.dorvofen.ninetofiveapp.ui.adapter.TemplateWeekAdapter

/**
 * "Add week" row of a template's week list.
 */
class AddTemplateWeekClickListener(val target: TemplateWeekAdapter) : View.OnClickListener {

    override fun onClick(view: View) {
        val fragment = target.detailFragment
        // The week is added first so the adapter refresh and the loaded week both see the
        // new week, which addWeek made the active one.
        fragment.template.addWeek(fragment.context)
        fragment.weekAdapter.notifyDataSetChanged()
        fragment.loadWeek(fragment.template.getNumberOfWeek())
    }
}
