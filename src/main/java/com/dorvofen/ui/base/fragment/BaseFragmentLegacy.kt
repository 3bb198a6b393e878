package com.dorvofen.ui.base.fragment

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

        private val disposables: CompositeDisposable by inject()

        lateinit var hostActivity: FragmentActivity

        lateinit var toolbar: Toolbar

        /**
         * Order matters: views exist before listeners attach, and observers are registered before
         * loadData, so loaded results reach them.
         */
        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            setupViews(view)
            setupListeners(view)
            observeViewModel()
            loadData()
        }

        /**
         * Load up the initial data
         */
        abstract fun loadData()

        /**
         * Observe LiveData from view model
         */
        abstract fun observeViewModel()

        /**
         * Setup views
         */
        abstract fun setupViews(view: View)

        /**
         * Setup UI listeners
         */
        abstract fun setupListeners(view: View)

        /**
         * Title to set to the app bar
         */
        abstract fun getScreenTitle(): String

        /**
         * Subscriptions are cleared before super tears the view down; clear keeps the container
         * usable if the view is recreated.
         */
        override fun onDestroyView() {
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
