package com.dorvofen.ninetofiveapp.ui.activities

import kotlinx.coroutines.flow.combine

/**
 * This call does not return while the flows stay active, and nothing updates until both flows have
 * emitted once.
 */
internal suspend fun PlandayActivity.registerBadgeListeners() {
    val messagesFlow = listenForMessageCountUseCase.execute()
    val chatFlow = getUnreadChatChannelsCountUseCase.repository.getUnreadChannelsCount()
    // Unread messages plus unread chat channels, together with the alert count of the messages
    combine(messagesFlow, chatFlow) { messageCount, chatCount ->
        messageCount.unread + chatCount to messageCount.forced
    }.collect { (unreadCount, alertCount) ->
        setUnreadNotification(unreadCount)
        // Any positive alert count shows 1; a zero count leaves the badge unchanged.
        if (alertCount > 0) {
            bottomNavigation.setAlertNotification(1)
        }
    }
}
