/*
 * Adapts one activity to a plain callback: the integer kind picks what the value means and which
 * activity type is expected. Kind 0 saves credentials from an auth token response. Kind 1 handles
 * pre-login events by showing an error dialog, launching OpenID sign-in or toggling the progress
 * bar. Every other kind rebuilds a PlandayActivity's bottom navigation from view data. On its
 * first run per activity, that branch also registers the data listeners. The activity and value
 * casts are unchecked, so pairing a kind with the wrong activity or value type throws
 * ClassCastException.
 */
package com.dorvofen.ninetofiveapp.ui.activities

import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.dorvofen.ninetofiveapp.R
import com.dorvofen.ninetofiveapp.ui.customs.viewcomp.ahbottomnavigation.AHBottomNavigationItem
import com.dorvofen.ui.base.BaseEvent
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import planday.domain.featurerollout.entities.FeatureFlagEntity
import planday.shared.shared.authentication.data.response.AuthTokenResponse

class ActivityCallbacks(val activity: AppCompatActivity, val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // This cast smart-casts activity to PreLoginActivity for the rest of the branch.
                activity as PreLoginActivity
                val response = value as AuthTokenResponse
                activity.viewModel.saveCredentials(response, activity.portalUrl)
            }

            1 -> {
                activity as PreLoginActivity
                val event = value as BaseEvent

                // The three event checks are independent ifs, so each event is tested against all
                // of them, and any other BaseEvent is ignored.
                if (event is PreLoginViewModel.PreLoginEvent.ShowAuthenticationErrorDialog) {
                    MaterialAlertDialogBuilder(activity)
                        .setTitle(R.string.GenericErrorTitle)
                        .setMessage(event.message)
                        .setPositiveButton(R.string.OK) { _, _ ->
                        }
                        .setCancelable(false)
                        .show()
                }
                if (event is PreLoginViewModel.PreLoginEvent.FinishDiscoveryDeeplink) {
                    activity.binding.progressBar.visibility = View.GONE
                    // runBlocking blocks the calling thread until openIdUrl returns, so
                    // launchOpenId always receives a resolved URL.
                    val url = runBlocking { activity.openIdUrl() }
                    activity.launchOpenId(url, activity.portalUrl)
                }
                if (event is PreLoginViewModel.PreLoginEvent.ErrorOnDeeplink) {
                    activity.binding.progressBar.visibility = View.VISIBLE
                }
            }

            else -> {
                activity as PlandayActivity
                val viewData = value as PlandayViewData
                val items: MutableList<AHBottomNavigationItem> = ArrayList()
                // Builds one item per entry, in list order, resolving each title string and
                // drawable from the activity's resources.
                for (data in viewData.bottomNavigation) {
                    val item = AHBottomNavigationItem(
                        activity.resources.getString(data.titleRes),
                        activity.resources.getDrawable(
                            data.drawableRes,
                            null,
                        ),
                    )

                    items.add(item)
                }
                // Clears the current items and redraws before the new ones are appended, so
                // repeated view data replaces the tabs instead of stacking them.
                activity.bottomNavigation.run {
                    this.items.clear()
                    this.createItems()
                }
                activity.bottomNavigation.run {
                    val bottomNavigationItems = this.items
                    // More than five items only produces a warning; all of them are still appended
                    // and drawn below.
                    if (items.size > 5) {
                        Log.w(
                            "AHBottomNavigation",
                            "The items list should not have more than 5 items",
                        )
                    } else if (bottomNavigationItems.size + items.size > 5) {
                        Log.w(
                            "AHBottomNavigation",
                            "The items list should not have more than 5 items",
                        )
                    }
                    bottomNavigationItems.addAll(items)
                    createItems()
                }

                // This branch runs for every new view data, but the isStarted guard means the
                // observers and listeners below are registered once per activity instance; without
                // it, each emission would add duplicate observers.
                if (!activity.isStarted) {
                    activity.contractsListenerUseCase.execute().asLiveData()
                        .observe(activity, Observer { contracts -> activity.replaceContracts(contracts) })
                    activity.addUnreadConversationCountListenerUseCase.invoke { unreadConversations -> activity.listenForUnreadConversationCount(unreadConversations) }
                    var isChatEnabled = activity.isChatEnabledUseCase.execute()

                    // Badges come from registerBadgeListeners only when both the CHAT feature flag
                    // and the chat setting are on; otherwise message counts come from the message
                    // count stream.
                    if (activity.isFeatureFlagEnabledUseCase.isFeatureFlagEnabled(
                            FeatureFlagEntity.CHAT,
                        ) && isChatEnabled
                    ) {
                        // It runs in lifecycleScope, so the coroutine is cancelled when the
                        // activity is destroyed.
                        activity.lifecycleScope.launch {
                            activity.registerBadgeListeners()
                        }
                    } else {
                        activity.listenForMessageCountUseCase.execute().asLiveData()
                            .observe(activity, Observer { messageCount -> activity.replaceMessageCount(messageCount) })
                    }
                    activity.hoursAndPayBannerDismissalListenerUseCase
                        .execute().asLiveData().observe(activity, Observer { isBannerDismissed -> activity.savePaysliceDismissedState(isBannerDismissed) })
                    activity.updateBottomNavBadges()
                    // The flag is set only after every registration above.
                    activity.isStarted = true
                }
            }
        }
    }
}
