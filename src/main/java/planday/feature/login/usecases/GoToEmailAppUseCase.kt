package planday.feature.login.usecases

import android.content.ActivityNotFoundException
import android.content.Intent
import com.dorvofen.ui.navigation.Navigator

/**
 * Use case for navigating to the email app
 *
 */
class GoToEmailAppUseCase(private val navigator: Navigator) {

    /**
     * Starts the device's email app. Returns false when no app can handle it.
     */
    fun execute(): Boolean {
        val intent = Intent(Intent.ACTION_MAIN)
            .addCategory(Intent.CATEGORY_APP_EMAIL)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        return try {
            navigator.startActivity(intent)
            true
        } catch (e: ActivityNotFoundException) {
            false
        }
    }
}
