/*
 * Keeps the activity's shared navigator and listeners in step with one fragment's lifecycle. On
 * resume, it attaches the navigator to the fragment's child fragment manager and resubscribes the
 * activity's result listener. It then starts the messages-tab listener, replays any navigation the
 * view model has queued, and checks for an expired trial. On pause, it cancels that listener job,
 * unsubscribes and clears the back stack. Each queued request is set to null or false once
 * handled, so it fires on one resume only.
 */
package com.dorvofen.ninetofiveapp.ui.activities

import android.os.Build
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.dorvofen.ninetofiveapp.R
import com.dorvofen.ninetofiveapp.ui.fragments.base.PlandayFragment
import planday.domain.messages.entities.MessageType
import planday.shared.shared.tracking.domain.entity.NavigationPath
import java.time.LocalDateTime

class FragmentLifecycleObserver(fragment: PlandayFragment, val activity: PlandayActivity, val tag: String) : LifecycleEventObserver {

    /**
     * Kept as a plain Fragment because only its childFragmentManager is used.
     */
    val fragment: Fragment = fragment

    override fun onStateChanged(
        owner: LifecycleOwner,
        event: Lifecycle.Event,
    ) {
        val listener = activity.eventTask
        if (event == Lifecycle.Event.ON_RESUME) {
            activity.navigator.attachTo(
                fragment.childFragmentManager,
                R.id.fragment_container,
                activity,
            )
            // Removing the listener before observing leaves it registered once, even across
            // repeated resumes.
            activity.navigator.getResultEvent().removeObserver(listener)
            activity.navigator.getResultEvent().observe(activity, listener)
            // Starts messageTabListenerJob, which is cancelled again on pause
            activity.registerMessagesTabListener()

            activity.viewModel.run {
                // A pending chat navigation is completed only in the fragment tagged "1". In any
                // other fragment, the else branch turns chatNavigation into pendingChatNavigation
                // and asks to open the messages tab, so the next resume of fragment "1" performs
                // goToChatMessages.
                if (this.pendingChatNavigation != null && tag == "1") {
                    this.goToChatMessages(
                        chatChannelId = this.pendingChatNavigation!!.channelId,
                        navigateToChannelId = this.pendingChatNavigation!!.messageId,
                        trackParentPage = null,
                    )
                    this.pendingChatNavigation = null
                } else {
                    this.pendingMessage?.let { message ->
                        this@run.goToNormalMessage(
                            message,
                            navigateToMessageId = null,
                            listOf(NavigationPath.Overview),
                        )
                        this@run.pendingMessage = null
                    }

                    this@run.chatNavigation?.let { chatNavigation ->
                        this@run.pendingChatNavigation = chatNavigation
                        this@run.notifyOpenMessagesTabUseCase.notifyOpenMessagesTab(
                            MessageType.CHAT(chatNavigation.channelId, chatNavigation.messageId),
                        )
                        this@run.chatNavigation = null
                    }

                    // Opening chat is a one-shot flag: it sends the user to the open shifts list
                    // once and then resets.
                    if (this@run.isChatOpened) {
                        this@run.goToOpenShiftsListUseCase(null)
                        this@run.isChatOpened = false
                    }

                    if (this@run.isPendingChatOpen) {
                        this@run.notifyOpenMessagesTabUseCase.notifyOpenMessagesTab(
                            MessageType.MESSAGE,
                        )
                        this@run.isPendingChatOpen = false
                    }
                    // The notification permission prompt applies only on API 33 and above, and
                    // only if it has not been requested yet.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && !this@run.isNotificationPermissionRequestedUseCase()) {
                        this@run.goToNotificationPermissionsUseCase.execute()
                    }
                }
            }

            val savedSubscriptionPlan = activity.isTrialExpiredUseCase.getSubscriptionPlanUseCase.getSavedSubscriptionPlan()
            // The trial counts as expired only when isTrial is true and the expiry date is
            // strictly before now. A missing plan, constraints or date gives false: a trial ending
            // yesterday is expired, but one with no date is not.
            val isTrialExpired = savedSubscriptionPlan?.constraints?.isTrial == true && savedSubscriptionPlan?.constraints?.trialExpireDate?.isBefore(
                LocalDateTime.now(),
            ) == true
            if (isTrialExpired) {
                activity.goToTrialExpiredUseCase.execute()
            }
        }
        if (event == Lifecycle.Event.ON_PAUSE) {
            // Pausing undoes the resume work, stopping the messages-tab job and the result
            // listener before the back stack is cleared.
            activity.messageTabListenerJob.cancel()
            activity.navigator.getResultEvent().removeObserver(listener)
            activity.navigator.clearBackStack()
        }
    }
}
