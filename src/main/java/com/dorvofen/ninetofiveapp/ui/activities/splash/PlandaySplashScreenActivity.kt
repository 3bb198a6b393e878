/*
 * Runs the app's launch screen: it keeps the compat splash screen up under a condition object
 * built from this activity, starts Realm and the event bus, and hands login decisions to
 * SplashAuthViewModel. The view model's three streams are observed through SplashAuthObserver
 * instances told apart by an integer, and the readiness check starts once all three are attached.
 * Profile-fetch results come in through the event bus and are passed to the view model.
 * proceedIfOnline and showLoginFailure show the blocking dialogs, and fetchRemoteConfig races a
 * Remote Config fetch against a ten-second fallback.
 */
package com.dorvofen.ninetofiveapp.ui.activities.splash

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper

import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen

import com.google.android.gms.tasks.Task
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.firebase.remoteconfig.remoteConfig
import com.dorvofen.ninetofiveapp.R
import com.dorvofen.ninetofiveapp.analytics.trackers.AppTracker
import com.dorvofen.ninetofiveapp.core.events.EventType
import com.dorvofen.ninetofiveapp.core.events.PlandayEvent
import com.dorvofen.ninetofiveapp.core.network.ServerConnectorFactory
import com.dorvofen.ninetofiveapp.models.model.BasicInfo
import com.dorvofen.ninetofiveapp.utils.view.PlandayUtils

import de.greenrobot.event.EventBus

import io.realm.Realm

import kotlin.jvm.internal.Ref

import org.koin.java.KoinJavaComponent

import planday.shared.shared.tracking.domain.entity.TimingEventEntity
import planday.shared.shared.tracking.domain.usecase.ClearTimeAnalyticsEventUseCase

import unnamed.SplashAuthObserver
import unnamed.SplashRemoteConfigFetchListener
import unnamed.SplashRemoteConfigTimeout
import unnamed.SplashScreenController

class PlandaySplashScreenActivity : AppCompatActivity() {

    @JvmField val handler = Handler()
    /**
     * Reset in onCreate and set in onPause, so onResume can tell a first resume from a return out
     * of the background.
     */
    private var paused = false
    /**
     * proceedIfOnline does nothing while this is false.
     */
    @JvmField var canProceed = false
    /**
     * Set to true just before either error dialog is shown.
     */
    @JvmField var errorShown = false
    lateinit var basicInfo: BasicInfo
    val clearTimeAnalyticsEventUseCase: ClearTimeAnalyticsEventUseCase by KoinJavaComponent.inject(ClearTimeAnalyticsEventUseCase::class.java)
    private val splashAuthViewModel: SplashAuthViewModel by KoinJavaComponent.inject(SplashAuthViewModel::class.java)
    val appTracker: AppTracker by KoinJavaComponent.inject(AppTracker::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        // The compat splash screen has to be installed before super.onCreate
        val splashScreen = installSplashScreen()
        // The splash screen stays drawn for as long as this condition reports true.
        splashScreen.setKeepOnScreenCondition(SplashScreenController(this))

        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_splash_logo)
        basicInfo = BasicInfo.getInstance()
        paused = false
        // Realm is set up here, before the view model's readiness check below can touch stored
        // data.
        Realm.init(this)
        // Registering lets the bus deliver events to onEvent; onDestroy unregisters to balance
        // this call.
        de.greenrobot.event.EventBus.getDefault().register(this)

