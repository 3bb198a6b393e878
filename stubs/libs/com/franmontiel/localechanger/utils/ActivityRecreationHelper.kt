// Stand-in for LocaleChanger's ActivityRecreationHelper (com.franmontiel.localechanger.utils): recreates activities whose locale is stale; written from the app's calls, not the real library.
package com.franmontiel.localechanger.utils

import android.app.Activity
import android.app.ActivityOptions
import android.content.Intent
import com.franmontiel.localechanger.LocaleChanger
import java.util.Collections
import java.util.WeakHashMap

/**
 * Activities call [onResume] and [onDestroy]; an activity resumed with another locale than the one
 * [LocaleChanger] holds is recreated (once) so it shows the new language.
 */
object ActivityRecreationHelper {
    private val recreating: MutableSet<Activity> = Collections.newSetFromMap(WeakHashMap())

    @JvmStatic
    fun onResume(activity: Activity) {
        val chosen = LocaleChanger.getLocale() ?: return
        val locales = activity.resources.configuration.locales
        val shown = if (locales.isEmpty) null else locales[0]
        if (shown != chosen && recreating.add(activity)) {
            recreate(activity, false)
        }
    }

    @JvmStatic
    fun onDestroy(activity: Activity) {
        recreating.remove(activity)
    }

    /** Recreates [activity]; animated means a restart of it with a cross-fade. */
    @JvmStatic
    fun recreate(activity: Activity?, animate: Boolean) {
        if (activity == null) return
        if (animate) {
            val restart = Intent(activity, activity.javaClass)
            activity.intent?.extras?.let { restart.putExtras(it) }
            val options = ActivityOptions.makeCustomAnimation(activity, android.R.anim.fade_in, android.R.anim.fade_out)
            activity.startActivity(restart, options.toBundle())
            activity.finish()
        } else {
            activity.recreate()
        }
    }
}
