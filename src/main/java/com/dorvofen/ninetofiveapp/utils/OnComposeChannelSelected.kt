package com.dorvofen.ninetofiveapp.utils

import planday.domain.messages.entities.ComposeChannel

/**
 * Callback invoked when the user selects a compose channel.
 */
interface OnComposeChannelSelected {
    /**
     * Implementations act on the chosen channel; nothing is returned.
     */
    fun onChannelSelected(channel: ComposeChannel)
}
