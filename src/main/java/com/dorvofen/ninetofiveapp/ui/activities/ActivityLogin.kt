/*
 * Hosts the login screen. It reads the account-switch and previous-action extras and listens on
 * the default EventBus for profile results. On resume, a URI whose query carries an alias is
 * handed off to PreLoginActivity. A successful profile fetch is posted to the handler created in
 * onCreate, so handler must exist before any event arrives. Failures show an error snackbar on
 * rootView, and back presses step through previousAction.
 */
package com.dorvofen.ninetofiveapp.ui.activities

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.activity.enableEdgeToEdge
import com.dorvofen.ninetofiveapp.R
import com.dorvofen.ninetofiveapp.core.events.EventType
import com.dorvofen.ninetofiveapp.core.events.ProfileEvents
import com.dorvofen.ui.utils.view.SnackBarMessageType
import com.dorvofen.ui.utils.view.ViewUtils
import de.greenrobot.event.EventBus
import unnamed.ProfileLocaleRunnable

class ActivityLogin : BasePlandayFragmentActivity() {
    companion object {
        const val DEFAULT_STEP = 0
    }

    var previousAction = 0
    lateinit var rootView: View
    var switchAccountType: String? = null
    lateinit var progressDialog: ProgressDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        // Created before registering on the bus because onEvent posts to it.
        handler = Handler()
        EventBus.getDefault().register(this)
        progressDialog = ProgressDialog(this).apply {
            setCancelable(false)
            isIndeterminate = true
            setCanceledOnTouchOutside(false)
            setMessage(getString(R.string.LoginProgress))
        }
        switchAccountType = intent.getStringExtra("KEY_SWITCH_ACCOUNT_TYPE")
        // Defaults to -1 when the extra is absent, so neither back-press branch for 1 or 2
        // applies.
        previousAction = intent.getIntExtra("KEY_PREVIOUS_ACTION", -1)
        setContentView(R.layout.activity_login)
        rootView = findViewById(R.id.root_view)
    }

    override fun onResume() {
        super.onResume()
        val uri = intent.data
        if (uri != null) {
            val query = uri.query
            // Only a query containing alias= triggers the redirect; other URIs leave this screen
            // showing.
            if (query?.contains("alias=") == true) {
                val intent = Intent(this, PreLoginActivity::class.java)
                var portal: String? = uri.getQueryParameter("alias")
                if (portal?.contains("https://") == true) {
                    portal = portal.replace("https://", "").replace("/", "")
                }
                intent.putExtra("DISCOVERY_PORTAL", portal)
                intent.putExtra("DIRECT_ACTION", 11)
                intent.putExtra("IS_DEEPLINK_ENABLED", true)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(intent)
                finish()
                overridePendingTransition(R.anim.enter_left, R.anim.exit_left)
            }
        }
    }

    override fun onDestroy() {
        disposables.clear()
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onBackPressed() {
        when {
            "MULTIPLE_ACCOUNT_ADD_ACCOUNT".equals(switchAccountType, ignoreCase = true) -> super.onBackPressed()
            // From action 1, the first back press only moves to state 2; the next one returns to
            // PreLoginActivity.
            previousAction == 1 -> previousAction = 2
            previousAction == 2 -> {
                startActivity(Intent(this, PreLoginActivity::class.java))
                finish()
                overridePendingTransition(R.anim.enter_left, R.anim.exit_left)
            }
            supportFragmentManager.backStackEntryCount >= 1 -> super.onBackPressed()
            else -> finish()
        }
    }

    fun onEvent(profileEvents: ProfileEvents) {
        // A non-zero result code shows an error for any event type; a zero code on other types is
        // ignored.
        if (profileEvents.resultCode == 0) {
            if (profileEvents.eventType == EventType.PROFILE_GET_FINISHED) {
                handler.post(ProfileLocaleRunnable(this, profileEvents))
            }
        } else {
            ViewUtils.showViewSnackBar(this, rootView, resources.getString(R.string.Error), SnackBarMessageType.ERROR)
        }
    }

    override fun onStart() {
        // Exceptions from super.onStart are printed and swallowed rather than propagated.
        try {
            super.onStart()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
