/*
 * Hosts one main tab by inflating an empty holder layout and, on first creation, adding the
 * fragment chosen for the tab number in the "MAIN_TAB_CONTROLLER" argument to the holder's
 * container. tabTightFragment makes that choice from injected use cases for feature flags, chat
 * and schedule state, plus the legacy access helper. While the view lives, schedule-update events
 * are passed on as fragment results to the parent fragment manager. When the host is a
 * PlandayActivity, onCreate ties this tab's lifecycle to it through FragmentLifecycleObserver.
 */
package com.dorvofen.ninetofiveapp.ui.fragments

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.asLiveData
import com.dorvofen.ninetofiveapp.R
import com.dorvofen.ninetofiveapp.core.helper.LegacyAccess
import com.dorvofen.ninetofiveapp.models.model.BasicInfo
import com.dorvofen.ninetofiveapp.ui.activities.FragmentLifecycleObserver
import com.dorvofen.ninetofiveapp.ui.activities.PlandayActivity
import com.dorvofen.ninetofiveapp.ui.fragments.base.PlandayFragment
import com.dorvofen.ninetofiveapp.ui.fragments.schedule.WeekScheduleFragment
import org.koin.java.KoinJavaComponent.inject
import planday.domain.featurerollout.entities.FeatureFlagEntity
import planday.domain.featurerollout.usecases.IsFeatureFlagEnabledUseCase
import planday.domain.mobile_schedule.usecases.IsScheduleUpdatedListenerUseCase
import planday.domain.mobile_schedule.usecases.IsScheduleUpdatedUseCase
import planday.feature.more.list.view.MoreFragment
import planday.feature.overview.view.OverviewFragment
import planday.feature.schedule.view.ScheduleFragment
import planday.feature.yourschedule.view.YourScheduleFragment
import planday.features.messages.tablistmessage.TabListMessageChatFragment
import planday.shared.shared.tracking.domain.entity.NavigationPath
import planday.shared.shared.webmessageapp.domain.usecase.IsChatEnabledUseCase

open class MainTabController : PlandayFragment() {
    private var tabTag: String? = null

    /**
     * Resolved lazily from Koin's global context on first read, so a missing definition fails only
     * when the tab first uses it.
     */
    private val featureFlagUseCase: IsFeatureFlagEnabledUseCase by inject(IsFeatureFlagEnabledUseCase::class.java)
    private val chatEnabledUseCase: IsChatEnabledUseCase by inject(IsChatEnabledUseCase::class.java)
    private val scheduleUpdatedUseCase: IsScheduleUpdatedUseCase by inject(IsScheduleUpdatedUseCase::class.java)
    private val scheduleUpdatedListenerUseCase: IsScheduleUpdatedListenerUseCase by inject(IsScheduleUpdatedListenerUseCase::class.java)

    private var rootView2: View? = null

    override fun getScreenTitle(): String? = tabTag

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // While this tab is resumed, the main activity's navigator shows its screens in this tab's container.
        val tag = arguments?.getString("MAIN_TAB_CONTROLLER").orEmpty()
        (activity as? PlandayActivity)?.let { lifecycle.addObserver(FragmentLifecycleObserver(this, it, tag)) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment system attaches the returned view to
        // container itself.
        rootView2 = inflater.inflate(R.layout.holder_fragment, container, false)
        // With saved state, the child fragment manager restores the tab fragment itself into this
        // view, so none is added here; the schedule listener is still registered for this new view.
        if (savedInstanceState != null) {
            observeScheduleUpdates()
            return rootView2
        }

        // Arguments are required here: a controller created without them throws a
        // NullPointerException, and so does a missing tab key on the next line.
        @Suppress("UnsafeCallOnNullableType")
        val tabIndex = arguments!!.getString("MAIN_TAB_CONTROLLER")

        // Unknown tab index: nothing is added and no listener is registered
        val (fragment, tag) = tabTightFragment(tabIndex!!) ?: return rootView2
        // The existing arguments are reused, so anything the factory method already put there is
        // kept alongside the added is_fullscreen flag.
        val bundle: Bundle = fragment.arguments ?: Bundle()
        bundle.putBoolean(
            "is_fullscreen",
            false,
        )
        fragment.arguments = bundle
        val fragmentManager = childFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        // The tag is the second element of the chosen pair, so the child can later be looked up
        // with findFragmentByTag.
        fragmentTransaction.add(R.id.fragment_container, fragment, tag)
        try {
            // A failed commit, such as one made after state is saved, is only logged. The listener
            // below is still registered and the holder is returned empty.
            fragmentTransaction.commit()
        } catch (e: Exception) {
            Log.e(TAG, "onCreateView: ", e.fillInStackTrace())
        }
        observeScheduleUpdates()
        return rootView2
    }

