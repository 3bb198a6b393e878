/*
 * Shows the splash screen and decides how to continue a saved session. onCreate works out
 * hasSavedSession from BasicInfo, subscribes to the view model's login-complete and error events,
 * then calls routeAfterSplash. With a saved session, network and a refresh token, that method
 * starts an Rx token-refresh chain. Otherwise it fetches remote config, or shows a no-internet
 * dialog when offline. Profile results arrive through the EventBus handler onEvent, which feeds
 * the view model's login-completion check; registration in onCreate is paired with unregistration
 * in onDestroy.
 */
package com.dorvofen.ninetofiveapp.ui.activities

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper

import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen

import com.afollestad.materialdialogs.MaterialDialog
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.dorvofen.ninetofiveapp.R
import com.dorvofen.ninetofiveapp.analytics.trackers.AppTracker
import com.dorvofen.ninetofiveapp.core.events.PlandayEvent
import com.dorvofen.ninetofiveapp.models.model.BasicInfo
import com.dorvofen.ninetofiveapp.ui.activities.openid.OpenIDRefreshTokenViewModel
import com.dorvofen.ninetofiveapp.utils.view.PlandayUtils
import com.dorvofen.ui.base.fragment.addTo

import de.greenrobot.event.EventBus

import io.realm.Realm

import kotlin.jvm.internal.Ref

import org.koin.java.KoinJavaComponent

import planday.shared.shared.tracking.domain.entity.TimingEventEntity
import planday.shared.shared.tracking.domain.usecase.ClearTimeAnalyticsEventUseCase

import unnamed.DelayedTask
import unnamed.SplashCallback
import unnamed.LiveEventObserver
import unnamed.TaskListener
import unnamed.ViewModelCallback
import unnamed.ErrorFallback
import unnamed.TokenExchange
import unnamed.RxFunctionAdapter
import unnamed.RxCallbackAdapter

open class PlandaySplashScreenActivity : AppCompatActivity() {

    /**
     * True only when portal URL, username, profile, subscription plan and a non-empty token are
     * all stored.
     */
    var hasSavedSession = false
    /**
     * Cleared in onCreate and set in onPause, so only a resume that follows a pause clears the
     * timing events in onResume.
     */
    var paused = false
    /**
     * Set just before either the login-failed or the no-internet dialog is shown.
     */
    var dialogShown = false
    val handler = Handler()
    val clearTimeAnalyticsUseCase by KoinJavaComponent.inject<ClearTimeAnalyticsEventUseCase>(ClearTimeAnalyticsEventUseCase::class.java)
    private val viewModel by KoinJavaComponent.inject<OpenIDRefreshTokenViewModel>(OpenIDRefreshTokenViewModel::class.java)
    private val appTracker by KoinJavaComponent.inject<AppTracker>(AppTracker::class.java)

    final override fun onCreate(savedInstanceState: Bundle?) {
        // installSplashScreen must run before super.onCreate, and the system splash stays up while
        // the condition passed here returns true.
        installSplashScreen().setKeepOnScreenCondition(SplashCallback(this, 0))
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)

        setContentView(R.layout.layout_splash_logo)
        paused = false

        Realm.init(this)

        EventBus.getDefault().register(this)

        val basicInfo = BasicInfo.getInstance()
        val info: BasicInfo = BasicInfo.getInstance()
        val hasSavedPortalURLAndUsername = PlandayUtils.isNotEmpty(info.portalURL) &&
                PlandayUtils.isNotEmpty(info.username)
        val hasSavedUserInfo = info.profile != null && info.subscriptionPlan != null
        // Example: URL, username, profile and plan are stored but the token is empty, so this is
        // false. routeAfterSplash then returns at once and only remote config is fetched.
        hasSavedSession = hasSavedPortalURLAndUsername &&
                hasSavedUserInfo &&
                !basicInfo.token.isNullOrEmpty()

        viewModel.loginCompleteEvent.observe(
            this,
            LiveEventObserver(this, 0)
        )
        viewModel.errorEvent.observe(
            this,
            LiveEventObserver(this, 1)
        )

