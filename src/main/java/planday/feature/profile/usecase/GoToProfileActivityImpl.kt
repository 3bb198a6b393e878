/*
 * Implements GoToProfileActivity by building an explicit Intent for ProfileActivity from the
 * injected context and starting it through the navigator with a slide-in animation; every execute
 * call launches again.
 */
package planday.feature.profile.usecase

import android.content.Context
import android.content.Intent
import com.dorvofen.ui.navigation.Navigator
import javax.inject.Inject
import planday.domain.general.usecases.GoToProfileActivity
import planday.feature.profile.profile.view.ProfileActivity

class GoToProfileActivityImpl @Inject constructor(
    private val navigator: Navigator,
    private val context: Context
) : GoToProfileActivity {

    companion object {
        private const val BACKSTACK_STATE_NAME = "BACKSTACK_STATE_NAME"
    }

    override fun execute() {
        val intent = Intent(context, ProfileActivity::class.java)
        // The extra's key is its own name, and its value is the string "0", not an integer, so a
        // reader must fetch it as a String extra.
        intent.putExtra(BACKSTACK_STATE_NAME, "0")
        // The launch goes through the navigator instead of context, so the SlideIn animation type
        // is passed along with the intent.
        navigator.startActivity(intent, Navigator.AnimType.SlideIn)
    }

}
