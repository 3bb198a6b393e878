/*
 * Base screen for message detail style fragments. It inflates message_detail_fragment and attaches
 * one Groupie adapter to a vertical RecyclerView with a fade-in item animator. It builds the
 * toolbar from three abstract hooks that subclasses fill in: the navigation icon, the menu
 * resource and the menu click listener. The hooks are read only inside setupToolbar, so their
 * values must be ready when that override runs.
 */
package planday.features.messages.view

import android.view.View
import androidx.annotation.MenuRes
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorvofen.ui.base.fragment.BaseFragmentLegacy
import com.dorvofen.ui.base.viewbinding.viewBinding
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item
import jp.wasabeef.recyclerview.animators.FadeInAnimator
import planday.features.messages.R
import planday.features.messages.databinding.MessageDetailFragmentBinding

abstract class AbstractMessageItemFragment : BaseFragmentLegacy(R.layout.message_detail_fragment) {

    /**
     * Final and fixed to null, so no subclass can report its own screen name.
     */
    final override val screenName: String?
        get() = null

    @MenuRes
    abstract fun getMenuResId(): Int

    abstract fun getNavigationIconResId(): Int
    abstract fun getMenuItemClickListener(): Toolbar.OnMenuItemClickListener

    val binding by viewBinding(MessageDetailFragmentBinding::bind)
    /**
     * The adapter belongs to the fragment instance, not to the view. setupViews attaches it again
     * to each newly bound RecyclerView, so the groups added by subclasses carry over.
     */
    val adapter = GroupAdapter<GroupieViewHolder>()
    var items = ArrayList<Item<*>>()

    override fun setupViews(view: View) {
        with(binding) {
            messagesRecycler.adapter = adapter
            messagesRecycler.layoutManager = LinearLayoutManager(context)
            messagesRecycler.itemAnimator = FadeInAnimator()
        }
    }

    override fun setupToolbar(view: View) {
        with(binding.toolbarMessageDetail) {
            setNavigationIcon(getNavigationIconResId())
            setNavigationContentDescription(R.string.Back)
            // Back pops the navigation back stack instead of finishing the host activity.
            setNavigationOnClickListener { findNavController().popBackStack() }
            inflateMenu(getMenuResId())
            setOnMenuItemClickListener(getMenuItemClickListener())
        }
    }
}