        // routeAfterSplash does nothing without a saved session, so remote config is fetched here
        // in that case.
        routeAfterSplash()
        if (!hasSavedSession) {
            fetchRemoteConfig()
        }
    }

    /**
     * Allows a new fetch at most every 60 seconds and falls back to the bundled XML defaults. It
     * is called from onCreate without a saved session, and from routeAfterSplash when online with
     * no refresh token.
     */
    fun fetchRemoteConfig() {
        val onFinished = SplashCallback(this, 2)
        val finished = Ref.BooleanRef()
        val config = FirebaseRemoteConfig.getInstance()
        val settings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(60L)
            .build()
        config.setConfigSettingsAsync(settings)
        config.setDefaultsAsync(planday.repository.remoteconfig.R.xml.remote_config_defaults)
        config.fetchAndActivate().addOnCompleteListener(TaskListener(1, finished, onFinished))
        // Delayed fallback sharing the completion flag with the fetch listener
        Handler(Looper.getMainLooper()).postDelayed(DelayedTask(17, finished, onFinished), 10000L)
    }

    final override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * While the activity is registered, EventBus delivers PlandayEvents here. Every type other
     * than 8104 returns at once.
     */
    open fun onEvent(event: PlandayEvent) {
        // Result of the profile fetch
        if (event.eventType != 8104) return
        // Counts as fetched on result code 0, or else when the stored profile already has a
        // positive portal_id. Example: result code 1 with portal_id 42 still counts. Success still
        // needs the code exchange response inside tryEmitLoginComplete.
        viewModel.profileFetched =
            event.resultCode == 0 ||
                    viewModel.basicInfo.profile.portal_id > 0L
        if (viewModel.profileFetched) {
            viewModel.tryEmitLoginComplete()
        } else {
            viewModel.errorEvent.postValue(OpenIDRefreshTokenViewModel.Errors.CanNotFetchProfile)
        }
    }

    final override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Makes later getIntent calls return the newest intent instead of the one that created the
        // activity.
        setIntent(intent)
    }

    final override fun onPause() {
        super.onPause()
        paused = true
    }

    final override fun onResume() {
        super.onResume()
        // The first resume after onCreate skips this, so the three cold-load timing events are
        // cleared only after the activity was paused.
        if (paused) {
            clearTimeAnalyticsUseCase.clearEvent(TimingEventEntity.OverviewColdLoadedLegacy)
            clearTimeAnalyticsUseCase.clearEvent(TimingEventEntity.OverviewColdLoaded)
            clearTimeAnalyticsUseCase.clearEvent(TimingEventEntity.OverviewColdFirstFrame)
        }
    }

    /**
     * Shows the generic error title with the login-failed text and a single OK action wired to
     * SplashCallback variant 3.
     */
    fun showLoginFailedDialog() {
        dialogShown = true
        val builder = MaterialDialog.Builder(this)
        builder.m(R.string.GenericErrorTitle)
        builder.b(R.string.LoginFailed)
        builder.k(R.string.OK)
        builder.w = SplashCallback(this, 3)
        builder.C = false
        builder.D = false
        MaterialDialog(builder).show()
    }

    /**
     * Runs only with a saved session. Online with a non-empty refresh token, it starts the refresh
     * chain. Online without one, it fetches remote config. Offline, it shows the no-internet
     * dialog.
     */
    fun routeAfterSplash() {
        if (!hasSavedSession) return
        if (PlandayUtils.isNetworkAvailable(this)) {
            val basicInfo = BasicInfo.getInstance()
            if (basicInfo.refreshToken != null && !basicInfo.refreshToken.isEmpty()) {
                val refreshToken = basicInfo.refreshToken
                // The loading flag is raised before the asynchronous chain starts.
                viewModel.loading.setValue(true)
                val portalURL = viewModel.basicInfo.portalURL
                // onErrorReturn turns a failed discovery lookup for the saved portal URL into a
                // fallback value, so the stream reaches map and then the flatMap that wraps
                // TokenExchange with the refresh token. Success and error then go to two
                // ViewModelCallback variants.
                val disposable = viewModel.discoveryInfoUseCase.invoke(portalURL)
                    .onErrorReturn(ErrorFallback(0))
                    .map(RxCallbackAdapter(ViewModelCallback(viewModel, 2), 1))
                    .flatMap(RxFunctionAdapter(TokenExchange(2, viewModel, refreshToken), 28))
                    .f(viewModel.schedulerProvider().scheduler())
                    .c(viewModel.schedulerProvider().scheduler())
                    .subscribe(
                        RxFunctionAdapter(ViewModelCallback(viewModel, 0), 29),
                        RxCallbackAdapter(ViewModelCallback(viewModel, 1), 0)
                    )
                // Registers the subscription with the view model through addTo.
                disposable.addTo(viewModel)
            } else {
                fetchRemoteConfig()
            }
        } else {
            dialogShown = true
            val builder = MaterialDialog.Builder(this)
            builder.m(R.string.ErrorNoInternetTitle)
            builder.b(R.string.ErrorNoInternetBody)
            builder.C = false
            builder.D = false
            builder.g(Color.RED)
            builder.i(R.string.OK)
            builder.x = SplashCallback(this, 1)
            MaterialDialog(builder).show()
        }
    }

    companion object {
        const val NO_FLAGS = 0
    }
}
