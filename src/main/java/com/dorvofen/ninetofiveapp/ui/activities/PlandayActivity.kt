package com.dorvofen.ninetofiveapp.ui.activities

import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.view.animation.AlphaAnimation
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.dorvofen.ninetofiveapp.R
import com.dorvofen.ninetofiveapp.ui.customs.viewcomp.ThroughView
import com.dorvofen.ninetofiveapp.ui.customs.viewcomp.ahbottomnavigation.AHBottomNavigation
import com.dorvofen.ninetofiveapp.ui.customs.viewcomp.ahbottomnavigation.AHBottomNavigationViewPager
import com.dorvofen.ninetofiveapp.ui.fragments.MainTabController
import com.dorvofen.ninetofiveapp.ui.activities.registerMessagesTabListener as collectOpenMessagesTab
import com.dorvofen.ui.navigation.NavigationResult
import com.dorvofen.ui.navigation.Navigator
import com.dorvofen.ui.utils.view.SnackBarMessageType
import com.dorvofen.ui.utils.view.ViewUtils
import com.github.clans.fab.FloatingActionButton
import com.github.clans.fab.FloatingActionMenu
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.core.context.loadKoinModules
import org.koin.core.context.unloadKoinModules
import org.koin.dsl.module
import com.dorvofen.biz.modularisation.BottomMenuCallbacks
import planday.feature.onboarding.OnboardingCTACallback
import org.koin.androidx.viewmodel.ext.android.viewModel
import planday.domain.chat.usecases.GetUnreadChatChannelsCountUseCase
import planday.domain.contracts.usecases.GetContractsListenerUseCase
import planday.domain.featurerollout.usecases.IsFeatureFlagEnabledUseCase
import planday.domain.general.usecases.GetHoursAndPayBannerDismissalListenerUseCase
import planday.domain.intercom.usecases.AddUnreadConversationCountListenerUseCase
import planday.domain.messages.usecases.GetOpenMessagesTabListenerUseCase
import planday.domain.general.usecases.GoToTrialExpiredUseCase
import planday.shared.shared.authentication.domain.usecase.HasTokenAvailableUseCase
import planday.shared.shared.communication.domain.usecase.ListenForMessageCountUseCase
import planday.domain.portal.usecases.IsTrialExpiredUseCase
import planday.domain.general.usecases.IncrementAppLaunchCountUseCase
import planday.domain.messages.entities.MessageEntity
import androidx.core.content.IntentCompat
import planday.shared.shared.webmessageapp.domain.usecase.IsChatEnabledUseCase

/**
 * The main screen after login: four bottom tabs (Overview, Messages, Schedule and More), each a
 * MainTabController in a pager that only the bottom navigation moves, the schedule's floating
 * action menu, the shift context menu, and the unread badges of the Messages tab. A deep link
 * with host "messages" opens the Messages tab.
 */
class PlandayActivity : BasePlandayFragmentActivity() {

    companion object {
        const val showOpenShiftsKey = "SHOW_OPEN_SHIFTS"
        const val showMyShiftsKey = "SHOW_MY_SHIFTS"
        const val showAvailableOpenShiftsKey = "SHOW_AVAILABLE_OPEN_SHIFTS"
        const val showAvailableMyShiftsKey = "SHOW_AVAILABLE_MY_SHIFTS"

        /** Set when attendance changed elsewhere, so the Overview reloads it. */
        @JvmField
        var needsAttendanceRefresh = false

        /** Set while a screen on top wants the loading overlay kept. */
        @JvmField
        var showLoadingOverlay = false

        private const val TAB_COUNT = 4
    }

    /**
     * Callbacks the feature modules reach this activity through (schedule fragments, onboarding),
     * loaded while the activity lives.
     */
    private val extraModule = module {
        factory<BottomMenuCallbacks> { ExtraModuleBottomMenuCallbacks(this@PlandayActivity) }
        factory<OnboardingCTACallback> { ExtraModuleOnboardingCallback(this@PlandayActivity) }
    }

