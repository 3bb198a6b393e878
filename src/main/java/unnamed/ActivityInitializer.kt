/*
 * Builds one object tied to a ComponentActivity, with kind choosing the branch. Kinds 0 and 1
 * forward a call on the activity, 2 returns a navigation input that has first been passed to the
 * activity's dispatcher, and 3 returns a saved-state view model factory. Any other kind returns a
 * back-pressed dispatcher.
 */
package unnamed

import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedDispatcher
import androidx.lifecycle.SavedStateViewModelFactory
import androidx.navigationevent.DirectNavigationEventInput

/**
 * Lazy initializers that build an object from [activity]; [kind] selects which one.
 */
class ActivityInitializer(
    val activity: ComponentActivity,
    val kind: Int
) : () -> Any? {
    override fun invoke(): Any? =
        when (kind) {
            0 -> {
                activity.reportFullyDrawn()
            }

            1 -> {
                ComponentActivity.s(activity)
            }

            2 -> {
                val input = DirectNavigationEventInput()
                activity.navigationEventDispatcher.b(input)
                // The caller gets the same input instance that was just passed to the dispatcher's
                // b.
                input
            }

            3 -> {
                // The defaults come from the intent extras, which are null when there is no intent
                // or it has no extras.
                SavedStateViewModelFactory(
                    activity.application,
                    activity,
                    activity.intent?.extras
                )
            }

            else -> {
                val dispatcher = OnBackPressedDispatcher(ActivityMenuRunnable(activity, 0))
                // Below API 33 the dispatcher is returned without any lifecycle hookup.
                if (Build.VERSION.SDK_INT >= 33) {
                    // The dispatcher has to be wired up on the main thread.
                    if (Looper.myLooper() != Looper.getMainLooper()) {
                        Handler(Looper.getMainLooper()).post(
                            DeferredRunnable(15, activity, dispatcher)
                        )
                    } else {
                        activity.lifecycle.a(LifecycleEventDispatcher(0, dispatcher, activity))
                    }
                }
                dispatcher
            }
        }
}
