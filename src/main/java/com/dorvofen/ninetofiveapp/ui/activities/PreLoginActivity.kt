/*
 * Runs the pre-login screen and routes the user into sign-in. At creation it picks one of three
 * layouts: Compose content for a deep link, a Compose welcome screen when a remote-config flag is
 * on, or a circular swipe carousel with login and website buttons. Login pushes a
 * PortalUrlFragment, and its result feeds OpenID endpoint discovery and then OpenIDActivity,
 * started with request code 11; a successful result hands the token and portal URL to the view
 * model. View-model LiveData drives the loading dialog, moves to PlandayActivity on result 0 and
 * shows an error dialog otherwise. The DIRECT_ACTION and DISCOVERY_PORTAL intent extras carry
 * login state between these steps.
 */
package com.dorvofen.ninetofiveapp.ui.activities

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.dorvofen.ninetofiveapp.PlandayApplication
import com.dorvofen.ninetofiveapp.R
import com.dorvofen.ninetofiveapp.databinding.ActivityPreLoginBinding
import com.dorvofen.ninetofiveapp.models.model.BasicInfo
import com.dorvofen.ninetofiveapp.ui.fragments.data.PreLoginCarouselViewData
import com.dorvofen.ninetofiveapp.ui.fragments.items.PreLoginCarouselItem
import com.dorvofen.ninetofiveapp.utils.LocaleUtilsImpl
import com.dorvofen.openid.OpenIDActivity
import com.dorvofen.ui.custom.CircularGroupieAdapter
import com.dorvofen.ui.custom.CustomOutline
import com.dorvofen.ui.custom.dialogs.AuthenticationUiUtils
import com.dorvofen.ui.navigation.Navigator
import com.dorvofen.ui.utils.PDString
import com.dorvofen.ui.utils.PlandayUtils
import com.dorvofen.ui.utils.extensions.clickWithDebounce
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.runBlocking
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import planday.domain.discovery.PortalUrlFragmentResult
import planday.feature.login.view.portalurl.PortalUrlFragment
import planday.domain.discovery.PortalUrlFragmentResultListener
import planday.repository.remoteconfig.RemoteConfigManager
import planday.shared.shared.discovery.domain.usecase.GetDiscoveryUrlUseCase
import planday.shared.shared.tracking.domain.entity.TimingEventEntity
import planday.shared.shared.tracking.domain.usecase.ClearTimeAnalyticsEventUseCase
import planday.domain.analytics.usecases.LogFirebaseAnalyticsEventUseCase
import unnamed.PreLoginContent