    /**
     * The tab pages: one MainTabController per tab, keyed by its index.
     */
    inner class PlandayFragmentsPagerAdapter(fm: FragmentManager) :
        FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        private val pages = arrayOfNulls<MainTabController>(TAB_COUNT)

        override fun getCount(): Int = TAB_COUNT

        override fun getItem(position: Int): MainTabController {
            return pages[position] ?: MainTabController().apply {
                arguments = Bundle().apply {
                    putString("MAIN_TAB_CONTROLLER", position.toString())
                    putBoolean(
                        "OPENED_FROM_NEW_MESSAGE_NOTIFICATION",
                        intent.getBooleanExtra("OPEN_TAB_LIST_MESSAGES", false),
                    )
                }
            }.also { pages[position] = it }
        }

        override fun instantiateItem(container: android.view.ViewGroup, position: Int): Any {
            val fragment = super.instantiateItem(container, position)
            if (fragment is MainTabController) pages[position] = fragment
            return fragment
        }
    }

    val viewModel: PlandayViewModel by viewModel()
    val navigator: Navigator by inject()
    val hasTokenAvailableUseCase: HasTokenAvailableUseCase by inject()
    val listenForMessageCountUseCase: ListenForMessageCountUseCase by inject()
    val getUnreadChatChannelsCountUseCase: GetUnreadChatChannelsCountUseCase by inject()
    val openMessagesTabListenerUseCase: GetOpenMessagesTabListenerUseCase by inject()
    val contractsListenerUseCase: GetContractsListenerUseCase by inject()
    val addUnreadConversationCountListenerUseCase: AddUnreadConversationCountListenerUseCase by inject()
    val isChatEnabledUseCase: IsChatEnabledUseCase by inject()
    val isFeatureFlagEnabledUseCase: IsFeatureFlagEnabledUseCase by inject()
    val hoursAndPayBannerDismissalListenerUseCase: GetHoursAndPayBannerDismissalListenerUseCase by inject()
    val isTrialExpiredUseCase: IsTrialExpiredUseCase by inject()
    val goToTrialExpiredUseCase: GoToTrialExpiredUseCase by inject()
    val incrementAppLaunchCountUseCase: IncrementAppLaunchCountUseCase by inject()

    lateinit var bottomNavigation: AHBottomNavigation
    lateinit var viewPager: AHBottomNavigationViewPager
    lateinit var mPlandayFragmentsPagerAdapter: PlandayFragmentsPagerAdapter
    lateinit var mFloatingActionMenu: FloatingActionMenu
    lateinit var fab1: FloatingActionButton
    lateinit var fab2: FloatingActionButton
    lateinit var fab3: FloatingActionButton
    lateinit var fab4: FloatingActionButton
    lateinit var fab5: FloatingActionButton
    lateinit var fab6: FloatingActionButton
    lateinit var tvToastMessage: TextView
    lateinit var throughView: ThroughView
    lateinit var fragmentHolder: FrameLayout

    /** The shift context menu (copy, move, delete) shown over the schedule. */
    lateinit var stub: View

    @JvmField
    var currentTabIndex: Int = 0

    /** A shift is being copied or moved and waits for its target. */
    @JvmField
    var isShiftCopyInProgress: Boolean = false

    /** The copy or move is being cancelled. */
    @JvmField
    var isShiftCopyDismissing: Boolean = false

    /** The shift comment editor is open over the schedule. */
    @JvmField
    var isShiftEditOpen: Boolean = false

    var isCopyMode: Boolean = false
    var isMoveMode: Boolean = false

    @JvmField
    var unreadMessageCount: Int = 0

    /** 1 when an alert (a message that needs attention) is unread, else 0. */
    @JvmField
    var unreadAlertCount: Int = 0

    var unreadConversationCount: Int = 0
    var unreadContractCount: Int = 0
    var isPaysliceBannerDismissed: Boolean = false

    /** The restart dialog after an account reload, with its countdown and the pending show. */
    var activeDialog: AlertDialog? = null
    @JvmField
    var popupCountDownTimer: CountDownTimer? = null
    var pendingRunnable: Runnable? = null

    var needsRecreate: Boolean = false
    var mustShowTab: Boolean = false
    var isStarted: Boolean = false
    var switchAccountType: String? = null

    var messageTabListenerJob: Job = Job()

    /** Refreshes the badges whenever the unread state changes elsewhere. */
    val unreadBadgeHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            updateBottomNavBadges()
        }
    }

    /** Hands a result from the navigator to the screen on top of the current tab. */
    val eventTask: Observer<Any?> = Observer { result ->
        if (result == null || !isTabPagerSetUp) return@Observer
        val tab = mPlandayFragmentsPagerAdapter.getItem(viewPager.currentItem)
        if (!tab.isAdded) return@Observer
        val top = tab.childFragmentManager.findFragmentById(R.id.fragment_container)
        (top as? NavigationResult)?.setResult(result)
    }

    val isTabPagerSetUp: Boolean
        get() = ::mPlandayFragmentsPagerAdapter.isInitialized && ::viewPager.isInitialized

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loadKoinModules(extraModule)
        setContentView(R.layout.activity_tabs)
        bottomNavigation = findViewById<AHBottomNavigation>(R.id.new_tabs)!!
        viewPager = findViewById<AHBottomNavigationViewPager>(R.id.viewpager)!!
        mFloatingActionMenu = findViewById<FloatingActionMenu>(R.id.floatingActionMenu)!!
        fab1 = findViewById<FloatingActionButton>(R.id.fab1)!!
        fab2 = findViewById<FloatingActionButton>(R.id.fab2)!!
        fab3 = findViewById<FloatingActionButton>(R.id.fab3)!!
        fab4 = findViewById<FloatingActionButton>(R.id.fab4)!!
        fab5 = findViewById<FloatingActionButton>(R.id.fab5)!!
        fab6 = findViewById<FloatingActionButton>(R.id.fab6)!!
        tvToastMessage = findViewById<TextView>(R.id.tv_toast_message)!!
        throughView = findViewById<ThroughView>(R.id.through_view)!!
        fragmentHolder = findViewById<FrameLayout>(R.id.fragment_holder)!!
        stub = findViewById<View>(R.id.view_stub_full_screen)!!

        mPlandayFragmentsPagerAdapter = PlandayFragmentsPagerAdapter(supportFragmentManager)
        viewPager.offscreenPageLimit = TAB_COUNT - 1
        viewPager.adapter = mPlandayFragmentsPagerAdapter
        bottomNavigation.setOnTabSelectedListener(SetUpTabLayoutListener(this))
        mFloatingActionMenu.hideMenuButton(false)
        onBackPressedDispatcher.addCallback(this, TabBackStackBackCallback(this))

        viewModel.viewData.observe(this) { viewData ->
            val firstViewData = !isStarted
            ActivityCallbacks(this, 2).invoke(viewData)
            // The bottom bar has its tabs from here on, so what a notification asked for is handled now.
            if (firstViewData && savedInstanceState == null) openFromNotification(intent)
        }
        if (savedInstanceState == null) incrementAppLaunchCountUseCase()

        switchAccountType = intent.getStringExtra("KEY_SWITCH_ACCOUNT_TYPE")
        lifecycleScope.launch {
            if (intent.data != null) {
                checkConditionRedirectLayout()
            } else {
                onCreateSessionCheck()
            }
        }
        lifecycleScope.launch { registerStoreRatingListener() }
    }

    override fun onNewIntent(intent: android.content.Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        openFromNotification(intent)
    }

    /**
     * What the app's notifications put on this activity: the Messages tab, the open shifts list (action
     * OPEN_OPEN_SHIFTS_VIEW_FROM_NOTIFICATION) or a message (MESSAGE_EXTRAS); the list and the message open when
     * the current tab resumes (FragmentLifecycleObserver).
     */
    fun openFromNotification(intent: android.content.Intent) {
        if (intent.getBooleanExtra("OPEN_TAB_LIST_MESSAGES", false)) {
            showInboxDetail()
        }
        if (intent.action == "OPEN_OPEN_SHIFTS_VIEW_FROM_NOTIFICATION") {
            viewModel.isChatOpened = true
        }
        IntentCompat.getParcelableExtra(intent, "MESSAGE_EXTRAS", MessageEntity::class.java)?.let { viewModel.pendingMessage = it }
    }

    override fun onResume() {
        super.onResume()
        if (needsRecreate) {
            needsRecreate = false
            recreate()
        }
    }

    /**
     * Shows the tab with the given index ("0" to "3"). With popToRoot the tab's own screens are
     * closed first, so it opens at its start screen.
     */
    fun selectTab(fromNotification: Boolean, tag: String, popToRoot: Boolean) {
        val index = tag.toIntOrNull() ?: return
        if (index < 0 || index >= TAB_COUNT) return
        currentTabIndex = index
        if (bottomNavigation.currentItem != index) {
            bottomNavigation.setCurrentItem(index, false)
        }
        viewPager.setCurrentItem(index, false)
        if (popToRoot) {
            val tab = mPlandayFragmentsPagerAdapter.getItem(index)
            if (tab.isAdded && tab.childFragmentManager.backStackEntryCount > 0) {
                tab.childFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            }
        }
        setBottomNavVisible(true)
    }

    /** The tab named by type, after a redirect (deep link or subdomain change). */
    fun launchWithSubDomainChange(removeExtraTime: Boolean, key: String, type: String) {
        if (removeExtraTime) {
            intent.removeExtra(key)
        }
        selectTab(false, type, false)
    }

    /** After an account was added or switched the main screen starts at the Overview. */
    fun handleAccountSwitchIfNeeded() {
        if (switchAccountType != null) {
            selectTab(false, "0", true)
            intent.removeExtra("KEY_SWITCH_ACCOUNT_TYPE")
        }
    }

    /** Opens the Messages tab. */
    fun showInboxDetail() {
        if (!isTabPagerSetUp) return
        selectTab(false, "1", false)
    }

    /** Starts listening for requests to open the Messages tab; cancelled on pause. */
    fun registerMessagesTabListener() {
        messageTabListenerJob.cancel()
        messageTabListenerJob = lifecycleScope.launch { collectOpenMessagesTab() }
    }

    fun getPagerAdapter(): PlandayFragmentsPagerAdapter = mPlandayFragmentsPagerAdapter

    fun scrollPagerWhenReady(pager: ViewPager, position: Int) {
        if (pager.adapter != null && position < pager.adapter!!.count) {
            pager.setCurrentItem(position, false)
        } else {
            handler.post { scrollPagerWhenReady(pager, position) }
        }
    }

    fun setBottomNavVisible(visible: Boolean) {
        bottomNavigation.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setToolbarVisibility(visible: Boolean) {
        if (visible) supportActionBar?.show() else supportActionBar?.hide()
    }

    fun showSnackBar(message: String, type: SnackBarMessageType) {
        ViewUtils.showViewSnackBar(this, findViewById<View>(R.id.planday_layout_content), message, type)
    }

    /** Messages and chats unread go on the Messages tab. */
    fun setUnreadNotification(unreadCount: Int) {
        unreadMessageCount = unreadCount
        updateBottomNavBadges()
    }

    fun replaceMessageCount(messageCount: planday.shared.shared.communication.domain.entity.MessageCountEntity?) {
        if (messageCount == null) return
        unreadMessageCount = messageCount.unread
        unreadAlertCount = if (messageCount.forced > 0) 1 else 0
        updateBottomNavBadges()
    }

    fun replaceContracts(contracts: Int) {
        unreadContractCount = contracts
        updateBottomNavBadges()
    }

    fun listenForUnreadConversationCount(unreadConversations: Int) {
        unreadConversationCount = unreadConversations
        updateBottomNavBadges()
    }

    fun savePaysliceDismissedState(isBannerDismissed: Boolean) {
        isPaysliceBannerDismissed = isBannerDismissed
        updateBottomNavBadges()
    }

    /**
     * Messages tab: the unread count, or an alert dot when only alerts are unread. More tab: a
     * dot while contracts wait or support conversations are unread.
     */
    fun updateBottomNavBadges() {
        if (!::bottomNavigation.isInitialized) return
        when {
            unreadMessageCount > 0 -> bottomNavigation.setNotification(unreadMessageCount.toString(), 1)
            unreadAlertCount > 0 -> {
                bottomNavigation.setNotification("", 1)
                bottomNavigation.setAlertNotification(1)
            }
            else -> bottomNavigation.setNotification("", 1)
        }
        if (unreadContractCount > 0 || unreadConversationCount > 0) {
            bottomNavigation.setAlertNotification(3)
        } else {
            bottomNavigation.setNotification("", 3)
        }
    }

    // ---- schedule floating action menu and shift context menu

    private fun showFabs(vararg fabs: FloatingActionButton) {
        for (fab in listOf(fab1, fab2, fab3, fab4, fab5, fab6)) {
            fab.visibility = if (fab in fabs) View.VISIBLE else View.GONE
            if (fab in fabs && fab.parent == null) mFloatingActionMenu.addMenuButton(fab)
        }
        mFloatingActionMenu.showMenuButton(true)
        mFloatingActionMenu.requestLayout()
    }

    /** Schedule by position: create shift, create open shift and day note. */
    fun setupScheduleFabs() = showFabs(fab1, fab2, fab3)

    /** Template mode: the template actions. */
    fun setupTemplateFabs() = showFabs(fab4, fab5, fab6)

    /** Outside the by-position view: hides the schedule fabs that setupScheduleFabs shows. */
    fun hideSecondaryFabs() {
        for (fab in listOf(fab1, fab2, fab3)) fab.visibility = View.GONE
    }

    fun openFabMenu() {
        mFloatingActionMenu.showMenuButton(false)
        mFloatingActionMenu.open(true)
    }

    fun hideFloatingMenu() {
        if (mFloatingActionMenu.isOpened) mFloatingActionMenu.close(true)
        mFloatingActionMenu.hideMenuButton(true)
    }

    fun hideShiftContextMenu(animated: Boolean) {
        if (stub.visibility != View.VISIBLE) return
        if (animated) {
            val fadeOut = AlphaAnimation(1f, 0f).apply { duration = 250L }
            fadeOut.setAnimationListener(HideShiftContextMenuListener(this))
            stub.startAnimation(fadeOut)
        } else {
            stub.visibility = View.GONE
        }
    }

    /** active true: a copy or move waits for its target; false ends it. */
    fun setShiftActionMode(active: Boolean) {
        isShiftCopyInProgress = active
        if (!active) {
            isCopyMode = false
            isMoveMode = false
        }
    }

    /** Ends a copy or move and hides the shift context menu. */
    fun clearActionMode() {
        isCopyMode = false
        isMoveMode = false
        isShiftCopyInProgress = false
        isShiftCopyDismissing = false
        hideShiftContextMenu(false)
    }

    /** Clears the position picked as target in the schedule by position. */
    fun clearPositionSelection() {
        throughView.visibility = View.GONE
    }

    /** Back when no tab screen takes it: close a screen opened over the tabs (fragmentHolder), else leave the app. */
    fun handleBackPress() {
        if (mFloatingActionMenu.isOpened) {
            mFloatingActionMenu.close(true)
            return
        }
        if (supportFragmentManager.backStackEntryCount > 0) return supportFragmentManager.popBackStack()
        if (isTaskRoot) moveTaskToBack(true) else finish()
    }

    override fun onDestroy() {
        popupCountDownTimer?.cancel()
        pendingRunnable?.let { handler.removeCallbacks(it) }
        activeDialog?.dismiss()
        unloadKoinModules(extraModule)
        super.onDestroy()
    }
}

/** The tab index of a tab page. */
val Fragment.fragmentTag: String?
    get() = arguments?.getString("MAIN_TAB_CONTROLLER")
