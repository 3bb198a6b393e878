package com.dorvofen.ui.navigation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.hadilq.liveevent.LiveEvent
import com.dorvofen.ui.navigation.Navigator.AnimType
import com.dorvofen.ui.base.R
import java.util.LinkedList
import kotlinx.coroutines.flow.MutableStateFlow
import planday.domain.crashtracker.usecases.ReportNonFatalCrashUseCase
import planday.util.logger.TLog
import unnamed.FragmentBackStackListener
import unnamed.NavigatorDismissAction

/**
 * Implementation of [Navigator] that manages fragment-based navigation within an activity.
 *
 * Uses [androidx.fragment.app.FragmentManager] for push/pop navigation and [LiveEvent] for
 * results. Includes dialog management and a deferred action queue for pre-attach operations.
 */
internal class NavigatorImpl(
    private val reportNonFatalCrashUseCase: ReportNonFatalCrashUseCase,
) : Navigator {

    /**
     * Set and cleared together with containerId and activity; null means no host is attached.
     */
    private var _fragmentManager: FragmentManager? = null
    private var containerId: Int? = null
    private var activity: Activity? = null
    private var backStackListener: FragmentBackStackListener? = null
    private val _resultEvent = LiveEvent<Any?>()
    /**
     * Calls that arrive before attachTo (or after clearBackStack) wait here and are replayed in
     * FIFO order.
     */
    private val pendingActions = LinkedList<() -> Unit>()
    /**
     * The dialog shown over the host activity (None when there is none); ComposeDialogHost draws it.
     */
    @JvmField
    val dialogState = MutableStateFlow<ComposeDialogState>(ComposeDialogState.None)

    /**
     * Attaches this [Navigator] to the given [FragmentManager], container view, and host [Activity].
     *
     * Sets up fragment and dialog hosts, replays any deferred actions queued before attachment.
     *
     * @param fragmentManager The fragment manager of the host activity
     * @param containerId The fragment container view ID in the host activity layout
     * @param activity The host activity for starting new activities
     */
    override fun attachTo(fragmentManager: FragmentManager, containerId: Int, activity: Activity) {
        // Move the back stack listener from the previous fragment manager to the new one
        backStackListener?.let { this._fragmentManager?.removeOnBackStackChangedListener(it) }
        this._fragmentManager = fragmentManager
        this.containerId = containerId
        this.activity = activity
        // A fresh listener is bound to each new fragment manager, so none keeps observing a
        // replaced one.
        this.backStackListener = FragmentBackStackListener(fragmentManager, this)
        backStackListener?.let { fragmentManager.addOnBackStackChangedListener(it) }
        // Runs only after the fields above are set; otherwise each replayed action would find no
        // manager, queue itself again and never let the loop end.
        while (pendingActions.isNotEmpty()) {
            pendingActions.poll()?.invoke()
        }
        attachDialogHost(activity)
    }

    /**
     * Reports only whether a host is attached, not whether the back stack has entries.
     */
    override fun canGoBack(): Boolean = _fragmentManager != null

    override fun navigateTo(
        fragment: Fragment,
        animType: AnimType,
        animate: Boolean,
        addToBackStack: Boolean,
        tag: String,
        addToContainer: String?,
    ) {
        // Unlike navigateBack, popTo and deliverResult, a push without a manager is logged and
        // dropped, not queued.
        val fragmentManager = _fragmentManager ?: return TLog.logException(IllegalStateException("pushFragment action dismissed because fragmentManager is null (Navigator)"))

        val transaction = fragmentManager.beginTransaction()

        // add animation to entering fragment and exiting
        animType.takeIf { animate }?.let {
            when (it) {
                is AnimType.FadeIn ->
                    transaction.setCustomAnimations(R.anim.fade_in, R.anim.exit_fade, R.anim.enter_fade, R.anim.fade_out)

                is AnimType.FadeInSlideOut ->
                    transaction.setCustomAnimations(R.anim.fade_in, R.anim.exit_fade, R.anim.enter_fade, R.anim.exit_right_fade)

                is AnimType.SlideIn ->
                    transaction.setCustomAnimations(R.anim.enter_left_fade, R.anim.exit_fade, R.anim.enter_fade, R.anim.exit_right_fade)

                is AnimType.SlideUp ->
                    transaction.setCustomAnimations(R.anim.slide_in_up, R.anim.exit_fade, R.anim.enter_fade, R.anim.slide_out_to_bottom)

                else -> {}
            }
        }

        // Existing arguments are kept; a pushed screen is full screen unless its arguments already
        // say otherwise.
        val args = fragment.arguments ?: Bundle()
        if (!args.containsKey("is_fullscreen")) {
            args.putAll(bundleOf("is_fullscreen" to true))
        }

        fragment.arguments = args
        // Set and cleared together with _fragmentManager, so it is non-null once the check above
        // passes.
        val containerId = containerId!!
        transaction.add(containerId, fragment, tag)
        // The tag is both the fragment tag and the back stack entry name that popTo pops by.
        if (addToBackStack) {
            transaction.addToBackStack(tag)
        }
        transaction.commit()
    }

    /**
     * Null before attachTo and after clearBackStack.
     */
    override fun getFragmentManager(): FragmentManager? = _fragmentManager

    /**
     * Detaches the host without popping any fragments; later navigation calls are queued until the
     * next attachTo.
     */
    override fun clearBackStack() {

        backStackListener?.let { _fragmentManager!!.removeOnBackStackChangedListener(it) }

        backStackListener = null
        _fragmentManager = null
        containerId = null
        activity = null
    }

    override fun getResultEvent(): LiveEvent<Any?> = _resultEvent

    override fun navigateBack() {
        val fm = _fragmentManager
        if (fm == null) {
            pendingActions.add(
                {
                    navigateBack()
                },
            )
            return
        }
        val backStackEntryCount = fm.backStackEntryCount
        if (backStackEntryCount > 0) {
            fm.popBackStack()
        }
    }

    override fun popTo(tagToPop: Int) {
        val fm = _fragmentManager
        if (fm == null) {
            pendingActions.add(
                {
                    popTo(tagToPop)
                },
            )
            return
        }
        // tagToPop counts the steps back; asking for more steps than there are entries closes the
        // activity.
        if (tagToPop > fm.backStackEntryCount) {
            activity!!.finish()
        } else if (tagToPop != 1) {
            // e.g. 5 entries and tagToPop 3 give index 2, so entries 3 and 4 are popped. tagToPop
            // 0 or below gives an index outside the stack and pops nothing.
            val index = fm.backStackEntryCount - tagToPop
            val lastIndex: Int = fm.backStackEntryCount - 1
            val entry: FragmentManager.BackStackEntry? = if (index >= 0 && index <= lastIndex) fm.getBackStackEntryAt(index) else null
            // Entries added with a null identifier have no name, so nothing is popped for them.
            entry?.name?.let { entryName ->
                fm.popBackStack(entryName, 0)
            }
        } else {
            fm.popBackStackImmediate()
        }
    }

    override fun startActivity(intent: Intent, animType: AnimType.SlideIn?) {
        activity?.let {
            it.startActivity(intent)
            // Must follow startActivity directly, because overridePendingTransition applies to the
            // transition that was just started.
            animType?.let { anim -> applyAnimation(it, anim) }
        } ?: run {
            TLog.logException(IllegalStateException("Activity null - check if setup/teardown was done correctly"))
            val e = IllegalStateException("Navigator - Activity null - could not start new Activity")
            reportNonFatalCrashUseCase.report(e)
        }
    }

    override fun startActivityForResult(intent: Intent, requestCode: Int) {
        val animType = AnimType.SlideIn
        activity?.let {
            it.startActivityForResult(intent, requestCode)
            applyAnimation(it, animType)
        } ?: run {
            TLog.logException(IllegalStateException("Activity null - check if setup/teardown was done correctly"))
            val e = IllegalStateException("Navigator - Activity null - could not start new Activity")
            reportNonFatalCrashUseCase.report(e)
        }
    }

    private fun applyAnimation(activity: Activity, animType: AnimType) {
        // FadeInSlideOut has no activity transition and keeps the default.
        when (animType) {
            is AnimType.FadeIn -> activity.overridePendingTransition(R.anim.fade_in, R.anim.hold)
            is AnimType.SlideIn -> activity.overridePendingTransition(R.anim.enter_left_fade, R.anim.hold)
            is AnimType.SlideUp -> activity.overridePendingTransition(R.anim.slide_in_up, R.anim.hold)
            else -> {}
        }
    }

    override fun deliverResult(result: Any?) {
        val fm = _fragmentManager
        if (fm == null) {
            pendingActions.add(
                {
                    deliverResult(result)
                },
            )
            return
        }
        // Read before the pop, so the list still holds the screen that delivers the result on top.
        val fragments = fm.fragments
        fm.popBackStackImmediate()
        // The result goes to the second-to-last fragment in the list
        val lastFragment = fragments.getOrNull(fragments.lastIndex - 1)
        // A null result is never delivered.
        if (lastFragment != null && result != null && lastFragment is NavigationResult) {
            lastFragment.setResult(result)
        }
    }

    override fun showDialog(config: ComposeDialogConfig<*>) {
        // Requires an attached activity; unlike navigation calls, this is not queued.
        val currentActivity = activity!!
        attachDialogHost(currentActivity)
        // Dismissing (back, outside tap or the content's own close) resets the state to None, then
        // tells the config.
        val dismiss = NavigatorDismissAction(this, 1)
        val onDismiss: () -> Unit = {
            dismiss.invoke()
            config.onDismiss?.invoke()
        }
        // A result closes the dialog too; config's R is not known here, so the result is passed on
        // as given.
        @Suppress("UNCHECKED_CAST")
        val onResult: (Any?) -> Unit = { result ->
            dismiss.invoke()
            (config.onResult as ((Any?) -> Unit)?)?.invoke(result)
        }
        val content = @androidx.compose.runtime.Composable {
            Dialog(
                onDismissRequest = onDismiss,
                properties = DialogProperties(
                    dismissOnBackPress = config.dismissOnBackPress,
                    dismissOnClickOutside = config.dismissOnClickOutside,
                ),
            ) {
                config.content(onDismiss, onResult)
            }
        }
        // The state holds one dialog at a time, so a new call replaces any dialog already showing.
        dialogState.value = ComposeDialogState.Showing(onDismissRequest = dismiss, content = content)
    }
}