class PreLoginActivity : BasePlandayFragmentActivity(), View.OnClickListener, PortalUrlFragmentResultListener {
    companion object {
        /**
         * Clears the existing task and starts this activity as the root of a fresh one. With
         * isDirectLogin it adds DIRECT_ACTION 100, which onCreate turns into opening email login
         * on the next onResume. A null context does nothing, because startActivity is reached only
         * through a safe call.
         */
        fun start(context: Context?, isDirectLogin: Boolean) {
            val intent = Intent(context, PreLoginActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            if (isDirectLogin) {
                intent.putExtra("DIRECT_ACTION", 100)
            }
            context?.startActivity(intent)
        }
    }

    /**
     * NONE mode skips locking, so the binding must be first touched on the main thread, as
     * onCreate does.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityPreLoginBinding.inflate(layoutInflater)
    }

    /**
     * Shared by the pager and the page callback. Its item count includes the edge copies the
     * callback jumps away from.
     */
    private val carouselAdapter = CircularGroupieAdapter()


    val viewModel: PreLoginViewModel by viewModel()

    private val navigator: Navigator by inject()

    private val discoveryUrlUseCase: GetDiscoveryUrlUseCase by inject()

    val logAnalyticsEventUseCase: LogFirebaseAnalyticsEventUseCase by inject()

    private val clearTimeAnalyticsUseCase: ClearTimeAnalyticsEventUseCase by inject()

    /**
     * Created in onCreate before the loading observer is registered, so the observer never sees it
     * uninitialized.
     */
    private lateinit var loadingDialog: AlertDialog
    /**
     * Read from BasicInfo once at construction, empty when null. It is later replaced by the
     * DISCOVERY_PORTAL extra or a fragment result, and is what saveCredentials receives.
     */
    var portalUrl: String = BasicInfo.getInstance().portalURL ?: ""

    /**
     * Passed to email login. It defaults to 1 and is overridden from the intent only for
     * DIRECT_ACTION 100.
     */
    @JvmField var backPressCount: Int = 1
    /**
     * One-shot flag so email login opens once, in onResume, after the navigator is attached.
     */
    private var shouldRunOnResume: Boolean = false
    var isDeeplinkEnabled = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Checked before the remote-config flag, so a deep link always wins over the welcome
        // screen.
        isDeeplinkEnabled = intent.getBooleanExtra("IS_DEEPLINK_ENABLED", false)


        val preLoginConfigKey = RemoteConfigManager.RemoteConfigKey.ANDROID_TRIAL_SIGN_UP_V1
        val preLoginVersion = RemoteConfigManager.getBooleanRemoteConfigValue(preLoginConfigKey)


        if (isDeeplinkEnabled) {
            clearTimeAnalyticsUseCase.clearEvent(TimingEventEntity.OverviewColdLoadedLegacy)
            clearTimeAnalyticsUseCase.clearEvent(TimingEventEntity.OverviewColdLoaded)
            clearTimeAnalyticsUseCase.clearEvent(TimingEventEntity.OverviewColdFirstFrame)

            setContentView(binding.root)
            binding.cvLoginErrorScreen.apply {
                // Hosts PreLoginContent with kind 0 in the login-error Compose view; the XML login
                // controls are hidden in this branch.
                setContent(composableLambdaInstance(1466021562, true, PreLoginContent(this@PreLoginActivity, 0)) as @Composable () -> Unit)
            }
            binding.btLogin.visibility = View.GONE
            binding.tvGoToWebsite.visibility = View.GONE
            binding.tvOptimizeLine.visibility = View.GONE
        } else if (preLoginVersion) {
            setContentView(binding.root)
            // Same content class with kind 1. This view is made visible explicitly, unlike the
            // error view.
            binding.cvWelcomeScreen.apply { setContent(composableLambdaInstance(-1394185069, true, PreLoginContent(this@PreLoginActivity, 1)) as @Composable () -> Unit) }
            binding.cvWelcomeScreen.visibility = View.VISIBLE
            binding.btLogin.visibility = View.GONE
            binding.tvGoToWebsite.visibility = View.GONE
            binding.tvOptimizeLine.visibility = View.GONE
        } else {
            setContentView(binding.root)
            // Debounced so a burst of taps triggers a single navigation to the portal URL
            // fragment.
            binding.btLogin.clickWithDebounce { launchOpenIdFlow() }
            binding.tvGoToWebsite.setOnClickListener(this)
            binding.tvGoToWebsite.outlineProvider = CustomOutline(1 / 2f)
            binding.tvGoToWebsite.paintFlags = Paint.UNDERLINE_TEXT_FLAG
            binding.preLoginViewPager.visibility = View.VISIBLE
            binding.preLoginViewPager.adapter = carouselAdapter
            val preLoginAdapterContent = arrayOf(
                PreLoginCarouselViewData(
                    title = PDString(R.string.SplashCarouselItemOneHeader),
                    subtitle = PDString(R.string.SplashCarouselItemOneBody),
                    background = resources.getDrawable(
                        R.drawable.ic_welcome_carousel,
                        null
                    )
                ),
                PreLoginCarouselViewData(
                    title = PDString(R.string.SplashCarouselItemTwoHeader),
                    subtitle = PDString(R.string.SplashCarouselItemTwoBody),
                    background = resources.getDrawable(
                        R.drawable.ic_carousel_second,
                        null
                    )
                ),
                PreLoginCarouselViewData(
                    title = PDString(R.string.SplashCarouselItemThreeHeader),
                    subtitle = PDString(R.string.SplashCarouselItemThreeBody),
                    background = resources.getDrawable(
                        R.drawable.ic_carousel_third,
                        null
                    )
                )
            )
            // Wraps each of the three data entries in a carousel item; the circular adapter adds
            // the edge copies around them.
            carouselAdapter.update(preLoginAdapterContent.map { content ->
                PreLoginCarouselItem(
                    content
                )
            })
            // Binds the tab strip to the pager so its indicators follow the current page.
            TabLayoutMediator(
                binding.tlPreLogin,
                binding.preLoginViewPager,
                DaysWithShiftCounter(carouselAdapter.itemCount)
            ).attach()
            // Starts on the first real page, because position 0 is an edge copy. For example, if
            // itemCount is 5, positions 1 to 3 are real, and 0 and 4 are copies.
            binding.preLoginViewPager.currentItem = 1
            binding.preLoginViewPager.registerOnPageChangeCallback(onPageChangeCallback)
            // Keeps every page bound, so the non-animated edge jumps land on an already laid-out
            // page.
            binding.preLoginViewPager.offscreenPageLimit = carouselAdapter.itemCount
        }

        // Not cancelable, so only the loading LiveData can hide it.
        loadingDialog = AlertDialog.Builder(this).apply {
            setCancelable(false)
            setView(R.layout.loading_dialog)
        }.create()

        viewModel.loading.observe(this@PreLoginActivity) { showLoading ->
            if (showLoading) loadingDialog.show() else loadingDialog.dismiss()
        }

        // Result 0 means success; any other value is handed to the error dialog as its code. A
        // null event or already-consumed content is ignored.
        viewModel.resultEvents.observe(this@PreLoginActivity) { event ->
            event?.getContentIfNotHandled()?.let { result ->
                when (result) {
                    0 -> {
                        // Opens PlandayActivity in a new cleared task, forwarding
                        // KEY_SWITCH_ACCOUNT_TYPE from the launching intent (null if absent). It
                        // then finishes with a slide-left transition.
                        val intent = Intent(this@PreLoginActivity, PlandayActivity::class.java).apply {
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                            putExtra(
                                "KEY_SWITCH_ACCOUNT_TYPE",
                                getIntent().getStringExtra("KEY_SWITCH_ACCOUNT_TYPE")
                            )
                        }.also { startActivity(it) }
                        finish()
                        overridePendingTransition(R.anim.enter_left, R.anim.exit_left)
                    }
                    else -> AuthenticationUiUtils.showErrorDialog(this@PreLoginActivity, result) {
                        // After the dialog, an enabled back callback is dispatched if one exists.
                        // Otherwise, if this activity is the task root, the task is sent to the
                        // background instead of finishing; in any other case nothing happens.
                        val dispatcher = this@PreLoginActivity.onBackPressedDispatcher
                        if (dispatcher.hasEnabledCallbacks()) dispatcher.onBackPressed()
                        else if (isTaskRoot) moveTaskToBack(true)
                    }
                }
            }
        }

        viewModel.loadingState.observe(this) { msg ->
            if (msg == true) {
                RemoteConfigManager
                    .getIntegerRemoteConfigValue(RemoteConfigManager.RemoteConfigKey.HTTP_URL_DISCOVERY_CALL_TIMEOUT_IN_MILLIS)
            }
        }


        // Each event to its own handler (ActivityCallbacks' kind 1): only a finished deep-link discovery launches OpenID.
        viewModel.events.observe(this) { ActivityCallbacks(this, 1).invoke(it) }


        // getIntExtra defaults to 0, which matches neither branch. 100 defers email login to
        // onResume; 11 resumes OpenID after a portal has been chosen.
        intent?.getIntExtra("DIRECT_ACTION", 0)?.also { action ->
            when (action) {
                100 -> {
                    shouldRunOnResume = true
                    backPressCount = intent.getIntExtra("NUMBER_OF_TIMES_TO_GO_BACK_FROM_EMAIL_LOGIN_SCREEN", 1)
                }
                11 -> {
                    // runBlocking holds the main thread until discovery returns; a null endpoint
                    // becomes an empty string.
                    val tokenUrl = runBlocking { discoveryUrlUseCase.execute(GetDiscoveryUrlUseCase.ServiceType.OpenId) ?: "" }
                    // The cast requires DISCOVERY_PORTAL to be present; handleDiscoverEndPoint
                    // writes it together with DIRECT_ACTION 11.
                    portalUrl = intent.getStringExtra("DISCOVERY_PORTAL") as String

                    // For a deep link, the view model runs discovery for the portal, and the
                    // events observer above launches OpenID once that finishes.
                    if (isDeeplinkEnabled) {
                        viewModel.requestDiscoveryForDeepLink(portalUrl)
                    } else {
                        launchOpenId(tokenUrl, portalUrl)
                    }
                }
            }
        }
    }

