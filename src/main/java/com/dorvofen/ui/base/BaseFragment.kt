/*
 * Wraps each subclass's own layout in a shared base layout with an app bar and a toolbar, then
 * sets up that toolbar from the subclass's toolbarConfiguration. onCreateView inflates the base
 * layout and asks Fragment for the child view inflated from layoutId. It places that child below
 * the app bar, then fills in the title, any custom content, the navigation icon and the menu. The
 * typed viewBinding is found from the generic argument V through a delegate. The base binding
 * exists only between onCreateView and onDestroyView, and onViewCreated forwards to initView.
 */
package com.dorvofen.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.dorvofen.ui.base.databinding.BaseFragmentLayoutBinding
import com.dorvofen.ui.base.viewbinding.BaseFragmentViewBindingDelegate
import com.dorvofen.ui.base.viewbinding.RootView
import com.dorvofen.ui.custom.CustomOutline
import com.dorvofen.ui.utils.extensions.hide
import com.dorvofen.ui.utils.extensions.loadDrawable
import com.dorvofen.ui.utils.extensions.setVisible
import com.dorvofen.ui.utils.extensions.show
import java.lang.reflect.ParameterizedType
import org.koin.core.component.KoinComponent
import planday.util.flow.createPublishSharedFlow

/**
 * layoutId is being used to inflate the layout of the fragment
 * use "reflection magic" to combined with the BaseFragmentViewBindingDelegate to automatically bind the view
 */
abstract class BaseFragment<V : ViewBinding>(@LayoutRes layoutId: Int) : Fragment(layoutId),
    KoinComponent {

    // the binding class is taken from the generic type argument V
    @Suppress("UNCHECKED_CAST")
    val viewBinding: V by BaseFragmentViewBindingDelegate(
        this,
        ((javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<V>).kotlin,
        RootView.FragmentRootLevel(),
    )
    val events = createPublishSharedFlow<Any>()

    private var baseBindingOrNull: BaseFragmentLayoutBinding? = null
    /**
     * Throws when read before onCreateView or after onDestroyView, because the backing field is
     * null outside that span.
     */
    val baseBinding: BaseFragmentLayoutBinding get() = baseBindingOrNull!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflated with attachToRoot false because the fragment manager attaches the returned root
        // to container itself.
        baseBindingOrNull = BaseFragmentLayoutBinding.bind(
            inflater.inflate(R.layout.base_fragment_layout, container, false)
        )
        // super.onCreateView inflates layoutId using the base root as parent for layout params; if
        // it yields no view, this method returns null while baseBindingOrNull stays set.
        baseBinding.also { createdBinding ->
            val childView = super.onCreateView(inflater, createdBinding.root, savedInstanceState)
                ?: return null
            // ConstraintSet links views by id, so a child without one gets a generated id first.
            if (childView.id == View.NO_ID) {
                childView.id = View.generateViewId()
            }
            // The child is inserted at index 2 of the base root's children. Its 0 by 0 size means
            // match constraints, so it fills whatever space the constraints below give it.
            createdBinding.root.addView(childView, 2, ConstraintLayout.LayoutParams(0, 0))
            // The constraints are cloned from the root's current layout, edited, then applied
            // back. They stretch the child from start to end and from the app bar's bottom to the
            // parent's bottom.
            ConstraintSet().apply {
                clone(createdBinding.root)
                connect(
                    childView.id,
                    ConstraintSet.START,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.START
                )
                connect(childView.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                connect(
                    childView.id,
                    ConstraintSet.BOTTOM,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.BOTTOM
                )
                connect(childView.id, ConstraintSet.TOP, R.id.appBarLayout, ConstraintSet.BOTTOM)
                applyTo(createdBinding.root)
            }
            val toolbarConfig = toolbarConfiguration
            // A null configuration hides the toolbar entirely; any other value goes on to
            // configure it.
            when (toolbarConfig) {
                null -> createdBinding.toolbar.hide()
                else -> {
                    val tintAttribute = toolbarConfig.tintColor
                    val customToolbarContent = toolbarConfig.customView
                    // The title shows only when there is no custom view; custom content goes into
                    // customExtendableToolbar, which is then made visible.
                    createdBinding.toolbarTitle.setVisible(customToolbarContent == null)
                    if (customToolbarContent != null) {
                        createdBinding.customExtendableToolbar.addView(customToolbarContent)
                        createdBinding.customExtendableToolbar.show()
                    }
                    createdBinding.toolbarTitle.text = toolbarConfig.title.resolveIn(context)
                    // tintColor is passed to getColor, so it must be a color resource id; the same
                    // tint is reused for the navigation icon.
                    createdBinding.toolbar.collapseIcon?.setTint(createdBinding.root.context.getColor(tintAttribute))
                    createdBinding.toolbar.outlineProvider = CustomOutline()
                    // Routed through navigateBack so subclasses can replace the default back
                    // behaviour.
                    createdBinding.toolbar.setNavigationOnClickListener {
                        navigateBack()
                    }
                    // load navigation icon
                    when (toolbarConfig.navigationType) {
                        NavigationType.NONE -> createdBinding.toolbar.navigationIcon = null
                        NavigationType.BACK -> {
                            createdBinding.toolbar.navigationIcon = requireContext().loadDrawable(R.drawable.ic_back_blue)
                            createdBinding.toolbar.setNavigationContentDescription(requireContext().getString(R.string.Back))
                        }
                        NavigationType.CLOSE -> {
                            createdBinding.toolbar.navigationIcon = requireContext().loadDrawable(R.drawable.close)
                            createdBinding.toolbar.setNavigationContentDescription(requireContext().getString(R.string.Close))
                        }
                    }
                    // Tinted after the icon is chosen; for NONE the icon is null and the safe call
                    // skips it.
                    createdBinding.toolbar.navigationIcon?.setTint(createdBinding.root.context.getColor(tintAttribute))
                    // load menu option
                    toolbarConfig.menuRes?.let {
                        // Inflated only when the configuration supplies a menu resource.
                        createdBinding.toolbar.inflateMenu(it)
                    }
                }
            }
        }
        return baseBindingOrNull?.root
    }

    /**
     * Final so the teardown order stays fixed: Fragment teardown first, then the subclass's
     * clearBindings while baseBinding is still readable, then the base binding is released.
     */
    final override fun onDestroyView() {
        super.onDestroyView()
        clearBindings()
        baseBindingOrNull = null
    }

    /** Called when the view is destroyed, before the base binding is released. */
    open fun clearBindings() {}

    /**
     * Subclasses that override this must call super, or initView is never run.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // this is the default call to initView
        initView(view)
    }

    abstract fun initView(view: View)

    abstract val toolbarConfiguration: ToolbarConfiguration?

    open fun navigateBack() {
        // Does nothing once the fragment is detached and activity is null.
        activity?.onBackPressed()
    }

    open fun setProgressVisible(visible: Boolean) {
        // Looks up the indicator in the current view; before the view exists or after it is
        // destroyed, view is null and nothing happens.
        view?.findViewById<LinearProgressIndicator?>(R.id.toolbarProgressIndicator)?.setVisibility(
            if (visible) View.VISIBLE else View.GONE,
        )
    }
}
