package planday.features.absence

import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.app.LocaleChangerAppCompatDelegate
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.flowWithLifecycle
import com.dorvofen.absence.R
import com.dorvofen.absence.databinding.ActivityAbsenceBinding
import com.dorvofen.ui.utils.storerating.StoreRatingManager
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
    }

    private val binding: ActivityAbsenceBinding by lazy(LazyThreadSafetyMode.NONE) { ActivityAbsenceBinding.inflate(layoutInflater) }

    private var localeDelegate: LocaleChangerAppCompatDelegate? = null

    /* Requests the view model using Koin. */
    private val viewModel: AbsenceViewModelLegacy by inject()

    private val ratingUseCase: GetRatingListenerUseCase by inject()

    /**
     * Null primary account or null list adds nothing. The result is kept on the view model because
     * the calendar and review fragments read accountsViewData later.
     */
    override fun onLegacyOverviewLoaded(accounts: AbsenceOverviewViewDataLegacy) {
        // Primary account first, followed by the remaining accounts
        val list = ArrayList<AbsenceModelViewData>()
        accounts.recentAccount?.let { list.add(it) }
        accounts.otherAccounts?.forEach { list.add(it) }
        viewModel.accountsViewData = AbsenceAccountsViewData(list)
    }

    override fun onReviewConfirmed() {
        viewModel.setDisplaySnackBarMessageEvent()
    }

    override fun getDelegate(): AppCompatDelegate {
        // Wraps the default delegate once, on first access
        if (localeDelegate == null) {
            localeDelegate = LocaleChangerAppCompatDelegate(super.getDelegate())
        }
        // Cannot be null here because the branch above assigns it on first access.
        return localeDelegate!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_absence)

        // Events are observed with this activity as lifecycle owner, so handling ends when it is
        // destroyed. A null event matches no branch and shows nothing.
        viewModel.events.observe(this@AbsenceActivity) { currentEvent ->
            when (currentEvent) {
                Events.DisplaySnackBarMessage -> {
                    ParameterizableToastFacade.makeTextAndShow(
                        applicationContext,
                        R.string.request_send_toast,
                        Toast.LENGTH_LONG
                    )
                }

                is Events.GoToAbsenceAccountDetails -> {
                    val payLoad = currentEvent.data
                    replaceFragment(
                        R.id.containerView,
                        AbsenceAccountDetailsFragment.createInstance(payLoad.primaryId, payLoad.text),
                    true)
                }

                is Events.GoToCalendarView -> {
                    val calendarFragment = CalendarViewFragment.newFragment(
                        CalendarDateSelectListener(this@AbsenceActivity),
                        currentEvent.data,
                        viewModel.accountsViewData,
                    )
                    replaceFragment(
                        R.id.containerView,
                        calendarFragment,
                        true
                    )
                }

                is Events.GoToReviewRequestFragment -> {
                    replaceFragment(
                        R.id.containerView,
                        ReviewRequestFragment.newInstance(viewModel.accountsViewData),
                        true
                    )
                }

                // Overview is the starting screen and the only replacement passed false.
                Events.GoToOverviewFragment ->
                    replaceFragment(
                        R.id.containerView,
                        AbsenceOverviewFragment.newInstance(
                            viewModel.getAccounts(),
                        ),
                        false
                    )
            }
        }
        // Collected only while STARTED. Every emission asks for a store review, and collection is
        // cancelled with the lifecycle scope.
        ratingUseCase.storeRatingRepository.ratingFlow()
            .flowWithLifecycle(this.lifecycle, Lifecycle.State.STARTED).onEach {
                StoreRatingManager.requestReview(this)
            }.launchIn(lifecycle.coroutineScope)
        // Runs on every onCreate, including recreation, and emits the event that shows the
        // overview.
        viewModel.setOverviewFragment()
    }

    override fun onAccountSelected(accountType: Long) {
        // Without a selected time, navigation is skipped and the event is reset to null.
        viewModel.calendarSetting.selectedTime?.let {
            viewModel.events.value = Events.GoToReviewRequestFragment(accountType, it)
        } ?: kotlin.run { viewModel.events.value = null }
    }

    override fun onAbsenceSelected(account: AbsenceModelViewData) {
        // Tracked for every selection, but only accounts with details open the details screen.
        viewModel.trackAnalayticsEvent(AbsenceViewEvents.AccountViewStarted(FeatureVersion.V1))
        if (account.hasDetails) {
            viewModel.setGoToDetailsFragment(account)
        }
    }

    override fun onAddAbsenceClicked() {
        viewModel.setGoToCalendarViewFragment()
    }

}
