/*
 * Lists the absence accounts given in the fragment arguments so the user can pick one. Tapping a
 * row sends that account's id to the listener passed to newInstance or, when none is set, to the
 * hosting activity if it implements the listener interface. There is no view model: nothing is
 * loaded or observed, and the list is built once in setupViews.
 */
package planday.features.absence.view.fragment

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorvofen.absence.R
import com.dorvofen.absence.databinding.FragmentAbsenceAccountsBinding
import com.dorvofen.ui.base.fragment.BaseFragmentLegacy
import com.dorvofen.ui.base.fragment.FragmentArgumentDelegate
import com.dorvofen.ui.base.viewbinding.viewBinding
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Section
import planday.features.absence.model.AbsenceAccountsViewData
import planday.features.absence.model.AbsenceModelViewData
import planday.features.absence.view.AbsenceAccountsFragmentListener
import planday.features.absence.view.item.AbsenceAccountItem

class SelectAccountFragmentLegacy : BaseFragmentLegacy(R.layout.fragment_absence_accounts) {

    companion object {
        /**
         * The accounts go into the fragment arguments; the listener is kept on the instance and
         * receives the chosen account id.
         */
        internal fun newInstance(accounts: AbsenceAccountsViewData, listener: AbsenceAccountsFragmentListener) =
            SelectAccountFragmentLegacy().apply {
                this.accounts = accounts
                this.listener = listener
            }
    }

    private val binding by viewBinding(FragmentAbsenceAccountsBinding::bind)
    /**
     * Read from the fragment arguments, so the list can be rebuilt after the fragment is
     * recreated.
     */
    private var accounts by FragmentArgumentDelegate<AbsenceAccountsViewData>()

    override val title get() = getString(com.dorvofen.ui.base.R.string.AbsenceSelectAccount)

    private lateinit var recyclerViewAdapter: GroupAdapter<GroupieViewHolder>

    /**
     * Kept only on the instance and not in the arguments, so it is left uninitialized after
     * recreation; the click handler checks this and falls back to the activity.
     */
    private lateinit var listener: AbsenceAccountsFragmentListener

    /**
     * There is nothing to fetch, because all of the data comes from the arguments.
     */
    override fun loadData() {}

    override fun setupViews(view: View) {
        recyclerViewAdapter = GroupAdapter()
        binding.absenceAccountsRecyclerView.apply {
            adapter = recyclerViewAdapter
            layoutManager = LinearLayoutManager(view.context)
            addItemDecoration(
                DividerItemDecoration(view.context, DividerItemDecoration.VERTICAL).apply {
                    view.context.getDrawable(R.drawable.recycler_view_divider)
                        ?.let { d: Drawable -> setDrawable(d) }
                }
            )
        }

        val sections = mutableListOf<Section>()
        val accountsSection = Section().apply {
            // Every item's click passes its own account id.
            val convertedAccountItems = accounts.absenceAccounts.map { i: AbsenceModelViewData ->
                AbsenceAccountItem(
                    i,
                    clickListener = {
                        (if (::listener.isInitialized) listener else activity as? AbsenceAccountsFragmentListener)?.onAccountSelected(i.accountId)
                    }
                )
            }
            // Adds one row per account in the order the accounts are given; an empty list shows no
            // rows.
            addAll(convertedAccountItems)
        }
        sections.add(accountsSection)
        // The false argument switches off move detection for this single update.
        recyclerViewAdapter.update(sections, false)
    }

    /**
     * There is no view model to observe on this screen.
     */
    override fun observeViewModel() {}

    override fun setupToolbar(view: View) {
        with(binding.toolbar) {
            toolbar = this

            findViewById<TextView>(R.id.toolbarTitle).text = title
            setNavigationIcon(R.drawable.ic_back_blue)
            // Back goes through the activity's back handling, not straight to a fragment back
            // stack pop.
            setNavigationOnClickListener { requireActivity().onBackPressed() }
        }
    }
}
