/*
 * A base fragment for message detail screens built on the message_detail_fragment layout. It fills
 * the binding's list with a shared Groupie adapter that uses a fade animator. It builds the
 * toolbar from icon, menu and click-listener hooks that each subclass supplies.
 */
package planday.features.messages.fragments

import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorvofen.ui.base.fragment.BaseFragmentLegacy
import com.dorvofen.ui.base.viewbinding.viewBinding
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import jp.wasabeef.recyclerview.animators.FadeInAnimator
import planday.features.messages.R
import planday.features.messages.databinding.MessageDetailFragmentBinding

abstract class AbstractMessageItemFragment : BaseFragmentLegacy(R.layout.message_detail_fragment) {

    val binding by viewBinding(MessageDetailFragmentBinding::bind)
    /**
     * The adapter is shared with subclasses, which add their groups to it; setupViews only
     * attaches it to the list.
     */
    protected val adapter = GroupAdapter<GroupieViewHolder>()
    protected var items = ArrayList<Any>()

    abstract fun getNavigationIconResId(): Int
    abstract fun getMenuResId(): Int
    abstract fun getMenuItemClickListener(): Toolbar.OnMenuItemClickListener

    /**
     * Returning null leaves this base screen without a screen name of its own.
     */
    override fun getScreenName(): String? {
        return null
    }

    override fun setupViews(view: android.view.View) {
        with(binding) {
            recyclerView.adapter = adapter
            recyclerView.layoutManager = LinearLayoutManager(context)
            recyclerView.itemAnimator = FadeInAnimator()
        }
    }

    override fun setupToolbar(view: android.view.View) {
        with(binding) {
            toolbar.run {
                setNavigationIcon(getNavigationIconResId())
                setNavigationContentDescription(R.string.Back)
                // Back finishes the whole host activity instead of popping a fragment.
                setNavigationOnClickListener { activity?.finish() }
                // The menu is inflated before the listener is set, so the listener covers the
                // subclass's items.
                inflateMenu(getMenuResId())
                setOnMenuItemClickListener(getMenuItemClickListener())
            }
        }
    }

}
