package com.dorvofen.ui.base.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.dorvofen.ui.utils.PlandayUtils
import io.reactivex.disposables.CompositeDisposable
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.context.GlobalContext

@Suppress("TooGenericExceptionCaught", "detekt:TooGenericExceptionCaught")
abstract class BaseFragmentLegacy(layoutId: Int) : Fragment(layoutId), KoinComponent {

        protected val disposables: CompositeDisposable by inject()

        lateinit var hostActivity: FragmentActivity

        lateinit var toolbar: Toolbar

        /**
         * Order matters: views exist before listeners attach, and observers are registered before
         * loadData, so loaded results reach them.
         */
        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            setupToolbar(view)
            initMenu(view)
            initViews()
            setupViews(view)
            setupRecyclerView(view)
            setupListeners(view)
            initListeners()
            initDataObserver()
            observeViewModel()
            onViewCreatedInternal(view)
            loadData()
        }

        /**
         * Runs once the fragment is attached to its host.
         */
        override fun onAttach(context: Context) {
            super.onAttach(context)
            onAttachSetup()
        }

        /**
         * Load up the initial data
         */
        open fun loadData() {}

        /**
         * Observe LiveData from view model
         */
        open fun observeViewModel() {}

        /**
         * Register observers of the view model's data (run with observeViewModel)
         */
        open fun initDataObserver() {}

        /**
         * Setup views
         */
        open fun setupViews(view: View) {}

        /**
         * Setup views that need no root view (run before setupViews)
         */
        open fun initViews() {}

        /**
         * Setup the toolbar of the screen (run first, before the other views)
         */
        open fun setupToolbar(view: View) {}

        /**
         * Setup the toolbar menu
         */
        open fun initMenu(view: View) {}

        /**
         * Setup the list of the screen
         */
        open fun setupRecyclerView(view: View) {}

        /**
         * Setup UI listeners
         */
        open fun setupListeners(view: View) {}

        /**
         * Setup listeners that need no root view (run after setupListeners)
         */
        open fun initListeners() {}

        /**
         * Remove the listeners set up in initListeners (run when the view is destroyed)
         */
        open fun clearListeners() {}

        /**
         * Runs last in onViewCreated, before loadData
         */
        open fun onViewCreatedInternal(view: View) {}

        /**
         * Runs when the fragment is attached
         */
        open fun onAttachSetup() {}

        /**
         * Title to set to the app bar
         */
        open fun getScreenTitle(): String? = null

        /**
         * Title of the toolbar
         */
        open fun getToolbarTitle(): String? = null

        /**
         * Subtitle of the toolbar
         */
        open fun getSubtitle(): String? = null

        /**
         * Title of the screen
         */
        open val title: String?
            get() = null

        /**
         * Name of the screen
         */
        open val screenName: String?
            get() = null

        /**
         * Back press on this screen; by default pops the back stack like handleBack.
         * @return True if the back press was handled
         */
        open fun onBackPressedInternal(): Boolean = handleBack()

        /**
         * Subscriptions are cleared before super tears the view down; clear keeps the container
         * usable if the view is recreated.
         */
        override fun onDestroyView() {
            clearListeners()
            disposables.clear()
            super.onDestroyView()
        }

        /**
         * Injections resolve from the global Koin context.
         */
        override fun getKoin() = GlobalContext.get()

        /**
         * The event register back press
         * If there is no destination in the back stack then pop screen
         * @return We always handle back press. Return True is we handled it
         */
        open fun handleBack(): Boolean {
            // Hides the keyboard before leaving; skipped when the fragment is detached.
            context?.run { PlandayUtils.hideKeyboard(this, null) }

            // Pops this manager's stack first; with nothing stacked, the activity handles back.
            if (parentFragmentManager.backStackEntryCount > 0) {
                parentFragmentManager.popBackStack()
            } else {
                activity?.onBackPressed()
            }

            // Always true, even when activity is null and nothing was done.
            return true
        }

}
