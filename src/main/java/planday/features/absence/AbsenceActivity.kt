/*
 * Runs the absence request flow in one activity: an overview of absence accounts, account details,
 * a calendar, an account choice and a review step. Fragments report back through the listener
 * methods this activity implements. Each method writes an Events value into the view model's
 * LiveData, and the observer in onCreate turns it into a fragment replacement in one container.
 * Two values in the view model link the steps. The overview must deliver accounts before a
 * confirmed calendar period can open the account choice, and a period must be stored before a
 * chosen account opens the review. Store rating events are collected while started and each one
 * asks for a review.
 */
package planday.features.absence

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.app.LocaleChangerAppCompatDelegate
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.flowWithLifecycle
import com.android.planday.calendarpicker.SelectDateFragment
import com.android.planday.calendarpicker.models.SelectTimeResult
import com.dorvofen.absence.R
import com.dorvofen.absence.databinding.ActivityAbsenceBinding
import com.dorvofen.ui.utils.ScreenAnim
import com.dorvofen.ui.utils.storerating.StoreRatingManager
import com.dorvofen.ui.utils.view.SnackBarMessageType
import com.dorvofen.ui.utils.view.ViewUtils
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.android.ext.android.inject
import planday.domain.storeraiting.usecases.GetRatingListenerUseCase
import planday.features.absence.model.AbsenceAccountsViewData
import planday.features.absence.model.AbsenceModelViewData
import planday.features.absence.model.AbsenceOverviewViewDataLegacy
import planday.features.absence.view.AbsenceAccountsFragmentListener
import planday.features.absence.view.OverviewFragmentListener
import planday.features.absence.view.ReviewRequestFragmentListener
import planday.features.absence.view.fragment.AbsenceAccountDetailsFragmentLegacy
import planday.features.absence.view.fragment.OverviewFragmentLegacy
import planday.features.absence.view.fragment.ReviewRequestFragment
import planday.features.absence.view.fragment.SelectAccountFragmentLegacy
import planday.features.absence.viewmodel.AbsenceViewModelLegacy
import planday.features.absence.viewmodel.AbsenceViewModelLegacy.Events
import planday.shared.shared.tracking.domain.entity.AbsenceViewEvents
import planday.shared.shared.tracking.domain.entity.FeatureVersion

/**
 * A simple [AppCompatActivity] subclass.
 */