    /**
     * Opens email login through the view model's use case, passing the current backPressCount.
     */
    private fun observeAuthResult() {
        viewModel.goToEmailLoginUseCase.openEmailLogin(this, backPressCount)
    }

    // Keeps the carousel circular: once scrolling settles on an edge copy, jump to the matching real page
    private val onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        // Jumps without smooth scrolling so the swap is invisible. With itemCount 5, settling on 4
        // jumps to 1, and settling on 0 jumps to 3.
        override fun onPageScrollStateChanged(state: Int) {
            when (state) {
                ViewPager2.SCROLL_STATE_IDLE -> when (binding.preLoginViewPager.currentItem) {
                    carouselAdapter.itemCount - 1 -> binding.preLoginViewPager.setCurrentItem(
                        1,
                        false
                    )
                    0 -> binding.preLoginViewPager.setCurrentItem(
                        carouselAdapter.itemCount - 2,
                        false
                    )
                }
            }
        }
    }

    /**
     * Makes this activity the fragment's result listener, so the chosen portal arrives in
     * onResult.
     */
    fun launchOpenIdFlow() {
        navigator.navigateTo(PortalUrlFragment().also { it.resultListener = this; it.numberOfTimesToGoBack = 1 }, tag = "portalUrlFragment")
    }

    override fun onResult(result: PortalUrlFragmentResult) {
        handleDiscoverEndPoint(result)
    }

    /**
     * Blocks on discovery, then records DIRECT_ACTION 11 and the portal in this activity's intent
     * so it matches what the onCreate branch for 11 reads.
     */
    private fun handleDiscoverEndPoint(result: PortalUrlFragmentResult) {
        portalUrl = result.portalUrl
        val openIdResourceUrl = runBlocking { discoveryUrlUseCase.execute(GetDiscoveryUrlUseCase.ServiceType.OpenId) ?: "" }
        intent.putExtra("DIRECT_ACTION", 11)
        intent.putExtra("DISCOVERY_PORTAL", portalUrl)
        launchOpenId(openIdResourceUrl, portalUrl)
    }

    /** The OpenID endpoint from discovery; empty when discovery has none. */
    suspend fun openIdUrl(): String =
        discoveryUrlUseCase.execute(GetDiscoveryUrlUseCase.ServiceType.OpenId) ?: ""

    /**
     * Passes the discovered endpoint, the portal and the locale tag. Request code 11 ties the
     * result back to onActivityResult.
     */
    fun launchOpenId(tokenUrl: String, apiUrl: String) {
        val locale = LocaleUtilsImpl.getLocale()
        val serverCode = LocaleUtilsImpl.getLocaleTag()
        val openIDIntent = Intent(this@PreLoginActivity, OpenIDActivity::class.java).apply {
            putExtra("REQUEST_OPEN_ID_URL_KEY", tokenUrl)
            putExtra("REQUEST_OPEN_ID_PORTAL_KEY", apiUrl)
            putExtra("OPEN_ID_WEB_LANGUAGE", serverCode)
        }
        startActivityForResult(openIDIntent, 11)
    }

    /**
     * False when there are no extras or the key is absent, because the comparison then sees null.
     */
    fun isAddAccountFlow(): Boolean {
        return intent.extras?.get("KEY_SWITCH_ACCOUNT_TYPE") == "MULTIPLE_ACCOUNT_ADD_ACCOUNT"
    }

    override fun onResume() {
        super.onResume()
        // Reattached on every resume because onPause clears the back stack. It must run before the
        // deferred email-login call below.
        navigator.attachTo(supportFragmentManager, R.id.flContentLayoutPreLogin, this)

        if (shouldRunOnResume) {
            shouldRunOnResume = false
            observeAuthResult()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Success with request 11 saves the returned token response together with the portal URL
        // stored earlier; the data must be non-null.
        when (resultCode) {
            RESULT_OK -> when (requestCode) {
                11 -> data?.let {
                    viewModel.saveCredentials(OpenIDActivity.getAuthTokenResponse(data), portalUrl)
                }
            }
            else -> when (requestCode) {
                // A cancelled or failed OpenID attempt returns via back for a deep link. Otherwise
                // it drops DIRECT_ACTION and falls back to email login.
                11 -> {
                    if (isDeeplinkEnabled) {
                        onBackPressed()
                    } else {
                        intent.removeExtra("DIRECT_ACTION")
                        observeAuthResult()
                    }
                }
                // A non-OK result for request 100 only acts in the add-account flow, where it
                // queues a log dump and finishes this activity.
                100 -> {
                    if (isAddAccountFlow()) {
                        val commonServiceJobManager = PlandayApplication.commonService.jobController
                        commonServiceJobManager.executeTask(dumpAndClearLogs())
                        finish()
                    }
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }


    override fun onPause() {
        super.onPause()
        // Clears the navigator's back stack on every pause, so pushed fragments do not persist
        // once the activity leaves the foreground.
        navigator.clearBackStack()
    }

    override fun onClick(view: View?) {
        // The view must be non-null; tvGoToWebsite is the only view registered with this listener
        // here.
        when (view!!.id) {
            R.id.tvGoToWebsite -> {
                val businessWebsiteUrl =
                    getString(R.string.SplashNewBusinessExternalLink)
                PlandayUtils.openDocument(businessWebsiteUrl.toUri(), this, null)
            }
        }
    }

    class AuthenticationException : Exception {
        constructor(message: String, cause: Throwable? = null) : super(message, cause)
    }
}