    /**
     * Each schedule update sends an empty result under ON_CLOSE_RESULT_KEY to the fragment
     * manager that holds this tab (the main activity's). Observation stops with this view's
     * lifecycle.
     */
    private fun observeScheduleUpdates() {
        scheduleUpdatedListenerUseCase.execute().asLiveData().observe(
            viewLifecycleOwner,
        ) {
            parentFragmentManager.setFragmentResult(
                RefreshWeekBadgeOnCloseListener.ON_CLOSE_RESULT_KEY,
                bundleOf(),
            )
        }
    }

    /**
     * Maps a tab number string to a fragment and its tag: "0" gives overview, "1" messages, "2" a
     * schedule variant and "3" more. Any other string yields null. Each call builds a new fragment
     * instance.
     */
    private fun tabTightFragment(
        tabIndex: String,
    ): Pair<Fragment, String>? {
        when (tabIndex) {
            "0" -> {
                return OverviewFragment().to(
                    "OverviewFragment",
                )
            }

            "1" -> {
                // getBoolean gives false when the key is missing, so a plain tab open is not
                // treated as coming from a notification.
                val isOpenedFromNewMessageNotification =
                    arguments!!.getBoolean("OPENED_FROM_NEW_MESSAGE_NOTIFICATION")
                val isChatEnabled = chatEnabledUseCase.execute()

                if (featureFlagUseCase
                        .isFeatureFlagEnabled(FeatureFlagEntity.CHAT) &&
                    isChatEnabled
                ) {
                    return TabListMessageChatFragment.newInstance(
                        BasicInfo.getInstance().employeeId,
                        isOpenedFromNewMessageNotification,
                    ) to "TabListMessageChatFragment"
                } else {
                    return TabListMessageChatFragment.newInstance(
                        BasicInfo.getInstance().employeeId,
                        isOpenedFromNewMessageNotification,
                    ) to "TabListMessageChatFragment"
                }
            }

            "2" -> {
                // With basic schedule enabled, ScheduleFragment is used only when both the
                // SCHEDULE_FOR_EMPLOYEES_RELEASE_V1 flag and the schedule-updated use case are
                // true. For example, the flag on with the use case false gives
                // WeekScheduleFragment(false). Without basic schedule, YourScheduleFragment opens
                // with the path Schedule then YourSchedule.
                return if (LegacyAccess.legacyAccessHelper.isBasicScheduleEnabled()) {
                    return if (featureFlagUseCase
                            .isFeatureFlagEnabled(
                                FeatureFlagEntity.SCHEDULE_FOR_EMPLOYEES_RELEASE_V1,
                            ) &&
                        scheduleUpdatedUseCase.execute()
                    ) {
                        ScheduleFragment() to "ScheduleFragment"
                    } else {
                        WeekScheduleFragment(false) to "TAB_SCHEDULE"
                    }
                } else {
                    YourScheduleFragment.newInstance(
                        navigationPath = listOf(NavigationPath.Schedule, NavigationPath.YourSchedule),
                    ) to "YourSchedule"
                }
            }

            "3" -> {
                return MoreFragment() to "TAB_MORE"
            }
        }

        // Reached for any string other than "0" to "3", such as "4", in which case onCreateView
        // leaves the holder empty.
        return null
    }

    companion object {
        /**
         * Log tag; it has the same text as the argument key read in onCreate and onCreateView.
         */
        private const val TAG = "MAIN_TAB_CONTROLLER"
    }
}
