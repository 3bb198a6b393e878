/*
 * Hosts the profile flow in a single fragment holder. On creation it places a ProfileFragment
 * there, but only when the launching intent names a back stack entry. The navigator is attached to
 * that holder on resume and its back stack is cleared on pause. Back presses pop fragments while
 * more than one entry remains, and otherwise close the activity with an exit animation.
 */
package planday.feature.profile.profile.view

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.app.LocaleChangerAppCompatDelegate
import com.dorvofen.ui.navigation.Navigator
import com.dorvofen.ui.utils.ScreenAnim
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import planday.feature.profile.R

class ProfileActivity : AppCompatActivity(), KoinComponent {

    private val navigator: Navigator by inject()

    private var localeDelegate: LocaleChangerAppCompatDelegate? = null

    /**
     * Wraps the default delegate in the locale-changing delegate on the first call and caches it,
     * so every later call returns the same instance.
     */
    override fun getDelegate(): AppCompatDelegate = localeDelegate ?: LocaleChangerAppCompatDelegate(super.getDelegate()).also {
        localeDelegate = it
    }

    override fun onBackPressed() {
        // With more than one entry the default handling pops the top fragment; with one or none
        // the activity closes with the hold and exit-right animations.
        if (supportFragmentManager.backStackEntryCount > 1) {
            super.onBackPressed()
        } else {
            finish()
            overridePendingTransition(R.anim.hold, R.anim.exit_right_fade)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_profile)

        // Without this extra nothing is added and the holder stays empty; its value becomes the
        // back stack name of the first fragment.
        val backStackEntryName = intent.getStringExtra(BACKSTACK_STATE_NAME) ?: return
        ScreenAnim.replaceFragment(
            supportFragmentManager,
            ProfileFragment(),
            R.id.fragment_holder,
            ScreenAnim.AnimType.SLIDE_IN,
            false,
            backStackEntryName,
        )
    }

    override fun onPause() {
        super.onPause()
        // Counterpart of the attachTo call in onResume, so each resume attaches the navigator
        // afresh after a pause.
        navigator.clearBackStack()
    }

    override fun onResume() {
        super.onResume()
        navigator.attachTo(supportFragmentManager, R.id.fragment_holder, this)
    }

    companion object {

        const val BACKSTACK_STATE_NAME = "BACKSTACK_STATE_NAME"
    }
}