        splashAuthViewModel.authenticationResults.observe(this, SplashAuthObserver(this, 0))
        splashAuthViewModel.errors.observe(this, SplashAuthObserver(this, 1))
        splashAuthViewModel.autoLoginReadinessView.observe(this, SplashAuthObserver(this, 2))
        // Called only after all three observers are attached, so readiness and any results that
        // follow reach the activity.
        splashAuthViewModel.checkAutoLoginReadiness()
    }

    override fun onDestroy() {
        super.onDestroy()
        de.greenrobot.event.EventBus.getDefault().unregister(this)
    }

    /**
     * Only PROFILE_GET_FINISHED is acted on and other event types are ignored; a resultCode of 0
     * counts as success.
     */
    fun onEvent(event: PlandayEvent) {
        when (event.eventType) {
            EventType.PROFILE_GET_FINISHED -> splashAuthViewModel.onProfileFetchResult(
                success = event.resultCode == SUCCESS_RESULT_CODE,
            )
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent so that later getIntent calls return the newest one.
        setIntent(intent)
    }

    override fun onPause() {
        super.onPause()
        paused = true
    }

    override fun onResume() {
        super.onResume()
        // On the first resume after onCreate paused is false, so the timing events are cleared
        // only after the activity has been in the background.
        if (paused) {
            // Coming back from background: drop the pending cold-start timing events
            clearTimeAnalyticsEventUseCase.clearEvent(TimingEventEntity.OverviewColdLoadedLegacy)
            clearTimeAnalyticsEventUseCase.clearEvent(TimingEventEntity.OverviewColdLoaded)
            clearTimeAnalyticsEventUseCase.clearEvent(TimingEventEntity.OverviewColdFirstFrame)
        }
    }

    fun fetchRemoteConfig() {
        val onFetched = SplashScreenController(this)
        // Shared by the fetch completion listener and the 10 second fallback
        val handled = Ref.BooleanRef()
        val remoteConfig = Firebase.remoteConfig
        val settingsBuilder = FirebaseRemoteConfigSettings.Builder()
        // With a 60-second minimum interval, fetches made closer together than that may be
        // answered from the cache.
        settingsBuilder.setMinimumFetchIntervalInSeconds(60L)
        remoteConfig.setConfigSettingsAsync(settingsBuilder.build())
        remoteConfig.setDefaultsAsync(planday.repository.remoteconfig.R.xml.remote_config_defaults)
        @Suppress("UNCHECKED_CAST")
        (remoteConfig.fetchAndActivate() as Task<Any?>).addOnCompleteListener(SplashRemoteConfigFetchListener(handled, onFetched))
        // Posted to the main looper to run 10000 ms from now, whether or not the fetch has
        // finished by then.
        Handler(Looper.getMainLooper()).postDelayed(SplashRemoteConfigTimeout(handled, onFetched), 10000L)
    }

    fun proceedIfOnline() {
        if (canProceed) {
            // When there is no network the user sees a dialog that cannot be cancelled, and its OK
            // button closes the activity.
            if (PlandayUtils.isNetworkConnected(this)) {
                splashAuthViewModel.onProceedAsLoggedInIfReady()
            } else {
                errorShown = true
                MaterialAlertDialogBuilder(this, R.style.MaterialAlertDialogTheme)
                    .setTitle(R.string.ErrorNoInternetTitle)
                    .setMessage(R.string.ErrorNoInternetBody)
                    .setCancelable(false)
                    .setNegativeButton(R.string.OK) { dialog, _ ->
                        dialog.dismiss()
                        finish()
                    }
                    .create()
                    .show()
            }
        }
    }

    fun showLoginFailure() {
        // Pending requests are cancelled and the stored basic info is cleared before the dialog
        // appears.
        ServerConnectorFactory.cancelAllRequests()
        basicInfo.clear()
        errorShown = true

        // Unlike the offline dialog, OK here only dismisses the dialog and leaves the activity
        // open.
        MaterialAlertDialogBuilder(this, R.style.MaterialAlertDialogTheme)
            .setTitle(R.string.GenericErrorTitle)
            .setMessage(R.string.LoginFailed)
            .setPositiveButton(R.string.OK) { dialog, _ ->
                dialog.dismiss()
            }
            .setCancelable(false)
            .show()
    }


    companion object {
        /**
         * Matched against event.resultCode in onEvent.
         */
        const val SUCCESS_RESULT_CODE = 0
    }
}
