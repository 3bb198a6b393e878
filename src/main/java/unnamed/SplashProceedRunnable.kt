package unnamed

import android.content.Intent

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.dorvofen.ninetofiveapp.ui.activities.PlandayActivity
import com.dorvofen.ninetofiveapp.ui.activities.splash.PlandaySplashScreenActivity

/**
 * Posted by the splash screen once authentication succeeded:
 * sets up remote config, sends the user info to the trackers and
 * moves on to the main activity.
 */
class SplashProceedRunnable(val plandaySplashScreenActivity: PlandaySplashScreenActivity) : Runnable {

    override fun run() {
        // Set first, so the splash screen is already released while remote config is set up and
        // navigation runs below.
        plandaySplashScreenActivity.errorShown = true
        val remoteConfig: FirebaseRemoteConfig =
            FirebaseRemoteConfig.getInstance()
        val builder = FirebaseRemoteConfigSettings.Builder()
        builder.setMinimumFetchIntervalInSeconds(60L)
        val firebaseRemoteConfigSettings = builder.build()
        remoteConfig.setConfigSettingsAsync(firebaseRemoteConfigSettings)
        remoteConfig.setDefaultsAsync(planday.repository.remoteconfig.R.xml.remote_config_defaults)
        remoteConfig.fetchAndActivate()
        plandaySplashScreenActivity.appTracker.setUserInfo(plandaySplashScreenActivity.basicInfo)
        // PlandayActivity is started, then the splash is finished.
        // overridePendingTransition is called right after startActivity and finish, so
        // these animations apply to this transition.
        val intent = Intent(plandaySplashScreenActivity, PlandayActivity::class.java)
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        plandaySplashScreenActivity.startActivity(intent)
        plandaySplashScreenActivity.finish()
        plandaySplashScreenActivity.overridePendingTransition(
            com.dorvofen.openid.R.anim.enter_left,
            com.dorvofen.openid.R.anim.exit_left
        )
    }
}