class AbsenceActivity : AppCompatActivity(),
    OverviewFragmentListener,
    AbsenceAccountsFragmentListener,
    ReviewRequestFragmentListener {
    companion object {
        const val DEFAULT_TAB_INDEX = 0

        /**
         * GoToTimeOffUseCaseImpl puts the employee id extra under this key.
         */
        private const val ABSENCE_ACCOUNT_EMPLOYEE_ID_KEY = "ABSENCE_ACCOUNT_EMPLOYEE_ID"
    }

    /**
     * Built on first access, which is the setContentView call in onCreate. NONE skips locking, so
     * it must only be touched from the main thread.
     */
    private val binding: ActivityAbsenceBinding by lazy(LazyThreadSafetyMode.NONE) { ActivityAbsenceBinding.inflate(layoutInflater) }

    /**
     * Stays null until getDelegate is first called, then holds the locale-aware wrapper.
     */
    private var localeDelegate: LocaleChangerAppCompatDelegate? = null

    /* Requests the view model using Koin. */
    private val viewModel: AbsenceViewModelLegacy by inject()

    /**
     * Its repository supplies the rating events collected in onCreate.
     */
    private val ratingUseCase: GetRatingListenerUseCase by inject()

    /**
     * The list is kept in the view model so a later calendar result can open the account choice.
     * Example: recent A and others [B, C] give [A, B, C]. Null recent and null others give an
     * empty list, which is still non-null, so the account choice opens with no rows.
     */
    override fun onLegacyOverviewLoaded(accounts: AbsenceOverviewViewDataLegacy) {
        // Primary account first, followed by the remaining accounts
        val list = ArrayList<AbsenceModelViewData>()
        accounts.recentAccount?.let { list.add(it) }
        accounts.otherAccounts?.forEach { list.add(it) }
        viewModel.accountsViewData = AbsenceAccountsViewData(list)
    }

    /**
     * Leads to the snackbar branch, which clears the stack back to the overview.
     */
    override fun onReviewConfirmed() {
        viewModel.events.value = Events.DisplaySnackBarMessage
    }

    override fun getDelegate(): AppCompatDelegate {
        // Wraps the default delegate once, on first access
        if (localeDelegate == null) {
            localeDelegate = LocaleChangerAppCompatDelegate(super.getDelegate())
        }
        // Cannot be null here because it was assigned just above. Every later call returns the
        // same wrapper.
        return localeDelegate!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        // Events are observed with this activity as lifecycle owner, so handling ends when it is
        // destroyed. Every navigation event puts its fragment into the same container view.
        viewModel.events.observe(this@AbsenceActivity) { currentEvent ->
            when (currentEvent) {
                is Events.GoToCalendarView -> {
                    // The listener exposes this activity to the calendar fragment through its
                    // activity property.
                    val calendarFragment = SelectDateFragment().apply {
                        setting = currentEvent.setting
                        openCalendarListener = object : OpenCalendarFragmentListener {
                            override val activity: AbsenceActivity get() = this@AbsenceActivity
                        }
                    }
                    // Kept on the back stack so the popBackStack in
                    // selectTimeResultAndGoBackToSelectAccountFragment removes exactly this
                    // screen.
                    showFragment(calendarFragment, true, "SelectDateFragment")
                }

                is Events.GoToSelectAccountFragment ->
                    showFragment(
                        SelectAccountFragmentLegacy.newInstance(currentEvent.accounts, this@AbsenceActivity),
                        true,
                        "AbsenceAccountsFragment",
                    )

                is Events.GoToReviewRequestFragment ->
                    showFragment(
                        ReviewRequestFragment.newInstance(currentEvent.accountId, currentEvent.selectedTime, true),
                        true,
                        "ReviewRequestFragment",
                    )

                // Overview is the starting screen and the only one shown without a back stack
                // entry. When the intent has no employee id extra, 0 is used.
                Events.GoToOverviewFragment -> {
                    val employeeId = intent.getLongExtra(ABSENCE_ACCOUNT_EMPLOYEE_ID_KEY, 0L)
                    val overviewFragment = OverviewFragmentLegacy.newInstance(employeeId)
                    // Set on the instance, so the overview's callbacks reach this activity.
                    overviewFragment.listener = this@AbsenceActivity
                    showFragment(overviewFragment, false, "OverviewFragment")
                }

                Events.DisplaySnackBarMessage -> {
                    // Back to the overview: everything stacked above it is popped. The count check
                    // comes first because entry 0 exists only on a non-empty back stack.
                    if (supportFragmentManager.backStackEntryCount > 0) {
                        val entry = supportFragmentManager.getBackStackEntryAt(0)
                        // Example: stack [account choice, review] pops both entries, leaving the
                        // overview, which has no entry.
                        supportFragmentManager.popBackStack(entry.id, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                    }
                    // Attached to the activity root so it stays visible while the fragments are
                    // removed.
                    ViewUtils.showViewSnackBar(
                        this,
                        binding.root,
                        getString(R.string.AbsenceRequestSendSuccess),
                        SnackBarMessageType.NORMAL,
                    )
                }

                is Events.GoToAbsenceAccountDetails -> {
                    val account = currentEvent.account
                    showFragment(
                        AbsenceAccountDetailsFragmentLegacy.newInstance(
                            account.accountId,
                            account.accountName,
                            account.validityPeriod,
                        ),
                        true,
                        "AbsenceAccountDetailsFragment",
                    )
                }

                // A null event (reset after a skipped navigation) shows nothing.
                null -> Unit
            }
        }
        // Collection runs only while at least STARTED and is cancelled with the lifecycle scope.
        ratingUseCase.storeRatingRepository.getRatingEvents()
            .flowWithLifecycle(this.lifecycle, Lifecycle.State.STARTED).onEach {
                StoreRatingManager.requestReview(this)
            }.launchIn(lifecycle.coroutineScope)
        // The overview is shown once; on recreation the fragment manager restores the screens.
        if (savedInstanceState == null) {
            // LiveData delivers this value once the observer becomes active, when the activity
            // starts.
            viewModel.events.value = Events.GoToOverviewFragment
        }
    }

    /**
     * Every screen replaces the same container with a slide-in animation. Only stacked screens can
     * be left with back.
     */
    private fun showFragment(fragment: Fragment, addToBackStack: Boolean, name: String) {
        ScreenAnim.replaceFragment(
            supportFragmentManager,
            fragment,
            R.id.absence_view_container_fl,
            ScreenAnim.AnimType.SLIDE_IN,
            addToBackStack,
            name,
        )
    }

    /**
     * Keeps the period confirmed on the calendar, leaves the calendar and continues with the
     * account choice. Without loaded accounts there is nothing to choose from, and only the
     * calendar closes.
     */
    fun selectTimeResultAndGoBackToSelectAccountFragment(selectTimeResult: SelectTimeResult) {
        // Stored before any navigation so onAccountSelected can pair it with the chosen account.
        viewModel.selectedTime = selectTimeResult
        // Removes the calendar, which was added to the back stack.
        supportFragmentManager.popBackStack()
        // accountsViewData is set only by onLegacyOverviewLoaded.
        viewModel.accountsViewData?.let { accounts ->
            viewModel.events.value = Events.GoToSelectAccountFragment(accounts)
        }
    }

    /**
     * Without a stored period, the event becomes null: the observer shows nothing and the earlier
     * navigation is no longer the current value.
     */
    override fun onAccountSelected(accountId: Long) {
        viewModel.selectedTime?.let {
            viewModel.events.value = Events.GoToReviewRequestFragment(accountId, it)
        } ?: kotlin.run { viewModel.events.value = null }
    }

    override fun onBackRequested() {
        // Acts like a real back press: it pops the top stacked screen or, on the overview, leaves
        // the activity.
        onBackPressedDispatcher.onBackPressed()
    }

    override fun onAbsenceSelected(model: AbsenceModelViewData) {
        // Tracked for every selection, including accounts that open nothing.
        viewModel.trackActivityEventUseCase.trackEvent(AbsenceViewEvents.AccountViewStarted(FeatureVersion.V1))
        // Accounts without details stay on the overview.
        if (model.hasDetails) {
            viewModel.events.value = Events.GoToAbsenceAccountDetails(model)
        }
    }

    override fun onAddAbsenceClicked() {
        // The calendar opens with the view model's calendarSetting.
        viewModel.events.value = Events.GoToCalendarView(viewModel.calendarSetting)
    }

}
