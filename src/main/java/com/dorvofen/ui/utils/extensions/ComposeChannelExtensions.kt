/*
 * Maps each ComposeChannel to a label string resource and an icon drawable resource; neither when
 * has an else branch, so a channel added without a mapping fails to compile.
 */
package com.dorvofen.ui.utils.extensions

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import planday.domain.messages.entities.ComposeChannel
import planday.ui.components.R

/**
 * Returns represented title string id for [ComposeChannel].
 */
@StringRes
fun ComposeChannel.getLabelRes(): Int =
    when (this) {
        ComposeChannel.CHAT -> R.string.MobileChat_ComposeOption_Chat
        ComposeChannel.MESSAGE -> R.string.Message
        ComposeChannel.SMS -> R.string.Sms
    }

/**
 * Returns represented icon drawable id for [ComposeChannel].
 */
@DrawableRes
fun ComposeChannel.getIconRes(): Int =
    when (this) {
        ComposeChannel.CHAT -> R.drawable.comment_text
        // MESSAGE and SMS icons come from the ui.base resources, while CHAT's comes from the
        // imported components R.
        ComposeChannel.MESSAGE -> com.dorvofen.ui.base.R.drawable.ic_message
        ComposeChannel.SMS -> com.dorvofen.ui.base.R.drawable.ic_sms
    }
